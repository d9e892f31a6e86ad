/*
 * Draws one button or menu label chosen by a byte variant, with isOn picking between the two texts
 * each variant offers. All the work runs through the single method a, whose three untyped
 * arguments are cast per case. For every variant except 10 they are a yh8 scope, an ax3 composer
 * and an Integer of change flags; the text goes through EmojiComposables.EmojiText and the shared
 * unit j8a.a is returned. Variant 10 instead takes a Modifier4 and returns a Modifier4 built from
 * a value animated toward isOn.
 */
package unnamed;

/**
 * Both fields are final and set once, so an instance always draws the same text pair for its
 * variant. Callers must pass the argument types that variant casts to, or a ClassCastException
 * follows.
 */
public final class MenuItemContent2 implements dw3 {
    /**
     * Selects the branch in a: 0 through 11 have their own cases, and every other value, negatives
     * included, falls to the default Receive/Receiving… label.
     */
    public final byte variant;
    /**
     * Chooses which of a variant's two texts is shown; for example, variant 3 shows Publishing…
     * when true and Publish when false. Variant 8 draws rz7.a instead of text when true.
     */
    public final boolean isOn;

    public MenuItemContent2(byte b, boolean z) {
        this.variant = b;
        this.isOn = z;
    }

    @Override
    public final Object a(Object obj, Object composable, Object intVal) {
        // Starting modifier: variant 8 sizes it to 16, and variant 10 returns it either unchanged
        // or wrapped.
        Modifier4 modifier = Dimens2.n;
        j8a unit = j8a.a;
        switch (this.variant) {
            case 0: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                // getClass serves only as a null check, so a null scope throws
                // NullPointerException before anything is drawn.
                scope.getClass();
                // The gate passes the low bit of changed and whether changed & 0x11 differs from
                // 16. For example, changed 16 gives false, while 17 or 0 gives true. When R
                // returns false, only U is called and no text is emitted.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    EmojiComposables.EmojiText(this.isOn ? "Broadcasting…" : "Sweep", null, 0L, 0L, null, TextStyles.r, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The color is field e of the AnimationClock read through composer.j with
                    // ThemeStyles.surfaceStyle, and the size argument is UiUtils.packInt(15).
                    EmojiComposables.EmojiText(this.isOn ? "Edit" : "Preview", null,
                            ((AnimationClock) composer.j(ThemeStyles.surfaceStyle)).e, UiUtils.packInt(15), null,
                            TextStyles.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // This is the only case that fixes its color from ColorPalette2.c rather than
                    // reading it from the theme.
                    EmojiComposables.EmojiText(this.isOn ? "Discard Changes" : "Discard", null, ColorPalette2.c, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    EmojiComposables.EmojiText(this.isOn ? "Publishing…" : "Publish", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Variants 4 and 7 show the same Follow/Following texts; 4 passes
                    // UiUtils.packInt(13) where 7 leaves 0L.
                    EmojiComposables.EmojiText(this.isOn ? "Following" : "Follow", null, 0L, UiUtils.packInt(13), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    EmojiComposables.EmojiText(this.isOn ? "Opening…" : "Open", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    EmojiComposables.EmojiText(this.isOn ? "Blocked" : "Block", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 7: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    EmojiComposables.EmojiText(this.isOn ? "Following" : "Follow", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // When true, rz7.a is drawn on the modifier sized to 16, with 2.0F, and no
                    // text is drawn; Un-delete appears only when false. Each branch opens with its
                    // own b0 key and closes with p(false), so keep these calls paired.
                    if (this.isOn) {
                        composer.b0(477797541);
                        rz7.a(SizeModifiers.p(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.p(false);
                    } else {
                        composer.b0(477918658);
                        EmojiComposables.EmojiText("Un-delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 9: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Both texts use field b of the themed AnimationClock; isOn picks between two
                    // unrelated messages.
                    EmojiComposables.EmojiText(this.isOn ? "Show everyone's videos" : "Try again", null,
                            ((AnimationClock) composer.j(ThemeStyles.surfaceStyle)).b, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 10: {
                Modifier4 target = (Modifier4) obj;
                ax3 composer = (ax3) composable;
                ((Integer) intVal).getClass();
                target.getClass();
                composer.b0(-423181626);
                AnimationClock colors = (AnimationClock) composer.j(ThemeStyles.surfaceStyle);
                // The animated value moves toward 1 when isOn and toward 0 otherwise. ChatUi.K
                // receives 200 when turning on and 600 when turning off.
                ga9 state = mp.b(
                        this.isOn ? 1.0F : 0.0F,
                        ChatUi.K(this.isOn ? 200 : 600, 6, null),
                        "relayFocusOutline",
                        composer,
                        3072,
                        20);
                // Only an animated value of exactly 0 returns the modifier unchanged. Any other
                // value, even mid-animation, wraps it via SchedulerHolder.r with 2.0F,
                // Density2.b(12.0F) and a color built from that value and colors.a.
                if (((Number) state.getValue()).floatValue() != 0.0F) {
                    long baseColor = colors.a;
                    modifier = SchedulerHolder.r(
                            modifier, 2.0F, Color2.b(((Number) state.getValue()).floatValue(), baseColor), Density2.b(12.0F));
                }
                composer.p(false);
                return modifier;
            }
            case 11: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    EmojiComposables.EmojiText(this.isOn ? "Save and publish" : "Save on this device", null, 0L, 0L, null,
                            TextStyles.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                yh8 scope = (yh8) obj;
                ax3 composer = (ax3) composable;
                int changed = (Integer) intVal;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    EmojiComposables.EmojiText(this.isOn ? "Receiving…" : "Receive", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
