/*
 * Wraps another mo0 and shifts its inputs by an offset read from offsetProvider on every call.
 */
package unnamed;

public final class StartOffsetAdjuster implements mo0 {
	public final mv3 offsetProvider;
	public final qz4 layoutDirection;
	public final boolean reverseLayout;
	public final mo0 delegate;

	public StartOffsetAdjuster(
			mv3 offsetProvider,
			qz4 layoutDirection,
			boolean reverseLayout,
			mo0 delegate) {
		this.offsetProvider = offsetProvider;
		this.layoutDirection = layoutDirection;
		this.reverseLayout = reverseLayout;
		this.delegate = delegate;
	}

	@Override
	public final float a(float currentValue, float targetValue, float progress) {
		int offset = ((Number) this.offsetProvider.invoke()).intValue();
		boolean isRtl = this.layoutDirection == qz4.Rtl;
		// progress always loses the offset, and currentValue loses it unless the direction is Rtl
		// without reverseLayout. With offset 12, the values 100 and 40 become 88 and 28 under Ltr,
		// or 100 and 28 under Rtl.
		if (this.reverseLayout || !isRtl) currentValue -= (float) offset;
		return this.delegate.a(currentValue, targetValue, progress - (float) offset);
	}
}
