/*
 * Holds a composable that draws a small tappable picture-in-picture chip, a lazily built and
 * cached vector icon, and a helper that title-cases one character. The composable checks once per
 * composition slot whether the device reports the picture-in-picture system feature, and draws
 * nothing if it does not. Otherwise it emits a box node with a translucent background that calls
 * onPip on click and shows an icon. Both paths register a restart lambda, so the composable can be
 * rerun with the same arguments.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public abstract class PictureInPictureUi {
    /**
     * Cache for getWhatshotIcon; null until the first call builds the vector.
     */
    public static ImageVector _whatshot;

    // Picture-in-picture chip (only shown when the OS supports it)
    public static final void PictureInPicture(Function0 onPip, Modifier4 modifier, Composer composer, int i) {
        onPip.getClass();
        composer.startRestartGroup(-587426244);
        // For onPip, 4 marks changed and 2 unchanged; for modifier, 32 marks changed and 16
        // unchanged.
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(onPip) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedModifier(modifier) ? 32 : 16;
        }
        // Example: with both parameters unchanged, dirty = 2 | 16 = 18, so (dirty & 19) == 18 and
        // the body may be skipped; any changed flag or bit 0 forces it to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            Object remembered = composer.rememberedValue();
            // The feature query runs only on first composition; later recompositions reuse the
            // remembered Boolean.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = Boolean.valueOf(context.getPackageManager().hasSystemFeature("android.software.picture_in_picture"));
                composer.updateRememberedValue(remembered);
            }
            boolean supported = ((Boolean) remembered).booleanValue();
            // Returning here still closes the restart group and registers a restart lambda (kind
            // 1), so the check can run again on recomposition.
            if (!supported) {
                ScopeListener unsupportedScope = composer.endRestartGroup();
                if (unsupportedScope != null) {
                    unsupportedScope.listener = new ContentRenderer2(onPip, modifier, i, (byte) 1);
                }
                return;
            }
            TextStyleKey labelColor = MediaUploader.textStyleKey;
            Modifier4 base = ComposeScreens.withPaddingModifier(SizeModifiers.withSizeDp(modifier, 30.0f), Density2.DEFAULT);
            // The background is the base color at 60 percent alpha, drawn in the shared shape
            // around a 30 dp box.
            long background = Color2.withAlpha(0.6f, Color2.baseColor);
            Shape shape = ChatUi.SHAPE;
            Modifier4 chipBackground = BackgroundModifiers.background(base, background, shape);
            // True when the caller flagged onPip as changed; the remembered click handler is then
            // rebuilt so it never calls a stale callback.
            boolean callbackChanged = (dirty & 14) == 4;
            Object onClick = composer.rememberedValue();
            if (callbackChanged || onClick == ComposerConstants.EMPTY) {
                onClick = new ScopeFlowSource(onPip, (byte) 11);
                composer.updateRememberedValue(onClick);
            }
            Modifier4 modifier2 = ListClearer.createChip(chipBackground, false, "Picture in picture", null, (Function0) onClick, 13);
            MeasurePolicy boxMeasurePolicy = GlobeRenderer.createPolicy(labelColor, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext localMap = composer.currentCompositionContext();
            Modifier4 modifier3 = VaultScreenUtilsKt.rememberModifier(composer, modifier2);
            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is reused and
            // only changed properties are updated below.
            if (composer.inserting) {
                composer.createNode(LayoutDrawer.CREATE_NODE);
            } else {
                composer.useNode();
            }
            BatchWorker.updateIfChanged(MediaUploader.VARIANT_17, composer, boxMeasurePolicy);
            BatchWorker.updateIfChanged(MediaUploader.VARIANT_16, composer, localMap);
            BatchWorker.updateIfChanged(MediaUploader.VARIANT_18, composer, Integer.valueOf(compositeKeyHash));
            BatchWorker.scheduleRecompose(composer);
            BatchWorker.updateIfChanged(MediaUploader.VARIANT_15, composer, modifier3);
            ImageVector imageVector = Icons.PICTURE_IN_PICTURE;
            long current = Color2.DEFAULT_TINT;
            IconPainting.drawVectorIcon(imageVector, "Picture in picture", SizeModifiers.withSizeDp(Dimens2.EMPTY_MODIFIER, 15.0f), current, composer, 3504, 0);
            // Closes the node opened by startReusableNode and must stay paired with it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeListener endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Kind 2 restarts the normal path with the same onPip, modifier and flags.
        ContentRenderer2 restartLambda = new ContentRenderer2(onPip, modifier, i, (byte) 2);
        endRestartGroup.listener = restartLambda;
    }

    public static final ImageVector getWhatshotIcon() {
        ImageVector imageVector = _whatshot;
        // Built on first use and kept in the static field, so later calls return the same
        // ImageVector.
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Whatshot", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidColorBrush brush = new SolidColorBrush(Color2.baseColor);
        PathBuilder path = PathFactory.startAt(13.5f, 0.67f);
        path.reflectiveCurveToRelative(0.74f, 2.65f, 0.74f, 4.8f);
        path.curveToRelative(0.0f, 2.06f, -1.35f, 3.73f, -3.41f, 3.73f);
        path.curveToRelative(-2.07f, 0.0f, -3.63f, -1.67f, -3.63f, -3.73f);
        path.lineToRelative(0.03f, -0.36f);
        path.curveTo(5.21f, 7.51f, 4.0f, 10.62f, 4.0f, 14.0f);
        path.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        path.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
        path.curveTo(20.0f, 8.61f, 17.41f, 3.8f, 13.5f, 0.67f);
        path.close();
        path.moveTo(11.71f, 19.0f);
        path.curveToRelative(-1.78f, 0.0f, -3.22f, -1.4f, -3.22f, -3.14f);
        path.curveToRelative(0.0f, -1.62f, 1.05f, -2.76f, 2.81f, -3.12f);
        path.curveToRelative(1.77f, -0.36f, 3.6f, -1.21f, 4.62f, -2.58f);
        path.curveToRelative(0.39f, 1.29f, 0.59f, 2.65f, 0.59f, 4.04f);
        path.curveToRelative(0.0f, 2.65f, -2.15f, 4.8f, -4.8f, 4.8f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector build = builder.build();
        _whatshot = build;
        return build;
    }

    /**
     * Example: 'a' uppercases to one char, so Character.toTitleCase gives "A"; 'ß' uppercases to
     * "SS" in Locale.ROOT, giving "S" + "s" = "Ss".
     */
    public static final String titlecase(char c) {
        String upperCase = String.valueOf(c).toUpperCase(Locale.ROOT);
        upperCase.getClass();
        if (upperCase.length() <= 1) {
            return String.valueOf(Character.toTitleCase(c));
        }
        // Character 329 keeps its whole uppercase string instead of having the tail lowercased.
        if (c != 329) {
            String substring = upperCase.substring(1);
            substring.getClass();
            String lowerCase = substring.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return upperCase.charAt(0) + lowerCase;
        }
        return upperCase;
    }
}
