/*
 * Adapts a two-argument composable call into one of two renderings, chosen by kind. Kind 0 binds
 * the view model and hands the back-stack entry and content to a remembered callback. Kind 1
 * renders the entry, state and content at once through renderWithProviders.
 */
package unnamed;

public final class PollOverlayContent implements cw3 {
	public final byte kind;
	public final BackStackEntry navEntry;
	public final ScreenViewModel state;
	public final ComposableLambda4 content;

	/**
	 * The trailing int is ignored, and this constructor always selects the direct-render branch
	 * (kind 1).
	 */
	public PollOverlayContent(BackStackEntry navEntry, ScreenViewModel state, ComposableLambda4 content, int i) {
		this.kind = 1;
		this.navEntry = navEntry;
		this.state = state;
		this.content = content;
	}

	public PollOverlayContent(ScreenViewModel state, BackStackEntry navEntry, ComposableLambda4 content) {
		this.kind = 0;
		this.state = state;
		this.navEntry = navEntry;
		this.content = content;
	}

	@Override
	public final Object i(Object p1, Object p2) {
		switch (this.kind) {
			case 0:
				ax3 currentCompositionKeys = (ax3) p1;
				int i = (Integer) p2;
				// Bit 0 and the test (i & 3) != 2 decide whether this group runs now. When it does
				// not, U() skips it and nothing is bound.
				if (currentCompositionKeys.R(i & 1, (i & 3) != 2)) {
					ax3 composer = currentCompositionKeys;
					// The callback holder is remembered under a fixed key, so later recompositions
					// reuse the lambda wrapping navEntry and content.
					ComposeSupport.BindViewModel(this.state, ComposeUtils2.rememberCallbackHolder(65670941, new ComposeLambda4(this.navEntry, this.content, (byte) 25), composer), composer, 48);
				} else {
					currentCompositionKeys.U();
				}
				return j8a.a;
			default:
				ax3 composer2 = (ax3) p1;
				((Integer) p2).getClass();
				// The incoming Integer is only null-checked. The flags come from the constant 385
				// run through interleaveBits.
				ComposeSupport.renderWithProviders(this.navEntry, this.state, this.content, composer2, ComposeSupport.interleaveBits(385));
				return j8a.a;
		}
	}
}
