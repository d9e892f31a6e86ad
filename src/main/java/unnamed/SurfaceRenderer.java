/*
 * Draws an expanded surface as a composable. It checks the height, keeps an animated colour
 * derived from the state's colours and builds a modifier chain for background drawing and pointer
 * handling. It then emits a box node and fills it through SurfaceContent.drawSurface with the
 * state's content, styles, shape, header and height. Every input comes from one ExpandedState.
 * Remembered values are read from the composer in a fixed order, so the sequence of remember
 * blocks must stay the same between compositions. At the end the restart group is closed, and any
 * returned handle gets a listener holding this, the state and the caller's flags.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SurfaceRenderer {
    /**
     * Shared instance; the class holds no other fields, so renderExpanded depends only on its
     * arguments and the composer.
     */
    public static final SurfaceRenderer INSTANCE = new SurfaceRenderer();

    public final void renderExpanded(final ExpandedState state, Composer composerImpl, final int i) {
        float expandedHeight = state.expandedHeight;
        composerImpl.startRestartGroup(2137486921);
        // Adds 4 when the composer reports the state changed and 2 otherwise; with i 0 that gives
        // 4 or 2, which both the skip check and the ZeroFloatSupplier key below read.
        int changedFlags = i | (composerImpl.changed(state) ? 4 : 2);
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            TextColors colors = state.colors;
            // A NaN or infinite height is logged, and the method returns before any remembered
            // value, node or group below is touched.
            if (Float.isNaN(expandedHeight) || Float.isInfinite(expandedHeight)) {
                CoroutineErrors.logError("The expandedHeight is expected to be specified and finite");
                return;
            }
            boolean zChanged = composerImpl.changed(colors) | composerImpl.changed((Object) null);
            Object objRememberedValue = composerImpl.rememberedValue();
            ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
            // Recreated on first composition or when the colours change; it wraps a
            // CacheUpdateTask built from the whole state, and its packed colour feeds the spring
            // animation below.
            if (zChanged || objRememberedValue == composerEmptyMarker) {
                objRememberedValue = StateKt.mutableStateOf(new CacheUpdateTask(state, (byte) 0));
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            State animatedColor = ColorAnimations.animateColorAsState(((Color2) ((State) objRememberedValue).getValue()).packed, FeedRunner.animationSpec(SpringPreset.DefaultEffects, composerImpl), null, composerImpl, 0, 12);
            ComposableLambda4 composableLambdaRememberCallbackHolder = ComposeUtils2.rememberCallbackHolder(-1658896622, new ComposableContent(state, (byte) 2), composerImpl);
            composerImpl.startReplaceableGroup(690108113);
            composerImpl.endGroup(false);
            Modifier4 modifierThen = state.modifier.then(Dimens2.COMPANION);
            boolean zChanged2 = composerImpl.changed(animatedColor);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == composerEmptyMarker) {
                // Keyed on the animated State object, not its value, so the changing colour reuses
                // this provider.
                objRememberedValue2 = new AnimatedColorProvider(animatedColor, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Modifier4 modifierDrawBehind = NotificationRowKt.drawBehind(modifierThen, (Function1) objRememberedValue2);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            // Remembered once with no key, so the same ByteConverter serves every later
            // composition, as does the NoOp handler below.
            if (objRememberedValue3 == composerEmptyMarker) {
                objRememberedValue3 = new ByteConverter((byte) 18);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Modifier4 modifierInterceptPointer = PaddingModifiers.interceptPointer(modifierDrawBehind, false, (Function1) objRememberedValue3);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == composerEmptyMarker) {
                objRememberedValue4 = PointerTapHandler.NoOp;
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Modifier4 modifierPointerInput = PointerInput.pointerInput(modifierInterceptPointer, Unit.INSTANCE, (PointerInputEventHandler) objRememberedValue4);
            IntrinsicMeasurePolicy intrinsicMeasurePolicyBoxMeasurePolicy = GlobeRenderer.boxMeasurePolicy(MediaUploader.ALIGN_TOP_START, false);
            int iCurrentCompositeKeyHash = NotificationRowKt.currentCompositeKeyHash(composerImpl);
            CompositionContext compositionContextBuildContext = composerImpl.buildContext();
            Modifier4 modifierRememberModifier = VaultScreenUtilsKt.rememberModifier(composerImpl, modifierPointerInput);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Dimens.FACTORY);
            } else {
                composerImpl.useNode();
            }
            AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composerImpl, intrinsicMeasurePolicyBoxMeasurePolicy);
            AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITION_CONTEXT, composerImpl, compositionContextBuildContext);
            CompositionKey compositionKey = MediaUploader.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on first insertion or when the stored value differs
            // from the current one.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                ExceptionsKt.setCompositeKeyHash(iCurrentCompositeKeyHash, composerImpl, iCurrentCompositeKeyHash, compositionKey);
            }
            AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composerImpl, modifierRememberModifier);
            Modifier4 modifierWithoutPaddingModifier = ComposeScreens.withoutPaddingModifier(AwaitAll.combine(Dimens2.COMPANION, state.padding));
            CompositionLocal compositionLocal = SurfaceContent.LOCAL_SURFACE;
            // Masks bits 1 to 3 of the flags. With i 0 and a changed state the value is 4, so a
            // new ZeroFloatSupplier is remembered, while an unchanged state gives 2 and keeps the
            // old one. With i 8 a changed state gives 12, which is not 4.
            boolean zChanged3 = (changedFlags & 14) == 4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue5 == composerEmptyMarker) {
                objRememberedValue5 = new ZeroFloatSupplier();
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            FloatSupplier floatSupplier = (FloatSupplier) objRememberedValue5;
            long j = colors.tertiary;
            long j2 = colors.background;
            long j3 = colors.surface;
            long j4 = colors.outline;
            Function2 function2 = state.content;
            TextStyle2 innerTextStyle = state.titleStyle;
            TextStyle2 outerTextStyle = state.bodyStyle;
            ShapeStyle shape = state.shape;
            ComposableLambda4 composableLambda4 = state.header;
            float f = state.expandedHeight;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (objRememberedValue6 == composerEmptyMarker) {
                objRememberedValue6 = new DefaultValueProvider((byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // Colours are read as tertiary, background, surface, outline but passed as tertiary,
            // background, outline, surface; keep that order if drawSurface's parameters move.
            SurfaceContent.drawSurface(modifierWithoutPaddingModifier, floatSupplier, j, j2, j4, j3, function2, innerTextStyle, outerTextStyle, (Function0) objRememberedValue6, shape, composableLambda4, composableLambdaRememberCallbackHolder, f, composerImpl, 0);
            // Closes the box node opened by startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ChildHandle childHandleEndRestartGroup = composerImpl.endRestartGroup();
        if (childHandleEndRestartGroup != null) {
            // Captures the caller's original i, not changedFlags, along with this and the state.
            childHandleEndRestartGroup.listener = new SwitchedLambda(this, state, i, (byte) 28);
        }
    }
}
