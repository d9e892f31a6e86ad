/*
 * Callback whose constructor fixes kind, target and payload. Kind 0 adds or removes a draft's id
 * in an m69 list. Any other kind hands a NostrActionJob for an emoji set holder to Coroutines.L.
 * invoke always returns j8a.a.
 */
package unnamed;

import com.jaldafen.data.model.Draft;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DraftSelectionAction implements Function0 {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final boolean remove;

    // The kind 1 constructor (an emoji set holder and a DraftPayload) waits in DraftSelectionActionWaiting.constructorKind1.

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
            // Kind 1 waits in DraftSelectionActionWaiting.kind1 for DraftPayload, NostrActionJob and SchedulerHolder.B (no file builds this kind).
            default:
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
