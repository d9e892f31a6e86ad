/*
 * Multi-purpose two-argument callback whose classId selects what it does with the object captured
 * in this$0. Case 0 plays a focus-navigation sound on a qj. Cases 1 to 4 render content through
 * the composer: a dialog container, a row around y29 content, a custom emoji row and a profile
 * row. Every rendering case follows one order. It checks R and otherwise calls U. It opens a node
 * with f0 and then either k (when S is set) or o0. It sets the measure policy, local map, key hash
 * and modifier through w53.G with fa.R, fa.Q, fa.S and fa.P. It emits children and closes the node
 * with p(true). Changing that order or skipping a close would leave the node structure unbalanced.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.layout.PaddingValuesImpl;

import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.SoundEffectConstants;

import com.jaldafen.app.R;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.CustomEmoji;

public final class ComposableContent implements Function2 {
    public final byte classId;
    public final Object this$0;

    public ComposableContent(Object obj, byte b) {
        this.classId = b;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            // Kind 0: compose-ui's AndroidComposeView focus-move sound (the sound effect for a focus direction), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 0:
            //     // obj carries the focus direction in field a and obj2 a boolean flag, both needed
            //     // for choosing the sound.
            //     int i = ((hn3) obj).a;
            //     boolean booleanValue = ((Boolean) obj2).booleanValue();
            //     // on3.c returns null for directions with no sound mapping; in that case nothing is
            //     // played and j8a.a is still returned.
            //     Integer focusDirection = on3.c(i);
            //     if (focusDirection != null) {
            //         // On SDK 31 and above the sound constant comes from rr.a.a using both the
            //         // direction and the boolean; below that,
            //         // SoundEffectConstants.getContantForFocusDirection is used, which takes only
            //         // the direction.
            //         int intValue = focusDirection.intValue();
            //         ((qj) this.this$0).playSoundEffect(Build.VERSION.SDK_INT >= 31 ? rr.a.a(intValue, booleanValue) : SoundEffectConstants.getContantForFocusDirection(intValue));
            //         return Unit.INSTANCE;
            //     }
            //     return Unit.INSTANCE;
            // Kind 1: material3's AlertDialog content container (the m3c_dialog pane semantics, 280 to 560 wide), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 1:
            //     Composer composer = (Composer) obj;
            //     int intValue2 = ((Number) obj2).intValue();
            //     ez9 dialogContent = (ez9) this.this$0;
            //     // Same skip test as the other cases: for example flags 2 give (2 & 3) == 2, so
            //     // false is passed and U is called instead of rendering.
            //     if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
            //         // The m3c_dialog string resource is read through the composer and later used
            //         // as the semantics label for the container.
            //         String title = wd3.Q(R.string.m3c_dialog, composer);
            //         Modifier baseModifier = (Modifier) dialogContent.o;
            //         PaddingValuesImpl ignored = mf.a;
            //         // w39.s is given 280.0f and 560.0f as the two bounds applied to the dialog
            //         // modifier taken from dialogContent.o.
            //         Modifier sized = w39.s(baseModifier, 280.0f, 0.0f, 560.0f, 10);
            //         boolean changed = composer.changed(title);
            //         Object semanticsBlock = composer.rememberedValue();
            //         // The semantics block is rebuilt only when the title changed or the stored
            //         // slot holds ib1.a, so recomposition with the same title reuses the cached l8.
            //         if (changed || semanticsBlock == Composer.Companion.getEmpty()) {
            //             semanticsBlock = new l8(title, (byte) 28);
            //             composer.updateRememberedValue(semanticsBlock);
            //         }
            //         Modifier semanticsModifier = sized.then(SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) semanticsBlock));
            //         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(fa.p, true);
            //         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            //         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            //         Modifier remembered = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            //         ComposeUiNode.Companion.getClass();
            //         composer.startReusableNode();
            //         // S decides between creating a new node with k(i05.f0) and reusing the
            //         // existing one with o0; the setters below run in both cases.
            //         if (composer.getInserting()) {
            //             composer.createNode(ComposeUiNode.Companion.getConstructor());
            //         } else {
            //             composer.useNode();
            //         }
            //         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            //         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            //         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            //         // The key hash is written only when inserting or when the stored value differs
            //         // from compositeKeyHash, which avoids rewriting it on every pass.
            //         NodeUpdater.set(setKeyHash, composer, Integer.valueOf(compositeKeyHash));
            //         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, remembered);
            //         // k93.r emits the dialog body held in dialogContent.q inside the node just
            //         // configured.
            //         k93.r(0, (o61) dialogContent.q, composer, true);
            //     } else {
            //         composer.skipToGroupEnd();
            //     }
            //     return Unit.INSTANCE;
            // Kind 2: material3's TopAppBar title row (built only by SurfaceRenderer, material3's SingleRowTopAppBar copy), which stands in the library itself;
            // no own file builds this kind, so its copy is kept here as comments.
            // case 2:
            //     Composer composer3 = (Composer) obj;
            //     int intValue3 = ((Number) obj2).intValue();
            //     if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
            //         Arrangement.Horizontal arrangement = ly8.b;
            //         Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            //         Function3 content = ((y29) this.this$0).g;
            //         // The row policy combines ly8.b arrangement with fa.z alignment; 54 is passed
            //         // as the flags value.
            //         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer3, 54);
            //         int compositeKeyHash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
            //         CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
            //         Modifier remembered2 = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
            //         ComposeUiNode.Companion.getClass();
            //         composer3.startReusableNode();
            //         if (composer3.getInserting()) {
            //             composer3.createNode(ComposeUiNode.Companion.getConstructor());
            //         } else {
            //             composer3.useNode();
            //         }
            //         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, rowPolicy);
            //         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localMap2);
            //         Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            //         NodeUpdater.set(setKeyHash2, composer3, Integer.valueOf(compositeKeyHash2));
            //         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer3, remembered2);
            //         // The y29's g content is invoked with ai8.a as its scope, so it renders inside
            //         // this row; p(true) then closes the node opened by f0.
            //         content.a(ai8.a, composer3, 6);
            //         composer3.endNode();
            //     } else {
            //         composer3.skipToGroupEnd();
            //     }
            //     return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
                    Modifier modifier = Modifier.Companion;
                    // oy8.F is given 8.0f and 14.0f as padding values for the emoji row.
                    Modifier padded = Paddings.padding(modifier, 8.0f, 0.0f, 14.0f, 0.0f);
                    CustomEmoji customEmoji = (CustomEmoji) this.this$0;
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment2, composer4, 48);
                    // Unlike cases 1 and 2, the key hash here comes from
                    // Long.hashCode(composer4.getCompositeKeyHashCode()) and is set on every pass, followed by w53.F.
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer4.getCurrentCompositionLocalMap();
                    Modifier remembered3 = ComposedModifierKt.materializeModifier(composer4, padded);
                    ComposeUiNode.Companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, rowPolicy2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localMap3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, Integer.valueOf(hashCode));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer4, remembered3);
                    CustomEmoji.Companion companion = CustomEmoji.Companion;
                    // Children in order: the emoji image at size 28, a w39.t spacer of 8, then the
                    // colon shortcode text, limited by the 1 passed as maxLines-style argument
                    // next to 2.
                    KeyProvider.CustomEmojiImage(customEmoji, 28.0f, null, composer4, 48, 4);
                    ComposeCalls.spacer(composer4, SizeModifiers.width(modifier, 8.0f));
                    Texts.text(customEmoji.toColonShortcode(), null, AppColors.primaryText(), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer4, 24576, 24960, 241642);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Alignment.Vertical alignment3 = Alignment.Companion.getCenterVertically();
                    Modifier modifier2 = Modifier.Companion;
                    // Profile row: 6.0f and 14.0f padding, then an avatar at 30, an 8 spacer, and
                    // a nested column holding the name lines.
                    Modifier padded2 = Paddings.padding(modifier2, 6.0f, 0.0f, 14.0f, 0.0f);
                    FeedProfile feedProfile = (FeedProfile) this.this$0;
                    MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment3, composer5, 48);
                    int hashCode2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer5.getCurrentCompositionLocalMap();
                    Modifier remembered4 = ComposedModifierKt.materializeModifier(composer5, padded2);
                    ComposeUiNode.Companion.getClass();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer5.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer5, rowPolicy3);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocalMap, composer5, localMap4);
                    Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash3, composer5, Integer.valueOf(hashCode2));
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer5, remembered4);
                    // The avatar receives the picture URL, pubkey and best name; the name is also
                    // shown as the first text line below.
                    StreamImageKt.ChannelAvatar(feedProfile.getPictureURL(), feedProfile.getPubkey(), 30.0f, null, feedProfile.getBestName(), composer5, 384, 8);
                    ComposeCalls.spacer(composer5, SizeModifiers.width(modifier2, 8.0f));
                    // Opening the inner column repeats the node sequence using the same setters
                    // captured above; s41.s handles the key-hash step for this node.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                    int hashCode3 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composer5.getCurrentCompositionLocalMap();
                    Modifier remembered5 = ComposedModifierKt.materializeModifier(composer5, modifier2);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer5, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer5, localMap5);
                    NodeUpdater.set(setKeyHash3, composer5, Integer.valueOf(hashCode3));
                    NodeUpdater.set(setModifier, composer5, remembered5);
                    Texts.text(feedProfile.getBestName(), null, AppColors.primaryText(), TextUnits.sp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer5, 1597440, 24960, 241578);
                    String nip05 = feedProfile.getNip05();
                    // The second line appears only when nip05 is non-null and uc9.L0 returns false
                    // for it. Both branches open a group with b0 under different keys and close it
                    // with p(false), so the group structure matches either way.
                    if (nip05 != null && !StringsKt.isBlank(nip05)) {
                        composer5.startReplaceGroup(-514857654);
                        // nip05 is passed through uc9.S0 with "_@" before display, in smaller
                        // secondary-coloured text at size 11.
                        Texts.text(StringsKt.substringAfter(nip05, "_@", nip05), null, AppColors.secondaryText(), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer5, 24576, 24960, 241642);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-514857655);
                        composer5.endReplaceGroup();
                    }
                    // Two closes in reverse order of opening: first the inner column, then the
                    // outer row.
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
