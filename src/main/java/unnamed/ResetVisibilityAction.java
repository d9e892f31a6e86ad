/*
 * A no-argument action that hides a chat entry by setting visible to false and then reports the
 * entry through callback; kind chooses what gets reported.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetVisibilityAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final ChatEntry entry;
    public final MutableState visible;

    public ResetVisibilityAction(Function1 callback, ChatEntry chatEntry, MutableState visible, byte b) {
        this.kind = b;
        this.callback = callback;
        this.entry = chatEntry;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        ChatEntry chatEntry = this.entry;
        Function1 callback = this.callback;
        MutableState visible = this.visible;
        // Kinds 0 and 1 both pass the entry's pubkey, and any other kind passes the whole
        // ChatEntry. In every case the state is cleared before the callback runs.
        switch (b) {
            case 0:
                visible.setValue(Boolean.FALSE);
                callback.invoke(chatEntry.pubkey);
                return unit;
            case 1:
                visible.setValue(Boolean.FALSE);
                callback.invoke(chatEntry.pubkey);
                return unit;
            default:
                visible.setValue(Boolean.FALSE);
                callback.invoke(chatEntry);
                return unit;
        }
    }
}
