/*
 * Recomposition callback that re-renders a status screen with the state, handlers and slots it
 * captured. It is invoked with the composer and a change-flag Integer. For every kind it forwards
 * all captured values to StatusKt.render, with flags rebuilt from the masks stored when it was
 * created.
 */
package unnamed;

public final class ComposableScreenContent implements TwoArgFunction {
	public final byte kind;
	public final AppRouter screenState;
	public final ScreenEventHandler onEvent;
	public final Modifier4 navigator;
	public final BoxAlignment dependencies;
	public final OneArgFunction onBack;
	public final OneArgFunction onSearch;
	public final OneArgFunction onRefresh;
	public final OneArgFunction onSelect;
	public final TwoArgFunction header;
	public final TwoArgFunction footer;
	/**
	 * The two change masks from the original call, reused each time this callback runs again.
	 */
	public final int changedFlags;
	public final int changedFlags2;

	public ComposableScreenContent(
	   final AppRouter screenState,
	   final ScreenEventHandler onEvent,
	   final Modifier4 navigator,
	   final BoxAlignment dependencies,
	   final OneArgFunction onBack,
	   final OneArgFunction onSearch,
	   final OneArgFunction onRefresh,
	   final OneArgFunction onSelect,
	   final TwoArgFunction header,
	   final TwoArgFunction footer,
	   final int changedFlags,
	   final int changedFlags2,
	   final byte kind
	) {
		this.kind = kind;
		this.screenState = screenState;
		this.onEvent = onEvent;
		this.navigator = navigator;
		this.dependencies = dependencies;
		this.onBack = onBack;
		this.onSearch = onSearch;
		this.onRefresh = onRefresh;
		this.onSelect = onSelect;
		this.header = header;
		this.footer = footer;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		byte kind = this.kind;
		UnitValue unit = UnitValue.INSTANCE;
		int changedFlags2 = this.changedFlags2;
		int changedFlags = this.changedFlags;
		// All kinds run identical code, so kind has no effect on the result.
		switch (kind) {
			case 0:
				{
					UiComposer composer = (UiComposer) object;
					((Integer) object2).getClass();
					// The Integer argument is only null-checked and its value is never read. Bit 0
					// is set in the first mask before both masks go through interleaveBits; for
					// example, changedFlags 6 becomes 7 first.
					int flags = ComposeSupport.interleaveBits(changedFlags | 1);
					int flags2 = ComposeSupport.interleaveBits(changedFlags2);
					// Forwards every captured field in constructor order, then the composer and
					// the two rebuilt masks last.
					StatusKt.render(this.screenState, onEvent, navigator, dependencies, onBack, onSearch, onRefresh, onSelect, header, footer, composer, flags, flags2);
					return unit;
				}
			case 1:
				{
					UiComposer composer = (UiComposer) object;
					((Integer) object2).getClass();
					// Same computation as kind 0: bit 0 forced into the first mask, the second
					// mask interleaved as stored.
					int flags = ComposeSupport.interleaveBits(changedFlags | 1);
					int flags2 = ComposeSupport.interleaveBits(changedFlags2);
					StatusKt.render(this.screenState, onEvent, navigator, dependencies, onBack, onSearch, onRefresh, onSelect, header, footer, composer, flags, flags2);
					return unit;
				}
			default:
				{
					UiComposer composer = (UiComposer) object;
					((Integer) object2).getClass();
					// Kinds other than 0 and 1 also fall through to this same call.
					int flags = ComposeSupport.interleaveBits(changedFlags | 1);
					int flags2 = ComposeSupport.interleaveBits(changedFlags2);
					StatusKt.render(this.screenState, onEvent, navigator, dependencies, onBack, onSearch, onRefresh, onSelect, header, footer, composer, flags, flags2);
					return unit;
				}
		}
	}
}
