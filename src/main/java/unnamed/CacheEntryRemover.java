/*
 * Runs one cleanup step for a single target object, with the kind byte choosing what to clear.
 * Kinds 0 and 1 both clear the target's entry in FloatingRowLift by setting it to null. Any other
 * kind removes the target from TrailAnimator's active map and, only if the target was in the
 * published key list, replaces that list with a snapshot of the map's remaining keys.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.HashMap;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CacheEntryRemover implements DisposableEffectResult {
    public final byte kind;
    public final Object target;

    public CacheEntryRemover(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                SnapshotStateMap liftCache = FloatingRowLift.liftCache;
                FloatingRowLift.setLiftFor(obj, null);
                return;
            }
            case 1: {
                SnapshotStateMap liftCache = FloatingRowLift.liftCache;
                FloatingRowLift.setLiftFor(obj, null);
                return;
            }
            default: {
                SnapshotStateList pool = TrailAnimator.pool;
                // Calling getClass makes a null target throw NullPointerException before the
                // shared map is touched.
                obj.getClass();
                HashMap activeTrails = TrailAnimator.activeTrails;
                activeTrails.remove(obj);
                // Rebuilds the key list only when it held this target, so an unrelated removal
                // leaves the list unchanged.
                if (CollectionsKt.contains((Iterable) TrailAnimator.activeKeys, obj)) {
                    Set keys = activeTrails.keySet();
                    keys.getClass();
                    TrailAnimator.activeKeys = CollectionsKt.toList((Iterable) keys);
                }
                return;
            }
        }
    }
}
