/*
 * Draws one of many small fixed pieces of screen content into the composer passed to i, picking
 * the piece by the byte given at construction. Each call casts its first argument to ax3 and its
 * second to Integer. It asks R whether to emit, using bit 0 of that integer and whether its low
 * two bits equal 2. It then draws an icon, a text label or a small icon-and-text row, or calls U
 * instead. Because variant is final, one instance always draws the same content, and every call
 * returns j8a.a whatever happens.
 */
package unnamed;

/**
 * Holds no state other than variant, so one instance can serve every call of i for the same
 * content.
 */
public final class BackupScreenContent implements cw3 {
    /**
     * Selects the branch in i. Values 0 to 28 each have their own case, and every other byte
     * value, including negative ones, falls to the default Import Key label.
     */
    public final byte variant;

    public BackupScreenContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object i(Object composerObject, Object changedObject) {
        Integer num = (Integer) changedObject;
        // Every branch repeats the same gate before emitting. For num 3, bit 0 is 1 and 3 & 3 is
        // 3, so R gets (1, true). For num 2 it gets (0, false). For num 6 the low bits are again
        // 2, so it also gets (0, false).
        switch (this.variant) {
            case 0:
                ax3 composer = (ax3) composerObject;
                if (composer.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Variant 0 and variant 12 draw the same Back icon with ColorPalette2.c(), but
                    // at sizes 24 and 25; editing one does not change the other.
                    IconPainting.drawVectorIcon(by6.L, "Back", SizeModifiers.p(Dimens2.n, 24.0f), ColorPalette2.c(), composer, 432, 0);
                    break;
                } else {
                    // When R returns false, nothing is drawn for this variant and U is called
                    // instead, the same fallback every branch uses.
                    composer.U();
                    break;
                }
            case 1:
                ax3 composer2 = (ax3) composerObject;
                if (composer2.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Following Backup", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    composer2.U();
                    break;
                }
            case 2:
                ax3 composer3 = (ax3) composerObject;
                if (composer3.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Variants 2, 4 and 16 make identical calls that pass null and 0L for size and
                    // tint, unlike variants 0 and 12, which pass an explicit size and color.
                    IconPainting.drawVectorIcon(by6.L, "Back", null, 0L, composer3, 48, 12);
                    break;
                } else {
                    composer3.U();
                    break;
                }
            case 3:
                ax3 composer4 = (ax3) composerObject;
                if (composer4.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Variant 3 here and variant 20 below share the 18 size and the
                    // ColorPalette2.f() tint, and differ only in icon and description.
                    IconPainting.drawVectorIcon(by6.p0, "Delete", SizeModifiers.p(Dimens2.n, 18.0f), ColorPalette2.f(), composer4, 432, 0);
                    break;
                } else {
                    composer4.U();
                    break;
                }
            case 4:
                ax3 composer5 = (ax3) composerObject;
                if (composer5.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    IconPainting.drawVectorIcon(by6.L, "Back", null, 0L, composer5, 48, 12);
                    break;
                } else {
                    composer5.U();
                    break;
                }
            case 5:
                ax3 composer6 = (ax3) composerObject;
                if (composer6.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // The only badge in this class; it takes its color directly from
                    // ColorPalette2.a rather than from a call.
                    FeedUiKt.renderBadge("New", ColorPalette2.a, composer6, 6);
                    break;
                } else {
                    composer6.U();
                    break;
                }
            case 6:
                ax3 composer7 = (ax3) composerObject;
                if (composer7.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Restore Contact List?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                    break;
                } else {
                    composer7.U();
                    break;
                }
            case 7:
                ax3 composer8 = (ax3) composerObject;
                if (composer8.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Close uses Color2.e with no size modifier, while the Copy link icon in
                    // variant 8 uses the same color at size 18.
                    IconPainting.drawVectorIcon(by6.M, "Close", null, Color2.e, composer8, 3120, 4);
                    break;
                } else {
                    composer8.U();
                    break;
                }
            case 8:
                ax3 composer9 = (ax3) composerObject;
                if (composer9.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    IconPainting.drawVectorIcon(by6.J, "Copy link", SizeModifiers.p(Dimens2.n, 18.0f), Color2.e, composer9, 3504, 0);
                    break;
                } else {
                    composer9.U();
                    break;
                }
            case 9:
                ax3 composer10 = (ax3) composerObject;
                if (composer10.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Search GIFs, then press search", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.U();
                    break;
                }
            case 10:
                ax3 composer11 = (ax3) composerObject;
                if (composer11.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // The search icon is fetched through MacCodec.getSearchIcon on every call, and
                    // its description is null, unlike the other icons, which pass a label string.
                    IconPainting.drawVectorIcon(MacCodec.getSearchIcon(), null, null, 0L, composer11, 48, 12);
                    break;
                } else {
                    composer11.U();
                    break;
                }
            case 11:
                if (!((ax3) composerObject).R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    ((ax3) composerObject).U();
                    break;
                }
                break;
            case 12:
                ax3 composer12 = (ax3) composerObject;
                if (composer12.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    IconPainting.drawVectorIcon(by6.L, "Back", SizeModifiers.p(Dimens2.n, 25.0f), ColorPalette2.c(), composer12, 432, 0);
                    break;
                } else {
                    composer12.U();
                    break;
                }
            case 13:
                ax3 composer13 = (ax3) composerObject;
                if (composer13.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Variants 13 and 14 show the same text, as do 21 and 24, and 23, 25 and 26;
                    // each is a separate case, so a text change must be made in every copy that
                    // should change.
                    EmojiComposables.EmojiText("Couldn't save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                    break;
                } else {
                    composer13.U();
                    break;
                }
            case 14:
                ax3 composer14 = (ax3) composerObject;
                if (composer14.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Couldn't save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                } else {
                    composer14.U();
                    break;
                }
            case 15:
                ax3 composer15 = (ax3) composerObject;
                if (composer15.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Desktop vault sync", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.U();
                    break;
                }
            case 16:
                ax3 composer16 = (ax3) composerObject;
                if (composer16.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    IconPainting.drawVectorIcon(by6.L, "Back", null, 0L, composer16, 48, 12);
                    break;
                } else {
                    composer16.U();
                    break;
                }
            case 17:
                ax3 composer17 = (ax3) composerObject;
                if (composer17.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Haven Relay URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    composer17.U();
                    break;
                }
            case 18:
                ax3 composer18 = (ax3) composerObject;
                if (composer18.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("wss://relay.yourdomain.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    composer18.U();
                    break;
                }
            case 19:
                ax3 composer19 = (ax3) composerObject;
                if (composer19.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Variant 19 is the only branch that builds its own layout node. It computes
                    // the alignment, locals, hash and modifier first, opens the node with f0,
                    // emits an icon, an 8-wide box and a Saved label inside it, and then calls
                    // p(true).
                    VerticalBias verticalBias = MediaUploader.BIAS_CENTER;
                    // Pads the base Dimens2.n modifier by 12 and 10 before
                    // VaultScreenUtilsKt.rememberModifier receives it.
                    sf6 paddedModifier = PaddingFactory.C(Dimens2.n, 12.0f, 10.0f);
                    xh8 rememberAlignment = LayoutDefaults.rememberAlignment(Alignments.a, verticalBias, composer19, 48);
                    // Long.hashCode folds T as (int)(T ^ (T >>> 32)). For example, T = 5 gives 5
                    // and T = 4294967296 gives 1. The result is written to the node through the
                    // MediaUploader.S update below.
                    int hashCode = Long.hashCode(composer19.T);
                    qi7 compositionLocals = composer19.l();
                    sf6 rememberModifier = VaultScreenUtilsKt.rememberModifier(composer19, paddedModifier);
                    ConstantsHolder.FALLBACK.getClass();
                    // f0 and p(true) bracket this row, and everything emitted between them belongs
                    // to it, so the two calls must stay paired on every path through this branch.
                    composer19.f0();
                    // Create the layout node while inserting, otherwise reuse the existing one
                    if (composer19.S) {
                        composer19.k(Dimens.f0);
                    } else {
                        composer19.o0();
                    }
                    // The values prepared before f0 are applied only after the node has been
                    // created or reused, so these updates cannot move above the S check.
                    AppHelpers3.updateIfChanged(MediaUploader.R, composer19, rememberAlignment);
                    AppHelpers3.updateIfChanged(MediaUploader.Q, composer19, compositionLocals);
                    AppHelpers3.updateIfChanged(MediaUploader.S, composer19, Integer.valueOf(hashCode));
                    // scheduleRecompose sits between the S and P updates; keep this order when
                    // adding or moving updates.
                    AppHelpers3.scheduleRecompose(composer19);
                    AppHelpers3.updateIfChanged(MediaUploader.P, composer19, rememberModifier);
                    // Icon and label both use ColorPalette2.a, so the row is drawn in one color,
                    // and the icon has no description.
                    IconPainting.drawVectorIcon(by6.t0, null, SizeModifiers.p(Dimens2.n, 16.0f), ColorPalette2.a, composer19, 432, 0);
                    // Puts an 8-wide gap between the icon and the label.
                    GlanceAppWidgetSupport.PlainBox(composer19, SizeModifiers.t(Dimens2.n, 8.0f));
                    // Unlike the plain labels, Saved sets its color to ColorPalette2.a and its
                    // size through UiUtils.packInt(14). Its flag arguments also differ from the 6
                    // and 262142 the plain labels pass, so change them together with these
                    // arguments.
                    EmojiComposables.EmojiText("Saved", null, ColorPalette2.a, UiUtils.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 262122);
                    // Runs only on the path where f0 ran, closing the row after its three
                    // children.
                    composer19.p(true);
                    break;
                } else {
                    // When R is false, the whole row, f0 and p(true) included, is left out, so the
                    // pair is never half applied.
                    composer19.U();
                    break;
                }
            case 20:
                ax3 composer20 = (ax3) composerObject;
                if (composer20.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Same size and tint as the Delete icon in variant 3.
                    IconPainting.drawVectorIcon(by6.n0, "More", SizeModifiers.p(Dimens2.n, 18.0f), ColorPalette2.f(), composer20, 432, 0);
                    break;
                } else {
                    composer20.U();
                    break;
                }
            case 21:
                ax3 composer21 = (ax3) composerObject;
                if (composer21.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Highlight", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    composer21.U();
                    break;
                }
            case 22:
                ax3 composer22 = (ax3) composerObject;
                if (composer22.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Delete what you don't want to keep", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    composer22.U();
                    break;
                }
            case 23:
                ax3 composer23 = (ax3) composerObject;
                if (composer23.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Your thoughts (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    break;
                } else {
                    composer23.U();
                    break;
                }
            case 24:
                ax3 composer24 = (ax3) composerObject;
                if (composer24.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Repeats variant 21 exactly.
                    EmojiComposables.EmojiText("Highlight", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    composer24.U();
                    break;
                }
            case 25:
                ax3 composer25 = (ax3) composerObject;
                if (composer25.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Repeats variant 23 exactly, as variant 26 does below.
                    EmojiComposables.EmojiText("Your thoughts (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    break;
                } else {
                    composer25.U();
                    break;
                }
            case 26:
                ax3 composer26 = (ax3) composerObject;
                if (composer26.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Your thoughts (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.U();
                    break;
                }
            case 27:
                ax3 composer27 = (ax3) composerObject;
                if (composer27.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Page link (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    break;
                } else {
                    composer27.U();
                    break;
                }
            case 28:
                ax3 composer28 = (ax3) composerObject;
                if (composer28.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Shown as literal text with default arguments, like the other plain labels.
                    EmojiComposables.EmojiText("https://…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    composer28.U();
                    break;
                }
            // Any variant outside 0 to 28 lands here, so an out-of-range byte still renders the
            // Import Key label rather than failing.
            default:
                ax3 composer29 = (ax3) composerObject;
                if (composer29.R(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    EmojiComposables.EmojiText("Import Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.U();
                    break;
                }
        }
        // Returned for every variant, whether anything was drawn or U was called, so callers get
        // no signal of which path ran.
        return j8a.a;
    }
}
