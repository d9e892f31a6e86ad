/*
 * Renders one small fixed piece of UI per instance, chosen by the byte given at construction: a
 * text label, a vector icon, a divider, nothing at all, or a padded box holding an icon, a spacer
 * and a label. The entry point i takes an ax3 and a boxed Integer. Every branch first asks the
 * ax3, through R, whether to emit its content, passing the integer's lowest bit and whether its
 * lowest two bits differ from 2. When R returns false the branch calls U instead. Every branch
 * returns the shared Unit.INSTANCE value, so callers never get a per-case result.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * The classId byte fixes the branch for the instance's whole life, and there is no other state, so
 * one instance always draws the same thing.
 */
public final class LabelledActionLambda implements Function2 {
    /**
     * Any byte is accepted: values outside 0 to 28, negative ones included, reach the default
     * branch, which draws the same divider as cases 20, 27 and 28.
     */
    public final byte classId;

    public LabelledActionLambda(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        // The cast and unboxing happen before the switch, so a null second argument throws
        // NullPointerException and a non-Integer one throws ClassCastException before any branch
        // runs; a first argument that is not an ax3 fails inside the chosen branch.
        int intValue = (Integer) obj2;
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        // z is never reassigned, so each "(intValue & 3) != 2 ? true : z" is just "(intValue & 3)
        // != 2": for intValue 2 R receives (0, false), for 3 it receives (1, true) and for 0 it
        // receives (0, true); bits above the lowest two are ignored.
        boolean z = false;
        // Only cases 13, 15 and 16 read dimens2, to size an icon or the box.
        Modifier.Companion dimens2 = Modifier.Companion;
        switch (b) {
            // Cases 0, 2 and 5 draw a plain label tinted with the onSurface color and leave the
            // remaining EmojiText settings at 0, null or false.
            case 0:
                Composer composer = (Composer) obj3;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Custom amount", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Unlike the other labels, case 1 also passes TextUnits.sp(14) in the fourth
            // position and a different pair of trailing integers, and it tints with the
            // onBackground color.
            case 1:
                Composer composer2 = (Composer) obj3;
                if (composer2.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("sats", null, AppColors.primaryText(), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj3;
                if (composer3.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Add a comment (optional)", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262138);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Case 3 is a plain label like case 0 but takes the onBackground color.
            case 3:
                Composer composer4 = (Composer) obj3;
                if (composer4.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Search names and messages", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Case 4 draws the by6.Y icon with no content description, tinted onBackground.
            case 4:
                Composer composer5 = (Composer) obj3;
                if (composer5.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, AppColors.primaryText(), composer5, 48, 4);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj3;
                if (composer6.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Message...", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Cases 6, 8, 9, 10 and 11 pass 0L where the other labels pass a color, along with a
            // different final integer; cases 9 and 11 render "Message" with identical arguments.
            case 6:
                Composer composer7 = (Composer) obj3;
                if (composer7.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Paste Photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Case 7 takes its icon from EmojiInputFilterWrapper.defaultIcon() with no description
            // and a 0L tint.
            case 7:
                Composer composer8 = (Composer) obj3;
                if (composer8.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    IconViews.icon(EmojiInputFilterWrapper.defaultIcon(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj3;
                if (composer9.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Name or npub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj3;
                if (composer10.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj3;
                if (composer11.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Failed to Send", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj3;
                if (composer12.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Case 12 draws the ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE) icon with the description "Back" and a 0L tint.
            case 12:
                Composer composer13 = (Composer) obj3;
                if (composer13.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer13, 48, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Case 13 draws CloseKt.getClose(Icons.Filled.INSTANCE) at a size of 16 from dimens2, tinted with the surface color,
            // with the description "Remove image".
            case 13:
                Composer composer14 = (Composer) obj3;
                if (composer14.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    IconViews.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Remove image", SizeModifiers.size(dimens2, 16), AppColors.secondaryText(), composer14, 432, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Case 14 emits nothing: when R is true it returns at once, and only the false path
            // calls U.
            case 14:
                Composer composer15 = (Composer) obj3;
                if (!composer15.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Case 15 builds a box sized from dimens2 and places an icon, a spacer and the "Vault"
            // label inside it.
            case 15:
                Composer composer16 = (Composer) obj3;
                if (composer16.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    SnapshotStateMap liftCache = FloatingRowLift.liftCache;
                    // The box modifier is boxSize 48 from dimens2, wrapped by paddingWithDefaults
                    // with 18, 0.0f and 2.
                    Modifier paddedModifier = Paddings.symmetric(SizeModifiers.height(dimens2, 48), 18, 0.0f);
                    // The alignment policy, the local scope from l(), the hash of T and the
                    // materialized modifier are all gathered before f0() and stored afterwards.
                    MeasurePolicy rememberAlignment = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer16, 48);
                    // T is a long, so Long.hashCode folds it to the int that is stored under
                    // ComposeUiNode.Companion.getSetCompositeKeyHash().
                    int hashCode = Long.hashCode(composer16.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composer16.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer16, paddedModifier);
                    ConstantsHolder.FALLBACK.getClass();
                    composer16.startReusableNode();
                    // S decides between calling k with ComposeUiNode.Companion.getConstructor() and calling o0().
                    if (composer16.getInserting()) {
                        composer16.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer16.useNode();
                    }
                    // Four values go into separate MediaUploader keys in this order (layout,
                    // composition, hash, modifier), with scheduleRecompose called between the hash
                    // and the modifier.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer16, rememberAlignment);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer16, currentCompositionLocalScope);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer16, Integer.valueOf(hashCode));
                    BatchWorker.scheduleRecompose(composer16);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer16, materializedModifier);
                    // The children are an 18-unit icon, a 6-unit spacer and a 14-size "Vault"
                    // label in TextStyles.style, all using the surface color; they are emitted
                    // before the closing p(true).
                    IconViews.icon(androidx.compose.material.icons.filled.StorageKt.getStorage(Icons.Filled.INSTANCE), null, SizeModifiers.size(dimens2, 18), AppColors.secondaryText(), composer16, 432, 0);
                    ComposeCalls.spacer(composer16, SizeModifiers.width(dimens2, 6));
                    Texts.text("Vault", null, AppColors.secondaryText(), TextUnits.sp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 1597446, 0, 262058);
                    composer16.endNode();
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Case 16 draws the CloseKt.getClose(Icons.Filled.INSTANCE) icon at size 28 in AppColors.textMuted() with the description
            // "Close".
            case 16:
                Composer composer17 = (Composer) obj3;
                if (composer17.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    IconViews.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", SizeModifiers.size(dimens2, 28), AppColors.textMuted(), composer17, 3504, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Case 17 is the only label besides "Vault" that passes TextStyles.style, which is why
            // its trailing integers differ from the plain labels.
            case 17:
                Composer composer18 = (Composer) obj3;
                if (composer18.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Delete this draft?", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 1572870, 0, 262078);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Cases 18 and 19 emit the same sentence with the same arguments.
            case 18:
                Composer composer19 = (Composer) obj3;
                if (composer19.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Deleted drafts are removed from your relay and can't be recovered.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj3;
                if (composer20.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Deleted drafts are removed from your relay and can't be recovered.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Cases 20, 27, 28 and the default all draw a divider with default sizes and the
            // onBackground color.
            case 20:
                Composer composer21 = (Composer) obj3;
                if (composer21.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Dividers.horizontalDivider(null, 0.0f, AppColors.primaryText(), composer21, 0, 3);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // Cases 21 and 22 are plain labels with the same argument pattern as case 6.
            case 21:
                Composer composer22 = (Composer) obj3;
                if (composer22.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("People you follow", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj3;
                if (composer23.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Everyone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj3;
                if (composer24.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Paste an naddr or npub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // Case 24 draws the icon from NostrUiUtils.getMoreVertIcon() with the description "Set
            // options", tinted onBackground.
            case 24:
                Composer composer25 = (Composer) obj3;
                if (composer25.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Set options", null, AppColors.primaryText(), composer25, 48, 4);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // Cases 25 and 26 are plain labels that differ only in their text.
            case 25:
                Composer composer26 = (Composer) obj3;
                if (composer26.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Remove from my list", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj3;
                if (composer27.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Texts.text("Add to my list", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj3;
                if (composer28.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Dividers.horizontalDivider(null, 0.0f, AppColors.primaryText(), composer28, 0, 3);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj3;
                if (composer29.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Dividers.horizontalDivider(null, 0.0f, AppColors.primaryText(), composer29, 0, 3);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer30 = (Composer) obj3;
                if (composer30.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Dividers.horizontalDivider(null, 0.0f, AppColors.primaryText(), composer30, 0, 3);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
