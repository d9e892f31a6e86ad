/*
 * Callback whose constructor fixes kind, target and payload. Kind 0 adds or removes a draft's id
 * in a draft id list. Any other kind hands a NostrActionJob for an emoji set holder to Coroutines.L.
 * invoke always returns j8a.a.
 */
package unnamed;

import com.jaldafen.data.model.Draft;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DraftSelectionAction implements Function0 {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final boolean remove;

    // The kind 1 constructor.
    public DraftSelectionAction(EmojiSetHolder emojiSetHolder, DraftPayload draftPayload, boolean remove) {
        this.kind = 1;
        this.target = emojiSetHolder;
        this.payload = draftPayload;
        this.remove = remove;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        byte kind = this.kind;
        unit = Unit.INSTANCE;
        boolean remove = this.remove;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                Draft draft = (Draft) payload;
                SnapshotStateList list = (SnapshotStateList) target;
                String id = draft.getId();
                // When remove is true, list.remove is called with the id; when it is false,
                // list.add is called instead.
                if (remove) {
                    list.remove(id);
                } else {
                    list.add(id);
                }
                break;
            default:
                EmojiSetHolder emojiSetHolder = (EmojiSetHolder) target;
                DraftPayload draftPayload = (DraftPayload) payload;
                String key = draftPayload.a.a;
                // The job receives the key read from draftPayload.a.a, the inverse of remove, the
                // payload itself and the byte 2.
                Coroutines.L(ViewModelKt.getViewModelScope(emojiSetHolder), null, null, new NostrActionJob(emojiSetHolder, key, !remove, draftPayload, null, (byte) 2), 3);
                break;
        }
        return unit;
    }

    public DraftSelectionAction(boolean remove, SnapshotStateList target, Draft payload) {
        this.kind = 0;
        this.remove = remove;
        this.target = target;
        this.payload = payload;
    }
}
