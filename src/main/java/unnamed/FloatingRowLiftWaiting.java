/*
 * FloatingRowLift's parts that no file calls, kept out of the build with their lines unchanged until the names they wait
 * for are written. This file is in no build list; a part comes back into FloatingRowLift when its names are written.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.WeakHashMap;

final class FloatingRowLiftWaiting {
    private FloatingRowLiftWaiting() {
    }

    // FloatingRowLift.floatingRowModifier: waits for InsetsRegistry.viewMap and ViewTreeUtils.of(composer).insetSource (the
    // view key of the window's inset source), names no file holds and whose shape no file shows. No file calls it.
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
