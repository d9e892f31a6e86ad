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
    public ProfileHeaderContent(yv3 profileCallback, Object themeColors, boolean isSelected, Object selectedIcon, Object unselectedIcon, byte functionId) {
        this.caseId = functionId;
        this.profile = profileCallback;
        this.displayName = themeColors;
        this.isOwner = isSelected;
        this.selectionState = selectedIcon;
        this.npub = unselectedIcon;
    }

    // caseId selects the lambda body: 0 = icon button, 1 = profile row, other = leading/text/trailing slots
    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.caseId;
        boolean isOwner = this.isOwner;
        Unit un = Unit.INSTANCE;
        Object npubValue = this.npub;
        Object profileValue = this.profile;
        Object displayNameValue = this.displayName;
        Object selectionValue = this.selectionState;
        if (b != 0) {
            if (b != 1) {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                final Function2 trailingContent = (Function2) selectionValue;
                final g76 colors = (g76) displayNameValue;
                final Function2 leadingContent = (Function2) profileValue;
                // The body runs only when composer.R approves the changed bits; otherwise U is
                // called and nothing is drawn, as in the other two cases.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (leadingContent != null) {
                        // Both the drawing branch and the empty branch open a group with their own
                        // b0 key and close it with p(false), so every path through this block
                        // stays balanced.
                        composer.startReplaceGroup(-864613220);
                        al2 localColor = ug1.a;
                        // isOwner acts as a state flag here: true takes palette entries b, a and c
                        // for the leading, center and trailing slots, and false takes e, d and f.
                        long leadingColor = isOwner ? colors.b : colors.e;
                        z20.b(localColor.a(new f31(leadingColor)), ComposableLambdaKt.rememberComposableLambda(1241781204, new ContentLambda(leadingContent, (byte) 4), composer), composer, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-864293207);
                        composer.endReplaceGroup();
                    }
                    al2 localColor = ug1.a;
                    long textColor = isOwner ? colors.a : colors.d;
                    // The center slot is always drawn, and BackgroundLambda also receives both
                    // optional slots even when they are null.
                    z20.b(localColor.a(new f31(textColor)), ComposableLambdaKt.rememberComposableLambda(-893579015, new BackgroundLambda(leadingContent, trailingContent, (Function2) npubValue), composer), composer, 56);
                    if (trailingContent != null) {
                        composer.startReplaceGroup(-863394951);
                        long trailingColor = isOwner ? colors.c : colors.f;
                        z20.b(localColor.a(new f31(trailingColor)), ComposableLambdaKt.rememberComposableLambda(-782441013, new ContentLambda(trailingContent, (byte) 5), composer), composer, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-863072055);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return un;
            } else {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    na0 verticalAlignment = fa.z;
                    hx arrangement = new hx(10.0f, true, new CoroutineErrors((byte) 16));
                    pf6 layout = Modifier.Companion;
                    Modifier rowModifier = w39.j(Paddings.symmetric(layout, 12.0f, 8.0f), 32.0f, 0.0f, 2);
                    FeedProfile profile = (FeedProfile) profileValue;
                    String npub = (String) npubValue;
                    String displayName = (String) displayNameValue;
                    State selectionStateValue = (MutableState) selectionValue;
                    xh8 measurePolicy = vh8.a(arrangement, verticalAlignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    cb1.c.getClass();
                    // When composer.S is set, a node is created through k with i05.f0; otherwise
                    // o0 is called. In both cases the w53 calls then store the measure policy,
                    // local map, key hash and modifier, and p(true) at the end closes this node.
                    composer.startReusableNode();
                    if (composer.S) {
                        composer.createNode(i05.f0);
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
                    long textColor = j31.c();
                    long fontSize = TextUnits.sp(15);
                    yp9.b(displayName, new d25(1.0f, false), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245736);
                    // The Owner label appears only on owner rows; the empty branch keeps the b0
                    // and p(false) pairing.
                    if (isOwner) {
                        composer.startReplaceGroup(-46736413);
                        yp9.b("Owner", null, ((ay6) composer.j(ey6.a)).e, TextUnits.sp(11), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-46563433);
                        composer.endReplaceGroup();
                    }
                    q53.l(composer, new d25(1.0f, true));
                    // The Selected icon is drawn only when lr4.S matches this row's npub against
                    // the current value of the selection state.
                    if (Intrinsics.areEqual(npub, (String) selectionStateValue.getValue())) {
                        composer.startReplaceGroup(-46414168);
                        ki4 selectedIcon = by6.t0;
                        long iconTint = ((ay6) composer.j(ey6.a)).a;
                        hg4.a(selectedIcon, "Selected", SizeModifiers.size(layout, 18.0f), iconTint, composer, 432, 0);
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
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Case 0 reads onClick from profile and the modifier from displayName. It builds
                // its label from the icon in selectionState and the text in npub, and passes
                // isOwner to b22.i as the third argument.
                Function0 onClick = (Function0) profileValue;
                Modifier modifier = (Modifier) displayNameValue;
                o61 content = ComposableLambdaKt.rememberComposableLambda(-1301085432, new IconLabelContent((ki4) selectionValue, (String) npubValue, false, (byte) 3), composer);
                b22.i(onClick, modifier, this.isOwner, null, null, content, composer, 1572864, 56);
            } else {
                composer.skipToGroupEnd();
            }
            return un;
        }
    }
}
