/*
 * ComposeSections's members that nothing live calls, kept out of the build with their lines unchanged until the names
 * they wait for are written. This file is in no build list; a member comes back into ComposeSections when its names
 * are written.
 */
package unnamed;

final class ComposeSectionsWaiting {
    private ComposeSectionsWaiting() {
    }

    // ComposeSections.drawSendPanel: waits for LayoutState, PanelLambda and PanelMeasurePolicy (and the visible, text and status
    // it reads from LayoutState), names no file holds. Called only by its own restart class ScopeRestarter (its own file, built
    // only here): a closed loop, nothing live calls it.
    public static final void drawSendPanel(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-260537957);
        // Sets 4 when modifier changed and 2 when it did not, then ORs in the caller's bits. For
        // example, an unchanged modifier with changed = 0 gives dirty = 2, so (dirty & 3) == 2 and
        // bit 0 is clear, and the body is skipped.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State visibleState = SnapshotStateKt.collectAsState(ReturnWindowStore.visible, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State textState = SnapshotStateKt.collectAsState(ReturnWindowStore.text, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State statusState = SnapshotStateKt.collectAsState(ReturnWindowStore.status, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State boundsState = SnapshotStateKt.collectAsState(LayoutState.bounds, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State trackState = SnapshotStateKt.collectAsState(ListState.INSTANCE.getCurrent(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The panel shows only when the visible flag is true and the text is non-empty; a
            // visible panel with empty text stays hidden.
            boolean showPanel = ((Boolean) visibleState.getValue()).booleanValue() && ((String) textState.getValue()).length() > 0;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Lifts the panel higher while a track is loaded. If baseHeight() is 56, the offset is
            // 56 + 48 + 8 = 112 with a track and 56 − 6 + 8 = 58 without one.
            float baseOffset = ((PlayerTrack) trackState.getValue()) != null ? FloatingRowLift.floatingRowHeight() + 48 : FloatingRowLift.floatingRowHeight() - 6;
            float offset = 8 + baseOffset;
            // Each rememberedValue call reads the next slot in this group, so the order of these
            // remember blocks must stay the same between compositions or values would be read from
            // the wrong slots.
            Object rememberedLocation = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedLocation == empty) {
                rememberedLocation = LazyFactory.stateOf(Offsets.boxOffset(0L));
                composer.updateRememberedValue(rememberedLocation);
            }
            MutableState locationState = (MutableState) rememberedLocation;
            Object rememberedCounter = composer.rememberedValue();
            Object counter = rememberedCounter;
            if (rememberedCounter == empty) {
                counter = SnapshotIntStateKt.mutableIntStateOf(0);
            }
            MutableIntState counterState = (MutableIntState) counter;
            // These three values are the launchedEffect keys, so the effect restarts whenever the
            // show flag, the counter value or the offset changes.
            Boolean showKey = Boolean.valueOf(showPanel);
            Integer counterKey = Integer.valueOf(((Number) counterState.getIntValue()).intValue());
            Float offsetKey = Float.valueOf(offset);
            // The effect lambda itself is rebuilt only when showPanel, the offset or the density
            // changed, or on first composition.
            boolean effectChanged = composer.changed(showPanel) | composer.changed(offset) | composer.changed(density);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AnimationCoroutine(showPanel, offset, density, counterState, null);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(showKey, counterKey, offsetKey, (Function2) (Function2) effect, composer, 0);
            Object disposeCallback = composer.rememberedValue();
            if (disposeCallback == empty) {
                disposeCallback = new PanelLambda((byte) 9);
                composer.updateRememberedValue(disposeCallback);
            }
            // Keyed on Unit.INSTANCE, so the dispose effect is set up once when the panel enters
            // composition and released when it leaves.
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) disposeCallback, composer, 0);
            Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            Object boundsCallback = composer.rememberedValue();
            if (boundsCallback == empty) {
                boundsCallback = new BoundsCallback(locationState, (byte) 0);
                composer.updateRememberedValue(boundsCallback);
            }
            Modifier placedModifier = OnPlacedModifierKt.onPlaced(fillModifier, (Function1) boundsCallback);
            // The measure policy captures the counter, offset, bounds and location, so it is
            // rebuilt when the bounds state or the offset changes.
            boolean policyChanged = composer.changed(boundsState) | composer.changed(offset);
            Object policy = composer.rememberedValue();
            if (policyChanged || policy == empty) {
                policy = new PanelMeasurePolicy(counterState, offset, boundsState, locationState);
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            // The compound key hash identifies this position in the composition and is written to
            // the node through setKeyHash.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, placedModifier);
            ComposeUiNode.Companion.getClass();
            // Creates the layout node on the first insertion and reuses the existing node
            // afterwards. The measure policy, locals, key hash and modifier are then written in
            // this fixed order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new PanelLambda((byte) 10);
                composer.updateRememberedValue(enterOffset);
            }
            Function1 enterOffsetFn = (Function1) enterOffset;
            androidx.compose.animation.core.Easing easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
            Map converters = androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThresholdMap();
            // The enter and exit transitions use identical spring arguments and differ only in the
            // SlideOffset byte flag (0 for enter, 1 for exit) and in adding a fade-in or a
            // fade-out.
            // spring(stiffness = 400) settling at IntOffset(1, 1), animation-core's IntOffset visibility threshold.
            SpringSpec enterSpring = androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, 400.0f, converters.get(androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntOffset.Companion)));
            // slideInVertically: its offset lambda (enter 0, exit 1) maps the panel height through enterOffsetFn.
            androidx.compose.animation.EnterTransition enterTransition = androidx.compose.animation.EnterExitTransitionKt.slideInVertically(enterSpring, enterOffsetFn).plus(Transitions.fadeIn());
            // The exit slide takes its own remembered slot, even though it holds the same
            // PanelLambda variant as the enter slide, so the slot order stays fixed.
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new PanelLambda((byte) 10);
                composer.updateRememberedValue(exitOffset);
            }
            Function1 exitOffsetFn = (Function1) exitOffset;
            SpringSpec exitSpring = androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, 400.0f, converters.get(androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntOffset.Companion)));
            // slideOutVertically with exitOffsetFn, as the enter slide above.
            // showPanel drives the animated visibility. The content lambda receives the text,
            // status and bounds states so it can read them while it is shown.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(showPanel, null, enterTransition, androidx.compose.animation.EnterExitTransitionKt.slideOutVertically(exitSpring, exitOffsetFn).plus(Transitions.fadeOut()), null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-245872468, true, new ScreenLambda(textState, statusState, boundsState, (byte) 28), composer, 54), composer, 200064, 18);
            composer.endNode();
        } else {
            // Nothing changed and no forced recomposition, so the previous output is kept as is.
            composer.skipToGroupEnd();
        }
        // The restart scope keeps the original modifier and changed bits, so a later recomposition
        // of this scope calls drawSendPanel again with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeRestarter(modifier, changed, (byte) 5));
        }
    }
}
