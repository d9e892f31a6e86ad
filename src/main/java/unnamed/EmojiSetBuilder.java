/*
 * Runs one of three suspend bodies, chosen by a variant byte fixed at construction. invoke copies
 * its four arguments into a fresh instance and runs invokeSuspend on it at once. Variant 0 drops
 * highlights by blocked authors and hands the rest to TrustGate.split. Variant 1 packages its
 * arguments into a ComposeNoteDraft. Variant 2 merges the emoji library, saved emojis, note emojis
 * and dead entries into a list of emoji set items. In that list each tile is flagged as owned or
 * remote, and sets referenced by saved emojis or notes but missing from the library are appended
 * as extra items.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.text.StringsKt;
import com.jaldafen.data.model.ArticleHighlight;
import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.data.model.TrustGate;
import com.jaldafen.fips.EmojiNote;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.service.EmojiListRepository$EmojiSet;
import com.jaldafen.service.EmojiListRepository$Library;
import com.jaldafen.service.EmojiSetParser;
import com.jaldafen.service.emoji.EmojiVaultStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EmojiSetBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Chooses the body run by both invoke and invokeSuspend; invoke copies it into every new
     * instance, so an instance never changes branch.
     */
    public final byte variant;

    // Arguments captured by invoke for invokeSuspend; their meaning depends on variant.
    public List items;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Each call builds a new instance with arity 5 and the caller's continuation, so captured
     * arguments never leak between calls. The field mapping differs per variant: variant 1 stores
     * the string in firstArg and the list in items, while variant 2 stores the notes (fourth
     * argument) in items and the library in firstArg. invokeSuspend must read them back from the
     * same slots.
     */
    @Override
    public final Object invoke(Object second, Object third, Object fourth, Object fifth,
                               Object completion) {
        Object object = null;
        switch (this.variant) {
            case 0: {
                List list = (List) second;
                Set<String> blocked = (Set<String>) third;
                Set<String> hashtags = (Set<String>) fourth;
                Set<String> embedded = (Set<String>) fifth;
                Continuation cont = (Continuation) completion;
                EmojiSetBuilder emojiSetBuilder = new EmojiSetBuilder(5, cont, (byte) 0);
                emojiSetBuilder.items = list;
                emojiSetBuilder.firstArg = blocked;
                emojiSetBuilder.secondArg = hashtags;
                emojiSetBuilder.thirdArg = embedded;
                object = emojiSetBuilder.invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 1: {
                String str = (String) second;
                List<String> list = (List<String>) third;
                Map<String, String> map = (Map<String, String>) fourth;
                Map<String, String> otherMap = (Map<String, String>) fifth;
                Continuation cont = (Continuation) completion;
                EmojiSetBuilder emojiSetBuilder = new EmojiSetBuilder(5, cont, (byte) 1);
                emojiSetBuilder.firstArg = str;
                emojiSetBuilder.items = list;
                emojiSetBuilder.secondArg = map;
                emojiSetBuilder.thirdArg = otherMap;
                object = emojiSetBuilder.invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                EmojiListRepository$Library emojiLibrary =
                        (EmojiListRepository$Library) second;
                Map savedEmojis = (Map) third;
                List<EmojiNote> notes = (List<EmojiNote>) fourth;
                List<EmojiVaultStore.Dead> deadEntries = (List<EmojiVaultStore.Dead>) fifth;
                Continuation cont = (Continuation) completion;
                EmojiSetBuilder emojiSetBuilder = new EmojiSetBuilder(5, cont, (byte) 2);
                emojiSetBuilder.firstArg = emojiLibrary;
                emojiSetBuilder.items = notes;
                emojiSetBuilder.secondArg = savedEmojis;
                emojiSetBuilder.thirdArg = deadEntries;
                object = emojiSetBuilder.invokeSuspend(Unit.INSTANCE);
                break;
            }
        }
        return object;
    }

    /**
     * fc goes to the base class unchanged; b is kept as the variant.
     */
    public EmojiSetBuilder(int fc, Continuation coroutineContinuation2, byte b) {
        super(fc, coroutineContinuation2);
        this.variant = (byte) b;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                List list;
                list = this.items;
                Set<String> blocked = (Set<String>) this.firstArg;
                Set<String> hashtags = (Set<String>) this.secondArg;
                Set<String> embedded = (Set<String>) this.thirdArg;

                // The resumed result is only checked for failure; no branch reads its value.
                ResultKt.throwOnFailure(result);
                TrustGate trustGate = TrustGate.INSTANCE;

                // With an empty block set the original list is passed on as is; otherwise a new
                // list keeps the surviving highlights in their original order.
                if (!blocked.isEmpty()) {
                    ArrayList kept = new ArrayList();
                    for (Object item : list) {
                        ArticleHighlight h = (ArticleHighlight) item;
                        if (!BlockedPeople.INSTANCE.isBlocked(h.getPubkey(), blocked)) {
                            kept.add(item);
                        }
                    }
                    list = kept;
                }

                return trustGate.split(list, hashtags, embedded, new ModelMapper((byte) 8));
            }
            case 1: {
                String str =
                        (String) this.firstArg;
                List<String> list = this.items;
                Map<String, String> map = (Map<String, String>) this.secondArg;
                Map<String, String> otherMap = (Map<String, String>) this.thirdArg;
                ResultKt.throwOnFailure(result);
                return new ComposeNoteDraft(str, list, map, otherMap);
            }
            default: {
                EmojiListRepository$Library emojiLibrary = (EmojiListRepository$Library) this.firstArg;
                Map savedEmojis = (Map) this.secondArg;
                List<EmojiNote> notes = this.items;
                List<EmojiVaultStore.Dead> deadEntries = (List<EmojiVaultStore.Dead>) this.thirdArg;

                // A failed result is rethrown before any merging work starts.
                ResultKt.throwOnFailure(result);
                Iterable<EmojiListRepository$EmojiSet> library = emojiLibrary.sets;
                Iterable saved = CollectionsKt.toList(savedEmojis.values());

                // Sizing uses the source size when it is known and falls back to 10 otherwise,
                // which affects only the initial capacity.
                ArrayList deadUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(deadEntries, 10));
                for (EmojiVaultStore.Dead deadEntry : deadEntries) {
                    deadUrls.add(deadEntry.url);
                }
                Set dead = CollectionsKt.toSet(deadUrls);

                // Saved emojis and note emojis are both turned into NamedEmojiGroup, so the passes
                // below treat them alike. The combined list keeps saved groups first.
                ArrayList savedGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(saved, 10));
                for (Object item : saved) {
                    EmojiVaultStore.Saved it = (EmojiVaultStore.Saved) item;
                    savedGroups.add(new Triple(it.sha256, it.codes, it.sets));
                }
                ArrayList noteGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
                for (EmojiNote emojiNote : notes) {
                    noteGroups.add(new Triple(emojiNote.sha256, emojiNote.codes, emojiNote.sets));
                }
                List groups = CollectionsKt.plus(savedGroups, noteGroups);

                // URLs of every emoji tag found in saved emojis and notes.
                ArrayList ownedUrls = new ArrayList();
                // Each code is a tag list whose element 1 is the URL. getOrNull yields null for
                // tags shorter than two, so those are skipped. For example, ["smile", u]
                // contributes u, while ["smile"] contributes nothing.
                for (Object element : groups) {
                    Triple group = (Triple) element;
                    ArrayList groupUrls = new ArrayList();
                    for (Object tagItem : (List) group.getSecond()) {
                        String url = (String) CollectionsKt.getOrNull((List) tagItem, 1);
                        if (url != null) {
                            groupUrls.add(url);
                        }
                    }
                    CollectionsKt.addAll(ownedUrls, groupUrls);
                }
                // Holds URLs, not shortcodes, so library tiles below are matched by URL.
                Set ownedCodes = CollectionsKt.toSet(ownedUrls);

                ArrayList setItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(library, 10));
                for (EmojiListRepository$EmojiSet emojiSet : library) {
                    String address = emojiSet.address;
                    String title = emojiSet.title;
                    String author = emojiSet.author;
                    String image = emojiSet.image;
                    Iterable emojis = emojiSet.emojis;
                    ArrayList tiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(emojis, 10));
                    for (Object item : emojis) {
                        CustomEmoji emojiRef = (CustomEmoji) item;
                        String code = emojiRef.shortcode;
                        String url = emojiRef.url;
                        // A tile is owned when any saved or note tag carries its URL. It is remote
                        // only when not owned and the URL is in the dead set: owned and dead gives
                        // (true, false), dead only gives (false, true), and neither gives (false,
                        // false).
                        boolean owned = ownedCodes.contains(url);
                        boolean remote = !ownedCodes.contains(url) && dead.contains(url);
                        tiles.add(new Tile(code, url, owned, remote));
                    }
                    // Library sets always get true as the last flag; stray sets below get false.
                    setItems.add(new EmojiSetItem(address, title, author, image, tiles, true));
                }

                ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(library, 10));
                for (EmojiListRepository$EmojiSet emojiSet : library) {
                    addresses.add(emojiSet.address);
                }
                // Used only to decide which referenced set addresses count as strays.
                Set librarySetAddresses = CollectionsKt.toSet(addresses);

                // Emoji tags referencing sets outside the library, grouped by set address.
                LinkedHashMap strayCodeToTiles = new LinkedHashMap();
                // Every set address of a group that is missing from the library gets a bucket,
                // even if none of the group's tags qualify, so a stray item can have no tiles. All
                // of the group's tags go into every stray address it lists.
                for (Object element : groups) {
                    Triple group = (Triple) element;
                    List tags = (List) group.getSecond();
                    for (Object setAddress : (List) group.getThird()) {
                        String address = (String) setAddress;
                        if (!librarySetAddresses.contains(address)) {
                            List bucket = (List) strayCodeToTiles.get(address);
                            if (bucket == null) {
                                bucket = new ArrayList();
                                strayCodeToTiles.put(address, bucket);
                            }
                            // Tags need at least a shortcode and a URL. A shortcode already in the
                            // bucket is skipped, so the first URL seen wins. For example, tags
                            // ["smile", u1] then ["smile", u2] under one address yield a single
                            // smile→u1 tile.
                            tagLoop:
                            for (Object tagItem : tags) {
                                List tag = (List) tagItem;
                                if (tag.size() >= 2) {
                                    if (!bucket.isEmpty()) {
                                        Iterator iterator = bucket.iterator();
                                        while (iterator.hasNext()) {
                                            Tile t = (Tile) iterator.next();
                                            if (Intrinsics.areEqual(t.code, tag.get(0))) {
                                                continue tagLoop;
                                            }
                                        }
                                    }
                                    String sc = (String) tag.get(0);
                                    String url = (String) tag.get(1);
                                    // Stray tiles come from the user's own tags, so they are
                                    // marked owned and never remote.
                                    bucket.add(new Tile(sc, url, true, false));
                                }
                            }
                        }
                    }
                }

                // The LinkedHashMap gives strays in first-seen address order.
                ArrayList strays = new ArrayList(strayCodeToTiles.size());
                for (Object item : strayCodeToTiles.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String address2 = (String) entry.getKey();
                    List tiles2 = (List) entry.getValue();
                    // Parsing can return null. The title then falls back to "Emoji set", which is
                    // also used when the title is blank, and the author falls back to an empty
                    // string. Strays never carry an image.
                    NostrAddress parsed = EmojiSetParser.parseSetCoordinates(address2);
                    String title = parsed != null ? parsed.identifier : null;
                    if (title == null || StringsKt.isBlank(title)) {
                        title = "Emoji set";
                    }
                    String author = parsed != null ? parsed.pubkey : null;
                    if (author == null) {
                        author = "";
                    }
                    strays.add(new EmojiSetItem(address2, title, author, null, tiles2, false));
                }
                // Library sets come first, in library order, followed by the strays.
                return CollectionsKt.plus(setItems, strays);
            }
        }
    }
}
