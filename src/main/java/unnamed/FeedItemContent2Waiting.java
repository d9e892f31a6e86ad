/*
 * FeedItemContent2's kinds 3 to 8 and its default (rows of reactions, reposts, zaps, followers, live
 * streams, raw events and profiles), kept out of the build with their lines unchanged: they wait for
 * the layout names they call (yp9, c93, d25, zr3, ...), FollowerClickAction, ProfileClickAction,
 * StatusKt.EventItem, ProfileSearchViewsKt.ProfileResultRow and their row composables, which no file
 * holds in these shapes. Kinds 0 to 2 (notes and reaction picks) are in FeedItemContent2. This file
 * is in no build list.
 */
package unnamed;

import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.ReactionDetail;
import com.jaldafen.data.model.RepostDetail;
import com.jaldafen.data.model.ZapDetail;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.service.NostrEvent;

import java.util.List;
import java.util.Map;


final class FeedItemContent2Waiting {
    static Object kinds(FeedItemContent2 self, byte kind, Object receiver, Object indexArg, Object composerArg, Object changedArg,
            sk4 nodeFactory, pf6 modifier, e31 empty, Map profiles, j8a unit, List items, int scopeUnchanged, int indexUnchanged, ov3 onItemClick) {
        switch (kind) {
            case 3: {
                l35 itemScope = (l35) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                ax3 composer = (ax3) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.f(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : 16;
                }
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    // Kind 3 needs ReactionDetail elements, and the author is looked up by
                    // getPubkey.
                    ReactionDetail reactionDetail = (ReactionDetail) items.get(itemIndex);
                    composer.b0(977058660);
                    FeedProfile feedProfile = (FeedProfile) profiles.get(reactionDetail.getPubkey());
                    na0 vertical = fa.z;
                    sf6 fillWidth = w39.f(modifier, 1.0f);
                    // The element is checked with h rather than f, as in cases 4 to 8, and the |
                    // operator again keeps both checks running.
                    boolean inputsChanged = composer.f(onItemClick) | composer.h(reactionDetail);
                    Object onClick = composer.O();
                    if (inputsChanged || onClick == empty) {
                        // The byte passed with the element differs per branch: 8 here, 9 for
                        // reposts, 10 for zaps, 21 for streams and 23 for events.
                        onClick = new ItemClickAction(onItemClick, reactionDetail, (byte) 8);
                        composer.l0(onClick);
                    }
                    // Row modifier: full width, made clickable by ListClearer.m with the stored
                    // action, then passed through oy8.C with 20 and 8.
                    sf6 rowModifier = oy8.C(ListClearer.m(fillWidth, false, null, null, (mv3) onClick, 15), 20.0f, 8.0f);
                    xh8 measurePolicy = vh8.a(ly8.a, vertical, composer, 48);
                    // The composite hash, the local map and the materialized modifier are read
                    // before the node is opened, then written onto it by the w53.G calls below.
                    int hashCode = Long.hashCode(composer.T);
                    qi7 localMap = composer.l();
                    sf6 materialized = oda.M(composer, rowModifier);
                    cb1.c.getClass();
                    // Opens the row node. It stays open across the avatar, the name and the emoji,
                    // and p(true) closes it before the group's p(false).
                    composer.f0();
                    // S chooses between creating a node with nodeFactory and calling o0; the
                    // setter calls that follow run in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The setters run in the same order in every branch: measure policy, local
                    // map, hash, then F, then the modifier.
                    w53.G(fa.R, composer, measurePolicy);
                    w53.G(fa.Q, composer, localMap);
                    w53.G(fa.S, composer, Integer.valueOf(hashCode));
                    w53.F(composer);
                    w53.G(fa.P, composer, materialized);
                    // The avatar is size 40, and its picture URL and name are null when no profile
                    // is found.
                    StreamImageKt.ChannelAvatar(feedProfile != null ? feedProfile.getPictureURL() : null, reactionDetail.getPubkey(), 40.0f, null,
                            feedProfile != null ? feedProfile.getBestName() : null, composer, 384, 8);
                    q53.l(composer, w39.t(modifier, 12.0f));
                    String bestName = feedProfile != null ? feedProfile.getBestName() : null;
                    if (bestName == null) {
                        // Fallback name: uc9.j1(8, pubkey) followed by three dots.
                        bestName = uc9.j1(8, reactionDetail.getPubkey()).concat("...");
                    }
                    yp9.b(bestName, new d25(1.0f, true), ColorPalette2.primaryText(), c93.T(15), null, zr3.q, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
                    q53.l(composer, w39.t(modifier, 12.0f));
                    // The stored emoji string goes through LazyFactory.displayEmoji, and the
                    // custom emoji is passed alongside it at size 20.
                    String emoji = LazyFactory.displayEmoji(reactionDetail.getEmoji());
                    CustomEmoji customEmoji = reactionDetail.getCustomEmoji();
                    long emojiSize = c93.T(20);
                    CustomEmoji.Companion companion = CustomEmoji.Companion;
                    KeyProvider.EmojiText(emoji, customEmoji, emojiSize, null, composer, 384, 8);
                    // Closes the row node opened by f0, then the case group.
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U();
                }
                break;
            }
            case 4: {
                l35 itemScope = (l35) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                ax3 composer = (ax3) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.f(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : 16;
                }
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    // Kind 4 needs RepostDetail elements. The layout matches kind 3 without the
                    // emoji and without the name's d25 modifier.
                    RepostDetail repostDetail = (RepostDetail) items.get(itemIndex);
                    composer.b0(1800702864);
                    FeedProfile feedProfile = (FeedProfile) profiles.get(repostDetail.getPubkey());
                    na0 vertical = fa.z;
                    sf6 fillWidth = w39.f(modifier, 1.0f);
                    boolean inputsChanged = composer.f(onItemClick) | composer.h(repostDetail);
                    Object onClick = composer.O();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ItemClickAction(onItemClick, repostDetail, (byte) 9);
                        composer.l0(onClick);
                    }
                    sf6 rowModifier = oy8.C(ListClearer.m(fillWidth, false, null, null, (mv3) onClick, 15), 20.0f, 8.0f);
                    xh8 measurePolicy = vh8.a(ly8.a, vertical, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    qi7 localMap = composer.l();
                    sf6 materialized = oda.M(composer, rowModifier);
                    cb1.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, measurePolicy);
                    w53.G(fa.Q, composer, localMap);
                    w53.G(fa.S, composer, Integer.valueOf(hashCode));
                    w53.F(composer);
                    w53.G(fa.P, composer, materialized);
                    StreamImageKt.ChannelAvatar(feedProfile != null ? feedProfile.getPictureURL() : null, repostDetail.getPubkey(), 40.0f, null,
                            feedProfile != null ? feedProfile.getBestName() : null, composer, 384, 8);
                    q53.l(composer, w39.t(modifier, 12.0f));
                    String bestName = feedProfile != null ? feedProfile.getBestName() : null;
                    if (bestName == null) {
                        bestName = uc9.j1(8, repostDetail.getPubkey()).concat("...");
                    }
                    yp9.b(bestName, null, ColorPalette2.primaryText(), c93.T(15), null, zr3.q, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U();
                }
                break;
            }
            case 5: {
                l35 itemScope = (l35) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                ax3 composer = (ax3) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.f(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : 16;
                }
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    // Kind 5 needs ZapDetail elements, and the author key comes from
                    // getZapperPubkey, not getPubkey.
                    ZapDetail zapDetail = (ZapDetail) items.get(itemIndex);
                    composer.b0(1523858311);
                    FeedProfile feedProfile = (FeedProfile) profiles.get(zapDetail.getZapperPubkey());
                    na0 vertical = fa.z;
                    sf6 fillWidth = w39.f(modifier, 1.0f);
                    boolean inputsChanged = composer.f(onItemClick) | composer.h(zapDetail);
                    Object onClick = composer.O();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ItemClickAction(onItemClick, zapDetail, (byte) 10);
                        composer.l0(onClick);
                    }
                    sf6 rowModifier = oy8.C(ListClearer.m(fillWidth, false, null, null, (mv3) onClick, 15), 20.0f, 8.0f);
                    xh8 measurePolicy = vh8.a(ly8.a, vertical, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    qi7 localMap = composer.l();
                    sf6 materialized = oda.M(composer, rowModifier);
                    cb1.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The setter objects are kept in locals because the nested column node below
                    // reuses them.
                    z71 setMeasurePolicy = fa.R;
                    w53.G(setMeasurePolicy, composer, measurePolicy);
                    z71 setLocalMap = fa.Q;
                    w53.G(setLocalMap, composer, localMap);
                    z71 setHash = fa.S;
                    w53.G(setHash, composer, Integer.valueOf(hashCode));
                    w53.F(composer);
                    z71 setModifier = fa.P;
                    w53.G(setModifier, composer, materialized);
                    StreamImageKt.ChannelAvatar(feedProfile != null ? feedProfile.getPictureURL() : null, zapDetail.getZapperPubkey(), 40.0f, null,
                            feedProfile != null ? feedProfile.getBestName() : null, composer, 384, 8);
                    // Builds the modifier for the column that holds the name and the optional
                    // comment, placed after a 12 gap.
                    d25 columnModifier = SizeModifiers.spacerThenWeight(modifier, 12.0f, composer, 1.0f, true);
                    b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    qi7 columnLocalMap = composer.l();
                    sf6 columnMaterialized = oda.M(composer, columnModifier);
                    // Opens the nested column inside the row. The first p(true) after the comment
                    // closes the column, and the second closes the row.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(setMeasurePolicy, composer, columnPolicy);
                    w53.G(setLocalMap, composer, columnLocalMap);
                    // The column's hash goes through SizeModifiers.applyCompositeHash instead of
                    // the separate hash setter and F call used for the row.
                    SizeModifiers.applyCompositeHash(columnHash, composer, setHash, composer);
                    w53.G(setModifier, composer, columnMaterialized);
                    String bestName = feedProfile != null ? feedProfile.getBestName() : null;
                    if (bestName == null) {
                        bestName = uc9.j1(8, zapDetail.getZapperPubkey()).concat("...");
                    }
                    yp9.b(bestName, null, ColorPalette2.primaryText(), c93.T(15), null, zr3.q, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    // The comment line appears only when uc9.L0 returns false for it. The else
                    // branch still opens and closes a group under its own key, so each outcome has
                    // a distinct group.
                    if (!uc9.L0(zapDetail.getComment())) {
                        composer.b0(1990117019);
                        // Formatting runs only when the comment or the profile map changed, or
                        // when nothing was stored yet; otherwise the stored string is reused.
                        boolean commentChanged = composer.f(zapDetail.getComment()) | composer.f(profiles);
                        Object commentText = composer.O();
                        if (commentChanged || commentText == empty) {
                            h88 urlRegex = UrlPatterns2.urlRegex;
                            commentText = UrlPatterns2.formatContent(zapDetail.getComment(), profiles, null, 12);
                            composer.l0(commentText);
                        }
                        // Shows up to 2 lines in the secondary text colour at size 13.
                        yp9.b((String) commentText, null, ColorPalette2.secondaryText(), c93.T(13), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642);
                        composer.p(false);
                    } else {
                        composer.b0(1990639896);
                        composer.p(false);
                    }
                    composer.p(true);
                    q53.l(composer, w39.t(modifier, 12.0f));
                    long amountSats = zapDetail.getAmountSats();
                    // Gives the whole part, then one truncated decimal. For 1,234,567: 1 and
                    // 234,567 / 100,000 = 2, so "1.2M sats". For 1,999: "1.9K sats", not 2.0.
                    // Values below 1000 go to StringUtils2.withSuffix.
                    String amountText = amountSats >= 1000000 ? (amountSats / 1000000) + "." + ((amountSats % 1000000) / 100000) + "M sats" : amountSats >= 1000 ? (amountSats / 1000) + "." + ((amountSats % 1000) / 100) + "K sats" : StringUtils2.withSuffix(amountSats, " sats");
                    yp9.b(amountText, null, ColorPalette2.accent, c93.T(15), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U();
                }
                break;
            }
            case 6: {
                l35 itemScope = (l35) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                ax3 composer = (ax3) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.f(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : 16;
                }
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    // Kind 6 needs FollowerSnapshot.Entry elements.
                    FollowerSnapshot.Entry entry = (FollowerSnapshot.Entry) items.get(itemIndex);
                    composer.b0(-1801349512);
                    FeedProfile feedProfile = (FeedProfile) profiles.get(entry.getPubkey());
                    boolean inputsChanged = composer.f(onItemClick) | composer.h(entry);
                    Object onClick = composer.O();
                    if (inputsChanged || onClick == empty) {
                        // FollowerClickAction takes no byte, unlike ItemClickAction.
                        onClick = new FollowerClickAction(onItemClick, entry);
                        composer.l0(onClick);
                    }
                    FollowerRows.FollowerRow(entry, feedProfile, (mv3) onClick, composer, FollowerSnapshot.Entry.$stable);
                    // A divider of 0.5 is drawn after every follower row, including the last.
                    ny8.a(null, 0.5f, ColorPalette2.divider(), composer, 48, 1);
                    composer.p(false);
                } else {
                    composer.U();
                }
                break;
            }
            case 7: {
                l35 itemScope = (l35) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                ax3 composer = (ax3) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.f(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : 16;
                }
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    // Kind 7, which is also the kind fixed by the three-argument constructor,
                    // needs LiveStream elements.
                    LiveStream liveStream = (LiveStream) items.get(itemIndex);
                    composer.b0(606345221);
                    sf6 fillWidth = w39.f(modifier, 1.0f);
                    boolean inputsChanged = composer.f(onItemClick) | composer.h(liveStream);
                    Object onClick = composer.O();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ItemClickAction(onItemClick, liveStream, (byte) 21);
                        composer.l0(onClick);
                    }
                    // Column modifier: full width, clickable with the stored action, then oy8.C
                    // with 16 and 12.
                    sf6 columnModifier = oy8.C(ListClearer.m(fillWidth, false, null, null, (mv3) onClick, 15), 16.0f, 12.0f);
                    b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    qi7 localMap = composer.l();
                    sf6 materialized = oda.M(composer, columnModifier);
                    cb1.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, columnPolicy);
                    w53.G(fa.Q, composer, localMap);
                    w53.G(fa.S, composer, Integer.valueOf(hashCode));
                    w53.F(composer);
                    w53.G(fa.P, composer, materialized);
                    // With no preview images this branch opens and closes an empty group and the
                    // title follows directly; otherwise the images and an 8 spacer come first.
                    if (liveStream.getPreviewImageUrls().isEmpty()) {
                        composer.b0(184984589);
                        composer.p(false);
                    } else {
                        composer.b0(184610760);
                        SocialIconRow.PreviewImages(liveStream.getPreviewImageUrls(), ey8.p(my8.d(w39.f(modifier, 1.0f), 1.7777778f, false), oh8.b(10.0f)), composer, 0);
                        StringUtils2.spacerEnd(modifier, 8.0f, composer, false);
                    }
                    String title = liveStream.getTitle();
                    if (title == null) {
                        // Fallback title used when the stream has none.
                        title = "Untitled stream";
                    }
                    yp9.b(title, null, ColorPalette2.primaryText(), c93.T(16), null, zr3.r, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241578);
                    q53.l(composer, w39.h(modifier, 4.0f));
                    FeedProfile hostProfile = (FeedProfile) profiles.get(liveStream.getHostPubkey());
                    String hostName = hostProfile != null ? hostProfile.getBestName() : null;
                    if (hostName == null) {
                        // The host fallback is uc9.j1(8, key) without the trailing dots the other
                        // rows add.
                        hostName = uc9.j1(8, liveStream.getHostPubkey());
                    }
                    StringBuilder subtitle = new StringBuilder(hostName);
                    Number participants = liveStream.getParticipants();
                    // Example: a host name with 42 participants gives "name · 42 watching"; with
                    // null participants only the host name is shown.
                    if (participants != null) {
                        subtitle.append(" \u00b7 " + participants.intValue() + " watching");
                    }
                    yp9.b(subtitle.toString(), null, ColorPalette2.mutedText(), c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U();
                }
                break;
            }
            case 8: {
                l35 itemScope = (l35) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                ax3 composer = (ax3) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.f(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : indexUnchanged;
                }
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    // Kind 8 needs NostrEvent elements, and the author is read from the pubkey
                    // field.
                    NostrEvent nostrEvent = (NostrEvent) items.get(itemIndex);
                    composer.b0(434659005);
                    FeedProfile feedProfile = (FeedProfile) profiles.get(nostrEvent.pubkey);
                    boolean inputsChanged = composer.f(onItemClick) | composer.h(nostrEvent);
                    Object onClick = composer.O();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ItemClickAction(onItemClick, nostrEvent, (byte) 23);
                        composer.l0(onClick);
                    }
                    mv3 clickHandler = (mv3) onClick;
                    NostrEvent.Companion companion = NostrEvent.Companion;
                    StatusKt.EventItem(nostrEvent, feedProfile, clickHandler, composer, 8);
                    composer.p(false);
                } else {
                    composer.U();
                }
                break;
            }
            default: {
                l35 itemScope = (l35) receiver;
                int itemIndex = ((Number) indexArg).intValue();
                ax3 composer = (ax3) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.f(itemScope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : indexUnchanged;
                }
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    // Any other kind treats items as FeedProfile elements, so the clicked profile
                    // is also the row's data.
                    FeedProfile feedProfile = (FeedProfile) items.get(itemIndex);
                    composer.b0(730147555);
                    boolean inputsChanged = composer.f(onItemClick) | composer.f(feedProfile);
                    Object onClick = composer.O();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ProfileClickAction(onItemClick, feedProfile);
                        composer.l0(onClick);
                    }
                    mv3 clickHandler = (mv3) onClick;
                    // The row receives the whole profile map along with its own profile and the
                    // stored click action.
                    ProfileSearchViewsKt.ProfileResultRow(feedProfile, this.profiles, clickHandler, null, composer, 0, 8);
                    composer.p(false);
                } else {
                    composer.U();
                }
                break;
            }
        }
        return unit;
    }
}
