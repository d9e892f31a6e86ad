/*
 * Composable content lambdas for deleting drafts: mode 0 draws the delete icon and any other mode
 * draws the confirmation title. Each one reads the drafts list when it runs.
 */
package unnamed;

public final class DeleteConfirmation implements Function2 {
    public final byte mode;
    public final MutableList drafts;
    public DeleteConfirmation(MutableList drafts, byte mode) {
        this.mode = mode;
        this.drafts = drafts;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        MutableList drafts = this.drafts;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bits of the second argument go to composer.changed; when it returns
                // false the group is skipped, and the content is not drawn again.
                if (composer.changed(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The colour depends on the list: an empty list gives the enabled colour at
                    // 0.4 alpha, any other list gives disabledColor.
                    IconPainting.drawVectorIcon(Icons.DELETE, "Delete selected", null, drafts.isEmpty() ? Color2.withAlpha(0.4f, ColorPalette2.enabledColor()) : ColorPalette2.disabledColor, composer, 48, 4);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.changed(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    // Exactly one draft gives the singular title; any other count, zero included,
                    // builds the title from the count and the two fixed pieces.
                    String title = drafts.size() == 1 ? "Delete this draft?" : StringUtils2.withCount(drafts.size(), "Delete ", " drafts?");
                    TextStyle textStyle = TextStyles.DEFAULT;
                    EmojiComposables.EmojiText(title, null, 0L, 0L, null, textStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
        }
    }
}
