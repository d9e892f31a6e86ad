/*
 * Holds a list item's settings and, when invoked with a composer, draws the item through
 * FloatUtils.listItem. The second argument is read as a Number and its value is not used; fixed
 * change flags from interleaveBits are passed instead.
 */
package unnamed;

public final class WalletSetupLambda extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final UiModifier modifier;
    public final ComposableDestination destination;
    public final DialogDestination dialog;
    public final String text;
    public final ComposableContent content;

    public WalletSetupLambda(boolean z, UiModifier sf, ComposableDestination dt, DialogDestination lv, String s2, ComposableContent o, int i) {
        super(2);
        this.enabled = z;
        this.modifier = sf;
        this.destination = dt;
        this.dialog = lv;
        this.text = s2;
        this.content = o;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The constant is the same on every call, so the caller's change flags never reach
        // listItem.
        int changed = ComposeSupport.interleaveBits(1572871);
        FloatUtils.listItem(this.enabled, this.modifier, this.destination, this.dialog, this.text, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
