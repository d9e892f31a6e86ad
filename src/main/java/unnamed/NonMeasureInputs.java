/*
 * Immutable bundle of a text field's state, its style and three layout flags, with a readable
 * toString. It defines no equals or hashCode of its own, so two instances holding the same values
 * are still unequal.
 */
package unnamed;

public final class NonMeasureInputs {
    public static final ShapeSet DEFAULT_SHAPE;
    public final EditSession textFieldState;
    public final TextStyle2 textStyle;
    public final boolean singleLine;
    public final boolean softWrap;
    public final boolean isKeyboardTypePhone;

    public NonMeasureInputs(EditSession editSession, TextStyle2 textStyle2, boolean singleLine, boolean softWrap, boolean isKeyboardTypePhone) {
        this.textFieldState = editSession;
        this.textStyle = textStyle2;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.isKeyboardTypePhone = isKeyboardTypePhone;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NonMeasureInputs(textFieldState=");
        sb.append(this.textFieldState);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", singleLine=");
        sb.append(this.singleLine);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", isKeyboardTypePhone=");
        return CanvasUtils.appendTail(sb, this.isKeyboardTypePhone, ")");
    }

    static {
        // One shared ShapeSet, created at class load and reused by every reader of DEFAULT_SHAPE.
        DEFAULT_SHAPE = new ShapeSet((byte) 4);
    }
}
