/*
 * Renders a poll's options in one of two layouts chosen by kind. Kind 0 draws an expandable
 * section followed by a 24-unit spacer. The body of that section is this same class with kind 1.
 * Kind 1 walks the current option strings and shows each one as a caption, with a click handler
 * remembered per option. The shared fields pass unchanged from the outer instance to the inner
 * one.
 */
package unnamed;

import java.util.List;

public final class PollOptionsContent implements dw3 {
	public final byte kind;
	public final ga9 options;
	public final SearchViewModel listener;
	public final ov3 onOptionClick;
	public final AnimationClock viewModel;

	public PollOptionsContent(ga9 options, SearchViewModel listener, ov3 onOptionClick, AnimationClock viewModel, byte kind) {
		this.kind = kind;
		this.options = options;
		this.listener = listener;
		this.onOptionClick = onOptionClick;
		this.viewModel = viewModel;
	}

	@Override
	public final Object a(Object p1, Object p2, Object p3) {
		switch (this.kind) {
			case 0:
				l35 columnScope = (l35) p1;
				ax3 currentCompositionKeys = (ax3) p2;
				int i = (Integer) p3;
				columnScope.getClass();
				// Bit 0 and (i & 0x11) != 16 decide whether to run. When the group is skipped, U()
				// leaves the previous output in place.
				if (currentCompositionKeys.R(i & 1, (i & 0x11) != 16)) {
					ax3 composer = currentCompositionKeys;
					hx header = new hx(6.0f, true, new CoroutineErrors((byte) 16));
					hx headerContentPadding = new hx(6.0f, true, new CoroutineErrors((byte) 16));
					// Two equal header specs are built for the header and its content padding. The
					// body lambda is kept under a fixed key.
					NostrUiKt.ExpandableSectionDefault(null, header, headerContentPadding, null, 0, 0, ComposeUtils2.rememberCallbackHolder(40906420, new PollOptionsContent(this.options, this.listener, this.onOptionClick, this.viewModel, (byte) 1), composer), composer, 1573296, 57);
					GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.h(Dimens2.n, 24.0f));
				} else {
					currentCompositionKeys.U();
				}
				return j8a.a;
			default:
				zm3 itemScope = (zm3) p1;
				ax3 composer2 = (ax3) p2;
				int i2 = (Integer) p3;
				itemScope.getClass();
				if (composer2.R(i2 & 1, (i2 & 0x11) != 16)) {
					List<String> strings = (List<String>) this.options.getValue();
					// Each option takes one remembered slot in list order. Its handler is rebuilt
					// only when onClick, the string or the listener changes.
					for (String str : strings) {
						ax3 composer3 = composer2;
						ov3 onClick = this.onOptionClick;
						boolean changedFlags = composer3.f(onClick) | composer3.f(str);
						SearchViewModel listener = this.listener;
						boolean changedAll = changedFlags | composer3.h(listener);
						Object onClickFn = composer3.O();
						if (changedAll || onClickFn == ComposerConstants.a) {
							NoteActionHandler py = new NoteActionHandler((byte) 17, onClick, str, listener, false);
							composer3.l0(py);
							onClickFn = py;
						}
						ProfileSearchViewsKt.showCaption(str, (mv3) onClickFn, this.viewModel, composer3, 0);
					}
				} else {
					composer2.U();
				}
				return j8a.a;
		}
	}
}
