/*
 * Composable banner body, run with a box scope, a composer and change flags. It draws a gradient
 * backdrop tinted by a loaded color or a seed-derived one, an optional fading label, and two
 * scrims. Remembered slots hold a visibility flag that is reset when the label changes, a color
 * state that is reset when the url changes, and a color-loading effect keyed on url, context and
 * sessionId. They also hold the measure and click objects. The label's callback is the only code
 * here that gets the visibility flag, and that flag drives both the fade and the click handler.
 */
package unnamed;

import android.content.Context;

public final class BannerContent implements dw3 {
    public final String label;
    public final String url;
    public final long sessionId;
    public final String colorSeed;
    public final float height;
    public final ov3 onClick;

    public BannerContent(String label, String url, long sessionId, String colorSeed, float height, ov3 onClick) {
        this.label = label;
        this.url = url;
        this.sessionId = sessionId;
        this.colorSeed = colorSeed;
        this.height = height;
        this.onClick = onClick;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope2 = (BoxScope2) obj;
        ax composer = (ax) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxScope2.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxScope2) ? 4 : 2;
        }
        // composer.R decides whether the body runs at all. When it returns false, the else branch
        // calls composer.U and nothing is emitted.
        if (composer.R(intValue & 1, (intValue & 19) != 18)) {
            // The target is one third of boxScope2.c(), for example 150 when c() is 450, passed to
            // RelayUtils.r with the bounds 110 and 210, then animated under the label
            // "bannerHeight".
            ga9 heightState = AnimatedValues.a(RelayUtils.r(boxScope2.c() / 3.0f, 110.0f, 210.0f), null, "bannerHeight", composer, 384, 10);
            String label = this.label;
            boolean labelChanged = composer.f(label);
            Object visibleSlot = composer.O();
            ComposerEmptyMarker composerEmptyMarker = ComposerConstants.a;
            // A new label replaces the flag with false. Each label therefore starts hidden and
            // faded out until its own callback changes the flag.
            if (labelChanged || visibleSlot == composerEmptyMarker) {
                visibleSlot = LazyFactory.L(Boolean.FALSE);
                composer.l0(visibleSlot);
            }
            an6 mutableState = (an6) visibleSlot;
            // Animates toward 1.0 while the flag is true and toward 0.0 otherwise, using the spec
            // from ChatUi.K(300, 6, null).
            ga9 fadeState = AnimatedValues.b(((Boolean) mutableState.getValue()).booleanValue() ? 1.0f : 0.0f, ChatUi.K(300, 6, null), "bannerFade", composer, 3120, 20);
            Context context = (Context) composer.j(AndroidLocals.b);
            String url = this.url;
            boolean urlChanged = composer.f(url);
            Object colorSlot = composer.O();
            // The color state goes back to null whenever url changes, so the previous url's color
            // is not shown while the new one loads.
            if (urlChanged || colorSlot == composerEmptyMarker) {
                colorSlot = LazyFactory.L(null);
                composer.l0(colorSlot);
            }
            an6 mutableState2 = (an6) colorSlot;
            boolean keysChanged = composer.f(url) | composer.h(context) | composer.f(mutableState2);
            long sessionId = this.sessionId;
            boolean effectChanged = keysChanged | composer.e(sessionId);
            Object effectSlot = composer.O();
            // The effect is rebuilt when url, context, the color state or sessionId changes.
            // EffectUtils.o runs it keyed on url, and it writes its result into mutableState2.
            if (effectChanged || effectSlot == composerEmptyMarker) {
                effectSlot = new BannerColorEffect(url, context, sessionId, mutableState2, null);
                composer.l0(effectSlot);
            }
            EffectUtils.o((cw3) effectSlot, composer, url);
            Color2 color2 = (Color2) mutableState2.getValue();
            long baseColor;
            if (color2 != null) {
                baseColor = color2.a;
            } else {
                String colorSeed = this.colorSeed;
                // getClass() throws NullPointerException on a null seed, so a null colorSeed fails
                // here, but only while no loaded color is available.
                colorSeed.getClass();
                // Hue derived from the first character of the seed
                Character firstChar = TextHelpers.E0(colorSeed);
                baseColor = ComposerEmptyMarker.F((firstChar != null ? firstChar.charValue() : '\u00c8') % 360, 0.55f, 0.6f);
            }
            Dimens2 dimens2 = Dimens2.n;
            Modifier4 fillWidth = SizeModifiers.f(dimens2, 1.0f);
            float height = this.height;
            boolean measureChanged = composer.c(height) | composer.f(heightState);
            Object measureSlot = composer.O();
            // Combines the fixed height with the animated heightState and is rebuilt when either
            // of them changes.
            if (measureChanged || measureSlot == composerEmptyMarker) {
                measureSlot = new LayoutMeasureAction(height, heightState, (byte) 0);
                composer.l0(measureSlot);
            }
            Modifier4 measured = ComposeScreens.q(RelayHelpers.s(fillWidth, (dw3) measureSlot));
            Color2[] color2Arr = new Color2[2];
            color2Arr[0] = new Color2(Color2.b(0.9f, baseColor));
            color2Arr[1] = new Color2(Color2.b(0.35f, baseColor));
            // The gradient runs between two variants of baseColor made by Color2.b with 0.9 and
            // 0.35.
            Modifier4 background = BackgroundModifiers.e(measured, new GradientBrush(ListFactory.B(color2Arr), null, 0L, 9187343241974906880L), null, 0.0f, 6);
            // Starts as the bare dimens2 modifier. onClick is attached only when the label is both
            // visible and non-null.
            Modifier4 clickModifier = dimens2;
            if (((Boolean) mutableState.getValue()).booleanValue() && label != null) {
                // Each branch calls b0 with its own key and then p(false), so both paths make the
                // same paired calls.
                composer.b0(-1101328333);
                Object semanticsSlot = composer.O();
                if (semanticsSlot == composerEmptyMarker) {
                    semanticsSlot = new DispatchFunction4((byte) 9);
                    composer.l0(semanticsSlot);
                }
                Modifier4 semantics = PaddingModifiers.b(dimens2, false, (ov3) semanticsSlot);
                Object interactionSlot = composer.O();
                if (interactionSlot == composerEmptyMarker) {
                    interactionSlot = sr7.h(composer);
                }
                InteractionSourceRef interactionSourceRef = (InteractionSourceRef) interactionSlot;
                ChipOptions chipOptions = new ChipOptions(5);
                ov3 onClick = this.onClick;
                boolean clickChanged = composer.f(onClick) | composer.f(label);
                Object clickSlot = composer.O();
                if (clickChanged || clickSlot == composerEmptyMarker) {
                    // Holds onClick and label, so the click action is rebuilt whenever either of
                    // them changes.
                    clickSlot = new BoundCallback(onClick, label, (byte) 28);
                    composer.l0(clickSlot);
                }
                clickModifier = ListClearer.k(semantics, interactionSourceRef, null, false, null, chipOptions, (mv3) clickSlot, 12);
                composer.p(false);
            } else {
                composer.b0(-589702736);
                composer.p(false);
            }
            Modifier4 combined = background.A(clickModifier);
            IntrinsicMeasurePolicy measurePolicy = GlobeRenderer.c(MediaUploader.ALIGN_TOP_START, false);
            int compositeHash = Long.hashCode(composer.T);
            qi7 locals = composer.l();
            Modifier4 materialized = VaultScreenUtilsKt.M(composer, combined);
            ConstantsHolder.FALLBACK.getClass();
            // composer.S chooses between creating a node through k and reusing one through o0. The
            // BatchWorker.G calls then push the measure policy, locals, hash and modifier, and
            // p(true) at the end closes the node.
            composer.f0();
            if (composer.S) {
                composer.k(Dimens.f0);
            } else {
                composer.o0();
            }
            BatchWorker.G(MediaUploader.R, composer, measurePolicy);
            BatchWorker.G(MediaUploader.Q, composer, locals);
            BatchWorker.G(MediaUploader.S, composer, Integer.valueOf(compositeHash));
            BatchWorker.F(composer);
            BatchWorker.G(MediaUploader.P, composer, materialized);
            if (label != null) {
                composer.b0(2135353947);
                // The label fills the box and its opacity follows fadeState, so it stays invisible
                // until the callback sets the flag.
                Modifier4 faded = EffectUtils.G(SizeModifiers.d(dimens2, 1.0f), ((Number) fadeState.getValue()).floatValue());
                boolean visibleChanged = composer.f(mutableState);
                Object loadedSlot = composer.O();
                if (visibleChanged || loadedSlot == composerEmptyMarker) {
                    // Bound to mutableState, this callback is what turns on the fade and the click
                    // handler.
                    loadedSlot = new StateCallback(mutableState, (byte) 21);
                    composer.l0(loadedSlot);
                }
                NostrUiUtils.a(label, faded, (ov3) loadedSlot, null, TextColor.a, composer, 48, 6, 64376);
                composer.p(false);
            } else {
                composer.b0(2135649408);
                composer.p(false);
            }
            // The top scrim is a fixed height plus 56. For example, a height of 100 gives a top
            // strip of 156.
            Modifier4 topArea = SizeModifiers.h(SizeModifiers.f(dimens2, 1.0f), height + 56.0f);
            SfTransformer sfTransformer = SfTransformer.INSTANCE;
            Modifier4 apply = sfTransformer.apply(topArea, MediaUploader.ALIGN_TOP_CENTER);
            Color2[] color2Arr2 = new Color2[2];
            color2Arr2[0] = new Color2(Color2.b(0.45f, Color2.b));
            color2Arr2[1] = new Color2(Color2.l);
            GlobeRenderer.a(BackgroundModifiers.e(apply, DecayConfig.B(ListFactory.B(color2Arr2), 0.0f, 0.0f, 14), null, 0.0f, 6), composer, 0);
            // The bottom scrim follows the animated height. For example, an animated height of 200
            // gives a bottom strip of 90.
            Modifier4 apply2 = sfTransformer.apply(SizeModifiers.h(SizeModifiers.f(dimens2, 1.0f), ((DpValue) heightState.getValue()).n * 0.45f), MediaUploader.ALIGN_BOTTOM_CENTER);
            Color2[] color2Arr3 = new Color2[2];
            color2Arr3[0] = new Color2(Color2.l);
            color2Arr3[1] = new Color2(ColorPalette2.i());
            GlobeRenderer.a(BackgroundModifiers.e(apply2, DecayConfig.B(ListFactory.B(color2Arr3), 0.0f, 0.0f, 14), null, 0.0f, 6), composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        return j8a.a;
    }
}
