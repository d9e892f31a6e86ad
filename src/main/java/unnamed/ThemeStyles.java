/*
 * Wraps themed content. It resolves parameters against their defaults, updates the shared
 * ThemeState values for accent and light mode, and derives a color scheme, typography and
 * font-scaled density, then provides these with the style locals to the content. Each parameter's
 * change state is packed into the dirty int, which decides whether the body runs at all. A
 * ThemeRestart holding every argument is registered on the scope so the same call can be repeated
 * with identical inputs.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.List;

public abstract class ThemeStyles {
    /**
     * These composition locals receive values through provides(...) at the end of themedSurface, one argument
     * each, before being provided to the content.
     */
    public static final ProvidableCompositionLocal surfaceStyle = CompositionLocalKt.staticCompositionLocalOf(new ValueSupplier2((byte) 17));
    public static final ProvidableCompositionLocal contentStyle = CompositionLocalKt.staticCompositionLocalOf(new ValueSupplier2((byte) 18));
    public static final ProvidableCompositionLocal iconStyle = CompositionLocalKt.staticCompositionLocalOf(new ValueSupplier2((byte) 19));
    public static final ProvidableCompositionLocal borderStyle = CompositionLocalKt.staticCompositionLocalOf(new ProviderLambda((byte) 22));
    public static final ProvidableCompositionLocal backgroundStyle = CompositionLocalKt.staticCompositionLocalOf(new ProviderLambda((byte) 22));
    public static final ProvidableCompositionLocal overlayStyle = CompositionLocalKt.staticCompositionLocalOf(new ValueSupplier2((byte) 20));
    /**
     * Whether like buttons are hidden (NotificationRowKt's engagement row reads it with
     * composer.consume): false, so likes show, unless a screen provides true.
     */
    public static final ProvidableCompositionLocal LOCAL_LIKES_HIDDEN = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    public static final void themedSurface(ColorNameRegistry variant, float fontScale, boolean borderEnabled,
            boolean backgroundEnabled, ThemeOptions options, String themeMode, String accent, Function2 content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1434971897);
        // Each parameter owns a slot of bits in dirty. The slot takes its lower value (2, 16,
        // 128...) when the composer call returns false and its higher value (4, 32, 256...) when
        // it returns true. Both bits are set when the parameter is defaulted, and the caller's
        // changed bits are merged in.
        int dirty = ((defaults & 1) == 0 && composer.changed(variant == null ? -1 : variant.ordinal()) ? 4 : 2) | changed;
        int fontScaleDefault = defaults & 2;
        if (fontScaleDefault != 0) {
            dirty |= 0x30;
        } else {
            dirty |= composer.changed(fontScale) ? 32 : 16;
        }
        int borderDefault = defaults & 4;
        if (borderDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(borderEnabled) ? 256 : 128;
        }
        int backgroundDefault = defaults & 8;
        if (backgroundDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(backgroundEnabled) ? 2048 : 1024;
        }
        ThemeOptions currentOptions = options;
        if ((defaults & 0x10) == 0) {
            dirty |= composer.changed(options) ? 16384 : 8192;
        } else {
            // A defaulted options argument gets only the lower bit, unlike the other defaulted
            // slots, which get both.
            dirty |= 8192;
        }
        int themeModeDefault = defaults & 0x20;
        String currentThemeMode = themeMode;
        if (themeModeDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changed(themeMode) ? 131072 : 65536;
        }
        int accentDefault = defaults & 0x40;
        String currentAccent = accent;
        if (accentDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(accent) ? 1048576 : 524288;
        }
        ColorNameRegistry currentVariant;
        // The body runs unless bit 0 permits skipping and every slot carries only its lower bit. A
        // skipped call just calls U and reuses the incoming variant.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            composer.startDefaults();
            // On this path arguments are taken as given and defaults are not re-applied; only the
            // variant and options slots are cleared when they were defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                currentVariant = variant;
            } else {
                // Substitutes a default for every parameter whose defaults bit is set: the DEFAULT
                // variant, scale 1.0, border and background off, a new ThemeOptions, and no theme
                // mode or accent.
                if ((defaults & 1) != 0) {
                    ColorNameRegistry.Companion.getClass();
                    currentVariant = ColorNameRegistry.DEFAULT;
                    dirty &= ~0xe;
                } else {
                    currentVariant = variant;
                }
                if (fontScaleDefault != 0) {
                    fontScale = 1.0F;
                }
                if (borderDefault != 0) {
                    borderEnabled = false;
                }
                if (backgroundDefault != 0) {
                    backgroundEnabled = false;
                }
                if ((defaults & 0x10) != 0) {
                    currentOptions = new ThemeOptions(5);
                    dirty &= ~0xe000;
                }
                if (themeModeDefault != 0) {
                    // With no theme mode the whole light/dark block below is skipped, and
                    // ThemeState keeps whatever it held before.
                    currentThemeMode = null;
                }
                if (accentDefault != 0) {
                    currentAccent = null;
                }
            }
            composer.endDefaults();
            // A null accent leaves the stored accent untouched; otherwise the shared state is
            // written only when it differs.
            if (currentAccent != null) {
                MutableState accentState = ThemeState.accentName;
                if (!Intrinsics.areEqual((String) accentState.getValue(), currentAccent)) {
                    accentState.setValue(currentAccent);
                }
            }
            // Masks the configuration's night-mode bits and compares them with the night-yes
            // value, giving true when the system is dark.
            boolean systemDark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
            Object empty = Composer.Companion.getEmpty();
            if (currentThemeMode != null) {
                composer.startReplaceGroup(-1437608064);
                MutableState lightColorsState = ThemeState.lightColors;
                // "light" always, "system" only while the device is not in night mode
                boolean isLight = currentThemeMode.equals("light") || currentThemeMode.equals("system") && !systemDark;
                MutableState isLightState = ThemeState.isLight;
                if (((Boolean) isLightState.getValue()).booleanValue() != isLight) {
                    isLightState.setValue(isLight);
                }
                // Light colors need a light mode, no active suppression and zero light blockers.
                // For example, theme "system" in daytime with one blocker still yields dark
                // colors.
                boolean useLight = isLight && !((Boolean) ThemeState.lightSuppressed.getValue())
                        && ThemeState.lightBlockers.getIntValue() == 0;
                if (ThemeState.isLightColors() != useLight) {
                    ThemeState.lightColors.setValue(useLight);
                }
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                // The view effect is registered only outside edit mode and rebuilt when the view
                // or the light decision changes; both branches still close their group.
                if (!view.isInEditMode()) {
                    composer.startReplaceGroup(-1437177722);
                    boolean effectChanged = composer.changedInstance(view) | composer.changed(useLight);
                    Object viewEffect = composer.rememberedValue();
                    if (effectChanged || viewEffect == empty) {
                        viewEffect = new ViewAction(view, useLight, (byte) 5);
                        composer.updateRememberedValue(viewEffect);
                    }
                    EffectsKt.SideEffect((Function0) viewEffect, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1436850021);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1436844069);
                composer.endReplaceGroup();
            }
            // Reads the light flag back from ThemeState rather than using useLight, so with a null
            // theme mode the previously stored value chooses the palette.
            boolean lightColors = ThemeState.isLightColors();
            List themes = AccentThemes.all;
            AccentPalette palette = AccentThemes.resolve((String) ThemeState.accentName.getValue(), lightColors).palette;
            ColorScheme baseScheme;
            // Dark mode builds its base scheme from g31 constants, while light mode takes r31.d().
            // Either way, only fields not overridden below come from the base.
            if (lightColors) {
                baseScheme = r31.d();
            } else {
                baseScheme = ThemeSchemes.dark();
            }
            // The accent palette supplies primary, secondary and their containers, and AppColors
            // supplies the on-accent, background, surface, text, error and outline entries. Every
            // other entry is copied from the base scheme.
            ColorScheme colorScheme = ThemeSchemes.accented(baseScheme, palette.primary, AppColors.onAccent(),
                    palette.primaryContainer, AppColors.onAccent(), palette.secondary, AppColors.onAccent(),
                    palette.secondaryContainer, palette.primary, palette.secondary, AppColors.onAccent(),
                    AppColors.background(), AppColors.primaryText(), AppColors.secondaryText(),
                    AppColors.primaryText(), AppColors.surfaceVariant(), AppColors.secondaryText(),
                    AppColors.ERROR, DrawHelpers.WHITE, AppColors.outline(), AppColors.dividerColor());
            FontWeight primaryWeight = FontWeight.Companion.getNormal();
            FontWeight secondaryWeight = FontWeight.Companion.getBold();
            // Eleven text styles, from size 34 down to 11, each with its own line height and the
            // same last argument; only the fifth uses FontWeight.Companion.getSemiBold().
            Typography typography = ThemeSchemes.typography(ThemeSchemes.textStyle(TextUnits.sp(34), primaryWeight, TextUnits.sp(41)),
                    ThemeSchemes.textStyle(TextUnits.sp(28), secondaryWeight, TextUnits.sp(34)),
                    ThemeSchemes.textStyle(TextUnits.sp(22), secondaryWeight, TextUnits.sp(28)),
                    ThemeSchemes.textStyle(TextUnits.sp(20), primaryWeight, TextUnits.sp(25)),
                    ThemeSchemes.textStyle(TextUnits.sp(17), FontWeight.Companion.getSemiBold(), TextUnits.sp(22)),
                    ThemeSchemes.textStyle(TextUnits.sp(17), primaryWeight, TextUnits.sp(22)),
                    ThemeSchemes.textStyle(TextUnits.sp(16), primaryWeight, TextUnits.sp(21)),
                    ThemeSchemes.textStyle(TextUnits.sp(15), primaryWeight, TextUnits.sp(20)),
                    ThemeSchemes.textStyle(TextUnits.sp(13), primaryWeight, TextUnits.sp(18)),
                    ThemeSchemes.textStyle(TextUnits.sp(12), primaryWeight, TextUnits.sp(16)),
                    ThemeSchemes.textStyle(TextUnits.sp(11), primaryWeight, TextUnits.sp(13)));
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            // The scaled density is rebuilt when the density local changes or the fontScale slot
            // holds its higher value 32; otherwise the remembered one is reused.
            boolean densityChanged = composer.changed(density) | ((dirty & 0x70) == 32);
            Object remembered = composer.rememberedValue();
            if (densityChanged || remembered == empty) {
                float baseDensity = density.getDensity();
                float systemScale = density.getFontScale();
                // A non-finite or non-positive system scale falls back to 1.0, as does a
                // non-finite user scale.
                float safeScale = !(Math.abs(systemScale) <= Float.MAX_VALUE) || !(systemScale > 0.0F) ? 1.0F
                        : systemScale;
                // user font scale is clamped to 0.5..2 and applied on top of the system scale
                float userScale = Math.abs(fontScale) <= Float.MAX_VALUE ? RangesKt.coerceIn(fontScale, 0.5F, 2.0F) : 1.0F;
                // Worked example: system scale 1.2 with fontScale 3, which clamps to 2, gives 2.4;
                // fontScale 0.25 clamps to 0.5 and gives 0.6.
                remembered = DensityKt.Density(baseDensity, safeScale * userScale);
                composer.updateRememberedValue(remembered);
            }
            ProvidedValue[] provided = new ProvidedValue[7];
            Density scaledDensity = (Density) remembered;
            provided[0] = ThemeStyles.surfaceStyle.provides(palette);
            provided[1] = ThemeStyles.contentStyle.provides(currentVariant);
            provided[2] = ThemeStyles.iconStyle.provides(fontScale);
            provided[3] = ThemeStyles.borderStyle.provides(borderEnabled);
            provided[4] = ThemeStyles.backgroundStyle.provides(backgroundEnabled);
            provided[5] = ThemeStyles.overlayStyle.provides(currentOptions);
            // The last provided value replaces the density local with the scaled one, so content
            // below sees the adjusted font scale.
            provided[6] = densityLocal.provides(scaledDensity);
            CompositionLocalKt.CompositionLocalProvider(provided, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1886184519, true, new ThemeContent(colorScheme, typography, content, (byte) 0), composer, 54),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
            currentVariant = variant;
        }
        // The restart captures the resolved values, so a re-run starts from them, but it keeps the
        // original changed and defaults masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRestart(currentVariant, fontScale, borderEnabled, backgroundEnabled, currentOptions,
                    currentThemeMode, currentAccent, content, changed, defaults));
        }
    }

}
