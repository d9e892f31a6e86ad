/*
 * Fills a lazy column, in a fixed order, from the states captured at construction. The order is an
 * optional block of items, spacer and header items, the option rows, a trailing header item, and
 * an optional block of extra options. The option rows and the extra rows share multiple, limit and
 * the same count holder. The shown visibility states are read on each invocation, so rebuilding
 * the column reflects their current values.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Set;

public final class PollBodyContent implements Function1 {
	public final List items;
	public final ComposerScope scope;
	public final State state;
	public final MutableState selected;
	public final State showHeader;
	public final State options;
	public final boolean multiple;
	public final Set excluded;
	public final int limit;
	public final MutableState count;
	public final State extraOptions;

	public PollBodyContent(List items, ComposerScope scope, State state, MutableState mutableState, State state2, State state3, boolean z, Set set, int i, MutableState mutableState2, State state4) {
		this.items = items;
		this.scope = scope;
		this.state = state;
		this.selected = mutableState;
		this.showHeader = state2;
		this.options = state3;
		this.multiple = z;
		this.excluded = set;
		this.limit = i;
		this.count = mutableState2;
		this.extraOptions = state4;
	}

	@Override
	public final Object invoke(Object p1) {
		LazyListScope lazyColumn = (LazyListScope) p1;
		lazyColumn.getClass();
		List items = this.items;
		int size = items.size();
		ComposerScope composerScope = this.scope;
		// A list with one entry or none adds nothing here. With two or more entries, a leading
		// item and one keyed row per entry are emitted.
		if (size > 1) {
			lazyColumn.item(null, null, (Function3) ComposeUtils2.PADDING_MEDIUM);
			ItemKeySelector keySelector = new ItemKeySelector((byte) 1);
			int itemCount = items.size();
			GridItems gridItemCount = new GridItems(keySelector, items, (byte) 4);
			ItemKeyLambda keyFn = new ItemKeyLambda(items, (byte) 24);
			LazyItemContent contentFn = new LazyItemContent(items, composerScope, this.state, this.selected, (byte) 4);
			lazyColumn.items(itemCount, gridItemCount, keyFn, (Function4) new ComposableLambdaImpl(802480018, true, contentFn));
		}
		lazyColumn.item(null, null, (Function3) ComposeUtils2.PADDING_LARGE);
		if (((Boolean) this.showHeader.getValue()).booleanValue()) {
			lazyColumn.item(null, null, (Function3) ComposeUtils2.CORNER_SMALL);
		}
		// The empty item appears only when there are no options and showHeader is false. For
		// example, an empty list with showHeader true shows CORNER_SMALL instead.
		if (((List) this.options.getValue()).isEmpty() && !((Boolean) this.showHeader.getValue()).booleanValue()) {
			lazyColumn.item(null, null, (Function3) ComposeUtils2.CORNER_MEDIUM);
		}
		List options = (List) this.options.getValue();
		ItemKeySelector keySelector2 = new ItemKeySelector((byte) 2);
		int itemCount2 = options.size();
		GridItems gridItemCount2 = new GridItems(keySelector2, options, (byte) 5);
		ItemKeyLambda keyFn2 = new ItemKeyLambda(options, (byte) 25);
		boolean multiple = this.multiple;
		int limit = this.limit;
		MutableState count = this.count;
		// Each option row gets multiple, excluded, limit and the shared count holder. The rows are
		// keyed by ItemKeyLambda over this same list.
		ItemRowLambda contentFn2 = new ItemRowLambda(options, multiple, this.excluded, limit, count);
		lazyColumn.items(itemCount2, gridItemCount2, keyFn2, (Function4) new ComposableLambdaImpl(802480018, true, contentFn2));
		// This item comes after the option rows and is fed the showHeader and options states.
		ScreenLambda headerContent = new ScreenLambda(composerScope, this.showHeader, this.options, (byte) 12);
		lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-182628453, true, headerContent));
		if (!((List) this.extraOptions.getValue()).isEmpty()) {
			lazyColumn.item(null, null, (Function3) ComposeUtils2.CORNER_LARGE);
			List extraOptions = (List) this.extraOptions.getValue();
			ItemKeySelector keySelector3 = new ItemKeySelector((byte) 3);
			int itemCount3 = extraOptions.size();
			GridItems gridItemCount3 = new GridItems(keySelector3, extraOptions, (byte) 3);
			ItemKeyLambda keyFn3 = new ItemKeyLambda(extraOptions, (byte) 23);
			// Extra rows use the other ItemRowLambda constructor, which takes scope in place of
			// excluded, and they keep the same limit and count. The block is framed by
			// CORNER_LARGE and TEXT_MEDIUM only when extraOptions is non-empty.
			ItemRowLambda contentFn3 = new ItemRowLambda(extraOptions, multiple, limit, composerScope, count);
			lazyColumn.items(itemCount3, gridItemCount3, keyFn3, (Function4) new ComposableLambdaImpl(802480018, true, contentFn3));
			lazyColumn.item(null, null, (Function3) ComposeUtils2.TEXT_MEDIUM);
		}
		return Unit.INSTANCE;
	}
}
