/*
 * Immutable holder of five colours, each a packed long, for a context menu's normal and disabled
 * text and icons, with value equality and a readable toString.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when all five colours match under ObjectsUtil.longEquals; null or any other
        // type is unequal.
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
            int token = Color2.classToken;
            return ObjectsUtil.longEquals(this.backgroundColor, contextMenuColors.backgroundColor) && ObjectsUtil.longEquals(this.textColor, contextMenuColors.textColor) && ObjectsUtil.longEquals(this.iconColor, contextMenuColors.iconColor) && ObjectsUtil.longEquals(this.disabledTextColor, contextMenuColors.disabledTextColor) && ObjectsUtil.longEquals(this.disabledIconColor, contextMenuColors.disabledIconColor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int token = Color2.classToken;
        // Folds the colours in field order: backgroundColor's hash times 31 seeds combineHash with
        // textColor, then iconColor, then disabledTextColor, and disabledIconColor's hash is added
        // last. Changing the order changes every hash.
        return Long.hashCode(this.disabledIconColor) + StringFormatter.combineHash(StringFormatter.combineHash(StringFormatter.combineHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        String background = Color2.describe(this.backgroundColor);
        String text = Color2.describe(this.textColor);
        String icon = Color2.describe(this.iconColor);
        String disabledText = Color2.describe(this.disabledTextColor);
        String disabledIcon = Color2.describe(this.disabledIconColor);
        // Each colour goes through Color2.describe first. The labels are spread across
        // startBuilder, appendPair and finish, so a new field needs its label and value added in
        // the matching position.
        StringBuilder builder = ArrayListUtils.startBuilder("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        ArrayListUtils.appendPair(builder, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return ArrayListUtils.finish(builder, disabledIcon, ")");
    }
}
