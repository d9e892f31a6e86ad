/*
 * Supplies the composable content for many buttons and placeholders from one class, and the byte
 * kind picks the variant each time invoke runs. Every variant casts its three arguments to a scope
 * type, a Composer and an int. It then checks that the scope is non-null and asks composer.R
 * whether to run the body. When R returns false it calls skipToGroupEnd instead of the body. Most
 * variants emit a single EmojiText label in a fixed style. One variant emits nothing, one shows an
 * empty-state message, and one lays out a progress spinner beside a caption.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * kind is the only state and is fixed at construction, so a given instance renders the same
 * variant on every invoke.
 */
public final class ActionLabelContent implements Function3 {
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
        // 18, and to ComposeCompositionHelper.rowSpacerThenMutedColor in case 18. The other cases never read it.
        Modifier.Companion dimens2 = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Each variant renders the content of a different button or placeholder.
        switch (b) {
            case 0:
                RowScope actionHandler4 = (RowScope) scope;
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
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Across this switch the last int argument tracks which optional slots are
                    // filled. It is 262142 when only the text is passed, 4 less when a color is
                    // passed, 16 less with a size and 64 less with an alignment. The earlier int
                    // starts at 6 and rises by 24576 with a size and by 1572864 with an alignment.
                    // Keep both values in step when adding or removing an argument.
                    Texts.text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    // This else branch is identical in every case: skipToGroupEnd is called in
                    // place of the body, and the method still returns Unit.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                RowScope actionHandler42 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changed;
                actionHandler42.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // This is the only case with more than one element: an icon, a spacer and then
                    // the label. Both the icon's 16.0f size and the spacer's 6.0f height are built
                    // from dimens2, and Icons.q0 is passed on unchanged.
                    IconViews.icon(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(dimens2, 16.0f), 0L, composer2, 432, 8);
                    SpacerKt.Spacer(SizeModifiers.height(dimens2, 6.0f), composer2, 0);
                    Texts.text("Share", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                RowScope actionHandler43 = (RowScope) scope;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changed;
                actionHandler43.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Plain label with every style slot left at its default, the same shape as
                    // kind 0.
                    Texts.text("Publish", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                RowScope actionHandler44 = (RowScope) scope;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changed;
                actionHandler44.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Like "Close" and "Publish", "Dismiss" passes only its text.
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                RowScope actionHandler45 = (RowScope) scope;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = (Integer) changed;
                actionHandler45.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // The color is read through composer5.j with ThemeStyles.surfaceStyle and cast
                    // to AppColors before its accentColor is taken. If that value has any
                    // other type, the cast throws during composition.
                    Texts.text("Add", null, ((AppColors) composer5.consume(AppTheme.localColors)).accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262138);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                RowScope actionHandler46 = (RowScope) scope;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = (Integer) changed;
                actionHandler46.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // "Skip" combines the muted color, size packInt(13) and FontWeight.Companion.getBold().
                    // That is why both of its int arguments differ from those of the plain labels.
                    Texts.text("Skip", null, AppColors.textMuted(), TextUnits.sp(13), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1597446, 0, 262058);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                RowScope actionHandler47 = (RowScope) scope;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = (Integer) changed;
                actionHandler47.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // The foreground color is scaled to alpha 0.85 before use, so this label is
                    // drawn slightly fainter than full foreground text.
                    Texts.text("Back", null, Colors.withAlpha(0.85f, AppColors.primaryText()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262138);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                RowScope actionHandler48 = (RowScope) scope;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = (Integer) changed;
                actionHandler48.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Kinds 7 and 8 both show "Show All Again" in AppColors.ACCENT, but only
                    // kind 7 also sets size packInt(16). Editing one of them does not change the
                    // other.
                    Texts.text("Show All Again", null, AppColors.ACCENT, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 24582, 0, 262122);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                RowScope actionHandler49 = (RowScope) scope;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = (Integer) changed;
                actionHandler49.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // No size is passed here, so this variant uses the default text size, unlike
                    // kind 7.
                    Texts.text("Show All Again", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                RowScope actionHandler410 = (RowScope) scope;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = (Integer) changed;
                actionHandler410.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // Kinds 9, 14 and 16 produce identical default-styled "Cancel" labels, while
                    // kind 11 draws "Cancel" in the muted color.
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                RowScope actionHandler411 = (RowScope) scope;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = (Integer) changed;
                actionHandler411.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    // The ampersand is literal label text, passed with default styling.
                    Texts.text("Report & Block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                RowScope actionHandler412 = (RowScope) scope;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = (Integer) changed;
                actionHandler412.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    Texts.text("Cancel", null, AppColors.textMuted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262138);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                // This variant expects a FractionModifier scope instead of ActionHandler4, so
                // passing it an ActionHandler4 scope throws a ClassCastException.
                RowScope fractionModifier = (RowScope) scope;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = (Integer) changed;
                fractionModifier.getClass();
                // The body is empty: when R returns true nothing is emitted, and skipToGroupEnd is
                // called only in the false branch.
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                RowScope actionHandler413 = (RowScope) scope;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = (Integer) changed;
                actionHandler413.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // "Clear" and "Block" share the ACCENT color and otherwise use default
                    // styling.
                    Texts.text("Clear", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262138);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                RowScope actionHandler414 = (RowScope) scope;
                Composer composer15 = (Composer) composerArg;
                int intValue15 = (Integer) changed;
                actionHandler414.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                RowScope actionHandler415 = (RowScope) scope;
                Composer composer16 = (Composer) composerArg;
                int intValue16 = (Integer) changed;
                actionHandler415.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    Texts.text("Block", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262138);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                RowScope actionHandler416 = (RowScope) scope;
                Composer composer17 = (Composer) composerArg;
                int intValue17 = (Integer) changed;
                actionHandler416.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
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
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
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
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // CENTER and CENTER_VERTICALLY are combined into the MeasurePolicy that the
                    // node receives through SET_MEASURE_POLICY.
                    Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    // The modifier starts from dimens2 with weight 1.0f and then gets 60.0f in the
                    // second padding slot, with 13 as the final argument.
                    Modifier F = Paddings.padding(columnScope2.weight(dimens2, 1.0f, true), 0.0f, 60.0f, 0.0f, 0.0f);
                    MeasurePolicy rememberAlignment = RowKt.rowMeasurePolicy(arrangement, verticalBias, composer19, 54);
                    // Long.hashCode folds the 64-bit T into an int by XORing its high and low
                    // halves. For example, T = 0x100000002 gives 1 ^ 2 = 3, and that value is
                    // stored through SET_KEY_HASH.
                    int hashCode = Long.hashCode(composer19.getCompositeKeyHashCode());
                    CompositionLocalMap l2 = composer19.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer19, F);
                    ConstantsHolder.FALLBACK.getClass();
                    // f0 is called before the branch on composer19.getInserting(), which chooses between k with
                    // Dimens.NODE_FACTORY and o0. The setters below must come after this branch.
                    composer19.startReusableNode();
                    if (composer19.getInserting()) {
                        composer19.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer19.useNode();
                    }
                    // The measure policy, context, key hash and modifier are written through
                    // updateIfChanged in this fixed order, with scheduleRecompose between the key
                    // hash and the modifier. All four values were computed before f0.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer19, rememberAlignment);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer19, l2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer19, Integer.valueOf(hashCode));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer19, rememberModifier);
                    // The spinner is 16.0f square in the muted color, with 2.0f as its third
                    // argument. It is emitted before the caption, so it appears first.
                    ProgressIndicators.circular(SizeModifiers.size(dimens2, 16.0f), AppColors.textMuted(), 2.0f, 0L, 0, 0.0f, composer19, 390, 56);
                    // The caption takes its color from ComposeCompositionHelper.rowSpacerThenMutedColor
                    // (a 10-wide spacer, then the muted colour), uses size packInt(14) with FontWeight.Companion.getMedium(), and ends in a
                    // single ellipsis character.
                    Texts.text("Searching your Vault\u2026", null, ComposeCompositionHelper.rowSpacerThenMutedColor(dimens2, 10.0f, composer19), TextUnits.sp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 1597446, 0, 262058);
                    // Both children are emitted between f0 and this p(true) call, so anything else
                    // added to this box belongs between them.
                    composer19.endNode();
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                RowScope actionHandler417 = (RowScope) scope;
                Composer composer20 = (Composer) composerArg;
                int intValue20 = (Integer) changed;
                actionHandler417.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    // The remaining ActionHandler4 cases up to 28 are plain labels unless noted.
                    Texts.text("Copy Invoice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                RowScope actionHandler418 = (RowScope) scope;
                Composer composer21 = (Composer) composerArg;
                int intValue21 = (Integer) changed;
                actionHandler418.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    Texts.text("Show more", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                RowScope actionHandler419 = (RowScope) scope;
                Composer composer22 = (Composer) composerArg;
                int intValue22 = (Integer) changed;
                actionHandler419.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // This case passes only an alignment, FontWeight.Companion.getBold(), and leaves the
                    // color at its default.
                    Texts.text("Connect a wallet", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 1572870, 0, 262078);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                RowScope actionHandler420 = (RowScope) scope;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = (Integer) changed;
                actionHandler420.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    // The danger color comes from the AppColorScheme read through composer23.j
                    // with AppColorSchemeLocal.CURRENT. The cast throws if the value is any other
                    // type.
                    Texts.text("Remove from my account", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262138);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                RowScope actionHandler421 = (RowScope) scope;
                Composer composer24 = (Composer) composerArg;
                int intValue24 = (Integer) changed;
                actionHandler421.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    Texts.text("Save this wallet instead", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                RowScope actionHandler422 = (RowScope) scope;
                Composer composer25 = (Composer) composerArg;
                int intValue25 = (Integer) changed;
                actionHandler422.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    // Kinds 24 and 25 render the identical "Check again" label.
                    Texts.text("Check again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                RowScope actionHandler423 = (RowScope) scope;
                Composer composer26 = (Composer) composerArg;
                int intValue26 = (Integer) changed;
                actionHandler423.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    Texts.text("Check again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                RowScope actionHandler424 = (RowScope) scope;
                Composer composer27 = (Composer) composerArg;
                int intValue27 = (Integer) changed;
                actionHandler424.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    Texts.text("Use saved wallet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                RowScope actionHandler425 = (RowScope) scope;
                Composer composer28 = (Composer) composerArg;
                int intValue28 = (Integer) changed;
                actionHandler425.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    Texts.text("Load with signer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                RowScope actionHandler426 = (RowScope) scope;
                Composer composer29 = (Composer) composerArg;
                int intValue29 = (Integer) changed;
                actionHandler426.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    // "Try again" uses default styling, like "Check again".
                    Texts.text("Try again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            default:
                RowScope actionHandler427 = (RowScope) scope;
                Composer composer30 = (Composer) composerArg;
                int intValue30 = (Integer) changed;
                actionHandler427.getClass();
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    // The default covers every kind not listed above. It draws "Done" in
                    // AppColors.HIGHLIGHT at size packInt(16) with FontWeight.Companion.getBold().
                    Texts.text("Done", null, AppColors.HIGHLIGHT, TextUnits.sp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 1597446, 0, 262058);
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
