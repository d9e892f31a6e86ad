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

    public static final Modifier floatingRowModifier(Composer composer) {
        // Stable key remembered for the lifetime of this composition slot
        Object modName = composer.rememberedValue();
        // Each remembered slot is reused across recompositions and is rebuilt only when it reads
        // as the empty sentinel or its inputs changed. The four remember blocks must keep this
        // order, since each rememberedValue call reads the next slot.
        Object empty = Composer.Companion.getEmpty();
        if (modName == empty) {
            modName = new Object();
            composer.updateRememberedValue(modName);
        }
        boolean invalid = composer.changed(modName);
        Object disposer = composer.rememberedValue();
        if (invalid || disposer == empty) {
            disposer = new SlotLabel(modName, (byte) 0);
            composer.updateRememberedValue(disposer);
        }
        EffectsKt.DisposableEffect(modName, (Function1) disposer, composer, 0);
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        WeakHashMap viewMap = InsetsRegistry.viewMap;
        int viewKey = ViewTreeUtils.of(composer).insetSource.read().offset;
        State lift = ValueAnimations.animate(((Dp) liftState.getValue()).getValue(), MotionSpecs.buildSpec(0.88f, 342.0f, 340), "floatingRowLift", null, composer, 384, 8);
        boolean invalid2 = composer.changed(viewKey) | composer.changedInstance(lift);
        Object handler = composer.rememberedValue();
        if (invalid2 || handler == empty) {
            handler = new DayNoteContent(viewKey, lift);
            composer.updateRememberedValue(handler);
        }
        Modifier modifierS = androidx.compose.ui.layout.LayoutModifierKt.layout(Modifier.Companion, (Function3) handler);
        boolean invalid3 = composer.changed(modName) | composer.changedInstance(density);
        Object updater = composer.rememberedValue();
        if (invalid3 || updater == empty) {
            updater = new ScrollOffsetUpdater(modName, density, (byte) 0);
            composer.updateRememberedValue(updater);
        }
        return androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierS, (Function1) updater);
    }
}
