/*
 * Holds every value a paged feed screen needs and, when composed, hands a remembered
 * PagedFeedContent built from them to the host function. The composer decides from the changed
 * bits whether to run the body or skip the group, and the lambda returns Unit on both paths.
 */
package unnamed;

public final class ComposableLambdaWrapper implements Function2 {
	public final SuspendFunction3 host;
	public final TextStyle2 scope;
	public final Destination config;
	public final int flagsA;
	public final int flagsB;
	public final boolean enabled;
	public final LoadedPages theme;
	public final TextFieldValue colors;
	public final DispatchContext typography;
	public final Modifier4 stateA;
	public final Modifier4 stateB;
	public final Modifier4 stateC;
	public final Modifier4 stateD;
	public final ActionQueue shape;
	public final Density density;
	public final boolean showHeader;
	public final boolean showFooter;
	public final Clock2 clock;
	public final CoroutineScope3 arrangement;
	public final Function1 dispatcher;
	public final Callbacks callbacks;
	public final DensityConverter logger;

	public ComposableLambdaWrapper(SuspendFunction3 host, TextStyle2 scope, Destination config, int flagsA, int flagsB, boolean enabled, LoadedPages theme, TextFieldValue colors, DispatchContext typography, Modifier4 stateA, Modifier4 stateB, Modifier4 stateC, Modifier4 stateD, ActionQueue shape, Density density, boolean showHeader, boolean showFooter, Clock2 clock, CoroutineScope3 arrangement, Function1 dispatcher, Callbacks callbacks, DensityConverter logger) {
		this.host = host;
		this.scope = scope;
		this.config = config;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
		this.enabled = enabled;
		this.theme = theme;
		this.colors = colors;
		this.typography = typography;
		this.stateA = stateA;
		this.stateB = stateB;
		this.stateC = stateC;
		this.stateD = stateD;
		this.shape = shape;
		this.density = density;
		this.showHeader = showHeader;
		this.showFooter = showFooter;
		this.clock = clock;
		this.arrangement = arrangement;
		this.dispatcher = dispatcher;
		this.callbacks = callbacks;
		this.logger = logger;
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		Composer composer = (Composer) composerObj;
		int changed = (Integer) changedObj;
		// The low bit of changed and whether its two low bits differ from 2 are passed to
		// shouldExecute; for example changed 3 passes 1 and true, while changed 2 passes 0 and
		// false.
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			// Every captured field except host goes into PagedFeedContent, so a field added here
			// must also be added to both constructors and this argument list, in the same order.
			ComposableLambda4 content = ComposeUtils2.rememberCallbackHolder(-44346382,
					new PagedFeedContent(scope, config, flagsA, flagsB, enabled, theme, colors, typography, stateA, stateB, stateC, stateD, shape, density, showHeader, showFooter, clock, arrangement, dispatcher, callbacks, logger), composer);
			Integer mask = 6;
			
			host.invoke(content, composer, mask);
		} else {
			// On this path host is never called and no PagedFeedContent is built.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
