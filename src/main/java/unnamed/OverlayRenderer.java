package unnamed;

import java.util.List;

public final class OverlayRenderer implements dw3 {

    public final boolean expanded;
    public final g22 scrollState;
    public final DensityConverter density;
    public final boolean alignEnd;
    public final String title;
    public final List items;
    public final ov3 onClick;
    public final ov3 onLongClick;
    public OverlayRenderer(boolean expanded, g22 scrollState, DensityConverter density, boolean alignEnd, String title, List items, ov3 onClick, ov3 onLongClick) {
        this.expanded = expanded;
        this.scrollState = scrollState;
        this.density = density;
        this.alignEnd = alignEnd;
        this.title = title;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3) {
        sn0 boxScope = (sn0) p1;
        ax3 composer = (ax3) p2;
        int realValue = ((Integer) p3).intValue();
        int flags = 2;
        if ((realValue & 6) == 0) {
            int flag2 = 4;
            boolean zChanged = composer.f(boxScope);
            if (!zChanged) {
                flag2 = 2;
            }
            realValue = realValue | flag2;
        }
        int flag = realValue & 1;
        int flag3 = realValue & 19;
        if (composer.R(flag, flag3 != 18)) {
            ComposableDestination lambdaPopupProperties = DestinationFactory.createComposable(ChatUi.spacer(140, 6, null), flags);
            DialogDestination lambdaDialogProperties = DestinationFactory.createDialog(ChatUi.spacer(140, 6, null), 2);
            ComposableLambda4 composableLambdaComposable = ComposeUtils2.rememberCallbackHolder(1255712448, new RelayListContent(this.title, this.scrollState, (byte) 7), composer);
            boolean z = this.expanded;
            FloatUtils.showDialog(z, null, lambdaPopupProperties, lambdaDialogProperties, null, composableLambdaComposable, composer, 200064, 18);
            Object objRememberedValue = composer.O();
            ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
            if (objRememberedValue == composerEmptyMarker) {
                objRememberedValue = LazyFactory.mutableStateOf(new LongMath(0L));
                composer.l0(objRememberedValue);
            }
            final an6 popupContentSize = (an6) objRememberedValue;
            Bounds bounds = (Bounds) ((LazyValue2) this.scrollState.valueState).getValue();
            float fC = boxScope.c();
            float f = this.density.dpToPx(fC);
            float f2 = this.density.dpToPx(boxScope.b());
            float f3 = this.density.dpToPx(12.0f);
            final float f4 = f2 - (bounds.top - Float.intBitsToFloat((int) (((LongMath) popupContentSize.getValue()).packed & 4294967295L)));
            final float fMax = Math.max(f3, f4 + this.density.dpToPx(10.0f));
            final float fIntBitsToFloat = Float.intBitsToFloat((int) (bounds.getPackedSize() >> 32));
            boolean z3 = (fIntBitsToFloat - Float.intBitsToFloat((int) (((LongMath) popupContentSize.getValue()).packed >> 32))) > f / 2.0f;
            final float fMax2 = z3 ? Math.max(f3, f - (bounds.right - Float.intBitsToFloat((int) (((LongMath) popupContentSize.getValue()).packed >> 32)))) : Math.max(f3, bounds.left - Float.intBitsToFloat((int) (((LongMath) popupContentSize.getValue()).packed >> 32)));
            float packedFloats = this.alignEnd ? 0.5f : z3 ? 1.0f : 0.0f;
            final long j = DerivedStateKt.packFloats(packedFloats, 1.0f);

            TextStyleKey sfVariant = this.alignEnd ? AppKeys.VARIANT_CENTER : z3 ? AppKeys.VARIANT_END : AppKeys.VARIANT_START;
            final int i = this.alignEnd ? 0 : z3 ? -FloatUtils.roundToInt(fMax2) : FloatUtils.roundToInt(fMax2);
            sf6 mWeight = SizeModifiers.weight(Dimens2.instance, 1.0f);
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == composerEmptyMarker) {
                objRememberedValue2 = new StateReader(popupContentSize, (byte) 3);
                composer.l0(objRememberedValue2);
            }
            sf6 mWithDefaultHandler = AppHelpers2.withDefaultHandler(mWeight, (ov3) objRememberedValue2);
            boolean boxMeasurePolicy = false;
            final nr5 measurePolicyC = GlobeRenderer.measurePolicyFor(AppKeys.VARIANT_BOX, boxMeasurePolicy);
            int compositeKeyHash = Long.hashCode(composer.T);
            qi7 activeCompositionContext = composer.l();
            sf6 modifierRememberModifier = VaultScreenUtilsKt.rememberModifier(composer, mWithDefaultHandler);
            composer.f0();
            if (composer.S) {
                composer.k(ComposerCons.NODE_FACTORY);
            } else {
                composer.o0();
            }
            BatchWorker.updateIfChanged(AppKeys.SET_MEASURE_POLICY, composer, measurePolicyC);
            BatchWorker.updateIfChanged(AppKeys.VARIANT_16, composer, activeCompositionContext);
            Integer hashKey = compositeKeyHash;
            BatchWorker.updateIfChanged(AppKeys.VARIANT_18, composer, hashKey);
            BatchWorker.scheduleRecompose(composer);
            BatchWorker.updateIfChanged(AppKeys.VARIANT_15, composer, modifierRememberModifier);

            ComposableDestination scaledPopupProperties = OriginDestinations.composableFrom(j);
            DialogDestination scaledDialogProperties = OriginDestinations.dialogFrom(j);
            final sf6 offsetModifier = SfTransformer.INSTANCE.apply(Dimens2.instance, sfVariant);
            boolean offsetChanged = composer.d(i) | composer.c(fMax);
            Object offsetRememberedValue = composer.O();
            if (offsetChanged || offsetRememberedValue == composerEmptyMarker) {
                offsetRememberedValue = new OffsetFunction(i, fMax);
                composer.l0(offsetRememberedValue);
            }
            sf6 offsetMod = NotificationRowKt.offset(offsetModifier, (ov3) offsetRememberedValue);
            
            ComposableLambda4 bottomSheetContentLambda = ComposeUtils2.rememberCallbackHolder(166010362, new AppContentLambda(this.items, this.onClick, this.scrollState, this.onLongClick, (byte) 6), composer);

            FloatUtils.showDialog(z, offsetMod, scaledPopupProperties, scaledDialogProperties, null, bottomSheetContentLambda, composer, 196608, 16);

            composer.p(true);
        } else {
            composer.U();
        }
        return j8a.a;
    }
}
