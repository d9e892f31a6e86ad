/*
 * Composable body with two variants chosen by the byte field. Variant 0 renders an icon from the
 * holder's current value at ICON_SIZE. Every other variant renders a switch at SWITCH_SIZE with a
 * remembered SwitchCallback. Both return the same j8a.a object, and both skip drawing when the
 * composer declines the pass.
 */
package unnamed;

public final class SwitchIconContent implements cw3 {

    public final byte           variant;
    public final FeedNoteHolder state;
    public final ContentConfig  config;

    public SwitchIconContent(FeedNoteHolder state, ContentConfig handler, byte variant) {
        this.variant = variant;
        this.state = state;
        this.config = handler;
    }

    @Override
    public final Object i(Object value, Object changed) {
        byte variant = this.variant;
        j8a unit = j8a.a;
        Dimens2 dimens = Dimens2.EMPTY;
        FeedNoteHolder holder = this.state;
        switch (variant) {
            case 0:
                ax3 composer = (ax3)value;
                int intValue = ((Number)changed).intValue();
                // Bit 0 of the change flags and whether the low two bits differ from 2 go to R;
                // when it returns false, U() is called and nothing is drawn.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.INSTANCE.render(holder.currentValue(), PaddingFactory.withSize(dimens, ColorScheme2.ICON_SIZE), this.config.value, composer, 0xC30);
                }
                else {
                    composer.U();
                }
                return unit;
            // Any variant other than 0, not only 1, falls into this switch branch.
            default:
                ax3 composer2 = (ax3)value;
                int intValue2 = ((Number)changed).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier4 modifier = PaddingFactory.withSize(dimens, ColorScheme2.SWITCH_SIZE);
                    int id = holder.currentValue();
                    // A new callback is also built when O() returns the EMPTY marker, i.e. nothing
                    // is stored yet, and l0 stores it so later passes reuse the same object.
                    boolean stateChanged = composer2.f(holder);
                    Object cached = composer2.O();
                    // Recreate the callback only when the holder changed
                    if (stateChanged || cached == ComposerConstants.EMPTY) {
                        cached = new SwitchCallback(holder, (byte)0);
                        composer2.l0(cached);
                    }
                    ColorScheme2.renderSwitch(modifier, id, (ov3)cached, this.config, composer2, 6);
                }
                else {
                    composer2.U();
                }
                return unit;
        }
    }
}
