/*
 * Packs several small content lambdas into one class, and the lambdas share the same five fields.
 * The first constructor always sets case 1 and stores a profile, npub, display name, owner flag
 * and an an6 selection state. The second stores a callback, a color or modifier, a flag and two
 * content items, with functionId choosing the case. i takes the composer and the changed mask from
 * its two arguments, runs only the branch for caseId and always returns j8a.a.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.relay.HavenBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

public final class ProfileHeaderContent implements Function2 {
    public final byte caseId;

    /**
     * These are typed Object because their meaning depends on caseId. In case 1 they hold the
     * FeedProfile, the npub string, the display name string and the an6. In the other cases,
     * profile holds the callback or leading slot, displayName holds a modifier or g76 palette,
     * selectionState holds an icon or trailing slot, and npub holds a label or center slot.
     */
    public final Object profile;
    public final Object npub;
    public final Object displayName;
    public final boolean isOwner;
    public final Object selectionState;

    public ProfileHeaderContent(FeedProfile feedProfile, String npubStr, String displayNameStr, boolean isOwnerBool, MutableState selectionState) {
        this.caseId = (byte) 1;
        this.profile = feedProfile;
        this.npub = npubStr;
        this.displayName = displayNameStr;
        this.isOwner = isOwnerBool;
        this.selectionState = selectionState;
    }

    /**
     * themeColors goes into displayName and unselectedIcon goes into npub, which crosses the
     * parameter order; i reads them back from those same fields.
     */
    public ProfileHeaderContent(kotlin.Function profileCallback, Object themeColors, boolean isSelected, Object selectedIcon, Object unselectedIcon, byte functionId) {
        this.caseId = functionId;
        this.profile = profileCallback;
        this.displayName = themeColors;
        this.isOwner = isSelected;
        this.selectionState = selectedIcon;
        this.npub = unselectedIcon;
    }

    // caseId selects the lambda body: 0 = icon button, 1 = profile row, other = leading/text/trailing slots
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseId;
        boolean isOwner = this.isOwner;
        Unit un = Unit.INSTANCE;
        Object npubValue = this.npub;
        Object profileValue = this.profile;
        Object displayNameValue = this.displayName;
        Object selectionValue = this.selectionState;
        if (b != 0) {
            if (b != 1) {
                // Cases 2 and up (a list item's leading, text and trailing slots) wait in ProfileHeaderContentWaiting.caseSlots for BackgroundLambda.
                return un;
            } else {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal arrangement = Arrangements.spacedBy(10.0f);
                    Modifier layout = Modifier.Companion;
                    Modifier rowModifier = SizeModifiers.heightIn(Paddings.symmetric(layout, 12.0f, 8.0f), 32.0f, Float.NaN);
                    FeedProfile profile = (FeedProfile) profileValue;
                    String npub = (String) npubValue;
                    String displayName = (String) displayNameValue;
                    State selectionStateValue = (MutableState) selectionValue;
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // When composer.S is set, a node is created through k with i05.f0; otherwise
                    // o0 is called. In both cases the w53 calls then store the measure policy,
                    // local map, key hash and modifier, and p(true) at the end closes this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer compositeKey = compositeKeyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // A null profile leaves the picture URL and the name null, and the avatar is
                    // still drawn at size 30.
                    String pictureUrl = profile != null ? profile.getPictureURL() : null;
                    String pubkeyHex = HavenBridge.INSTANCE.decodeNpub(npub);
                    float size = 30.0f;
                    // When decodeNpub returns null, the raw npub string is used as the avatar key
                    // in place of the hex key.
                    String stableKey = pubkeyHex == null ? npub : pubkeyHex;
                    String stableDisplayName = profile != null ? profile.getBestName() : null;
                    StreamImageKt.ChannelAvatar(pictureUrl, stableKey, size, null, stableDisplayName, composer, 384, 8);
                    long textColor = AppColors.primaryText();
                    long fontSize = TextUnits.sp(15);
                    Texts.text(displayName, new LayoutWeightElement(1.0f, false), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245736);
                    // The Owner label appears only on owner rows; the empty branch keeps the b0
                    // and p(false) pairing.
                    if (isOwner) {
                        composer.startReplaceGroup(-46736413);
                        Texts.text("Owner", null, ((AppColors) composer.consume(AppTheme.localColors)).secondary, TextUnits.sp(11), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-46563433);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                    // The Selected icon is drawn only when lr4.S matches this row's npub against
                    // the current value of the selection state.
                    if (Intrinsics.areEqual(npub, (String) selectionStateValue.getValue())) {
                        composer.startReplaceGroup(-46414168);
                        ImageVector selectedIcon = androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        long iconTint = ((AppColors) composer.consume(AppTheme.localColors)).accent;
                        IconViews.icon(selectedIcon, "Selected", SizeModifiers.size(layout, 18.0f), iconTint, composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-46216233);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return un;
            }
        } else {
            // Case 0 (an icon button) waits in ProfileHeaderContentWaiting.case0 for IconLabelContent.
            return un;
        }
    }
}
