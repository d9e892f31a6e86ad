/*
 * Captures every argument of one NostrSignerHelper.ComposeCheckedSwitch call so the call can be
 * replayed later as a two-argument function of composer and flags. invoke ignores the flags value
 * it receives. It re-issues the call with the stored arguments and forwards changedBits with bit 0
 * forced on through ComposeSupport.interleaveBits.
 */
package unnamed;

public final class StyledTextFieldContent implements Function2 {
    public final boolean singleLine;
    public final boolean enabled;
    public final short flags;
    public final ListNavigator textStyle;
    public final InteractionSourceRef interactionSource;
    public final PageProvider visualTransform;
    public final int changedBits;
    public final Modifier4 modifier;
    public final float verticalPadding;
    public final NostrSignerHelper content;
    public final float horizontalPadding;

    public StyledTextFieldContent(NostrSignerHelper nostrSignerHelper, boolean singleLine, boolean enabled, InteractionSourceRef interactionSourceRef, Modifier4 modifier4, ListNavigator listNavigator, PageProvider pageProvider, float horizontalPadding, float verticalPadding, int changedBits, int flags) {
        this.content = nostrSignerHelper;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.interactionSource = interactionSourceRef;
        this.modifier = modifier4;
        this.textStyle = listNavigator;
        this.visualTransform = pageProvider;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changedBits = changedBits;
        // Narrowed to short, so values outside -32768 to 32767 lose their high bits; for example,
        // 65536 is stored as 0.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // Every stored value is passed on unchanged except changedBits. OR-ing with 1 sets its
        // lowest bit before interleaveBits; for example, 4 becomes 5 and 5 stays 5.
        this.content.ComposeCheckedSwitch(this.singleLine, this.enabled, this.interactionSource, this.modifier, this.textStyle, this.visualTransform, this.horizontalPadding, this.verticalPadding, composer, ComposeSupport.interleaveBits(this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }
}
