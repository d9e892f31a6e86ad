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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

import java.util.List;

public abstract class ThemeStyles {
    /**
     * These al2 instances receive values through a(...) at the end of themedSurface, one argument
     * each, before being provided to the content.
     */
    public static final al2 surfaceStyle = new al2(new ValueSupplier2((byte) 17), (byte) 1);
    public static final al2 contentStyle = new al2(new ValueSupplier2((byte) 18), (byte) 1);
    public static final al2 iconStyle = new al2(new ValueSupplier2((byte) 19), (byte) 1);
    public static final al2 borderStyle = new al2(new ProviderLambda((byte) 22), (byte) 1);
    public static final al2 backgroundStyle = new al2(new ProviderLambda((byte) 22), (byte) 1);
    public static final al2 overlayStyle = new al2(new ValueSupplier2((byte) 20), (byte) 1);

    public static final void themedSurface(ColorNameRegistry variant, float fontScale, boolean borderEnabled,
            boolean backgroundEnabled, ThemeOptions options, String themeMode, String accent, AppHelpers content,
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
            composer.W();
            // On this path arguments are taken as given and defaults are not re-applied; only the
            // variant and options slots are cleared when they were defaulted.
            if ((changed & 1) != 0 && !composer.A()) {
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
            composer.q();
            // A null accent leaves the stored accent untouched; otherwise the shared state is
            // written only when it differs.
            if (currentAccent != null) {
                ve7 accentState = ThemeState.accentName;
                if (!lr4.S((String) accentState.getValue(), currentAccent)) {
                    accentState.setValue(currentAccent);
                }
            }
            // Masks the configuration's night-mode bits and compares them with the night-yes
            // value, giving true when the system is dark.
            boolean systemDark = (((Configuration) composer.consume(hk.a)).uiMode & 0x30) == 32;
            ComposerEmptyMarker empty = Composer.Companion.getEmpty();
            if (currentThemeMode != null) {
                composer.startReplaceGroup(-1437608064);
                ve7 lightColorsState = ThemeState.lightColors;
                // "light" always, "system" only while the device is not in night mode
                boolean isLight = currentThemeMode.equals("light") || currentThemeMode.equals("system") && !systemDark;
                ve7 isLightState = ThemeState.isLight;
                if (((Boolean) isLightState.getValue()).booleanValue() != isLight) {
                    isLightState.setValue(isLight);
                }
                // Light colors need a light mode, no active suppression and zero light blockers.
                // For example, theme "system" in daytime with one blocker still yields dark
                // colors.
                boolean useLight = isLight && !((Boolean) ThemeState.lightSuppressed.getValue())
                        && ThemeState.lightBlockers.f() == 0;
                if (ThemeState.isLightColors() != useLight) {
                    ThemeState.lightColors.setValue(useLight);
                }
                View view = (View) composer.consume(hk.f);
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
                    q08.u((Function0) viewEffect, composer);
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
            p31 baseScheme;
            // Dark mode builds its base scheme from g31 constants, while light mode takes r31.d().
            // Either way, only fields not overridden below come from the base.
            if (lightColors) {
                baseScheme = r31.d();
            } else {
                al2 schemeLocal = r31.a;
                baseScheme = new p31(g31.z, g31.j, g31.A, g31.k, g31.e, g31.E, g31.n, g31.F, g31.o, g31.R, g31.t,
                        g31.S, g31.u, g31.a, g31.g, g31.I, g31.r, g31.Q, g31.s, g31.z, g31.f, g31.d, g31.b, g31.h,
                        g31.c, g31.i, g31.x, g31.y, g31.D, g31.J, g31.P, g31.K, g31.L, g31.M, g31.N, g31.O, g31.B,
                        g31.C, g31.l, g31.m, g31.G, g31.H, g31.p, g31.q, g31.T, g31.U, g31.v, g31.w);
            }
            // The accent palette supplies primary, secondary and their containers, and AppColors
            // supplies the on-accent, background, surface, text, error and outline entries. Every
            // other entry is copied from the base scheme.
            p31 colorScheme = new p31(palette.primary, AppColors.onAccent(), palette.primaryContainer,
                    AppColors.onAccent(), baseScheme.e, palette.secondary, AppColors.onAccent(),
                    palette.secondaryContainer, palette.primary, palette.secondary, AppColors.onAccent(),
                    baseScheme.l, baseScheme.m, AppColors.background(), AppColors.textPrimary(), AppColors.surface(),
                    AppColors.textPrimary(), AppColors.surfaceVariant(), AppColors.textSecondary(), baseScheme.t,
                    baseScheme.u, baseScheme.v, AppColors.error, f31.e, baseScheme.y, baseScheme.z,
                    AppColors.outline(), AppColors.outlineVariant(), baseScheme.C, baseScheme.D, baseScheme.E,
                    baseScheme.F, baseScheme.G, baseScheme.H, baseScheme.I, baseScheme.J, baseScheme.K, baseScheme.L,
                    baseScheme.M, baseScheme.N, baseScheme.O, baseScheme.P, baseScheme.Q, baseScheme.R, baseScheme.S,
                    baseScheme.T, baseScheme.U, baseScheme.V);
            FontWeight primaryWeight = FontWeight.Companion.getNormal();
            FontWeight secondaryWeight = FontWeight.Companion.getBold();
            // Eleven text styles, from size 34 down to 11, each with its own line height and the
            // same last argument; only the fifth uses FontWeight.Companion.getSemiBold().
            p6a typography = new p6a(new TextStyle(0L, TextUnits.sp(34), primaryWeight, 0L, 0, 0, TextUnits.sp(41), 16646137),
                    new TextStyle(0L, TextUnits.sp(28), secondaryWeight, 0L, 0, 0, TextUnits.sp(34), 16646137),
                    new TextStyle(0L, TextUnits.sp(22), secondaryWeight, 0L, 0, 0, TextUnits.sp(28), 16646137),
                    new TextStyle(0L, TextUnits.sp(20), primaryWeight, 0L, 0, 0, TextUnits.sp(25), 16646137),
                    new TextStyle(0L, TextUnits.sp(17), FontWeight.Companion.getSemiBold(), 0L, 0, 0, TextUnits.sp(22), 16646137),
                    new TextStyle(0L, TextUnits.sp(17), primaryWeight, 0L, 0, 0, TextUnits.sp(22), 16646137),
                    new TextStyle(0L, TextUnits.sp(16), primaryWeight, 0L, 0, 0, TextUnits.sp(21), 16646137),
                    new TextStyle(0L, TextUnits.sp(15), primaryWeight, 0L, 0, 0, TextUnits.sp(20), 16646137),
                    new TextStyle(0L, TextUnits.sp(13), primaryWeight, 0L, 0, 0, TextUnits.sp(18), 16646137),
                    new TextStyle(0L, TextUnits.sp(12), primaryWeight, 0L, 0, 0, TextUnits.sp(16), 16646137),
                    new TextStyle(0L, TextUnits.sp(11), primaryWeight, 0L, 0, 0, TextUnits.sp(13), 16646137), 12294);
            al2 densityLocal = xc1.h;
            ma2 density = (ma2) composer.consume(densityLocal);
            // The scaled density is rebuilt when the density local changes or the fontScale slot
            // holds its higher value 32; otherwise the remembered one is reused.
            boolean densityChanged = composer.changed(density) | ((dirty & 0x70) == 32);
            Object remembered = composer.rememberedValue();
            if (densityChanged || remembered == empty) {
                float baseDensity = density.b();
                float systemScale = density.e0();
                // A non-finite or non-positive system scale falls back to 1.0, as does a
                // non-finite user scale.
                float safeScale = !(Math.abs(systemScale) <= Float.MAX_VALUE) || !(systemScale > 0.0F) ? 1.0F
                        : systemScale;
                // user font scale is clamped to 0.5..2 and applied on top of the system scale
                float userScale = Math.abs(fontScale) <= Float.MAX_VALUE ? cd3.r(fontScale, 0.5F, 2.0F) : 1.0F;
                // Worked example: system scale 1.2 with fontScale 3, which clamps to 2, gives 2.4;
                // fontScale 0.25 clamps to 0.5 and gives 0.6.
                remembered = new pa2(baseDensity, safeScale * userScale);
                composer.updateRememberedValue(remembered);
            }
            a18[] provided = new a18[7];
            ma2 scaledDensity = (ma2) remembered;
            provided[0] = ThemeStyles.surfaceStyle.a(palette);
            provided[1] = ThemeStyles.contentStyle.a(currentVariant);
            provided[2] = ThemeStyles.iconStyle.a(fontScale);
            provided[3] = ThemeStyles.borderStyle.a(borderEnabled);
            provided[4] = ThemeStyles.backgroundStyle.a(backgroundEnabled);
            provided[5] = ThemeStyles.overlayStyle.a(currentOptions);
            // The last provided value replaces the density local with the scaled one, so content
            // below sees the adjusted font scale.
            provided[6] = densityLocal.a(scaledDensity);
            z20.c(provided, ComposableLambdaKt.rememberComposableLambda(1886184519, true, new ThemeContent(colorScheme, typography, content, (byte) 0), composer, 54),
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
