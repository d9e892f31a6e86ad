/*
 * Draws one fixed piece of Compose UI per kind value: a text label through EmojiText, a vector
 * icon through drawVectorIcon, or, for kinds 18 to 20, an icon inside a sized translucent
 * background box. Each instance is a two-argument composable lambda that takes the Composer and an
 * Integer of changed flags and always returns Unit. Every branch first asks the composer whether
 * it must run and, if not, calls skipToGroupEnd instead of drawing. Many labels are followed by a
 * matching icon, as in kinds 4 and 5 or 11 and 12. Kinds outside 0 to 28 fall to the default
 * label.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.BlockKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.PictureInPictureKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material.icons.filled.VolumeOffKt;
import androidx.compose.material.icons.filled.FlagKt;
import androidx.compose.material.icons.filled.MinimizeKt;
import androidx.compose.material.icons.filled.FullscreenKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

// Composable label, icon and dialog text lambdas, chosen by kind.
public final class ToolbarItemContent implements Function2 {
    /**
     * Chooses the branch in invoke; values 0 to 28 each have a case, and every other byte,
     * including negative ones, takes the default.
     */
    public final byte kind;

    public ToolbarItemContent(byte b) {
        this.kind = b;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException before any branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object i2) {
        Composer composerVar = (Composer) obj;
        int iInt = ((Integer) i2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The second shouldExecute argument is false only when the two low bits of the
                // flags equal 2: iInt 2 gives false, while 0, 1 or 3 give true, and the low bit
                // goes separately as the first argument. When the call returns false the branch
                // calls skipToGroupEnd, so the composer still passes over this group.
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Plain label form used by most text kinds: only the string changes between
                    // them, with the same null or zero arguments and the same trailing flag
                    // values.
                    Texts.text("Open streamer's profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 1:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Plain icon form with null in the second slot; kinds 25 and 26 put a string
                    // there instead.
                    IconViews.icon(PersonKt.getPerson(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composerVar, 48, 12);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 2:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Body text for the mute action; the Settings path it names is only text here
                    // and is not checked against any screen.
                    Texts.text("Their messages and posts stop showing for you. You can unmute them in Settings \u2192 Blocked.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 3:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Unlike the other icons, which read fixed Icons fields, this one calls
                    // muteIcon() each time the branch runs.
                    IconViews.icon(VolumeOffKt.getVolumeOff(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composerVar, 48, 12);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 4:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Texts.text("Share link…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 5:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    IconViews.icon(ShareKt.getShare(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composerVar, 48, 12);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 6:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Texts.text("Copy link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 7:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    IconViews.icon(ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composerVar, 48, 12);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 8:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Texts.text("Share streamer's profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 9:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Unlike the plain labels, this passes a colour from tintColor() in the third
                    // slot and the result of packInt(17) in the fourth, with different trailing
                    // flag values to match; both are evaluated on every run.
                    Texts.text("Live", null, AppColors.ACCENT, TextUnits.sp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 24582, 0, 262122);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 10:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    IconViews.icon(ShareKt.getShare(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composerVar, 48, 12);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 11:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Texts.text("Report stream", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 12:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    IconViews.icon(FlagKt.getFlag(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composerVar, 48, 12);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 13:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Passes AppColors.ACCENT in the colour slot, the same colour the block icon
                    // in kind 14 uses.
                    Texts.text("Block host", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262138);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 14:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Same tint as kind 13; this tinted icon ends with flag 4 where the untinted
                    // icons pass 12, as kind 26 does too.
                    IconViews.icon(BlockKt.getBlock(Icons.Filled.INSTANCE), null, null, AppColors.ACCENT, (Composer) composerVar, 48, 4);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 15:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // The colour comes from surfaceTone(), evaluated on every run of this branch.
                    Texts.text("Say something", null, AppColors.placeholder(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262138);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 16:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Kinds 16 and 17 give the title and body of a block-host confirmation, as
                    // texts only; no blocking happens in this class.
                    Texts.text("Block this host?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 17:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Texts.text("Their streams and posts stop appearing for you.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 18:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Alignment textStyleKey = Alignment.Companion.getCenter();
                    // Builds the background from the inside out: size 36 on the empty companion
                    // modifier, then BASE at 0.45 alpha in Density2.SHAPE. Kinds 19 and 20 build
                    // the same chain, so only the icon tells the three boxes apart.
                    Modifier modifierBackground = Backgrounds.background(SizeModifiers.size(Modifier.Companion, 36.0f), Colors.withAlpha(0.45f, DrawHelpers.BLACK), RoundedCornerShapeKt.getCircleShape());
                    Composer composer = (Composer) composerVar;
                    // Centre-aligned box layout; all three boxed kinds pass false here.
                    MeasurePolicy intrinsicMeasurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(textStyleKey, false);
                    // Folds the composer's long compound key hash to an int for the
                    // SET_COMPOSITE_KEY_HASH setter below.
                    int iCurrentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContextBuildContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifierRememberModifier = ComposedModifierKt.materializeModifier(composer, modifierBackground);
                    ComposeUiNode.Companion constantsHolderVar = ComposeUiNode.Companion;
                    // Only dereferences ComposeUiNode.Companion (the node factory's holder), so a null field fails here before any node is
                    // started.
                    constantsHolderVar.getClass();
                    // Node steps run in a fixed order: start the reusable node, create it on first
                    // insertion or reuse the existing one, apply the setters, draw the icon as the
                    // only child, then close with endGroup(true). The setters must follow node
                    // creation or reuse, and endGroup(true) must pair with this start.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, intrinsicMeasurePolicyBoxMeasurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContextBuildContext);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iCurrentCompositeKeyHash));
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierRememberModifier);
                    // The icon is drawn in ACCENT with a string in the second slot; kinds 19 and
                    // 20 differ from this branch only in that icon and string.
                    IconViews.icon(MinimizeKt.getMinimize(Icons.Filled.INSTANCE), "Minimize, keep listening while you browse", null, AppColors.ACCENT, composer, 3120, 4);
                    composer.endNode();
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 19:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Alignment textStyleKey2 = Alignment.Companion.getCenter();
                    Modifier modifierBackground2 = Backgrounds.background(SizeModifiers.size(Modifier.Companion, 36.0f), Colors.withAlpha(0.45f, DrawHelpers.BLACK), RoundedCornerShapeKt.getCircleShape());
                    Composer composer2 = (Composer) composerVar;
                    MeasurePolicy intrinsicMeasurePolicyBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(textStyleKey2, false);
                    int iCurrentCompositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContextBuildContext2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierRememberModifier2 = ComposedModifierKt.materializeModifier(composer2, modifierBackground2);
                    ComposeUiNode.Companion constantsHolderVar2 = ComposeUiNode.Companion;
                    constantsHolderVar2.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, intrinsicMeasurePolicyBoxMeasurePolicy2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, compositionContextBuildContext2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(iCurrentCompositeKeyHash2));
                    BatchWorker.scheduleRecompose(composer2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierRememberModifier2);
                    // Same box as kind 18; only the icon and its string differ.
                    IconViews.icon(PictureInPictureKt.getPictureInPicture(Icons.Filled.INSTANCE), "Picture in picture", null, AppColors.ACCENT, composer2, 3120, 4);
                    composer2.endNode();
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 20:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Alignment textStyleKey3 = Alignment.Companion.getCenter();
                    Modifier modifierBackground3 = Backgrounds.background(SizeModifiers.size(Modifier.Companion, 36.0f), Colors.withAlpha(0.45f, DrawHelpers.BLACK), RoundedCornerShapeKt.getCircleShape());
                    Composer composer3 = (Composer) composerVar;
                    MeasurePolicy intrinsicMeasurePolicyBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(textStyleKey3, false);
                    int iCurrentCompositeKeyHash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContextBuildContext3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierRememberModifier3 = ComposedModifierKt.materializeModifier(composer3, modifierBackground3);
                    ComposeUiNode.Companion constantsHolderVar3 = ComposeUiNode.Companion;
                    constantsHolderVar3.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, intrinsicMeasurePolicyBoxMeasurePolicy3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, compositionContextBuildContext3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(iCurrentCompositeKeyHash3));
                    BatchWorker.scheduleRecompose(composer3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer3, modifierRememberModifier3);
                    // The full screen icon is material's Filled.Fullscreen (R8 had inlined its build).
                    ImageVector vector = FullscreenKt.getFullscreen(Icons.Filled.INSTANCE);
                    // Draws the local vector rather than rereading the static field, so this run
                    // uses exactly what it built or found.
                    IconViews.icon(vector, "Full screen", null, AppColors.ACCENT, composer3, 3120, 4);
                    composer3.endNode();
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 21:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Kinds 21 to 23 are texts for locking a key with a password; the 8-or-more
                    // wording is only text, and this class checks no length.
                    Texts.text("Lock your key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 22:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Texts.text("Password (8 or more)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 23:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Texts.text("The same again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 24:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Texts.text("System Logs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 25:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Like the copy-logs icon in kind 26, this passes a string in the second slot
                    // where the other plain icons pass null.
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, (Composer) composerVar, 48, 12);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 26:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Tinted with outlineTone(), and it ends with flag 4 as the other tinted icons
                    // do.
                    IconViews.icon(ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), "Copy logs", null, AppColors.outline(), (Composer) composerVar, 48, 4);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 27:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    Texts.text("Sensitive Content Warning", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            case 28:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Kinds 27 and 28 give the title and body of the global-feed warning.
                    Texts.text("The global media feed shows unmoderated content shared across the entire Nostr network. This may include sensitive, explicit, or NSFW media.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
            default:
                if (composerVar.shouldExecute((iInt & 3) != 2, iInt & 1)) {
                    // Reached for kind 29 and for any byte not listed above, so an out-of-range
                    // kind shows this label instead of failing.
                    Texts.text("Sell something", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composerVar, 6, 0, 262142);
                    return unit;
                }
                ((Composer) composerVar).skipToGroupEnd();
                return unit;
        }
    }
}
