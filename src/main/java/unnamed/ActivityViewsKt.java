/*
 * Draws notification cards for vault activities. renderActivity (waiting in ActivityViewsKtWaiting) picks an icon, tint and action
 * sentence from the activity kind and rewrites nostr: profile links in the preview into @names. It
 * then lays out one clickable card: an icon badge, overlapping actor avatars, a relative time, an
 * unread dot, the styled sentence, the preview and any images. renderAvatarStack draws the small
 * stack of extra pubkeys on the badge. Both methods build a dirty mask from $changed, run their
 * body only when $composer.R allows it, and finally give the scope from $composer.endRestartGroup() a new object
 * holding all their arguments.
 */
package unnamed;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.relay.HavenBridge;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ActivityViewsKt {
    /**
     * Shows at most three avatars from pubkeys and then a "+" label for the rest. Each pubkey is
     * looked up twice in profiles, once for the picture and once for the name, and a missing
     * profile gives null for both.
     */
    public static final void renderAvatarStack(List pubkeys, Map profiles, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2005251127);
        int dirty;
        // Each parameter owns a bit group in $changed: pubkeys 0x6/0x8, profiles 0x30/0x40,
        // modifier 0x180. When a group is zero, the value is checked and 4 or 2, shifted into that
        // group (32/16, 256/128), is ORed into dirty. The 0x8 and 0x40 bits choose which of the
        // two checks is used.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(pubkeys) : $composer.changedInstance(pubkeys)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? $composer.changed(profiles) : $composer.changedInstance(profiles)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low bit of each group. It equals 146 (2|16|128) only when
        // all three groups hold their lower value and bit 0 is clear. Then the second argument is
        // false, and if R returns false the else branch calls U() instead of drawing.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            Integer compoundKey = compoundKeyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compoundKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            $composer.startReplaceGroup(1473840031);
            List shown = CollectionsKt.take(pubkeys, 3);
            int index = 0;
            for (Object item : shown) {
                int nextIndex = index + 1;
                // index goes negative only after int overflow, and that path ends in a throw.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String pubkey = (String) item;
                FeedProfile feedProfile = (FeedProfile) profiles.get(pubkey);
                String pictureURL = feedProfile != null ? feedProfile.getPictureURL() : null;
                FeedProfile feedProfile2 = (FeedProfile) profiles.get(pubkey);
                // index * -8 gives offsets 0, -8 and -16, so the three 18-unit avatars overlap.
                StreamImageKt.ChannelAvatar(pictureURL, pubkey, 18.0F, Borders.border(Offsets.offset(Modifier.Companion, index * -8, 0.0F), 2.0F, AppColors.cardBackground(), RoundedCornerShapeKt.getCircleShape()), feedProfile2 != null ? feedProfile2.getBestName() : null, $composer, 384, 0);
                index = nextIndex;
            }
            $composer.endReplaceGroup();
            // The 3 matches the limit used for shown. With 5 pubkeys, hidden is 2 and the label is
            // built from 2 and "+". With 3 or fewer, hidden is at most 0, so the label is null and
            // no text is drawn.
            int hidden = pubkeys.size() - 3;
            Integer hiddenCount = hidden > 0 ? Integer.valueOf(hidden) : null;
            String moreLabel = hiddenCount != null ? "+" + hiddenCount.intValue() : null;
            if (moreLabel == null) {
                $composer.startReplaceGroup(-1555219110);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1555219109);
                long color = AppColors.secondaryText();
                long fontSize = TextUnits.sp(10);
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                Texts.text(moreLabel, Offsets.offset(Modifier.Companion, -22.0F, 0.0F), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        1597488, 0, 262056);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ActivityAvatarsRestart is built from the same three arguments and the caller's
            // $changed, not from dirty.
            scope.updateScope(new ActivityAvatarsRestart(pubkeys, profiles, modifier, $changed, (byte) 4));
        }
    }

    // renderActivity (the vault activity card) waits in ActivityViewsKtWaiting for JaldaFenHelpers2.renderImageStrip (only
    // AccountLineItem, which only RelayListContent's waiting list constructor builds, and its own restart ActivityRowRestart call it).
}
