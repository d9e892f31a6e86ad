/*
 * Composable body for a feed screen. It sizes the content from the scroll state's Dp value and
 * adds a PageWindow when a page range other than 1..Integer.MAX_VALUE is set and shouldMedia
 * holds. It then picks a PagedLoad or SingleLoad modifier from the loader's orientation and chains
 * the header, footer, placeholder, error and empty blocks after it. That chain, plus a remembered
 * PageLoadLambda, goes to FullScreenFlowAnchor. The loader's lastSelection is shared state: each
 * call compares against it and then overwrites it.
 */
package unnamed;

/**
 * Every input is a final field set once by the constructor, and i reads them afresh on each call.
 */
public final class PagedFeedContent implements cw3 {
    public final LoadedPages pageCache;
    public final jp9 pageKey;
    public final ActionQueue coroutineScope;
    public final Clock2 colors;
    public final CoroutineScope3 mediaCallbacks;
    public final boolean showDropShadow;
    public final boolean showDivider;
    public final Destination scrollState;
    public final go9 lazyListState;
    public final TextStyle2 source;
    public final Modifier4 errorBlock;
    public final Modifier4 emptyBlock;
    public final Modifier4 headerBlock;
    public final Modifier4 footerBlock;
    public final int firstPage;
    public final int lastPage;
    public final boolean shouldMedia;
    public final DispatchContext dispatchContext;
    public final ov3 itemContentFactory;
    public final Callbacks interactionCallbacks;
    public final DensityConverter modifier;

    public PagedFeedContent(TextStyle2 source, Destination scrollState, int firstPage, int lastPage, boolean shouldMedia, LoadedPages pageCache, jp9 pageKey, DispatchContext dispatchContext, Modifier4 headerBlock, Modifier4 footerBlock, Modifier4 errorBlock, Modifier4 emptyBlock, ActionQueue coroutineScope, go9 lazyListState, boolean showDropShadow, boolean showDivider, Clock2 colors, CoroutineScope3 mediaCallbacks, ov3 itemContentFactory, Callbacks interactionCallbacks, DensityConverter modifier) {
        this.source = source;
        this.scrollState = scrollState;
        this.firstPage = firstPage;
        this.lastPage = lastPage;
        this.shouldMedia = shouldMedia;
        this.pageCache = pageCache;
        this.pageKey = pageKey;
        this.dispatchContext = dispatchContext;
        this.headerBlock = headerBlock;
        this.footerBlock = footerBlock;
        this.errorBlock = errorBlock;
        this.emptyBlock = emptyBlock;
        this.coroutineScope = coroutineScope;
        this.lazyListState = lazyListState;
        this.showDropShadow = showDropShadow;
        this.showDivider = showDivider;
        this.colors = colors;
        this.mediaCallbacks = mediaCallbacks;
        this.itemContentFactory = itemContentFactory;
        this.interactionCallbacks = interactionCallbacks;
        this.modifier = modifier;
    }

    /**
     * Takes the composer and an int of change flags, builds the modifier chain and emits the
     * screen, and always returns j8a.a.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        int flags = (Integer) obj2;
        // Content is built only when composer.R accepts the low flag bits; otherwise the else
        // branch calls U instead.
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            float fillFraction = ((DpValue) scrollState.state.getValue()).value;
            // A zero width within tolerance gives a NaN upper bound, so the bound is left open;
            // for example 0 gives (0, NaN) while 120 gives (120, 120).
            float maxHeight = DpValue.equalsWithin(fillFraction, 0.0F) ? Float.NaN : fillFraction;
            Modifier4 modifier = SizeModifiers.sizeIn(Dimens2.fill, fillFraction, maxHeight);
            // The range is validated before isPaged reads it, so a bad pair fails here rather than
            // inside PageWindow.
            RangeChecks.validate(firstPage, lastPage);
            // Only the exact default range 1..Integer.MAX_VALUE counts as unpaged; for example
            // 1..5 or 2..MAX both give isPaged true.
            boolean isPaged = firstPage != 1 || lastPage != Integer.MAX_VALUE;
            if (isPaged && shouldMedia) {
                modifier = modifier.then(new PageWindow(source, firstPage, lastPage));
            }

            // This is the remember pattern: a new DispatchingTask is created only when scrollState
            // changed or the slot is still EMPTY. Otherwise the stored instance is reused, so the
            // same object survives recomposition.
            boolean changed = composer.h(scrollState);
            Object raw = composer.O();
            if (changed || raw == ComposerConstants.EMPTY) {
                raw = new DispatchingTask(scrollState, (byte) 19);
                composer.l0(raw);
            }
            mv3 onScrollChanged = (mv3) raw;

            LoadedPages loader = pageCache;
            Orientation2 orientation = (Orientation2) loader.orientationState.getValue();
            jp9 textState = pageKey;

            long selection = textState.b;
            int unset = TextRange2.unsetIndex;
            // The start index comes from the packed selection, where the high 32 bits are compared
            // first. For example, selection (5<<32)|9 against last (5<<32)|3 has equal high
            // halves, so the low half 9 is used. Only when both halves match does TextRange2.start
            // decide.
            int start = (int) (selection >> 32);
            long last = loader.lastSelection;
            if (start == ((int) (last >> 32))) {
                start = (int) (selection & 4294967295L);
                if (start == ((int) (last & 4294967295L))) {
                    start = TextRange2.start(selection);
                }
            }
            // The new selection must be stored after the comparison above, or every call would
            // compare the selection with itself.
            loader.lastSelection = textState.b;
            AnnotatedTextValue annotated = textState.a;
            // The scheduler is derived from the dispatch context and the current annotated text,
            // and both load modifiers receive it.
            Scheduler scheduler = ContextFactory.transform(dispatchContext, annotated);

            Modifier4 flowLogic;
            // Orientation ordinal 0 selects paged loading and 1 selects single loading; any other
            // ordinal goes through CoroutineErrors.unreachable and returns null.
            int ordinal = orientation.ordinal();
            if (ordinal == 0) {
                flowLogic = new PagedLoad(loader, start, scheduler, onScrollChanged);
            } else {
                if (ordinal != 1) {
                    CoroutineErrors.unreachable();
                    return null;
                }
                flowLogic = new SingleLoad(loader, start, scheduler, onScrollChanged);
            }

            // Order matters in the chain: sizing first, then the load modifier, then the header,
            // footer, Placeholder, error and empty blocks, each applied after the one before it.
            Modifier4 fullChain = ComposeScreens.withoutPaddingModifier(DistinctFlow.of(modifier))
                    .then(flowLogic)
                    .then(headerBlock)
                    .then(footerBlock)
                    .then(new Placeholder(source))
                    .then(errorBlock)
                    .then(emptyBlock);

            ActionQueue scope = coroutineScope;
            // The lambda is remembered under a fixed key, so it is shared across recompositions of
            // this call site; 48 is passed as the composer flags.
            ScreenContentBuilderExtensions.FullScreenFlowAnchor(gk.g(fullChain, scope), LambdaHolders.remember(1412697320, new PageLoadLambda(lazyListState, scrollState, showDropShadow, showDivider, colors, mediaCallbacks, itemContentFactory, pageKey, interactionCallbacks, this.modifier, scope, lastPage), composer), composer, 48);
        } else {
            composer.U();
        }
        return j8a.a;
    }

}
