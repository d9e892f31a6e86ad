/*
 * Draws one button or menu label chosen by a byte variant, with isOn picking between the two texts
 * each variant offers. All the work runs through the single method a, whose three untyped
 * arguments are cast per case. For every variant except 10 they are a RowScope, a Composer
 * and an Integer of change flags; the text goes through Texts.text and the shared
 * Unit is returned. Variant 10 instead takes a Modifier and returns a Modifier built from
 * a value animated toward isOn.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Both fields are final and set once, so an instance always draws the same text pair for its
 * variant. Callers must pass the argument types that variant casts to, or a ClassCastException
 * follows.
 */
public final class MenuItemContent2 implements Function3 {
    /**
     * Selects the branch in a: 0 through 11 have their own cases, and every other value, negatives
     * included, falls to the default Receive/Receiving… label.
     */
    public final byte variant;
    /**
     * Chooses which of a variant's two texts is shown; for example, variant 3 shows Publishing…
     * when true and Publish when false. Variant 8 draws a circular progress indicator instead of text when true.
     */
    public final boolean isOn;

    public MenuItemContent2(byte b, boolean z) {
        this.variant = b;
        this.isOn = z;
    }

    @Override
    public final Object invoke(Object obj, Object composable, Object intVal) {
        // Starting modifier: variant 8 sizes it to 16, and variant 10 returns it either unchanged
        // or wrapped.
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                // getClass serves only as a null check, so a null scope throws
                // NullPointerException before anything is drawn.
                scope.getClass();
                // The gate passes the low bit of changed and whether changed & 0x11 differs from
                // 16. For example, changed 16 gives false, while 17 or 0 gives true. When R
                // returns false, only U is called and no text is emitted.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text(this.isOn ? "Broadcasting…" : "Sweep", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The color is the accent of the AppColors read from AppTheme.localColors,
                    // and the size argument is TextUnits.sp(15).
                    Texts.text(this.isOn ? "Edit" : "Preview", null,
                            ((AppColors) composer.consume(AppTheme.localColors)).accent, TextUnits.sp(15), null,
                            FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // This is the only case that fixes its color from ColorPalette2.c rather than
                    // reading it from the theme.
                    Texts.text(this.isOn ? "Discard Changes" : "Discard", null, AppColors.ERROR, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text(this.isOn ? "Publishing…" : "Publish", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Variants 4 and 7 show the same Follow/Following texts; 4 passes
                    // TextUnits.sp(13) where 7 leaves 0L.
                    Texts.text(this.isOn ? "Following" : "Follow", null, 0L, TextUnits.sp(13), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text(this.isOn ? "Opening…" : "Open", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text(this.isOn ? "Blocked" : "Block", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text(this.isOn ? "Following" : "Follow", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // When true, a circular progress indicator sized 16, stroke 2, is drawn and no
                    // text is drawn; Un-delete appears only when false. Each branch opens with its
                    // own group key and closes it, so keep these calls paired.
                    if (this.isOn) {
                        composer.startReplaceGroup(477797541);
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(477918658);
                        Texts.text("Un-delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Both texts use the theme's accent; isOn picks between two
                    // unrelated messages.
                    Texts.text(this.isOn ? "Show everyone's videos" : "Try again", null,
                            ((AppColors) composer.consume(AppTheme.localColors)).accent, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Modifier target = (Modifier) obj;
                Composer composer = (Composer) composable;
                ((Integer) intVal).getClass();
                target.getClass();
                composer.startReplaceGroup(-423181626);
                AppColors colors = (AppColors) composer.consume(AppTheme.localColors);
                // The animated value moves toward 1 when isOn and toward 0 otherwise. ChatUi.K
                // receives 200 when turning on and 600 when turning off.
                State state = AnimateAsStateKt.animateFloatAsState(
                        this.isOn ? 1.0F : 0.0F,
                        AnimationSpecKt.tween(this.isOn ? 200 : 600, 0, EasingKt.getFastOutSlowInEasing()),
                        0.0F,
                        "relayFocusOutline",
                        null,
                        composer,
                        3072,
                        20);
                // Only an animated value of exactly 0 returns the modifier unchanged. Any other
                // value, even mid-animation, wraps it in a border 2 wide with
                // a 12-rounded shape and the accent at that value as alpha (a border).
                if (((Number) state.getValue()).floatValue() != 0.0F) {
                    long baseColor = colors.accent;
                    modifier = Borders.border(
                            modifier, 2.0F, Colors.withAlpha(((Number) state.getValue()).floatValue(), baseColor), Shapes.rounded(12.0F));
                }
                composer.endReplaceGroup();
                return modifier;
            }
            case 11: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text(this.isOn ? "Save and publish" : "Save on this device", null, 0L, 0L, null,
                            FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text(this.isOn ? "Receiving…" : "Receive", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
