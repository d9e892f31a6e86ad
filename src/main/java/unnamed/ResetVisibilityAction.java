/*
 * A no-argument action that hides a chat entry by setting visible to false and then reports the
 * entry through callback; kind chooses what gets reported.
 */
package unnamed;

public final class ResetVisibilityAction implements mv3 {
    public final byte kind;
    public final ov3 callback;
    public final ChatEntry entry;
    public final an6 visible;

    public ResetVisibilityAction(ov3 callback, ChatEntry chatEntry, an6 visible, byte b) {
        this.kind = b;
        this.callback = callback;
        this.entry = chatEntry;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object unit = j8a.a;
        ChatEntry chatEntry = this.entry;
        ov3 callback = this.callback;
        an6 visible = this.visible;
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
