/*
 * Renders one lazy-list item by index, with two variants chosen by kind: kind 0 draws an article
 * card for a FeedNote, and kind 1 draws a DM conversation row. Both read the item from onOpen and
 * fold "items changed" and "index changed" bits into the change mask. They skip work when the
 * composer allows it, and otherwise open a keyed group that holds the item's content. Derived
 * values and click actions are cached in composer slots and rebuilt only when their inputs change
 * or the slot still holds the Composer.Companion.getEmpty() sentinel. The untyped fields onSelect and mutedKeys hold
 * different types per variant, and each branch casts them to match its constructor.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.jaldafen.service.DMConversation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.text.DateFormat;
import java.util.List;
import java.util.Map;

public final class FeedRowContent implements Function4 {
    public final byte kind;
    public final List onOpen;
    public final Object onSelect;
    public final Function1 trustPath;
    public final Object mutedKeys;
    public final boolean selected;

    /**
     * Article variant: onSelect is an AppColors whose accent supplies the trailing divider colour,
     * mutedKeys maps pubkeys to FeedProfile for the byline, and selected turns off the
     * reading-time suffix.
     */
    public FeedRowContent(List onOpen, Function1 trustPath, AppColors onSelect, Map mutedKeys, boolean selected) {
        this.kind = 0;
        this.onOpen = onOpen;
        this.trustPath = trustPath;
        this.onSelect = onSelect;
        this.mutedKeys = mutedKeys;
        this.selected = selected;
    }
    /**
     * Conversation variant: onSelect is the SyncManager whose profile cache is read per row,
     * mutedKeys is the id of the selected conversation, and selected is passed to ListRow
     * unchanged.
     */
    public FeedRowContent(List onOpen, SyncManager onSelect, String mutedKeys, Function1 trustPath, boolean selected) {
        kind = 1;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.mutedKeys = mutedKeys;
        this.trustPath = trustPath;
        this.selected = selected;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 1: {
                LazyItemScope items = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // The mask bits for items (mask 6) and index (mask 48) are filled only when the
                // caller left them unset: 4 or 32 when changed, 2 or 16 when not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The second argument is false only when changed & 147 equals 146. For example, a
                // caller passing 128 with both inputs unchanged gives 128|2|16 = 146, and only
                // then can the composer skip and run U.
                if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    DMConversation conversation = (DMConversation) this.onOpen.get(index);
                    composer.startReplaceGroup(218106131);
                    // The profile is looked up by conversation id in the cache's current map and
                    // may be null, which ListRow then receives.
                    FeedProfile feedProfile = (FeedProfile) ((Map) ((SyncManager) this.onSelect).profileCache.profiles.getValue()).get(conversation.id);
                    boolean isSelected = Intrinsics.areEqual(conversation.id, (String)mutedKeys);
                    // Bitwise | runs both composer checks every time, so the composer records the
                    // same calls whichever input changed first.
                    boolean invalid = composer.changed(trustPath) | composer.changedInstance(conversation);
                    Object cached = composer.rememberedValue();
                    // A new click action is stored when either input changed or the slot has never
                    // been filled.
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new ArticleClickAction(trustPath, conversation, (byte) 5);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    DMConversation.Companion companion = DMConversation.Companion;
                    DMListKt.ListRow(conversation, feedProfile, onClick, isSelected, selected, composer, 8);
                    // Closes the group opened with b0 for this conversation row.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope items = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    FeedNote note = (FeedNote) this.onOpen.get(index);
                    composer.startReplaceGroup(1554352695);
                    String id = note.getId();
                    List<List<String>> tags = note.getTags();
                    // Article metadata is rebuilt only when the note's id or tags change. Edits to
                    // other note fields keep the cached ArticleMeta.
                    boolean noteChanged = composer.changed(id) | composer.changed(tags);
                    Object cachedMeta = composer.rememberedValue();
                    if (noteChanged || cachedMeta == Composer.Companion.getEmpty()) {
                        cachedMeta = ArticleMeta.Companion.from(note);
                        composer.updateRememberedValue(cachedMeta);
                    }
                    ArticleMeta meta = (ArticleMeta) cachedMeta;
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The click action is keyed on both the callback and the note, so a new note
                    // always gets a fresh action.
                    boolean clickChanged = composer.changed(trustPath) | composer.changed(note);
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged || cachedClick == Composer.Companion.getEmpty()) {
                        cachedClick = new ArticleClickAction(trustPath, note, (byte) 1);
                        composer.updateRememberedValue(cachedClick);
                    }
                    // The card modifier starts at full width, attaches the cached click action
                    // through Clickables.clickable, and then through Paddings.symmetric with 16 and 14.
                    Modifier cardModifier = Paddings.symmetric(Clickables.clickable(fullWidth, true, null, null, (Function0) cachedClick), 16.0F, 14.0F);
                    // Emits a layout node. When composer.getInserting() is set a new node is created through
                    // ComposeUiNode.Companion.getConstructor(), otherwise the existing one is reused. Measure policy, locals, key
                    // hash and modifier are then applied in a fixed order before any children.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String imageUrl = meta.getImageUrl();
                    // Both branches open a group with different keys, so a missing image leaves an
                    // empty group rather than changing the slot layout of the content that
                    // follows.
                    if (imageUrl == null) {
                        composer.startReplaceGroup(-335162298);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-335162297);
                        // The image gets a full-width modifier with height 140, followed by a
                        // spacer call with 10.
                        AsyncImages.image(imageUrl, null, ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 140.0F), Shapes.rounded(10.0F)), ContentScale.Companion.getCrop(),
                                composer, 0);
                        ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                        composer.endReplaceGroup();
                    }
                    Texts.text(meta.getTitle(), null, AppColors.primaryText(), TextUnits.sp(17), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, TextUnits.sp(22), 2, false, 2, 0, null, composer, 1597440, 25008, 239530);
                    String summary = meta.getSummary();
                    // The optional summary follows the same keyed-group pattern as the image and
                    // adds a 6-high gap before its text.
                    if (summary == null) {
                        composer.startReplaceGroup(-334325856);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-334325855);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 6.0F), composer, 0);
                        Texts.text(summary, null, AppColors.secondaryText(), TextUnits.sp(14), null, null, null, 0L, null, null, TextUnits.sp(19), 2, false, 3, 0, null, composer, 24576, 25008, 239594);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                    // The byline uses the profile's best name and falls back to StringsKt.take(pubkey, 8)
                    // when there is no profile or no name.
                    FeedProfile profile = (FeedProfile) ((Map) mutedKeys).get(note.getPubkey());
                    String bestName;
                    if (profile == null || (bestName = profile.getBestName()) == null) {
                        bestName = StringsKt.take(note.getPubkey(), 8);
                    }
                    StringBuilder byline = new StringBuilder(bestName);
                    byline.append(" \u00b7 ");
                    // Style 2 is DateFormat.MEDIUM in the default locale, giving a byline like
                    // "name · <medium date> · 5 min read".
                    byline.append(DateFormat.getDateInstance(2).format(meta.getPublishedAt()));
                    // The reading-time suffix is only shown when the flag is off.
                    if (!selected) {
                        // A null reading time adds no suffix, so the byline then ends at the date.
                        Number minutes = ArticleMeta.Companion.readingTimeMinutes(note.getContent());
                        if (minutes != null) {
                            byline.append(" \u00b7 " + minutes.intValue() + " min read");
                        }
                    }
                    Texts.text(byline.toString(), null, AppColors.textMuted(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Closes the layout node opened above, so the divider after it is emitted
                    // outside the card.
                    composer.endNode();
                    Dividers.horizontalDivider(null, 0.0F, Colors.withAlpha(0.1F, ((AppColors) onSelect).accent), composer, 0, 3);
                    // Closes the per-item group opened with b0 for the article.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }

        }
    }
}
