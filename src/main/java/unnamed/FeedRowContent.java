/*
 * Renders one lazy-list item by index, with two variants chosen by kind: kind 0 draws an article
 * card for a FeedNote, and kind 1 draws a DM conversation row. Both read the item from onOpen and
 * fold "items changed" and "index changed" bits into the change mask. They skip work when the
 * composer allows it, and otherwise open a keyed group that holds the item's content. Derived
 * values and click actions are cached in composer slots and rebuilt only when their inputs change
 * or the slot still holds the ib1.a sentinel. The untyped fields onSelect and mutedKeys hold
 * different types per variant, and each branch casts them to match its constructor.
 */
package unnamed;

import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.DMConversation;

import java.text.DateFormat;
import java.util.List;
import java.util.Map;

public final class FeedRowContent implements ew3 {
    public final byte kind;
    public final List onOpen;
    public final Object onSelect;
    public final ov3 trustPath;
    public final Object mutedKeys;
    public final boolean selected;

    /**
     * Article variant: onSelect is an ay6 whose field a supplies the trailing divider colour,
     * mutedKeys maps pubkeys to FeedProfile for the byline, and selected turns off the
     * reading-time suffix.
     */
    public FeedRowContent(List onOpen, ov3 trustPath, ay6 onSelect, Map mutedKeys, boolean selected) {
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
    public FeedRowContent(List onOpen, SyncManager onSelect, String mutedKeys, ov3 trustPath, boolean selected) {
        kind = 1;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.mutedKeys = mutedKeys;
        this.trustPath = trustPath;
        this.selected = selected;
    }
    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 1: {
                l35 items = (l35) obj;
                int index = ((Number) obj2).intValue();
                ax3 composer = (ax3) obj3;
                int changed = ((Number) obj4).intValue();
                // The mask bits for items (mask 6) and index (mask 48) are filled only when the
                // caller left them unset: 4 or 32 when changed, 2 or 16 when not.
                if ((changed & 6) == 0) {
                    changed |= composer.f(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The second argument is false only when changed & 147 equals 146. For example, a
                // caller passing 128 with both inputs unchanged gives 128|2|16 = 146, and only
                // then can the composer skip and run U.
                if (!composer.R(changed & 1, (changed & 147) != 146)) {
                    composer.U();
                } else {
                    DMConversation conversation = (DMConversation) this.onOpen.get(index);
                    composer.b0(218106131);
                    // The profile is looked up by conversation id in the cache's current map and
                    // may be null, which ListRow then receives.
                    FeedProfile feedProfile = (FeedProfile) ((Map) ((SyncManager) this.onSelect).profileCache.profiles.getValue()).get(conversation.id);
                    boolean isSelected = lr4.S(conversation.id, (String)mutedKeys);
                    // Bitwise | runs both composer checks every time, so the composer records the
                    // same calls whichever input changed first.
                    boolean invalid = composer.f(trustPath) | composer.h(conversation);
                    Object cached = composer.O();
                    // A new click action is stored when either input changed or the slot has never
                    // been filled.
                    if (invalid || cached == ib1.a) {
                        cached = new ConversationClickAction(trustPath, conversation, (byte) 5);
                        composer.l0(cached);
                    }
                    mv3 onClick = (mv3) cached;
                    DMConversation.Companion companion = DMConversation.Companion;
                    DMListKt.ListRow(conversation, feedProfile, onClick, isSelected, selected, composer, 8);
                    // Closes the group opened with b0 for this conversation row.
                    composer.p(false);
                }
                return j8a.a;
            }
            default: {
                l35 items = (l35) obj;
                int index = ((Number) obj2).intValue();
                ax3 composer = (ax3) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (!composer.R(changed & 1, (changed & 147) != 146)) {
                    composer.U();
                } else {
                    FeedNote note = (FeedNote) this.onOpen.get(index);
                    composer.b0(1554352695);
                    String id = note.getId();
                    List<List<String>> tags = note.getTags();
                    // Article metadata is rebuilt only when the note's id or tags change. Edits to
                    // other note fields keep the cached ArticleMeta.
                    boolean noteChanged = composer.f(id) | composer.f(tags);
                    Object cachedMeta = composer.O();
                    if (noteChanged || cachedMeta == ib1.a) {
                        cachedMeta = ArticleMeta.Companion.from(note);
                        composer.l0(cachedMeta);
                    }
                    ArticleMeta meta = (ArticleMeta) cachedMeta;
                    pf6 modifier = pf6.n;
                    sf6 fullWidth = w39.f(modifier, 1.0F);
                    // The click action is keyed on both the callback and the note, so a new note
                    // always gets a fresh action.
                    boolean clickChanged = composer.f(trustPath) | composer.f(note);
                    Object cachedClick = composer.O();
                    if (clickChanged || cachedClick == ib1.a) {
                        cachedClick = new ArticleClickAction(trustPath, note, (byte) 1);
                        composer.l0(cachedClick);
                    }
                    // The card modifier starts at full width, attaches the cached click action
                    // through nm0.m, and then goes through oy8.C with 16 and 14.
                    sf6 cardModifier = oy8.C(nm0.m(fullWidth, false, null, null, (mv3) cachedClick, 15), 16.0F, 14.0F);
                    // Emits a layout node. When composer.S is set a new node is created through
                    // i05.f0, otherwise the existing one is reused. Measure policy, locals, key
                    // hash and modifier are then applied in a fixed order before any children.
                    b41 measurePolicy = a41.a(ly8.c, fa.B, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    qi7 localMap = composer.l();
                    sf6 materialized = oda.M(composer, cardModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(i05.f0);
                    } else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, measurePolicy);
                    w53.G(fa.Q, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    w53.G(fa.S, composer, keyHash);
                    w53.F(composer);
                    w53.G(fa.P, composer, materialized);
                    String imageUrl = meta.getImageUrl();
                    // Both branches open a group with different keys, so a missing image leaves an
                    // empty group rather than changing the slot layout of the content that
                    // follows.
                    if (imageUrl == null) {
                        composer.b0(-335162298);
                        composer.p(false);
                    } else {
                        composer.b0(-335162297);
                        // The image gets a full-width modifier with height 140, followed by a
                        // spacer call with 10.
                        d83.b(imageUrl, null, ey8.p(w39.h(w39.f(modifier, 1.0F), 140.0F), oh8.b(10.0F)), null, kh1.a,
                                composer, 1572912, 4024);
                        mc6.z(modifier, 10.0F, composer, false);
                    }
                    yp9.b(meta.getTitle(), null, j31.c(), c93.T(17), null, zr3.r, null, 0L, null, null, c93.T(22),
                            2, false, 2, 0, null, composer, 1597440, 25008, 239530);
                    String summary = meta.getSummary();
                    // The optional summary follows the same keyed-group pattern as the image and
                    // adds a 6-high gap before its text.
                    if (summary == null) {
                        composer.b0(-334325856);
                        composer.p(false);
                    } else {
                        composer.b0(-334325855);
                        q53.l(composer, w39.h(modifier, 6.0F));
                        yp9.b(summary, null, j31.f(), c93.T(14), null, null, null, 0L, null, null, c93.T(19), 2,
                                false, 3, 0, null, composer, 24576, 25008, 239594);
                        composer.p(false);
                    }
                    q53.l(composer, w39.h(modifier, 8.0F));
                    // The byline uses the profile's best name and falls back to uc9.j1(8, pubkey)
                    // when there is no profile or no name.
                    FeedProfile profile = (FeedProfile) ((Map) mutedKeys).get(note.getPubkey());
                    String bestName;
                    if (profile == null || (bestName = profile.getBestName()) == null) {
                        bestName = uc9.j1(8, note.getPubkey());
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
                    yp9.b(byline.toString(), null, j31.l(), c93.T(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                    // Closes the layout node opened above, so the divider after it is emitted
                    // outside the card.
                    composer.p(true);
                    ny8.a(null, 0.0F, f31.b(0.1F, ((ay6) onSelect).a), composer, 0, 3);
                    // Closes the per-item group opened with b0 for the article.
                    composer.p(false);
                }
                return j8a.a;
            }

        }
    }
}
