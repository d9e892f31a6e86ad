/*
 * Replaces the active composition, or the selection when there is none, with new text, and marks
 * that text as the composing region when it is non-empty. It then places a collapsed cursor
 * relative to the inserted text according to newCursorPosition. Equality, hashing and toString use
 * only the text string and the position.
 */
package unnamed;

public final class SetComposingTextCommand implements TextEditCommand {
    public final AnnotatedTextValue text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = new AnnotatedTextValue(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(TextEditingBuffer editingBuffer) {
        String str = text.text;
        int composingStart = editingBuffer.composingStart;
        // Stays -1 unless the selection is collapsed after the replacement.
        int cursor = -1;
        // A composingStart of -1 means there is no active composition.
        if (composingStart != -1) {
            editingBuffer.replace(composingStart, str, editingBuffer.composingEnd);
            // Empty text leaves no composing range set here.
            if (str.length() > 0) {
                editingBuffer.setComposingRange(composingStart, str.length() + composingStart);
            }
        } else {
            int selectionStart = editingBuffer.selectionStart;
            editingBuffer.replace(selectionStart, str, editingBuffer.selectionEnd);
            if (str.length() > 0) {
                editingBuffer.setComposingRange(selectionStart, str.length() + selectionStart);
            }
        }
        int start = editingBuffer.selectionStart;
        int end = editingBuffer.selectionEnd;
        if (start == end) {
            cursor = end;
        }
        int position = this.newCursorPosition;
        // Positive positions count from the end of the inserted text and the others from its
        // start. If the cursor is 7 after inserting "abc", position 1 gives 7, 2 gives 8 and 0
        // gives 7 - 3 = 4, the start of the text. The result is then clamped to 0..buffer length.
        int coerceIn = RelayUtils.coerceIn(
                position > 0 ? cursor + position - 1 : (cursor + position) - str.length(),
                0,
                ((TypefaceConsumer) editingBuffer.buffer).length());
        editingBuffer.setSelection(coerceIn, coerceIn);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SetComposingTextCommand) {
            SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) other;
            if (StringUtils.stringEquals(text.text, setComposingTextCommand.text.text)
                    && newCursorPosition == setComposingTextCommand.newCursorPosition) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (text.text.hashCode() * 31) + newCursorPosition;
    }

    @Override
    public final String toString() {
        String str = text.text;
        int position = newCursorPosition;
        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(str);
        sb.append("', newCursorPosition=");
        sb.append(position);
        sb.append(")");
        return sb.toString();
    }
}
