/*
 * Renders one of many small slot bodies chosen by kind, with enabled switching each between two
 * texts, icons or layouts. i casts its arguments to an ax3 and an Integer of flags. Most cases
 * pass bit 0, and whether the low two bits differ from 2, to R; they emit content when it returns
 * true and call U otherwise. Case 10 and the default skip that test and hand interleaveBits(1),
 * the ax3 and enabled to another function. Every case returns j8a.a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionPrompt implements Function2 {
    /**
     * Chooses between the two variants of whichever case kind selects, for example Unfollow versus
     * Follow.
     */
    public final boolean enabled;
    /**
     * Selects the case in i. Values 0 to 14 have their own branch; every other byte, including
     * negatives, takes the default branch.
     */
    public final byte kind;

    public ActionPrompt(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Modifier.Companion dimens2 = Modifier.Companion;
        final boolean z2 = this.enabled;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer helloItemRow3 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                // (intValue & 3) != 2 is false only when bit 1 is set and bit 0 is clear: flags 2
                // pass false, while flags 0 or 3 pass true. Every R-guarded case repeats this
                // test.
                if (helloItemRow3.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // enabled selects the wording for when a local key still remains after the
                    // remote signer is dropped. Otherwise the text warns that nothing else here
                    // can sign.
                    Texts.text(z2 ? "This drops the remote signer connection and its stored session. Signing falls back to the local key on this device; reconnecting needs a fresh bunker URI."
                            : "This drops the remote signer connection and its stored session, and nothing else here can sign for this account afterwards. Reconnecting needs a fresh bunker URI.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow3, 0, 0, 262142);
                } else {
                    helloItemRow3.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer helloItemRow4 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (helloItemRow4.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    // Mirror of case 0 for deleting the local key: here enabled means the remote
                    // signer remains to sign.
                    Texts.text(z2 ? "This deletes the private key stored on this device. Signing falls back to the remote signer. If you have no backup of the key elsewhere, it cannot be recovered."
                            : "This deletes the private key stored on this device, and nothing else here can sign for this account afterwards. If you have no backup of the key elsewhere, it cannot be recovered.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow4, 0, 0, 262142);
                } else {
                    helloItemRow4.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer helloItemRow5 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (helloItemRow5.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // The final mask is 262138 rather than the 262142 used by the plain text
                    // cases. The two differ only in bit 2 (value 4), which goes with the color
                    // passed as the third argument.
                    Texts.text(z2 ? "Unfollow" : "Follow", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow5, 0, 0, 262138);
                } else {
                    helloItemRow5.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer helloItemRow6 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (helloItemRow6.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // enabled picks both the painter and its tint: VaultUiSupport.F() with a color
                    // built from a literal, or by6.C0 in AppColors.successColor.
                    IconViews.icon(z2 ? VaultUiSupport.F() : androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, z2 ? androidx.compose.ui.graphics.ColorKt.Color(4294953984L) : AppColors.successColor, helloItemRow6, 48, 4);
                } else {
                    helloItemRow6.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer helloItemRow7 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (helloItemRow7.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    // Both branches fill the same 18-unit square, so toggling selection keeps the
                    // row's layout. Each branch opens b0 with its own integer key and ends with
                    // p(false).
                    if (z2) {
                        helloItemRow7.startReplaceGroup(1865419267);
                        IconViews.icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Selected", SizeModifiers.size(dimens2, 18.0f), 0L, helloItemRow7, 432, 8);
                        helloItemRow7.endReplaceGroup();
                    } else {
                        helloItemRow7.startReplaceGroup(1865571012);
                        SpacerKt.Spacer(SizeModifiers.size(dimens2, 18.0f), helloItemRow7, 0);
                        helloItemRow7.endReplaceGroup();
                    }
                } else {
                    helloItemRow7.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer helloItemRow8 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (helloItemRow8.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    // enabled carries the invalid-address message. Otherwise the text explains
                    // that text shared from a page arrives without a link.
                    Texts.text(z2 ? "That doesn't look like a web address." : "Text shared from a page's text menu has no link. Paste the page's address to link the highlight to it.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow8, 0, 0, 262142);
                } else {
                    helloItemRow8.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer helloItemRow9 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (helloItemRow9.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    // Source label, mesh when enabled and web otherwise; case 7 gives the matching
                    // explanation for each source.
                    Texts.text(z2 ? "Mesh page" : "Web page", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow9, 0, 0, 262142);
                } else {
                    helloItemRow9.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer helloItemRow10 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (helloItemRow10.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    Texts.text(z2 ? "Read over the FIPS mesh with this device's mesh key, not your Nostr key. The site never sees your IP address; the public seeds that route the mesh do." : "Loaded from the internet. The site sees your IP address, as in any browser. Nothing you do here is kept after you close it.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow10, 0, 0, 262142);
                } else {
                    helloItemRow10.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer helloItemRow11 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (helloItemRow11.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    // enabled means the item is already marked, so the action offered is removal.
                    Texts.text(z2 ? "Remove from 404" : "Mark as 404", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow11, 0, 0, 262142);
                } else {
                    helloItemRow11.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer helloItemRow12 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (helloItemRow12.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    // enabled drops the optional suffix from the title label.
                    Texts.text(z2 ? "Title" : "Title (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow12, 0, 0, 262142);
                } else {
                    helloItemRow12.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer helloItemRow13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // There is no R guard here: the Integer is only unboxed, and FlagIndicator.a
                // receives interleaveBits(1), the ax3 and enabled.
                FlagIndicator.a(RecomposeScopeImplKt.updateChangedFlags(1), helloItemRow13, z2);
                return unit;
            case 11:
                Composer helloItemRow14 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (helloItemRow14.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    // enabled shows in-progress wording in place of the action label; case 12
                    // follows the same pattern.
                    Texts.text(z2 ? "Saving…" : "Save to Vault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow14, 0, 0, 262142);
                } else {
                    helloItemRow14.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer helloItemRow15 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (helloItemRow15.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    Texts.text(z2 ? "Copying…" : "Copy to your media servers", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow15, 0, 0, 262142);
                } else {
                    helloItemRow15.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer helloItemRow16 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (helloItemRow16.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // Reads the AppColors.ERROR field rather than calling AppColors.primaryText() as
                    // case 2 does, and uses the same 262138 mask.
                    Texts.text(z2 ? "Delete from media servers" : "Delete everywhere", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helloItemRow16, 0, 0, 262138);
                } else {
                    helloItemRow16.skipToGroupEnd();
                }
                return unit;
            case 14:
                // Placeholder row shown while the quoted article or note is loading.
                Composer helloItemRow17 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (helloItemRow17.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    String str = z2 ? "Loading article..." : "Loading quoted note...";
                    // Two nested layout nodes are emitted by the same sequence. It calls f0, then
                    // k(Dimens.f0) or o0 depending on S, then updateIfChanged for the measure
                    // policy, the context from l(), the hash of T and the modifier, in that order.
                    Modifier paddedModifierWithCorners2 = Paddings.padding(dimens2, 10.0f);
                    MeasurePolicy boxMeasurePolicyCreateBoxMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), helloItemRow17, 0);
                    int hashValue = Long.hashCode(helloItemRow17.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContextL = helloItemRow17.getCurrentCompositionLocalMap();
                    Modifier nextBitmap2 = ComposedModifierKt.materializeModifier(helloItemRow17, paddedModifierWithCorners2);
                    ComposeUiNode.Companion.getClass();
                    helloItemRow17.startReusableNode();
                    if (helloItemRow17.getInserting()) {
                        helloItemRow17.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        helloItemRow17.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), helloItemRow17, boxMeasurePolicyCreateBoxMeasurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), helloItemRow17, compositionContextL);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), helloItemRow17, Integer.valueOf(hashValue));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), helloItemRow17, nextBitmap2);
                    // The inner node is aligned with Alignments.a and has no padding of its own.
                    // It holds the square, spacer, label and two chips.
                    MeasurePolicy boxMeasurePolicyRememberAlignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), helloItemRow17, 48);
                    int hashValue2 = Long.hashCode(helloItemRow17.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContextL2 = helloItemRow17.getCurrentCompositionLocalMap();
                    Modifier nextBitmap3 = ComposedModifierKt.materializeModifier(helloItemRow17, dimens2);
                    helloItemRow17.startReusableNode();
                    if (helloItemRow17.getInserting()) {
                        helloItemRow17.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        helloItemRow17.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), helloItemRow17, boxMeasurePolicyRememberAlignment);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), helloItemRow17, compositionContextL2);
                    // Takes the place of the hash update used for the outer node, with the same
                    // MediaUploader.S key.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), helloItemRow17, Integer.valueOf(hashValue2));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), helloItemRow17, nextBitmap3);
                    // An 18-unit square with a background in AppColors.cardBackground(), followed by a
                    // 6-unit PlainBox gap before the label.
                    androidx.compose.foundation.layout.BoxKt.Box(Backgrounds.background(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.size(dimens2, 18.0f), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), AppColors.cardBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), helloItemRow17, 0);
                    SpacerKt.Spacer(SizeModifiers.width(dimens2, 6.0f), helloItemRow17, 0);
                    // SpacerSize(1.0f, true) lets the label take the remaining width of the row.
                    Texts.text(str, new LayoutWeightElement(1.0f, true), AppColors.textMuted(), TextUnits.sp(12), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, helloItemRow17, 1597440, 24960, 241576);
                    LayoutHelpers.endAndSpace(helloItemRow17, true, dimens2, 4.0f, helloItemRow17);
                    // The two skeleton lines differ only in their second argument, 0.9f and 0.55f.
                    FeedWidgets.skeletonLine(TextUnits.sp(13), 0.9f, AppColors.cardBackground(), null, TextUnits.sp(17), null, helloItemRow17, 24630, 40);
                    FeedWidgets.skeletonLine(TextUnits.sp(13), 0.55f, AppColors.cardBackground(), null, TextUnits.sp(17), null, helloItemRow17, 24630, 40);
                    helloItemRow17.endNode();
                } else {
                    helloItemRow17.skipToGroupEnd();
                }
                return unit;
            default:
                Composer helloItemRow18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every kind without its own case lands here with no R guard, passing
                // interleaveBits(1), the ax3 and enabled to showToggleIcon.
                RelayScreensKt.showToggleIcon(RecomposeScopeImplKt.updateChangedFlags(1), helloItemRow18, z2);
                return unit;
        }
    }

    /**
     * Stores the same two fields as the other constructor, with enabled first and kind last.
     */
    public ActionPrompt(boolean z, int i, byte b) {
        this.kind = b;
        this.enabled = z;
    }
}
