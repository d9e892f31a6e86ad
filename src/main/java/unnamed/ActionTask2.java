/*
 * Deferred action that, when invoked, wraps the stored text in an AnnotatedTextValue and gives it
 * to the sink, seen as an AnnotatedClipboard, then returns j8a.a. The byte mode picks the branch.
 * Modes 2 and 3 do nothing when text is null, while mode 0, mode 1 and any other value always
 * write. Both constructors fill the same three fields.
 */
package unnamed;

public final class ActionTask2 implements mv3 {
    public final byte mode;
    public final String text;
    public final ClipboardHolder sink;

    public ActionTask2(ClipboardHolder sink, String text, byte mode) {
        this.mode = mode;
        this.sink = sink;
        this.text = text;
    }

    /**
     * Parameter order is the only difference from the first constructor.
     */
    public ActionTask2(String text, ClipboardHolder sink, byte mode) {
        this.mode = mode;
        this.text = text;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        j8a unit = j8a.a;
        String text = this.text;
        ClipboardHolder sink = this.sink;
        // In every branch that writes, the cast to AnnotatedClipboard throws ClassCastException
        // when sink is some other ClipboardHolder.
        switch (mode) {
            case 0:
                AnnotatedTextValue value0 = new AnnotatedTextValue(text);
                ((AnnotatedClipboard) sink).setAnnotatedText(value0);
                return unit;
            case 1: {
                AnnotatedTextValue value1 = new AnnotatedTextValue(text);
                ((AnnotatedClipboard) sink).setAnnotatedText(value1);
                return unit;
            }
            case 2: {
                // A null text is skipped here, so the clipboard keeps whatever it held before.
                boolean notNull = text != null;
                if (notNull) {
                    AnnotatedTextValue value = new AnnotatedTextValue(text);
                    AnnotatedClipboard clipboard = (AnnotatedClipboard) sink;
                    clipboard.setAnnotatedText(value);
                }
                return unit;
            }
            case 3: {
                boolean notNull2 = text != null;
                if (notNull2) {
                    AnnotatedTextValue value2 = new AnnotatedTextValue(text);
                    AnnotatedClipboard clipboard2 = (AnnotatedClipboard) sink;
                    clipboard2.setAnnotatedText(value2);
                }
                return unit;
            }
            default: {
                AnnotatedTextValue value3 = new AnnotatedTextValue(text);
                ((AnnotatedClipboard)sink).setAnnotatedText(value3);
                return unit;
            }
        }
    }
}
