/*
 * Renders one small fixed piece of UI per instance, chosen by the byte given at construction: a
 * text label, a vector icon, a divider, nothing at all, or a padded box holding an icon, a spacer
 * and a label. The entry point i takes an ax3 and a boxed Integer. Every branch first asks the
 * ax3, through R, whether to emit its content, passing the integer's lowest bit and whether its
 * lowest two bits differ from 2. When R returns false the branch calls U instead. Every branch
 * returns the shared j8a.a value, so callers never get a per-case result.
 */
package unnamed;

/**
 * The classId byte fixes the branch for the instance's whole life, and there is no other state, so
 * one instance always draws the same thing.
 */
public final class LabelledActionLambda implements cw3 {
    /**
     * Any byte is accepted: values outside 0 to 28, negative ones included, reach the default
     * branch, which draws the same divider as cases 20, 27 and 28.
     */
    public final byte classId;

    public LabelledActionLambda(byte b) {
        this.classId = b;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Object obj3 = obj;
        // The cast and unboxing happen before the switch, so a null second argument throws
        // NullPointerException and a non-Integer one throws ClassCastException before any branch
        // runs; a first argument that is not an ax3 fails inside the chosen branch.
        int intValue = (Integer) obj2;
        byte b = this.classId;
        j8a unit = j8a.a;
        // z is never reassigned, so each "(intValue & 3) != 2 ? true : z" is just "(intValue & 3)
        // != 2": for intValue 2 R receives (0, false), for 3 it receives (1, true) and for 0 it
        // receives (0, true); bits above the lowest two are ignored.
        boolean z = false;
        // Only cases 13, 15 and 16 read dimens2, to size an icon or the box.
        Dimens2 dimens2 = Dimens2.DEFAULT;
        switch (b) {
            // Cases 0, 2 and 5 draw a plain label tinted with the onSurface color and leave the
            // remaining EmojiText settings at 0, null or false.
            case 0:
                ax3 composer = (ax3) obj3;
                if (composer.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Custom amount", null, ColorPalette2.onSurfaceColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.U();
                }
                return unit;
            // Unlike the other labels, case 1 also passes UiUtils.packInt(14) in the fourth
            // position and a different pair of trailing integers, and it tints with the
            // onBackground color.
            case 1:
                ax3 composer2 = (ax3) obj3;
                if (composer2.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("sats", null, ColorPalette2.onBackgroundColor(), UiUtils.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262122);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                ax3 composer3 = (ax3) obj3;
                if (composer3.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Add a comment (optional)", null, ColorPalette2.onSurfaceColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262138);
                } else {
                    composer3.U();
                }
                return unit;
            // Case 3 is a plain label like case 0 but takes the onBackground color.
            case 3:
                ax3 composer4 = (ax3) obj3;
                if (composer4.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Search names and messages", null, ColorPalette2.onBackgroundColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                } else {
                    composer4.U();
                }
                return unit;
            // Case 4 draws the by6.Y icon with no content description, tinted onBackground.
            case 4:
                ax3 composer5 = (ax3) obj3;
                if (composer5.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconsKt.drawVectorIcon(by6.Y, null, null, ColorPalette2.onBackgroundColor(), composer5, 48, 4);
                } else {
                    composer5.U();
                }
                return unit;
            case 5:
                ax3 composer6 = (ax3) obj3;
                if (composer6.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Message...", null, ColorPalette2.onSurfaceColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.U();
                }
                return unit;
            // Cases 6, 8, 9, 10 and 11 pass 0L where the other labels pass a color, along with a
            // different final integer; cases 9 and 11 render "Message" with identical arguments.
            case 6:
                ax3 composer7 = (ax3) obj3;
                if (composer7.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Paste Photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.U();
                }
                return unit;
            // Case 7 takes its icon from EmojiInputFilterWrapper.defaultIcon() with no description
            // and a 0L tint.
            case 7:
                ax3 composer8 = (ax3) obj3;
                if (composer8.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconsKt.drawVectorIcon(EmojiInputFilterWrapper.defaultIcon(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.U();
                }
                return unit;
            case 8:
                ax3 composer9 = (ax3) obj3;
                if (composer9.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Name or npub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.U();
                }
                return unit;
            case 9:
                ax3 composer10 = (ax3) obj3;
                if (composer10.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.U();
                }
                return unit;
            case 10:
                ax3 composer11 = (ax3) obj3;
                if (composer11.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Failed to Send", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.U();
                }
                return unit;
            case 11:
                ax3 composer12 = (ax3) obj3;
                if (composer12.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.U();
                }
                return unit;
            // Case 12 draws the by6.L icon with the description "Back" and a 0L tint.
            case 12:
                ax3 composer13 = (ax3) obj3;
                if (composer13.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconsKt.drawVectorIcon(by6.L, "Back", null, 0L, composer13, 48, 12);
                } else {
                    composer13.U();
                }
                return unit;
            // Case 13 draws by6.M at a size of 16 from dimens2, tinted with the surface color,
            // with the description "Remove image".
            case 13:
                ax3 composer14 = (ax3) obj3;
                if (composer14.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconsKt.drawVectorIcon(by6.M, "Remove image", SizeModifiers.iconSize(dimens2, 16), ColorPalette2.surfaceColor(), composer14, 432, 0);
                } else {
                    composer14.U();
                }
                return unit;
            // Case 14 emits nothing: when R is true it returns at once, and only the false path
            // calls U.
            case 14:
                ax3 composer15 = (ax3) obj3;
                if (!composer15.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    composer15.U();
                }
                return unit;
            // Case 15 builds a box sized from dimens2 and places an icon, a spacer and the "Vault"
            // label inside it.
            case 15:
                ax3 composer16 = (ax3) obj3;
                if (composer16.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VerticalBias verticalBias = MediaUploader.BIAS_CENTER;
                    o69 liftCache = FloatingRowLift.liftCache;
                    // The box modifier is boxSize 48 from dimens2, wrapped by paddingWithDefaults
                    // with 18, 0.0f and 2.
                    Modifier4 paddedModifier = PaddingFactory.paddingWithDefaults(SizeModifiers.boxSize(dimens2, 48), 18, 0.0f, 2);
                    // The alignment policy, the local scope from l(), the hash of T and the
                    // materialized modifier are all gathered before f0() and stored afterwards.
                    BoxMeasurePolicy rememberAlignment = LayoutDefaults.rememberAlignment(Alignments.defaultAlignment, verticalBias, composer16, 48);
                    // T is a long, so Long.hashCode folds it to the int that is stored under
                    // MediaUploader.hashKey.
                    int hashCode = Long.hashCode(composer16.T);
                    qi7 currentCompositionLocalScope = composer16.l();
                    Modifier4 materializedModifier = ModifierMaterializer.materialize(composer16, paddedModifier);
                    ConstantsHolder.FALLBACK.getClass();
                    composer16.f0();
                    // S decides between calling k with Dimens.defaultFlag and calling o0().
                    if (composer16.S) {
                        composer16.k(Dimens.defaultFlag);
                    } else {
                        composer16.o0();
                    }
                    // Four values go into separate MediaUploader keys in this order (layout,
                    // composition, hash, modifier), with scheduleRecompose called between the hash
                    // and the modifier.
                    AppHelpers3.updateIfChanged(MediaUploader.layoutKey, composer16, rememberAlignment);
                    AppHelpers3.updateIfChanged(MediaUploader.compositionKey, composer16, currentCompositionLocalScope);
                    AppHelpers3.updateIfChanged(MediaUploader.hashKey, composer16, Integer.valueOf(hashCode));
                    AppHelpers3.scheduleRecompose(composer16);
                    AppHelpers3.updateIfChanged(MediaUploader.modifierKey, composer16, materializedModifier);
                    // The children are an 18-unit icon, a 6-unit spacer and a 14-size "Vault"
                    // label in TextStyles.style, all using the surface color; they are emitted
                    // before the closing p(true).
                    IconsKt.drawVectorIcon(by6.S0, null, SizeModifiers.iconSize(dimens2, 18), ColorPalette2.surfaceColor(), composer16, 432, 0);
                    GlanceAppWidgetSupport.PlainBox(composer16, SizeModifiers.spacerSize(dimens2, 6));
                    VaultScreenUtilsKt.EmojiText("Vault", null, ColorPalette2.surfaceColor(), UiUtils.packInt(14), null, TextStyles.style, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 1597446, 0, 262058);
                    composer16.p(true);
                } else {
                    composer16.U();
                }
                return unit;
            // Case 16 draws the by6.M icon at size 28 in Color2.mutedColor with the description
            // "Close".
            case 16:
                ax3 composer17 = (ax3) obj3;
                if (composer17.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconsKt.drawVectorIcon(by6.M, "Close", SizeModifiers.iconSize(dimens2, 28), Color2.mutedColor, composer17, 3504, 0);
                } else {
                    composer17.U();
                }
                return unit;
            // Case 17 is the only label besides "Vault" that passes TextStyles.style, which is why
            // its trailing integers differ from the plain labels.
            case 17:
                ax3 composer18 = (ax3) obj3;
                if (composer18.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Delete this draft?", null, 0L, 0L, null, TextStyles.style, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 1572870, 0, 262078);
                } else {
                    composer18.U();
                }
                return unit;
            // Cases 18 and 19 emit the same sentence with the same arguments.
            case 18:
                ax3 composer19 = (ax3) obj3;
                if (composer19.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Deleted drafts are removed from your relay and can't be recovered.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.U();
                }
                return unit;
            case 19:
                ax3 composer20 = (ax3) obj3;
                if (composer20.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Deleted drafts are removed from your relay and can't be recovered.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.U();
                }
                return unit;
            // Cases 20, 27, 28 and the default all draw a divider with default sizes and the
            // onBackground color.
            case 20:
                ax3 composer21 = (ax3) obj3;
                if (composer21.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Dividers.divider.drawDivider(null, 0.0f, 0.0f, null, ColorPalette2.onBackgroundColor(), composer21, 196608, 15);
                } else {
                    composer21.U();
                }
                return unit;
            // Cases 21 and 22 are plain labels with the same argument pattern as case 6.
            case 21:
                ax3 composer22 = (ax3) obj3;
                if (composer22.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("People you follow", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.U();
                }
                return unit;
            case 22:
                ax3 composer23 = (ax3) obj3;
                if (composer23.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Everyone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.U();
                }
                return unit;
            case 23:
                ax3 composer24 = (ax3) obj3;
                if (composer24.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Paste an naddr or npub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.U();
                }
                return unit;
            // Case 24 draws the icon from NostrUiUtils.getMoreVertIcon() with the description "Set
            // options", tinted onBackground.
            case 24:
                ax3 composer25 = (ax3) obj3;
                if (composer25.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconsKt.drawVectorIcon(NostrUiUtils.getMoreVertIcon(), "Set options", null, ColorPalette2.onBackgroundColor(), composer25, 48, 4);
                } else {
                    composer25.U();
                }
                return unit;
            // Cases 25 and 26 are plain labels that differ only in their text.
            case 25:
                ax3 composer26 = (ax3) obj3;
                if (composer26.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Remove from my list", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.U();
                }
                return unit;
            case 26:
                ax3 composer27 = (ax3) obj3;
                if (composer27.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    VaultScreenUtilsKt.EmojiText("Add to my list", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.U();
                }
                return unit;
            case 27:
                ax3 composer28 = (ax3) obj3;
                if (composer28.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Dividers.divider.drawDivider(null, 0.0f, 0.0f, null, ColorPalette2.onBackgroundColor(), composer28, 196608, 15);
                } else {
                    composer28.U();
                }
                return unit;
            case 28:
                ax3 composer29 = (ax3) obj3;
                if (composer29.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Dividers.divider.drawDivider(null, 0.0f, 0.0f, null, ColorPalette2.onBackgroundColor(), composer29, 196608, 15);
                } else {
                    composer29.U();
                }
                return unit;
            default:
                ax3 composer30 = (ax3) obj3;
                if (composer30.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Dividers.divider.drawDivider(null, 0.0f, 0.0f, null, ColorPalette2.onBackgroundColor(), composer30, 196608, 15);
                } else {
                    composer30.U();
                }
                return unit;
        }
    }
}
