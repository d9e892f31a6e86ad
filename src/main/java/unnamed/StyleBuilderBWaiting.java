/*
 * StyleBuilderB's kinds 0, 1 and 2 (measure policies) and 15 (a hand-built box), kept here unchanged
 * until the names they use are written: pr5/jr5/vf1 (MeasureScope, Measurable and the Constraints
 * value class, whose members Java can't call by these names), PlaceLambda, SizeLambda, ModelMapper
 * kind 17, and the layout internals of kind 15 (SharedValueCache, AppHelpers3, MediaUploader
 * variants). This file is listed in no build list.
 */
package unnamed;

final class StyleBuilderBWaiting {
    static Object invoke(byte kind, Object receiver, Object arg, Object keyProviderFactory) {
        EmptyDeleteResult emptyDeleteResult = EmptyDeleteResult.INSTANCE;
        j8a unit = j8a.a;
        boolean defaultValue = false;
        switch (kind) {
            case 0:
                pr5 measureScope = (pr5) receiver;
                jr5 measurable = (jr5) arg;
                vf1 constraints = (vf1) keyProviderFactory;
                // Computed once and used twice. Doubled, it goes to the ConstraintsFactory.offset
                // call and is subtracted from the reported width; undoubled, it goes into the
                // PlaceLambda.
                int px = measureScope.C0(10.0f);
                long constraintsValue = constraints.a;
                int doublePx = px * 2;
                // The child is measured against constraints offset by doublePx in the first
                // position only; the second position gets 0.
                AlignableLayout placeable = measurable.t(ConstraintsFactory.offset(doublePx, 0, constraintsValue));
                // The reported width is the measured clampedX minus doublePx, while the height
                // passes through unchanged. For example, if C0 gives 25 and the child measures 300
                // by 80, the result is 250 by 80. PlaceLambda receives px and tag 1.
                return measureScope.P(placeable.clampedX - doublePx, placeable.clampedY, emptyDeleteResult, new PlaceLambda(placeable, px, (byte) 1));
            case 1:
                pr5 measureScope2 = (pr5) receiver;
                jr5 measurable2 = (jr5) arg;
                vf1 constraints2 = (vf1) keyProviderFactory;
                int px2 = measureScope2.C0(10.0f);
                long constraintsValue2 = constraints2.a;
                int doublePx2 = px2 * 2;
                // Mirror of kind 0 on the other axis. The offset puts doublePx second, the height
                // is reduced instead of the width, and PlaceLambda gets tag 0. For example, px 25
                // and a 300 by 80 child report 300 by 30.
                AlignableLayout placeable2 = measurable2.t(ConstraintsFactory.offset(0, doublePx2, constraintsValue2));
                return measureScope2.P(placeable2.clampedX, placeable2.clampedY - doublePx2, emptyDeleteResult, new PlaceLambda(placeable2, px2, (byte) 0));
            case 2:
                pr5 measureScope3 = (pr5) receiver;
                // Measures with the incoming constraints value unchanged, so the child's size is
                // reported exactly as measured.
                AlignableLayout placeable3 = ((jr5) arg).t(((vf1) keyProviderFactory).a);
                // Unlike kinds 0 and 1, this goes through A0 rather than P. It adds a ModelMapper
                // tagged 17 and a SizeLambda tagged 2 that wraps the measured child.
                return measureScope3.A0(placeable3.clampedX, placeable3.clampedY, EmptyDeleteResult.INSTANCE, new ModelMapper((byte) 17), new SizeLambda(placeable3, (byte) 2));
            case 15:
                ((ContentScope) receiver).getClass();
                ax3 composer13 = (ax3) arg;
                // Same test as the other composable kinds, written without the redundant ternary.
                // Here the receiver is checked as ContentScope rather than ActionHandler4.
                if (composer13.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16)) {
                    // Passes the center alignment and MediaUploader.VERTICAL_BIAS_TOP through
                    // SharedValueCache.remember. The returned BoxFactory is written below under
                    // MediaUploader.SET_BLOCK.
                    BoxFactory remember = SharedValueCache.remember(Alignments.center, MediaUploader.VERTICAL_BIAS_TOP, composer13, 0);
                    // Hash of the composer's T field, later written as a boxed Integer under
                    // VARIANT_18.
                    int keyHash = Long.hashCode(composer13.T);
                    qi7 localMap = composer13.l();
                    // Modifier built from Dimens2.INSTANCE. It is written last, under VARIANT_15,
                    // after scheduleRecompose.
                    Modifier4 rememberModifier = VaultScreenUtilsKt.rememberModifier(composer13, Dimens2.INSTANCE);
                    ConstantsHolder.FALLBACK.getClass();
                    // f0 runs first. Then, if S is true, k receives Dimens.defaultKey; otherwise
                    // o0 is called. Both run before any of the updateIfChanged writes, an order to
                    // keep when editing this block.
                    composer13.f0();
                    if (composer13.S) {
                        composer13.k(Dimens.defaultKey);
                    } else {
                        composer13.o0();
                    }
                    // Each updateIfChanged pairs a MediaUploader key with one value captured
                    // above: the BoxFactory, the qi7 from l(), and the hash.
                    AppHelpers3.updateIfChanged(MediaUploader.SET_BLOCK, composer13, remember);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_16, composer13, localMap);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_18, composer13, Integer.valueOf(keyHash));
                    // scheduleRecompose sits between the third and fourth writes, so only the
                    // modifier is written after it.
                    AppHelpers3.scheduleRecompose(composer13);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_15, composer13, rememberModifier);
                    // The paragraph uses the primary color, packInt(14) fourth and packInt(20)
                    // eleventh, and a LinkStyle tagged 3. Its trailing 24582, 48 and 259050 differ
                    // from the simple labels and belong with this argument pattern.
                    Texts.text("Amber will handle all event signing. Your private key stays in Amber -- Nostr Vault never sees it.", null, ColorPalette2.primaryColor(), UiUtils.packInt(14), null, null, null, 0L, null, new LinkStyle(3), UiUtils.packInt(20), 0, false, 0, 0, null, composer13, 24582, 48, 259050);
                    // A 16.0f spacer on Dimens2.INSTANCE follows the paragraph, with true as its
                    // last argument.
                    StringUtils2.addSpacer(Dimens2.INSTANCE, 16.0f, composer13, true);
                } else {
                    // On this path none of the box setup above runs.
                    composer13.U();
                }
                return unit;
        }
        return unit;
    }
}
