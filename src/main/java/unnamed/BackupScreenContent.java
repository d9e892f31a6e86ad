/*
 * Draws one of many small fixed pieces of screen content into the composer passed to i, picking
 * the piece by the byte given at construction. Each call casts its first argument to Composer and its
 * second to Integer. It asks R whether to emit, using bit 0 of that integer and whether its low
 * two bits equal 2. It then draws an icon, a text label or a small icon-and-text row, or calls U
 * instead. Because variant is final, one instance always draws the same content, and every call
 * returns Unit.INSTANCE whatever happens.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state other than variant, so one instance can serve every call of i for the same
 * content.
 */
public final class BackupScreenContent implements Function2 {
    /**
     * Selects the branch in i. Values 0 to 28 each have their own case, and every other byte
     * value, including negative ones, falls to the default Import Key label.
     */
    public final byte variant;

    public BackupScreenContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Integer num = (Integer) changedObject;
        // Every branch repeats the same gate before emitting. For num 3, bit 0 is 1 and 3 & 3 is
        // 3, so R gets (1, true). For num 2 it gets (0, false). For num 6 the low bits are again
        // 2, so it also gets (0, false).
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                if (composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Variant 0 and variant 12 draw the same Back icon with AppColors.primaryText(), but
                    // at sizes 24 and 25; editing one does not change the other.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", SizeModifiers.size(Modifier.Companion, 24.0f), AppColors.primaryText(), composer, 432, 0);
                    break;
                } else {
                    // When R returns false, nothing is drawn for this variant and U is called
                    // instead, the same fallback every branch uses.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerObject;
                if (composer2.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Following Backup", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerObject;
                if (composer3.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Variants 2, 4 and 16 make identical calls that pass null and 0L for size and
                    // tint, unlike variants 0 and 12, which pass an explicit size and color.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer3, 48, 12);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) composerObject;
                if (composer4.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Variant 3 here and variant 20 below share the 18 size and the
                    // AppColors.secondaryText() tint, and differ only in icon and description.
                    IconViews.icon(androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete", SizeModifiers.size(Modifier.Companion, 18.0f), AppColors.secondaryText(), composer4, 432, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) composerObject;
                if (composer5.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer5, 48, 12);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) composerObject;
                if (composer6.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // The only badge in this class; it takes its color directly from
                    // AppColors.successColor rather than from a call.
                    FeedUiKt.renderBadge("New", AppColors.successColor, composer6, 6);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) composerObject;
                if (composer7.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Restore Contact List?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) composerObject;
                if (composer8.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Close uses DrawHelpers.WHITE with no size modifier, while the Copy link icon in
                    // variant 8 uses the same color at size 18.
                    IconViews.icon(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, DrawHelpers.WHITE, composer8, 3120, 4);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) composerObject;
                if (composer9.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), "Copy link", SizeModifiers.size(Modifier.Companion, 18.0f), DrawHelpers.WHITE, composer9, 3504, 0);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) composerObject;
                if (composer10.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Search GIFs, then press search", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) composerObject;
                if (composer11.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // The search icon is fetched through Icons.Filled.Search on every call, and
                    // its description is null, unlike the other icons, which pass a label string.
                    IconViews.icon(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer11, 48, 12);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                if (!((Composer) composerObject).shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    ((Composer) composerObject).skipToGroupEnd();
                    break;
                }
                break;
            case 12:
                Composer composer12 = (Composer) composerObject;
                if (composer12.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", SizeModifiers.size(Modifier.Companion, 25.0f), AppColors.primaryText(), composer12, 432, 0);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer13 = (Composer) composerObject;
                if (composer13.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Variants 13 and 14 show the same text, as do 21 and 24, and 23, 25 and 26;
                    // each is a separate case, so a text change must be made in every copy that
                    // should change.
                    Texts.text("Couldn't save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer14 = (Composer) composerObject;
                if (composer14.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Couldn't save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer15 = (Composer) composerObject;
                if (composer15.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Desktop vault sync", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer16 = (Composer) composerObject;
                if (composer16.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer16, 48, 12);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer17 = (Composer) composerObject;
                if (composer17.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Haven Relay URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer18 = (Composer) composerObject;
                if (composer18.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("wss://relay.yourdomain.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer19 = (Composer) composerObject;
                if (composer19.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Variant 19 is the only branch that builds its own layout node. It computes
                    // the alignment, locals, hash and modifier first, opens the node with f0,
                    // emits an icon, an 8-wide box and a Saved label inside it, and then calls
                    // p(true).
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    // Pads the base Modifier.Companion modifier by 12 and 10 before
                    // VaultScreenUtilsKt.rememberModifier receives it.
                    Modifier paddedModifier = Paddings.symmetric(Modifier.Companion, 12.0f, 10.0f);
                    MeasurePolicy rememberAlignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer19, 48);
                    // Long.hashCode folds T as (int)(T ^ (T >>> 32)). For example, T = 5 gives 5
                    // and T = 4294967296 gives 1. The result is written to the node through the
                    // ComposeUiNode.Companion.getSetCompositeKeyHash() update below.
                    int hashCode = Long.hashCode(composer19.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer19.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer19, paddedModifier);
                    ConstantsHolder.FALLBACK.getClass();
                    // f0 and p(true) bracket this row, and everything emitted between them belongs
                    // to it, so the two calls must stay paired on every path through this branch.
                    composer19.startReusableNode();
                    // Create the layout node while inserting, otherwise reuse the existing one
                    if (composer19.getInserting()) {
                        composer19.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer19.useNode();
                    }
                    // The values prepared before f0 are applied only after the node has been
                    // created or reused, so these updates cannot move above the S check.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer19, rememberAlignment);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer19, compositionLocals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer19, Integer.valueOf(hashCode));
                    // scheduleRecompose sits between the S and P updates; keep this order when
                    // adding or moving updates.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer19, rememberModifier);
                    // Icon and label both use AppColors.successColor, so the row is drawn in one color,
                    // and the icon has no description.
                    IconViews.icon(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 16.0f), AppColors.successColor, composer19, 432, 0);
                    // Puts an 8-wide gap between the icon and the label.
                    SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 8.0f), composer19, 0);
                    // Unlike the plain labels, Saved sets its color to AppColors.successColor and its
                    // size through TextUnits.sp(14). Its flag arguments also differ from the 6
                    // and 262142 the plain labels pass, so change them together with these
                    // arguments.
                    Texts.text("Saved", null, AppColors.successColor, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 262122);
                    // Runs only on the path where f0 ran, closing the row after its three
                    // children.
                    composer19.endNode();
                    break;
                } else {
                    // When R is false, the whole row, f0 and p(true) included, is left out, so the
                    // pair is never half applied.
                    composer19.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer20 = (Composer) composerObject;
                if (composer20.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Same size and tint as the Delete icon in variant 3.
                    IconViews.icon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "More", SizeModifiers.size(Modifier.Companion, 18.0f), AppColors.secondaryText(), composer20, 432, 0);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer21 = (Composer) composerObject;
                if (composer21.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Highlight", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer22 = (Composer) composerObject;
                if (composer22.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Delete what you don't want to keep", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer23 = (Composer) composerObject;
                if (composer23.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Your thoughts (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer24 = (Composer) composerObject;
                if (composer24.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Repeats variant 21 exactly.
                    Texts.text("Highlight", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer25 = (Composer) composerObject;
                if (composer25.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Repeats variant 23 exactly, as variant 26 does below.
                    Texts.text("Your thoughts (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer26 = (Composer) composerObject;
                if (composer26.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Your thoughts (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer27 = (Composer) composerObject;
                if (composer27.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Page link (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer28 = (Composer) composerObject;
                if (composer28.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Shown as literal text with default arguments, like the other plain labels.
                    Texts.text("https://…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            // Any variant outside 0 to 28 lands here, so an out-of-range byte still renders the
            // Import Key label rather than failing.
            default:
                Composer composer29 = (Composer) composerObject;
                if (composer29.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Texts.text("Import Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
        }
        // Returned for every variant, whether anything was drawn or U was called, so callers get
        // no signal of which path ran.
        return Unit.INSTANCE;
    }
}
