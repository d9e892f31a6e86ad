/*
 * Implements the two-argument i method of cw3 as one shared body whose switch on classId picks a
 * fixed piece of content. A single class can therefore stand in for many small lambdas that differ
 * only in a constant. Every branch casts its arguments to an ax3 and an Integer and asks
 * composer.R whether to proceed, using the low bits of that integer. It then either calls hg4.a or
 * yp9.b with constant text, icons and colours, or calls composer.U. Branches 17, 28 and the
 * default wrap their icon in a box built through the same fixed sequence of composer and w53
 * calls. No state is shared between calls beyond the final classId and the static my8.L cache
 * filled by branch 11.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.material.icons.filled.StopKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material.icons.outlined.CancelKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.ChevronRightKt;

/**
 * Composable slot lambdas; {@link #classId} selects which content is emitted.
 */
public final class SlotContent implements Function2 {
    /**
     * Set once in the constructor and never changed, so a given instance always takes the same
     * branch. Values 0 to 28 have their own case, and any other byte, including negative ones,
     * falls to the default box with the More icon.
     */
    public final byte classId;

    /**
     * Any byte is accepted, with no range check, so an out-of-range id silently selects the
     * default branch.
     */
    public SlotContent(byte classId) {
        this.classId = classId;
    }

    /**
     * Both arguments arrive as Object. Each branch casts the first to ax3 and unboxes the second
     * to int, so an argument of another type throws ClassCastException and a null second argument
     * throws NullPointerException before anything is emitted. The result is always Unit.INSTANCE,
     * whichever branch runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // These locals are read once per call and shared by the branches. arrangement is used only
        // by the box branches, dimens is the base modifier passed to w39.p, w39.q and oda.M, unit
        // is the return value, and fallback is always false.
        byte id = this.classId;
        Function0 arrangement = ComposeUiNode.Companion.getConstructor();
        Modifier dimens = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        switch (id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // R gets the lowest bit of changed plus a flag that is true unless the low two
                // bits equal 2. Since fallback is false, the ternary gives the same value as the
                // plain comparison used in branches 17, 28 and the default. For example, changed =
                // 6 has low bits 2 and gives R(0, false), while changed = 7 gives R(1, true).
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                    break;
                } else {
                    // When R returns false, this branch makes none of its content calls and calls
                    // U instead. Every case uses this same else arm.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // Plain text branches like this one pass only the string and composer, with 6,
                    // 0 and 262142 as the trailing ints. Branches 6, 7 and 10 also supply a colour
                    // as the third argument and pass 262138 instead.
                    Texts.text("Add Relay", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // Uses the same text as branch 16. The two are separate ids, so editing one
                    // leaves the other unchanged.
                    Texts.text("relay.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("Nothing has been saved or published.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("Your Relays", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("Recommended", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // The colour comes from AppColors.placeholder(), read again on every call
                    // that passes the R check.
                    Texts.text("wss://relay.yourdomain.com", null, AppColors.placeholder(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("wss://relay.example.com", null, AppColors.placeholder(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // Unlike branches 0 and 13, this icon call passes a size modifier from
                    // SizeModifiers.size(dimens, 16.0F), a colour, and 432 and 0 as the trailing ints.
                    IconViews.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Remove", SizeModifiers.size(dimens, 16.0F), AppColors.ERROR, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // Differs from branch 8 only in the label, an 18.0F size, and the surface
                    // colour in place of ErrorColor.
                    IconViews.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Clear search", SizeModifiers.size(dimens, 18.0F), AppColors.secondaryText(), composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("Clear filter", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // The outlined cancel icon is material's Outlined.Cancel (R8 had inlined its build).
                    ImageVector imageVector = CancelKt.getCancel(Icons.Outlined.INSTANCE);
                    // Passes null as the label, unlike the labelled close icons in branches 8, 9
                    // and 28.
                    IconViews.icon(imageVector, null, SizeModifiers.size(dimens, 18.0F), AppColors.ERROR, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // This is the only text branch with non-default fourth and sixth arguments,
                    // c93.T(17) and zr3.r. It passes 1597446 and 262062 as the trailing ints.
                    Texts.text("Settings", null, 0L, TextUnits.sp(17), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // Uses the same label as branch 0, but the icon comes from f2b.s() on each
                    // call rather than from ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE).
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // The edit icon passes no label, a 22.0F size and the primary colour.
                    IconViews.icon(EditKt.getEdit(Icons.Filled.INSTANCE), null, SizeModifiers.size(dimens, 22.0F), AppColors.ACCENT, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("Enter a wss:// server address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("relay.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 17 waits in SlotContentWaiting.case17 for c83 (no file builds this kind).
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("Copy Address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // Icons in branches 19, 21 and 25 pass only the icon and composer, with no
                    // label, modifier or colour, and 48 and 12 as trailing ints.
                    IconViews.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("Restart", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    IconViews.icon(StopKt.getStop(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // The text here and the icon in branch 23 both use VaultStatusKt.DefaultColor.
                    // This text passes 390 rather than 6 as its first trailing int.
                    Texts.text("Stop", null, VaultStatusKt.DefaultColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // The colour is the fourth argument here, with 3120 and 4 as trailing ints
                    // instead of the 48 and 12 used by the uncoloured icons.
                    IconViews.icon(SaveKt.getSave(Icons.Filled.INSTANCE), null, null, VaultStatusKt.DefaultColor, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("Start", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    IconViews.icon(ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    Texts.text("Status", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Branch 27 has no content: it calls U when R returns false and otherwise does
                // nothing. R is still consulted, so the check runs as in every other branch.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The background chain wraps a 30.0F w39.p modifier with ey8.p and oh8.a, then
                    // with sy8.f using f31.b(0.08F, f31.e) and sg4.w. This result, not dimens, is
                    // what oda.M receives.
                    Modifier background = Backgrounds.background(ClipKt.clip(SizeModifiers.size(dimens, 30.0F), RoundedCornerShapeKt.getCircleShape()), Colors.withAlpha(0.08F, DrawHelpers.WHITE), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy rememberBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(arrangement);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberBox);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The close icon is 16.0F inside the 30.0F box and uses the surface colour.
                    IconViews.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", SizeModifiers.size(dimens, 16.0F), AppColors.secondaryText(), composer, 432, 0);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Reached for every classId not matched above, including negative bytes and values
            // above 28.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Differs from branch 28 by using w39.q with 40.0F and 38.0F, and by calling
                    // oh8.a() rather than reading the field oh8.a.
                    Modifier background = Backgrounds.background(ClipKt.clip(SizeModifiers.height(SizeModifiers.width(dimens, 40.0F), 38.0F), RoundedCornerShapeKt.getCircleShape()), Colors.withAlpha(0.08F, DrawHelpers.WHITE), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy rememberBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(arrangement);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberBox);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The More icon is 18.0F inside that box, with the surface colour as in
                    // branches 9, 17 and 28.
                    IconViews.icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "More", SizeModifiers.size(dimens, 18.0F), AppColors.secondaryText(), composer, 432, 0);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // No branch returns early. Every case breaks out of the switch, so this single return
        // serves all of them.
        return unit;
    }

    /**
     * ActionHandler's default mode: content builds the items of a lazy list, drawn full width
     * (the column that CommonHelpers.runContent draws).
     */
    public static void runContent(kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        CommonHelpers.runContent(content, composer, changed);
    }
}
