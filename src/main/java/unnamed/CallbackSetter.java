/*
 * Sets a flag (kind 17: the composer's drafts action opens the restore dialog, PostEditorContent).
 * No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackSetter implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public CallbackSetter(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
