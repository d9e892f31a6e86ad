/*
 * Replays an ActivityLockEffect call with the stored selected flag and with enabled passed as 0 or
 * 1.
 */
package unnamed;

public final class ToggleComposable implements cw3 {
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
	public final Object i(Object p1, Object p2) {
		ax3 currentCompositionKeys = (ax3) p1;
		((Integer) p2).getClass();
		ax3 composer = currentCompositionKeys;
		SlotHostBase.ActivityLockEffect(ComposeSupport.interleaveBits(1), this.enabled ? 1 : 0, composer, this.selected);
		return j8a.a;
	}
}
