/*
 * The vault tab as the zap trails' target (NavTabsKt.TabRow's vault tab; the code's eg8 and qb8 11
 * and 12, which no file held, written from that tab's calls): the layout callback (12) keeps the
 * tab's bounds in the window as the trails' active target in TrailAnimator (getTargetBounds reads
 * it), and the tab's dispose effect (11) makes it the active key and takes its bounds out again
 * when the tab leaves (CacheEntryRemover's trail removal). A reading: a zap flies to the vault.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VaultTabTarget implements Function1 {
    /** Read by the vault tab before its effects (the code's eg8.b), so the class is ready first. */
    public static final int b = 0;
    /** The vault tab's key in TrailAnimator's target bounds. */
    public static final Object KEY = new Object();

    public final byte kind;

    public VaultTabTarget(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 11) {
            ((DisposableEffectScope) arg).getClass();
            TrailAnimator.activeKey = KEY;
            return new CacheEntryRemover(KEY, (byte) 2);
        }
        Rect bounds = LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) arg);
        TrailAnimator.activeTrails.put(KEY, bounds);
        if (!TrailAnimator.activeKeys.contains(KEY)) {
            TrailAnimator.activeKeys = CollectionsKt.toList(TrailAnimator.activeTrails.keySet());
        }
        return Unit.INSTANCE;
    }
}
