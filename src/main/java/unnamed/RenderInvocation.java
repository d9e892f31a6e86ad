/*
 * Holds the arguments of a text-rendering call so that Compose can invoke it again as a
 * two-argument function, passing a Composer and a changed value. Each call forwards the stored
 * values unchanged to EffectUtils.renderText, together with flags derived from the stored
 * textDirection bits.
 */
package unnamed;

public final class RenderInvocation implements Function2 {
    public final AnnotatedTextValue $evictContent;
    public final Modifier4 $maxLines;
    public final TextStyle2 $minLines;
    public final boolean $modifier;
    public final boolean $onTextLayout;
    public final int $overflow;
    public final Function1 $style;
    public final Function1 $text;
    public final int $textDirection;

    public RenderInvocation(AnnotatedTextValue evictContent, Modifier4 maxLines, TextStyle2 minLines, boolean modifier, int onTextLayout, int overflow, Function1 style, Function1 text, int textDirection) {
        this.$evictContent = evictContent;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$modifier = modifier;
        // The flag arrives as an int and is stored as a boolean, then turned back into 1 or 0 when
        // it is forwarded.
        this.$onTextLayout = onTextLayout != 0;
        this.$overflow = overflow;
        this.$style = style;
        this.$text = text;
        this.$textDirection = textDirection;
    }

    @Override
    public final Object i(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The changed argument is ignored; the stored bits, with the lowest bit forced on, go
        // through interleaveBits, so 4 is passed in as 5.
        int interleaveBits = ComposeSupport.interleaveBits(this.$textDirection | 1);
        EffectUtils.renderText(this.$evictContent, this.$maxLines, this.$minLines, this.$modifier, this.$onTextLayout ? 1 : 0, this.$overflow, this.$style, this.$text, composer, interleaveBits);
        return Unit.a;
    }
}
