/*
 * Renders the wrapped AuthorLabel's text through EmojiComposables.EmojiText as a composable
 * callback, where i receives the composer and a packed Integer of changed flags. All four kind
 * branches repeat one pattern: derive a should-execute flag from the flags, ask the composer's R
 * whether to draw, and otherwise call U. Kinds 0, 1 and 2 behave identically; any other kind also
 * passes ColorPalette2.c() as the third argument.
 */
package unnamed;

public final class RenderStep implements cw3 {
    public final byte kind;
    public final AuthorLabel content;

    public RenderStep(AuthorLabel authorLabel, byte b) {
        this.kind = b;
        this.content = authorLabel;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        byte b = this.kind;
        j8a unit = j8a.a;
        boolean shouldExecute = false;
        AuthorLabel authorLabel = this.content;
        switch (b) {
            case 0:
                ax3 composer2 = (ax3) composer;
                // Only the low two bits of changed matter. A value of 2 in them, as for changed =
                // 2 or 6, leaves shouldExecute false, while 0, 1 or 3 (for example changed = 3)
                // sets it true. The low bit alone goes to R as its first argument.
                int intValue = ((Integer) changed) & 1;
                if ((((Integer) changed) & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer2.R(intValue, shouldExecute)) {
                    EmojiComposables.EmojiText(authorLabel.a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return unit;
            case 1:
                ax3 composer3 = (ax3) composer;
                int intValue2 = ((Integer) changed) & 1;
                if ((((Integer) changed) & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer3.R(intValue2, shouldExecute)) {
                    EmojiComposables.EmojiText(authorLabel.a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return unit;
            case 2:
                ax3 composer4 = (ax3) composer;
                int intValue3 = ((Integer) changed) & 1;
                if ((((Integer) changed) & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer4.R(intValue3, shouldExecute)) {
                    EmojiComposables.EmojiText(authorLabel.a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.U();
                }
                return unit;
            default:
                ax3 composer5 = (ax3) composer;
                int intValue4 = ((Integer) changed) & 1;
                if ((((Integer) changed) & 3) != 2) {
                    shouldExecute = true;
                }
                // Unlike the other branches, this passes a palette color in place of 0L. The final
                // mask is 262138 rather than 262142, differing only in the bit of value 4.
                if (composer5.R(intValue4, shouldExecute)) {
                    EmojiComposables.EmojiText(authorLabel.a, null, ColorPalette2.c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                } else {
                    composer5.U();
                }
                return unit;
        }
    }
}
