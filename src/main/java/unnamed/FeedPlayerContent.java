/*
 * A composable body for a feed media player item: it collects the layout source as state, keeps a
 * remembered flag and a derived state driven by a clock, builds a modifier chain for clicks, line
 * limits, paging and player gestures, and emits one layout node with that chain. It then renders
 * the gesture content and, when enabled, the primary and secondary player controls. The flags
 * argument decides whether the body runs or the call is skipped.
 */
package unnamed;

public final class FeedPlayerContent implements PairFunction {
   public final InteractionSourceRef layout;
   public final LayoutState pager;
   public final TextStyle2 mediaState;
   public final ChainHolder interaction;
   public final boolean showControls;
   public final InteractionMode settings;
   public final SelectionHolder player;
   public final InputSession lifecycleOwner;
   public final LifecycleOwnerHolder queue;
   public final boolean scrollState;
   public final ScrollConfig focusState;
   public final Orientation2 density;
   public final FocusConfig callbacks;
   public final PlayerCallbacks autoPlay;
   public final ContentConfig content;

   /**
    * The parameter named autoPlay is stored in scrollState and the one named scrollState in
    * autoPlay, so callers must pass them by position in the order listed.
    */
   public FeedPlayerContent(InteractionSourceRef layout, LayoutState pager, TextStyle2 mediaState, ChainHolder interaction, boolean showControls, InteractionMode settings, SelectionHolder player, InputSession lifecycleOwner, LifecycleOwnerHolder queue, boolean autoPlay, ScrollConfig focusState, Orientation2 density, FocusConfig callbacks, PlayerCallbacks scrollState, ContentConfig content) {
      this.layout = layout;
      this.pager = pager;
      this.mediaState = mediaState;
      this.interaction = interaction;
      this.showControls = showControls;
      this.settings = settings;
      this.player = player;
      this.lifecycleOwner = lifecycleOwner;
      this.queue = queue;
      this.scrollState = autoPlay;
      this.focusState = focusState;
      this.density = density;
      this.callbacks = callbacks;
      this.autoPlay = scrollState;
      this.content = content;
   }

   @Override
   public final Object apply(Object first, Object second) {
      Composer composer = (Composer)first;
      int flags = (Integer)second;
      if (composer.R(flags & 1, (flags & 3) != 2)) {
         InteractionSourceRef source = this.layout;
         State showPauseIcon = RelayUtils.collectAsState(source, composer, 0);
         Object remembered = composer.O();
         SlotMarker empty = ComposerConstants.EMPTY;
         // The flag is built only when the stored slot is ComposerConstants.EMPTY, so it starts as
         // false and is kept on later calls.
         if (remembered == empty) {
            remembered = LazyFactory.create(Boolean.FALSE);
            composer.l0(remembered);
         }

         MutableState showTimeText = (MutableState)remembered;
         boolean sourceChanged = composer.f(source);
         Object effect = composer.O();
         // The collecting continuation is rebuilt whenever the source changes, so it observes the
         // current source.
         if (sourceChanged || effect == empty) {
            effect = new CollectContinuation(source, showTimeText, null, (byte)0);
            composer.l0(effect);
         }

         EffectUtils.launch((PairFunction)effect, composer, source);
         Clock2 clock = (Clock2)composer.j(Defaults9.CLOCK);
         boolean changed = composer.f(source) | composer.f(clock);
         Object derived = composer.O();
         // The derived state depends on both clock and source, and a change in either rebuilds it.
         if (changed || derived == empty) {
            derived = DerivedStateFactory.derive(new DispatchingLambda(clock, showPauseIcon, (byte)11));
            composer.l0(derived);
         }

         State showControls = (State)derived;
         boolean hasNext = (Boolean)showPauseIcon.getValue();
         // The line count defaults to 1 unless the pager is a FixedLayout, which supplies
         // maxLines.
         int visibleCount = 1;
         LayoutState currentPager = this.pager;
         if (currentPager instanceof FixedLayout) {
            visibleCount = ((FixedLayout)currentPager).maxLines;
         }

         TouchConfig clickHandler = new TouchConfig(this.interaction, (byte)0);
         Modifier4 decorationModifier = RelayHelpers.applyClickHandler(Dimens2.BASE, clickHandler);
         GlanceAppWidgetSupport.checkLines(1, visibleCount);
         Modifier4 limitedModifier = decorationModifier;
         // The line-limiting offset is added only when showControls is false and the limit is
         // finite; a limit of Integer.MAX_VALUE adds nothing.
         if (visibleCount != Integer.MAX_VALUE && !this.showControls) {
            limitedModifier = decorationModifier.then(new ScrollOffsetModifier(this.mediaState, 1, visibleCount));
         }

         decorationModifier = ComposeScreens.withoutPaddingModifier(limitedModifier.then(new PagerModifier(this.mediaState)));
         boolean isPlaying = (Boolean)showControls.getValue();
         boolean seekHandler = (Boolean)showTimeText.getValue();
         // Only the Touch interaction mode gives true here; every other mode gives false.
         boolean touchMode = this.settings == InteractionMode.Touch;
         Modifier4 decorated = decorationModifier.then(new FeedPlayerModifier(isPlaying, seekHandler, touchMode, this.interaction, this.player, this.lifecycleOwner, this.queue, this.scrollState, this.focusState, this.density, this.callbacks, this.autoPlay));
         IntrinsicMeasurePolicy state = GlobeRenderer.rememberPolicy(MediaUploader.ALIGN_TOP_START, true);
         int keyHash = Long.hashCode(composer.T);
         LocalValueMap locals = composer.l();
         Modifier4 materialized = VaultScreenUtilsKt.rememberModifier(composer, decorated);
         composer.f0();
         if (composer.S) {
            composer.k(Dimens.FACTORY);
         } else {
            composer.o0();
         }

         // The node receives the measure policy, locals, key hash and the materialized modifier
         // through updateIfChanged, in this order.
         BatchWorker.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer, state);
         BatchWorker.updateIfChanged(MediaUploader.SET_LOCALS, composer, locals);
         Integer instance = keyHash;
         BatchWorker.updateIfChanged(MediaUploader.SET_KEY_HASH, composer, instance);
         BatchWorker.scheduleRecompose(composer);
         BatchWorker.updateIfChanged(MediaUploader.SET_MODIFIER, composer, materialized);
         GestureHandler gestureHandler = new GestureHandler(this.interaction, this.player, this.mediaState, this.showControls, this.content);
         GlobeRenderer.render(gestureHandler, composer, 0);
         // Controls appear only when scrollState (the autoPlay argument), the derived state and
         // lifecycleOwner.active are all true.
         if (this.scrollState && (Boolean)showControls.getValue() && (Boolean)this.lifecycleOwner.active.getValue()) {
            // Each branch uses its own integer key, and the closing calls with false must stay
            // paired with them: two in this branch and one in the other.
            composer.b0(-810654004);
            PlayerControls.showPrimary(this.lifecycleOwner, composer, 0);
            composer.b0(-810526873);
            PlayerControls.showSecondary(this.lifecycleOwner, composer, 0);
            composer.p(false);
            composer.p(false);
         } else {
            composer.b0(-810390690);
            composer.p(false);
         }

         composer.p(true);
      } else {
         composer.U();
      }

      // Unit is returned whether the body ran or was skipped.
      return Unit.INSTANCE;
   }
}
