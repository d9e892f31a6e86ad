/*
 * Keeps per-key lift values in a shared snapshot map and a single app-wide lift state, and turns
 * them into a row height and a composed modifier. floatingRowHeight derives a height from the
 * default spacing. floatingRowModifier animates the current lift with a spring and joins a
 * disposable effect, a handler and a scroll-offset updater into one modifier.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import java.util.WeakHashMap;

public abstract class FloatingRowLift {

    public static final SnapshotStateMap liftCache = new SnapshotStateMap();
    public static final MutableState liftState = SnapshotStateKt.mutableStateOf(DpValues.box(0.0f), SnapshotStateKt.structuralEqualityPolicy());

    /**
     * A null lift removes the key's entry instead of storing null. The key must be non-null,
     * because getClass() throws before the map is touched.
     */
    public static final void setLiftFor(Object dayContentKey, Dp lift) {
        dayContentKey.getClass();
        if (lift == null) {
            liftCache.remove(dayContentKey);
        } else {
            liftCache.put(dayContentKey, lift);
        }
    }

    public static final float floatingRowHeight() {
        Object localOr = DefaultSpacingHolder.defaultSpacing.getValue();
        Dp dp = (Dp) localOr;
        // A spacing of zero or less counts as unset and gives the fixed fallback. Otherwise the
        // result is the spacing plus 2, e.g. 10 gives 10 - 4 + 6 = 12.
        if (Float.compare(dp.getValue(), 0.0f) <= 0) {
            dp = null;
        }
        return dp != null ? dp.getValue() - 4.0f + 6.0f : 84.0f;
    }

    // floatingRowModifier waits in FloatingRowLiftWaiting for InsetsRegistry.viewMap and ViewTreeUtils.of(composer).insetSource (no file calls it).
}
