/*
 * Composable callback that draws a section title through one of four header functions, selected by
 * kind. The payload is a ShapeSpec for kinds 0 to 2 and a String for all other kinds.
 */
package unnamed;

public final class ComposeDispatchAction implements cw3 {
    public final byte kind;
    public final String text;
    public final Object payload;
    public final byte flags;
    public final byte mode;

    /**
     * The last parameter is the kind, even though it is stored first.
     */
    public ComposeDispatchAction(String str, Object obj, int i, int i2, byte b) {
        this.kind = b;
        this.text = str;
        this.payload = obj;
        // Both values are narrowed to byte, so ints outside -128 to 127 wrap.
        this.flags = (byte) i;
        this.mode = (byte) i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.kind;
        j8a unit = j8a.a;
        byte b2 = this.mode;
        byte b3 = this.flags;
        Object obj3 = this.payload;
        String str = this.text;
        switch (b) {
            case 0:
                ShapeSpec shapeSpec = (ShapeSpec) obj3;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                // Each branch sets the low bit of flags before applying qf3.M and passes mode
                // unchanged.
                FeedUiKt.renderSectionHeader(str, shapeSpec, composer, qf3.M(b3 | 1), b2);
                return unit;
            case 1:
                ShapeSpec shapeSpec2 = (ShapeSpec) obj3;
                ax3 composer2 = (ax3) obj;
                ((Integer) obj2).getClass();
                FlowUtils.Label(str, shapeSpec2, composer2, qf3.M(b3 | 1), b2);
                return unit;
            case 2:
                ShapeSpec shapeSpec3 = (ShapeSpec) obj3;
                ax3 composer3 = (ax3) obj;
                ((Integer) obj2).getClass();
                NwcSettingsScreens.SectionHeader(str, shapeSpec3, composer3, qf3.M(b3 | 1), b2);
                return unit;
            // Every kind other than 0 to 2 lands here, and the payload must be a String or a
            // ClassCastException is thrown.
            default:
                String str2 = (String) obj3;
                ax3 composer4 = (ax3) obj;
                ((Integer) obj2).getClass();
                RelayScreensKt.showSectionTitle(str, str2, composer4, qf3.M(b3 | 1), b2);
                return unit;
        }
    }
}
