/*
 * Draws the people search results as a padded, rounded, scrollable card column. Each hit becomes a
 * clickable row with an avatar, a name and an optional NIP-05 line, and a relationship tag. A
 * status row follows the list: a spinner while searching, or a "no one" message when the list is
 * empty. The function keeps the composer's protocol: it records which arguments changed, skips the
 * body when nothing did, opens and closes a group for every branch, and re-registers itself for
 * later recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class TrustPeopleScreen {
    public static final void peopleList(String query, List hits, String ownPubkey, boolean searching, Map profiles,
            Function1 labelFor, long tagColor, Function1 onPersonClick, Modifier modifier,
            Composer composer, int changedFlags) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        // Every start call in this method is matched by an end call on every path, including the
        // empty branches below.
        composer.startRestartGroup(-1533306087);
        // Collect which parameters changed since the last composition
        int dirty;
        // Each parameter has a two-bit slot in changedFlags. When the caller left the slot at 0,
        // the composer compares the argument and sets the higher bit if it changed or the lower
        // bit if it did not. For query, that is 4 or 2.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(query) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // Bit 0x40 chooses comparison by instance rather than by equality for hits; profiles
            // uses 0x8000 the same way.
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(hits) : composer.changedInstance(hits)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(ownPubkey) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(searching) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ((0x8000 & changedFlags) == 0 ? composer.changed(profiles) : composer.changedInstance(profiles))
                    ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(labelFor) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(tagColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onPersonClick) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changedFlags) == 0 ? dirty | (composer.changed(modifier) ? 67108864 : 33554432) : dirty;
        // 0x2492493 picks bit 0 and the lower "unchanged" bit of all nine slots. 38347922 is
        // 0x2492492, the sum 2+16+128+1024+8192+65536+524288+4194304+33554432. So changed is false
        // only when every argument is unchanged and bit 0 is clear.
        boolean changed = (0x2492493 & flags) != 38347922;
        if (composer.shouldExecute(changed, flags & 1)) {
            // The modifiers are applied from the inside out: outer padding 12 by 4, width capped
            // at 560, full width, shadow and clip with 14 corners, 96 percent card background,
            // vertical scroll, then 4 of vertical inner padding.
            Modifier cardModifier = Paddings.symmetric(ComposeCalls.verticalScroll(composer, Backgrounds.background(
                    ClipKt.clip(Shadows.shadow(SizeKt.fillMaxWidth(SizeModifiers.widthIn(
                            Paddings.symmetric(modifier, 12.0F, 4.0F), Float.NaN, 560.0F), 1.0F), 12.0F,
                            Shapes.rounded(14.0F)), Shapes.rounded(14.0F)),
                    Colors.withAlpha(0.96F, AppColors.cardBackground()), shape)), 0.0F, 4.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // Emits the column node in a fixed order: create or reuse, then set measure policy,
            // locals, key hash and modifier. The row, text and status nodes below repeat this
            // exact sequence.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            ArrayListUtils.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(320598218);
            Iterator iterator = hits.iterator();
            Modifier base;
            // base is assigned before the hasNext test, so it holds Modifier.Companion after
            // the loop even when hits is empty.
            while (true) {
                boolean hasNext = iterator.hasNext();
                base = Modifier.Companion;
                if (!hasNext) {
                    break;
                }
                TrustMap.PersonHit personHit = (TrustMap.PersonHit) iterator.next();
                Arrangement.Horizontal rowArrangement = Arrangements.spacedBy(12.0F);
                Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
                // 0x1c00000 masks the onPersonClick slot, and 8388608 is the "changed" value set
                // for it above. The click lambda is rebuilt when that callback changed, when this
                // hit instance changed, or when nothing has been remembered yet.
                boolean invalid = (flags & 0x1c00000) == 8388608 | composer.changedInstance(personHit);
                Object clickHandler = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (invalid || clickHandler == empty) {
                    clickHandler = new CallbackThunk(onPersonClick, personHit, (byte) 23);
                    composer.updateRememberedValue(clickHandler);
                }
                Modifier clickable = Paddings.symmetric(Clickables.clickable(rowModifier, true,
                        "Shows how they reach you", null, (Function0) clickHandler), 14.0F, 8.0F);
                // The semantics block does not depend on any argument, so it is created once and
                // reused.
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new SemanticsBlock((byte) 4);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier rowWithSemantics = SemanticsModifierKt.semantics(clickable, true,
                        (Function1) semanticsBlock);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowWithSemantics);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ArrayListUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // A missing profile shows the avatar and name without picture or display name,
                // keyed only by the pubkey.
                FeedProfile feedProfile = (FeedProfile) profiles.get(personHit.getPubkey());
                AvatarDiscs.AvatarDisc(feedProfile != null ? feedProfile.getPictureURL() : null, personHit.getPubkey(), 32.0F,
                        null, feedProfile != null ? feedProfile.getBestName() : null, composer, 384, 8);
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangements.spacedBy(1.0F), columnAlignment, composer, 6);
                int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, textColumnPolicy);
                NodeUpdater.set(setLocals, composer, textLocals);
                ArrayListUtils.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, textMaterialized);
                // The main label comes from the caller's labelFor function, rendered in the
                // emphasized weight at 15 sp.
                String label = (String) labelFor.invoke(personHit.getPubkey());
                long labelColor = AppColors.primaryText();
                long labelSize = TextUnits.sp(15);
                FontWeight emphasis = FontWeight.Companion.getMedium();
                Texts.text(label, null, labelColor, labelSize, null, emphasis, null, 0L, null, null, 0L, 2, false, 1,
                        0, null, composer, 1597440, 24960, 241578);
                String nip05;
                // A null or blank NIP-05 counts as absent, so no second line is drawn.
                if (feedProfile == null || (nip05 = feedProfile.getNip05()) == null || StringsKt.isBlank(nip05)) {
                    nip05 = null;
                }
                if (nip05 == null) {
                    composer.startReplaceGroup(1586210849);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1586210850);
                    Texts.text(nip05, null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    composer.endReplaceGroup();
                }
                // Closes the text column node opened for this row.
                composer.endNode();
                String tag;
                // The own-pubkey check comes first, so your own entry reads "You" whatever its
                // tier. Tiers other than FOLLOW and WEB get no tag.
                if (Intrinsics.areEqual(personHit.getPubkey(), ownPubkey)) {
                    tag = "You";
                } else if (personHit.getTier() == TrustMap.Tier.FOLLOW) {
                    tag = "You follow";
                } else if (personHit.getTier() == TrustMap.Tier.WEB) {
                    tag = "In your web";
                } else {
                    tag = null;
                }
                if (tag == null) {
                    composer.startReplaceGroup(-892770943);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-892770942);
                    // Only the "In your web" tag uses secondary text; "You" and "You follow" use
                    // the caller's tagColor.
                    long tagTint = tag.equals("In your web") ? AppColors.secondaryText() : tagColor;
                    long tagSize = TextUnits.sp(11);
                    Texts.text(tag,
                            Paddings.symmetric(Backgrounds.background(ClipKt.clip(
                                    Paddings.padding(base, 6.0F, 0.0F, 0.0F, 0.0F),
                                    RoundedCornerShapeKt.getCircleShape()), Colors.withAlpha(0.08F, Colors.of(0xFF000000L)),
                                    shape), 8.0F, 3.0F),
                            tagTint, tagSize, null, emphasis, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                            1597440, 24576, 245672);
                    composer.endReplaceGroup();
                }
                // Closes the row node for this hit.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Searching takes priority: the empty message appears only after the search has
            // finished with no hits.
            if (searching) {
                composer.startReplaceGroup(1350441121);
                Arrangement.Horizontal statusArrangement = Arrangements.spacedBy(10.0F);
                Modifier statusModifier = Paddings.symmetric(SizeKt.fillMaxWidth(base, 1.0F), 14.0F, 12.0F);
                MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(statusArrangement, rowAlignment, composer, 54);
                int statusKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, statusPolicy);
                NodeUpdater.set(setLocals, composer, statusLocals);
                ArrayListUtils.setCompositeKeyHash(statusKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, statusMaterialized);
                long spinnerColor = AppColors.secondaryText();
                ProgressIndicators.circular(SizeModifiers.size(base, 16.0F), spinnerColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                Texts.text("Searching relays…", null, AppColors.secondaryText(), TextUnits.sp(14), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hits.isEmpty()) {
                composer.startReplaceGroup(1350948684);
                // The query is quoted inside curly quotation marks in the message.
                String message = "No one called “" + query + "” yet.";
                long messageColor = AppColors.secondaryText();
                long messageSize = TextUnits.sp(14);
                Texts.text(message, Paddings.symmetric(SizeKt.fillMaxWidth(base, 1.0F), 14.0F, 12.0F),
                        messageColor, messageSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer,
                        24624, 24960, 241640);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same when hits are shown and no
                // status is needed.
                composer.startReplaceGroup(1351272851);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Nothing changed, so the composer keeps the previously emitted content.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this list with the same arguments
            endRestartGroup.updateScope(new PeopleListRestart(query, hits, ownPubkey, searching, profiles, labelFor,
                    tagColor, onPersonClick, modifier, changedFlags));
        }
    }
}
