/*
 * Supplies the composable content for many buttons and placeholders from one class, and the byte
 * kind picks the variant each time invoke runs. Every variant casts its three arguments to a scope
 * type, a Composer and an int. It then checks that the scope is non-null and asks composer.R
 * whether to run the body. When R returns false it calls skipToGroupEnd instead of the body. Most
 * variants emit a single EmojiText label in a fixed style. One variant emits nothing, one shows an
 * empty-state message, and one lays out a progress spinner beside a caption.
 */
package unnamed;

/**
 * kind is the only state and is fixed at construction, so a given instance renders the same
 * variant on every invoke.
 */
public final class ActionLabelContent implements SuspendFunction3 {
    /**
     * Values 0 to 28 select a specific case. Every other byte value, including the negative ones
     * down to -128, falls through to the default "Done" label.
     */
    public final byte kind;

    public ActionLabelContent(byte b) {
        this.kind = b;
    }

    /**
     * The arguments must arrive in the order scope, Composer, boxed Integer. Any other order fails
     * with a ClassCastException at the first cast, and a null changed fails with a
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        byte b = this.kind;
        // dimens2 is the starting value passed to SizeModifiers and PaddingFactory in cases 1 and
        // 18, and to HashUtils.resolveColor in case 18. The other cases never read it.
        Dimens2 dimens2 = Dimens2.DEFAULT;
        Unit unit = Unit.INSTANCE;
        // Each variant renders the content of a different button or placeholder.
        switch (b) {
            case 0:
                ActionHandler4 actionHandler4 = (ActionHandler4) scope;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                // Calling getClass on the scope throws a NullPointerException when the scope is
                // null, so a missing scope fails here before anything is drawn. The scope is not
                // used for anything else.
                actionHandler4.getClass();
                // The body runs only when composer.R returns true. R receives bit 0 of changed and
                // whether bits 0 and 4 together differ from exactly 16. For changed = 16 the
                // arguments are 0 and false, for changed = 17 they are 1 and true, and for changed
                // = 0 they are 0 and true. Every case below repeats this same test.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Across this switch the last int argument tracks which optional slots are
                    // filled. It is 262142 when only the text is passed, 4 less when a color is
                    // passed, 16 less with a size and 64 less with an alignment. The earlier int
                    // starts at 6 and rises by 24576 with a size and by 1572864 with an alignment.
                    // Keep both values in step when adding or removing an argument.
                    EmojiComposables.EmojiText("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    // This else branch is identical in every case: skipToGroupEnd is called in
                    // place of the body, and the method still returns Unit.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                ActionHandler4 actionHandler42 = (ActionHandler4) scope;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changed;
                actionHandler42.getClass();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // This is the only case with more than one element: an icon, a spacer and then
                    // the label. Both the icon's 16.0f size and the spacer's 6.0f height are built
                    // from dimens2, and Icons.q0 is passed on unchanged.
                    IconPainting.drawVectorIcon(Icons.q0, null, SizeModifiers.size(dimens2, 16.0f), 0L, composer2, 432, 8);
                    GlanceAppWidgetSupport.PlainBox(composer2, SizeModifiers.height(dimens2, 6.0f));
                    EmojiComposables.EmojiText("Share", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                ActionHandler4 actionHandler43 = (ActionHandler4) scope;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changed;
                actionHandler43.getClass();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Plain label with every style slot left at its default, the same shape as
                    // kind 0.
                    EmojiComposables.EmojiText("Publish", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                ActionHandler4 actionHandler44 = (ActionHandler4) scope;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changed;
                actionHandler44.getClass();
                if (composer4.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Like "Close" and "Publish", "Dismiss" passes only its text.
                    EmojiComposables.EmojiText("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                ActionHandler4 actionHandler45 = (ActionHandler4) scope;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = (Integer) changed;
                actionHandler45.getClass();
                if (composer5.R(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The color is read through composer5.j with ThemeStyles.surfaceStyle and cast
                    // to AnimationClock before its accentColor is taken. If that value has any
                    // other type, the cast throws during composition.
                    EmojiComposables.EmojiText("Add", null, ((AnimationClock) composer5.j(ThemeStyles.surfaceStyle)).accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262138);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                ActionHandler4 actionHandler46 = (ActionHandler4) scope;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = (Integer) changed;
                actionHandler46.getClass();
                if (composer6.R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // "Skip" combines the muted color, size packInt(13) and TextAlignment.STRONG.
                    // That is why both of its int arguments differ from those of the plain labels.
                    EmojiComposables.EmojiText("Skip", null, ColorPalette2.muted(), UiUtils.packInt(13), null, TextAlignment.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1597446, 0, 262058);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                ActionHandler4 actionHandler47 = (ActionHandler4) scope;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = (Integer) changed;
                actionHandler47.getClass();
                if (composer7.R(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The foreground color is scaled to alpha 0.85 before use, so this label is
                    // drawn slightly fainter than full foreground text.
                    EmojiComposables.EmojiText("Back", null, Color2.withAlpha(0.85f, ColorPalette2.foreground()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262138);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                ActionHandler4 actionHandler48 = (ActionHandler4) scope;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = (Integer) changed;
                actionHandler48.getClass();
                if (composer8.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Kinds 7 and 8 both show "Show All Again" in ColorPalette2.ACCENT, but only
                    // kind 7 also sets size packInt(16). Editing one of them does not change the
                    // other.
                    EmojiComposables.EmojiText("Show All Again", null, ColorPalette2.ACCENT, UiUtils.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 24582, 0, 262122);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                ActionHandler4 actionHandler49 = (ActionHandler4) scope;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = (Integer) changed;
                actionHandler49.getClass();
                if (composer9.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // No size is passed here, so this variant uses the default text size, unlike
                    // kind 7.
                    EmojiComposables.EmojiText("Show All Again", null, ColorPalette2.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                ActionHandler4 actionHandler410 = (ActionHandler4) scope;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = (Integer) changed;
                actionHandler410.getClass();
                if (composer10.R(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Kinds 9, 14 and 16 produce identical default-styled "Cancel" labels, while
                    // kind 11 draws "Cancel" in the muted color.
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                ActionHandler4 actionHandler411 = (ActionHandler4) scope;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = (Integer) changed;
                actionHandler411.getClass();
                if (composer11.R(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // The ampersand is literal label text, passed with default styling.
                    EmojiComposables.EmojiText("Report & Block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                ActionHandler4 actionHandler412 = (ActionHandler4) scope;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = (Integer) changed;
                actionHandler412.getClass();
                if (composer12.R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    EmojiComposables.EmojiText("Cancel", null, ColorPalette2.muted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262138);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                // This variant expects a FractionModifier scope instead of ActionHandler4, so
                // passing it an ActionHandler4 scope throws a ClassCastException.
                FractionModifier fractionModifier = (FractionModifier) scope;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = (Integer) changed;
                fractionModifier.getClass();
                // The body is empty: when R returns true nothing is emitted, and skipToGroupEnd is
                // called only in the false branch.
                if (composer13.R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                ActionHandler4 actionHandler413 = (ActionHandler4) scope;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = (Integer) changed;
                actionHandler413.getClass();
                if (composer14.R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // "Clear" and "Block" share the ACCENT color and otherwise use default
                    // styling.
                    EmojiComposables.EmojiText("Clear", null, ColorPalette2.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262138);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                ActionHandler4 actionHandler414 = (ActionHandler4) scope;
                Composer composer15 = (Composer) composerArg;
                int intValue15 = (Integer) changed;
                actionHandler414.getClass();
                if (composer15.R(intValue15 & 1, (intValue15 & 17) != 16)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                ActionHandler4 actionHandler415 = (ActionHandler4) scope;
                Composer composer16 = (Composer) composerArg;
                int intValue16 = (Integer) changed;
                actionHandler415.getClass();
                if (composer16.R(intValue16 & 1, (intValue16 & 17) != 16)) {
                    EmojiComposables.EmojiText("Block", null, ColorPalette2.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262138);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                ActionHandler4 actionHandler416 = (ActionHandler4) scope;
                Composer composer17 = (Composer) composerArg;
                int intValue17 = (Integer) changed;
                actionHandler416.getClass();
                if (composer17.R(intValue17 & 1, (intValue17 & 17) != 16)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                // Kinds 17 and 18 take a ColumnScope. They only null-check it and never read it.
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer18 = (Composer) composerArg;
                int intValue18 = (Integer) changed;
                columnScope.getClass();
                if (composer18.R(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // The title and the body text go to EmptyStateMessage.show together with the
                    // int 54; no other styling is applied here.
                    EmptyStateMessage.show("Search your Vault", "Notes, people, hashtags, links, articles and media stored on this device's relay.", composer18, 54);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                ColumnScope columnScope2 = (ColumnScope) scope;
                Composer composer19 = (Composer) composerArg;
                int intValue19 = (Integer) changed;
                columnScope2.getClass();
                if (composer19.R(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // CENTER and CENTER_VERTICALLY are combined into the BoxMeasurePolicy that the
                    // node receives through SET_MEASURE_POLICY.
                    DecayConfig arrangement = Alignments.CENTER;
                    VerticalBias verticalBias = MediaUploader.CENTER_VERTICALLY;
                    // The modifier starts from dimens2 with weight 1.0f and then gets 60.0f in the
                    // second padding slot, with 13 as the final argument.
                    Modifier4 F = PaddingFactory.padding(SizeModifiers.weight(dimens2, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f, 13);
                    BoxMeasurePolicy rememberAlignment = LayoutDefaults.rememberAlignment(arrangement, verticalBias, composer19, 54);
                    // Long.hashCode folds the 64-bit T into an int by XORing its high and low
                    // halves. For example, T = 0x100000002 gives 1 ^ 2 = 3, and that value is
                    // stored through SET_KEY_HASH.
                    int hashCode = Long.hashCode(composer19.T);
                    CompositionContext l2 = composer19.l();
                    Modifier4 rememberModifier = VaultScreenUtilsKt.rememberModifier(composer19, F);
                    ConstantsHolder.FALLBACK.getClass();
                    // f0 is called before the branch on composer19.S, which chooses between k with
                    // Dimens.NODE_FACTORY and o0. The setters below must come after this branch.
                    composer19.f0();
                    if (composer19.S) {
                        composer19.k(Dimens.NODE_FACTORY);
                    } else {
                        composer19.o0();
                    }
                    // The measure policy, context, key hash and modifier are written through
                    // updateIfChanged in this fixed order, with scheduleRecompose between the key
                    // hash and the modifier. All four values were computed before f0.
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer19, rememberAlignment);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_CONTEXT, composer19, l2);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_KEY_HASH, composer19, Integer.valueOf(hashCode));
                    AppHelpers3.scheduleRecompose(composer19);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer19, rememberModifier);
                    // The spinner is 16.0f square in the muted color, with 2.0f as its third
                    // argument. It is emitted before the caption, so it appears first.
                    ProgressIndicator.show(SizeModifiers.size(dimens2, 16.0f), ColorPalette2.muted(), 2.0f, 0L, 0, 0.0f, composer19, 390, 56);
                    // The caption takes its color from HashUtils.resolveColor(dimens2, 10.0f,
                    // composer19), uses size packInt(14) with TextAlignment.MEDIUM, and ends in a
                    // single ellipsis character.
                    EmojiComposables.EmojiText("Searching your Vault\u2026", null, HashUtils.resolveColor(dimens2, 10.0f, composer19), UiUtils.packInt(14), null, TextAlignment.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 1597446, 0, 262058);
                    // Both children are emitted between f0 and this p(true) call, so anything else
                    // added to this box belongs between them.
                    composer19.p(true);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                ActionHandler4 actionHandler417 = (ActionHandler4) scope;
                Composer composer20 = (Composer) composerArg;
                int intValue20 = (Integer) changed;
                actionHandler417.getClass();
                if (composer20.R(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // The remaining ActionHandler4 cases up to 28 are plain labels unless noted.
                    EmojiComposables.EmojiText("Copy Invoice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                ActionHandler4 actionHandler418 = (ActionHandler4) scope;
                Composer composer21 = (Composer) composerArg;
                int intValue21 = (Integer) changed;
                actionHandler418.getClass();
                if (composer21.R(intValue21 & 1, (intValue21 & 17) != 16)) {
                    EmojiComposables.EmojiText("Show more", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                ActionHandler4 actionHandler419 = (ActionHandler4) scope;
                Composer composer22 = (Composer) composerArg;
                int intValue22 = (Integer) changed;
                actionHandler419.getClass();
                if (composer22.R(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // This case passes only an alignment, TextAlignment.STRONG, and leaves the
                    // color at its default.
                    EmojiComposables.EmojiText("Connect a wallet", null, 0L, 0L, null, TextAlignment.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 1572870, 0, 262078);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                ActionHandler4 actionHandler420 = (ActionHandler4) scope;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = (Integer) changed;
                actionHandler420.getClass();
                if (composer23.R(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // The danger color comes from the AppColorScheme read through composer23.j
                    // with AppColorSchemeLocal.CURRENT. The cast throws if the value is any other
                    // type.
                    EmojiComposables.EmojiText("Remove from my account", null, ((AppColorScheme) composer23.j(AppColorSchemeLocal.CURRENT)).dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262138);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                ActionHandler4 actionHandler421 = (ActionHandler4) scope;
                Composer composer24 = (Composer) composerArg;
                int intValue24 = (Integer) changed;
                actionHandler421.getClass();
                if (composer24.R(intValue24 & 1, (intValue24 & 17) != 16)) {
                    EmojiComposables.EmojiText("Save this wallet instead", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                ActionHandler4 actionHandler422 = (ActionHandler4) scope;
                Composer composer25 = (Composer) composerArg;
                int intValue25 = (Integer) changed;
                actionHandler422.getClass();
                if (composer25.R(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Kinds 24 and 25 render the identical "Check again" label.
                    EmojiComposables.EmojiText("Check again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                ActionHandler4 actionHandler423 = (ActionHandler4) scope;
                Composer composer26 = (Composer) composerArg;
                int intValue26 = (Integer) changed;
                actionHandler423.getClass();
                if (composer26.R(intValue26 & 1, (intValue26 & 17) != 16)) {
                    EmojiComposables.EmojiText("Check again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                ActionHandler4 actionHandler424 = (ActionHandler4) scope;
                Composer composer27 = (Composer) composerArg;
                int intValue27 = (Integer) changed;
                actionHandler424.getClass();
                if (composer27.R(intValue27 & 1, (intValue27 & 17) != 16)) {
                    EmojiComposables.EmojiText("Use saved wallet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                ActionHandler4 actionHandler425 = (ActionHandler4) scope;
                Composer composer28 = (Composer) composerArg;
                int intValue28 = (Integer) changed;
                actionHandler425.getClass();
                if (composer28.R(intValue28 & 1, (intValue28 & 17) != 16)) {
                    EmojiComposables.EmojiText("Load with signer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                ActionHandler4 actionHandler426 = (ActionHandler4) scope;
                Composer composer29 = (Composer) composerArg;
                int intValue29 = (Integer) changed;
                actionHandler426.getClass();
                if (composer29.R(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // "Try again" uses default styling, like "Check again".
                    EmojiComposables.EmojiText("Try again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            default:
                ActionHandler4 actionHandler427 = (ActionHandler4) scope;
                Composer composer30 = (Composer) composerArg;
                int intValue30 = (Integer) changed;
                actionHandler427.getClass();
                if (composer30.R(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // The default covers every kind not listed above. It draws "Done" in
                    // AccentPalette.HIGHLIGHT at size packInt(16) with TextAlignment.STRONG.
                    EmojiComposables.EmojiText("Done", null, AccentPalette.HIGHLIGHT, UiUtils.packInt(16), null, TextAlignment.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 1597446, 0, 262058);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Unit is returned on every path, including the skipped ones, so the result never shows
        // whether anything was emitted.
        return unit;
    }
}
