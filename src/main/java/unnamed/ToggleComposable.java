/*
 * Replays an ActivityLockEffect call with the stored selected flag and with enabled passed as 0 or
 * 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
	public final boolean selected;
	public final boolean enabled;

	/**
	 * The first int is dropped, and any nonzero i2 makes enabled true.
	 */
	public ToggleComposable(int i, int i2, boolean z) {
		this.selected = z;
		this.enabled = i2 != 0;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer currentCompositionKeys = (Composer) p1;
		((Integer) p2).getClass();
		Composer composer = currentCompositionKeys;
		SlotHostBase.ActivityLockEffect(ComposeSupport.interleaveBits(1), this.enabled ? 1 : 0, composer, this.selected);
		return Unit.INSTANCE;
	}
}
