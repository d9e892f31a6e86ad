/*
 * A restartable wrapper for ComposeHelpers.DifficultyPicker. It stores every argument and replays
 * them when invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PollFieldComposable implements Function2 {
	public final int changed;
	public final String title;
	public final String description;
	public final boolean enabled;
	public final byte variant;
	public final int tint;
	public final Function1 onClick;
	public final Function1 onLongClick;
	public final ShapeSpec shape;

	/**
	 * Argument order differs from the fields: i2 becomes the changed flags and i3 becomes variant,
	 * narrowed to a byte.
	 */
	public PollFieldComposable(String title, String description, boolean z, int i, Function1 function1, Function1 function12, ShapeSpec shapeSpec, int i2, int i3) {
		this.title = title;
		this.description = description;
		this.enabled = z;
		this.tint = i;
		this.onClick = function1;
		this.onLongClick = function12;
		this.shape = shapeSpec;
		this.changed = i2;
		this.variant = (byte) i3;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer currentCompositionKeys = (Composer) p1;
		((Integer) p2).getClass();
		Composer composer = currentCompositionKeys;
		// The incoming Integer is only null-checked. Only this.changed, with bit 0 forced on, goes
		// through interleaveBits.
		int interleaveBits = ComposeSupport.interleaveBits(this.changed | 1);
		String str = this.title;
		String str2 = this.description;
		boolean z = this.enabled;
		ComposeHelpers.DifficultyPicker(str, str2, z, this.tint, this.onClick, this.onLongClick, this.shape, composer, interleaveBits, this.variant);
		return Unit.INSTANCE;
	}
}
