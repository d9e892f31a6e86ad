/*
 * Runs emoji processing on an EditText as the user types, changing the text's spans in place. On
 * each edit it checks the emoji support load state. When loading has finished it processes only
 * the changed range; otherwise it registers a single, lazily created init callback to handle the
 * text later. restoreEmojiSelection reprocesses the whole text and then puts the cursor or
 * selection back where it was.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    public EmojiInitCallback emojiSpanWatcher;
    /**
     * Starts true; while false, typed text is left unprocessed.
     */
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        // Skips layout preview, the disabled state, unconfigured emoji support, edits that remove
        // more characters than they add, and text that cannot carry spans.
        if (!editText.isInEditMode()
                && this.enabled
                && EmojiSupport.isConfigured()
                && i2 <= i3
                && (charSequence instanceof Spannable)) {
            int loadState = EmojiSupport.get().getLoadState();
            if (loadState != 0) {
                // State 1 processes only the newly inserted range; states 0 and 3 fall through to
                // register the callback; any other state does nothing.
                if (loadState != 1) {
                    if (loadState != 3) {
                        return;
                    }
                } else {
                    Spannable spannable = (Spannable) charSequence;
                    // Example: typing 2 characters at index 5 processes the range from 5 to 7.
                    EmojiSupport.get().process(i, i3 + i, 0, spannable);
                    return;
                }
            }
            EmojiSupport emojiSupport = EmojiSupport.get();
            EmojiInitCallback callback = this.emojiSpanWatcher;
            // The callback is created once and reused for all later registrations.
            if (callback == null) {
                EmojiInitCallback newCallback = new EmojiInitCallback(editText);
                this.emojiSpanWatcher = newCallback;
                callback = newCallback;
            }
            emojiSupport.registerInitCallback(callback);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    public static void restoreEmojiSelection(EditText editText, int i) {
        // Does nothing unless the state argument is 1 and the view is attached to a window.
        if (i != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiSupport emojiSupport = EmojiSupport.get();
        emojiSupport.process(
                0, editableText == null ? 0 : editableText.length(), 0, editableText);
        // Processing may change the text, so the saved selection ends are reapplied; if one end is
        // negative, the cursor is placed at the other.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }
}
