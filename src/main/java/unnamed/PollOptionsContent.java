/*
 * Renders a poll's options in one of two layouts chosen by kind. Kind 0 draws a flow row (6 apart
 * both ways) followed by a 24-unit spacer. The row's body is this same class with kind 1.
 * Kind 1 walks the current option strings and shows each one as a caption, with a click handler
 * remembered per option. The shared fields pass unchanged from the outer instance to the inner
 * one.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class PollOptionsContent implements Function3 {
	public final byte kind;
	public final State options;
	public final SearchViewModel listener;
	public final Function1 onOptionClick;
	public final AppColors viewModel;

	public PollOptionsContent(State options, SearchViewModel listener, Function1 onOptionClick, AppColors viewModel, byte kind) {
		this.kind = kind;
		this.options = options;
		this.listener = listener;
		this.onOptionClick = onOptionClick;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		switch (this.kind) {
			case 0:
				LazyItemScope columnScope = (LazyItemScope) p1;
				Composer currentCompositionKeys = (Composer) p2;
				int i = (Integer) p3;
				columnScope.getClass();
				// Bit 0 and (i & 0x11) != 16 decide whether to run. When the group is skipped, U()
				// leaves the previous output in place.
				if (currentCompositionKeys.shouldExecute((i & 0x11) != 16, i & 1)) {
					Composer composer = currentCompositionKeys;
					Arrangement.HorizontalOrVertical header = Arrangements.spacedBy(6.0f);
					Arrangement.HorizontalOrVertical headerContentPadding = Arrangements.spacedBy(6.0f);
					// Two equal header specs are built for the header and its content padding. The
					// body lambda is kept under a fixed key.
					androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, header, headerContentPadding, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(40906420, true, new PollOptionsContent(this.options, this.listener, this.onOptionClick, this.viewModel, (byte) 1), composer, 54), composer, 1573296, 57);
					SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 24.0f), composer, 6);
				} else {
					currentCompositionKeys.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				FlowRowScope itemScope = (FlowRowScope) p1;
				Composer composer2 = (Composer) p2;
				int i2 = (Integer) p3;
				itemScope.getClass();
				if (composer2.shouldExecute((i2 & 0x11) != 16, i2 & 1)) {
					List<String> strings = (List<String>) this.options.getValue();
					// Each option takes one remembered slot in list order. Its handler is rebuilt
					// only when onClick, the string or the listener changes.
					for (String str : strings) {
						Composer composer3 = composer2;
						Function1 onClick = this.onOptionClick;
						boolean changedFlags = composer3.changed(onClick) | composer3.changed(str);
						SearchViewModel listener = this.listener;
						boolean changedAll = changedFlags | composer3.changedInstance(listener);
						Object onClickFn = composer3.rememberedValue();
						if (changedAll || onClickFn == Composer.Companion.getEmpty()) {
							NoteActionHandler py = new NoteActionHandler((byte) 17, onClick, str, listener, false);
							composer3.updateRememberedValue(py);
							onClickFn = py;
						}
						ProfileSearchViewsKt.showCaption(str, (Function0) onClickFn, this.viewModel, composer3, 0);
					}
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
