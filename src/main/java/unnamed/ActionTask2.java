/*
 * Deferred action that, when invoked, wraps the stored text in an AnnotatedString and gives it
 * to the sink, compose-ui's ClipboardManager, then returns Unit.INSTANCE. The byte mode picks the branch.
 * Modes 2 and 3 do nothing when text is null, while mode 0, mode 1 and any other value always
 * write. Both constructors fill the same three fields.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ActionTask2 implements Function0 {
    public final byte mode;
    public final String text;
    public final ClipboardManager sink;

    public ActionTask2(ClipboardManager sink, String text, byte mode) {
        this.mode = mode;
        this.sink = sink;
        this.text = text;
    }

    /**
     * Parameter order is the only difference from the first constructor.
     */
    public ActionTask2(String text, ClipboardManager sink, byte mode) {
        this.mode = mode;
        this.text = text;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        ClipboardManager sink = this.sink;
        switch (mode) {
            case 0:
                AnnotatedString value0 = new AnnotatedString(text, CollectionsKt.emptyList());
                ((ClipboardManager) sink).setText(value0);
                return unit;
            case 1: {
                AnnotatedString value1 = new AnnotatedString(text, CollectionsKt.emptyList());
                ((ClipboardManager) sink).setText(value1);
                return unit;
            }
            case 2: {
                // A null text is skipped here, so the clipboard keeps whatever it held before.
                boolean notNull = text != null;
                if (notNull) {
                    AnnotatedString value = new AnnotatedString(text, CollectionsKt.emptyList());
                    ClipboardManager clipboard = (ClipboardManager) sink;
                    clipboard.setText(value);
                }
                return unit;
            }
            case 3: {
                boolean notNull2 = text != null;
                if (notNull2) {
                    AnnotatedString value2 = new AnnotatedString(text, CollectionsKt.emptyList());
                    ClipboardManager clipboard2 = (ClipboardManager) sink;
                    clipboard2.setText(value2);
                }
                return unit;
            }
            default: {
                AnnotatedString value3 = new AnnotatedString(text, CollectionsKt.emptyList());
                ((ClipboardManager)sink).setText(value3);
                return unit;
            }
        }
    }
}
