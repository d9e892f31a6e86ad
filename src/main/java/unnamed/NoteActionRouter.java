/*
 * Routes a one-argument call to one of about thirty actions on `receiver`, chosen by the byte id
 * fixed at construction. Most ids cast the receiver to a FeedController2 or FeedRepository and
 * pass the argument to its feed state, its relay client or a launched coroutine job. Other ids
 * reach a SyncManager, DraftPersister, VaultViewModel, EmojiSetHolder or HavenBridge. Actions
 * with no result return the shared `Unit.INSTANCE`, while queries return a Boolean, a pubkey, a decoded
 * value or a language code. Id 27 works out a note's language from its letters and stopwords, and
 * caches the answer per note id in the repository.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.FunctionReferenceImpl;


import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import android.net.Uri;

import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.HavenBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class NoteActionRouter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch of invoke; the receiver's runtime type must match what that branch casts
     * it to, or invoke throws ClassCastException.
     */
    public final byte $id;

    /**
     * All arguments but the last go to FunctionReferenceImpl unchanged; the trailing byte only selects the action.
     */
    public NoteActionRouter(int i, Object destroyedVideos, Class owner, String name, String originalName, int i2, byte b) {
        super(i, destroyedVideos, owner, name, originalName, i2);
        this.$id = b;
    }

    /**
     * Most branches call getClass on the cast argument and receiver before doing anything, so a
     * null argument fails with NullPointerException before any state changes.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.$id) {
            case 0:
                String panePubkey = (String) p0;
                panePubkey.getClass();
                SyncManager syncManager = (SyncManager) this.receiver;
                syncManager.getClass();
                DmPaneKeyHolder paneKeys = syncManager.paneKeys;
                paneKeys.getClass();
                // Stores two entries in `paneKeys.savedState`: the owner read from `settings.invoke()`
                // at call time, then the given pubkey.
                paneKeys.savedState.set("dm_pane_owner", paneKeys.settings.invoke());
                paneKeys.savedState.set("dm_pane_pubkey", panePubkey);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Uri p02 = (Uri) p0;
                p02.getClass();
                LazyListRef draftPersister = (LazyListRef) this.receiver;
                draftPersister.getClass();
                // An import starts only while savingFlag is false; a Uri that arrives during a
                // save is dropped rather than queued, and the call still returns Unit.INSTANCE.
                if (!((Boolean) draftPersister.sending.getValue()).booleanValue()) {
                    draftPersister.setAttachment(p02);
                    Unit unit2 = Unit.INSTANCE;
                    return unit2;
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 2:
                VaultMode p03 = (VaultMode) p0;
                p03.getClass();
                ((VaultViewModel) this.receiver).applyMode(p03);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            // Kind 3 waits in NoteActionRouterWaiting.case3 for CoroutineTasks (only RelayListContentWaiting, a waiting file, builds this kind).
            case 4:
                String p04 = (String) p0;
                p04.getClass();
                // Ids 4, 24 and 25 behave the same: each returns HavenBridge.verifyEvent's result
                // for the string.
                return ((HavenBridge) this.receiver).verifyEvent(p04);
            case 5:
                String noteId = (String) p0;
                noteId.getClass();
                FeedController2 feedController2 = (FeedController2) this.receiver;
                feedController2.getClass();
                feedController2.subscriptionManager.repost(feedController2.feedState, noteId);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 6:
                String noteId2 = (String) p0;
                noteId2.getClass();
                FeedController2 feedController22 = (FeedController2) this.receiver;
                feedController22.getClass();
                EventCacheIngest.evictEvent(feedController22.feedState, noteId2);
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 7:
                String pubkey = (String) p0;
                pubkey.getClass();
                FeedController2 feedController23 = (FeedController2) this.receiver;
                feedController23.getClass();
                // True only when the pubkey equals the value from resolveActiveNpub; equals is
                // called on the argument, so a null active value gives false.
                return Boolean.valueOf(pubkey.equals(feedController23.relayClient.resolveActiveNpub()));
            case 8:
                String pubkey2 = (String) p0;
                pubkey2.getClass();
                FeedController2 feedController24 = (FeedController2) this.receiver;
                feedController24.getClass();
                // A membership test against followedPubkeys(), which is read fresh on every call.
                return Boolean.valueOf(feedController24.feedState.followedPubkeys().contains(pubkey2));
            // Kind 9 waits in NoteActionRouterWaiting.case9 for AuthorActionJob (no file builds this kind).
            // Kind 10 waits in NoteActionRouterWaiting.case10 for AuthorActionJob (no file builds this kind).
            // Kind 11 waits in NoteActionRouterWaiting.case11 for AuthorActionJob (no file builds this kind).
            case 12:
                String p08 = (String) p0;
                p08.getClass();
                FeedController2 feedController28 = (FeedController2) this.receiver;
                feedController28.getClass();
                feedController28.feedState.fetchNoteById(p08);
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            case 13:
                String p09 = (String) p0;
                p09.getClass();
                FeedController2 feedController29 = (FeedController2) this.receiver;
                feedController29.getClass();
                return feedController29.feedState.resolveQuote(p09);
            case 14:
                String p010 = (String) p0;
                p010.getClass();
                ((FeedController2) this.receiver).sendDefaultZap(p010);
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            case 15:
                String p011 = (String) p0;
                p011.getClass();
                ((FeedController2) this.receiver).sendDefaultZap(p011);
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            case 16:
                PopularFilter popularFilter = (PopularFilter) p0;
                popularFilter.getClass();
                FeedController2 feedController210 = (FeedController2) this.receiver;
                feedController210.getClass();
                FeedRepository feedRepository = feedController210.feedState;
                feedRepository.getClass();
                // The filter is handed to r before refreshVisibleNotes runs, so the refresh always
                // follows the change.
                feedRepository.popularFilter.setValue(popularFilter);
                FeedUtils.refreshVisibleNotes(feedRepository);
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            case 17:
                List<String> topics = (List) p0;
                topics.getClass();
                FeedController2 feedController211 = (FeedController2) this.receiver;
                feedController211.getClass();
                FeedRepository feedRepository2 = feedController211.feedState;
                feedRepository2.getClass();
                // The list is the GLOBAL feed's languages: stored through the controller's
                // setGlobalFeedLanguages (the config's globalFeedLanguages), and then the visible
                // notes are refreshed just as in the popular-filter branch.
                feedController211.setGlobalFeedLanguages(topics);
                FeedUtils.refreshVisibleNotes(feedRepository2);
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            case 18:
                PollStatusFilter pollStatusFilter = (PollStatusFilter) p0;
                pollStatusFilter.getClass();
                FeedController2 feedController212 = (FeedController2) this.receiver;
                feedController212.getClass();
                FeedRepository feedRepository3 = feedController212.feedState;
                feedRepository3.getClass();
                // Compared by reference; choosing the filter already in effect skips both the
                // write and the refresh.
                if (feedRepository3.pollStatusMutable.getValue() != pollStatusFilter) {
                    feedRepository3.pollStatusMutable.setValue(pollStatusFilter);
                    FeedUtils.refreshVisibleNotes(feedRepository3);
                    Unit unit17 = Unit.INSTANCE;
                    return unit17;
                }
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            case 19:
                FeedMode p012 = (FeedMode) p0;
                p012.getClass();
                ((FeedController2) this.receiver).selectMode(p012);
                Unit unit19 = Unit.INSTANCE;
                return unit19;
            // Kind 20 waits in NoteActionRouterWaiting.case20 for FeedController2.marketplaceController's categories (only FeedScreenContent, a round-4 file, builds this kind).
            case 21:
                List<String> pubkeys = (List) p0;
                pubkeys.getClass();
                NostrService nostrClient = ((FeedController2) this.receiver).relayClient;
                NostrService.Companion.getClass();
                // Queues profile loads for every pubkey in the list, passing false as the second
                // argument.
                nostrClient.queueProfiles(pubkeys, false);
                Unit unit21 = Unit.INSTANCE;
                return unit21;
            case 22:
                String p013 = (String) p0;
                p013.getClass();
                FeedController2 feedController213 = (FeedController2) this.receiver;
                feedController213.getClass();
                feedController213.relayClient.getClass();
                // decodeNpub is called statically; the relayClient getClass above only makes a
                // null client fail before decoding.
                return NostrService.decodeNpub(p013);
            case 23:
                FeedNote feedNote = (FeedNote) p0;
                feedNote.getClass();
                FeedController2 feedController214 = (FeedController2) this.receiver;
                feedController214.getClass();
                feedController214.feedState.cacheNote(feedNote);
                Unit unit22 = Unit.INSTANCE;
                return unit22;
            case 24:
                String p014 = (String) p0;
                p014.getClass();
                return ((HavenBridge) this.receiver).verifyEvent(p014);
            case 25:
                String p015 = (String) p0;
                p015.getClass();
                return ((HavenBridge) this.receiver).verifyEvent(p015);
            case 26:
                String p016 = (String) p0;
                p016.getClass();
                FeedRepository feedRepository4 = (FeedRepository) this.receiver;
                feedRepository4.getClass();
                // Ids 26, 28 and the default share this lookup: they return the pubkey of the note
                // found by id, or null when the repository has no such note.
                FeedNote authorNote = feedRepository4.findNote(p016);
                return authorNote != null ? authorNote.getPubkey() : null;
            case 27:
                FeedNote feedNote2 = (FeedNote) p0;
                feedNote2.getClass();
                // The noteTimestamps map holds, for each note id, the code found earlier or an
                // empty string when none was found, so a repeat call skips the scan.
                ConcurrentHashMap concurrentHashMap = ((FeedRepository) this.receiver).noteTimestamps;
                String noteId3 = feedNote2.getId();
                String p1 = (String) concurrentHashMap.get(noteId3);
                if (p1 == null) {
                    // Past 4000 entries the whole map is emptied before this note's result is
                    // added. For example, the 4002nd distinct note finds 4001 entries and clears
                    // them all.
                    if (concurrentHashMap.size() > 4000) {
                        concurrentHashMap.clear();
                    }
                    String content = feedNote2.getContent();
                    int kind = feedNote2.getKind();
                    // Kind 6 notes may carry an embedded event as JSON; detect on its content
                    if (kind == 6) {
                        String trimmed = StringsKt.trim((CharSequence) content).toString();
                        // Only content that starts with { after trimming is tried as JSON. Its
                        // content field replaces the text, and a missing or JSON-null field leaves
                        // an empty string, so no letters are counted.
                        if (StringsKt.startsWith(trimmed, "{", false)) {
                            try {
                                // JSON that is not an object fails the JsonObject cast, and that
                                // ClassCastException lands in the same handler as a parse failure.
                                JsonElement embedded = ((JsonObject) kotlinx.serialization.json.Json.Default.decodeFromString(
                                        (KSerializer) JsonObject.Companion.serializer(), trimmed)).get("content");
                                if (embedded != null) {
                                    JsonPrimitive primitive = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(embedded);
                                    content = primitive instanceof JsonNull ? null : primitive.getContent();
                                    if (content == null) {
                                        content = "";
                                    }
                                } else {
                                    content = "";
                                }
                            } catch (Exception e) {
                                // not valid JSON: keep the raw content
                            }
                        }
                    }
                    // Counts letters only, one per code point, so a surrogate pair counts once;
                    // digits, spaces and punctuation add neither to letterCount nor to any script.
                    String text = LocaleParser.cleanText(content);
                    EnumEntries scripts = WritingScript.ENTRIES;
                    int[] scriptCounts = new int[scripts.size()];
                    int offset = 0;
                    int letterCount = 0;
                    while (offset < text.length()) {
                        int codePoint = text.codePointAt(offset);
                        offset += Character.charCount(codePoint);
                        if (Character.isLetter(codePoint)) {
                            letterCount++;
                            Character.UnicodeScript unicodeScript = Character.UnicodeScript.of(codePoint);
                            // A null script yields -1, and -1 or any index without a case falls to
                            // the default branch.
                            int scriptIndex = unicodeScript == null ? -1 : ScriptMappings.byUnicodeScript[unicodeScript.ordinal()];
                            WritingScript script;
                            switch (scriptIndex) {
                                case 1:
                                    script = WritingScript.LATIN;
                                    break;
                                case 2:
                                    script = WritingScript.HAN;
                                    break;
                                case 3:
                                case 4:
                                    script = WritingScript.KANA;
                                    break;
                                case 5:
                                    script = WritingScript.HANGUL;
                                    break;
                                case 6:
                                    script = WritingScript.CYRILLIC;
                                    break;
                                case 7:
                                    script = WritingScript.ARABIC;
                                    break;
                                case 8:
                                    script = WritingScript.THAI;
                                    break;
                                case 9:
                                    script = WritingScript.DEVANAGARI;
                                    break;
                                case 10:
                                    script = WritingScript.GREEK;
                                    break;
                                case 11:
                                    script = WritingScript.HEBREW;
                                    break;
                                default:
                                    // U+30FC, the prolonged sound mark, counts as kana
                                    script = codePoint == 12540 ? WritingScript.KANA : WritingScript.OTHER;
                                    break;
                            }
                            // scriptCounts is indexed by WritingScript ordinal and sized from
                            // ENTRIES, so every script has a slot.
                            scriptCounts[script.ordinal()]++;
                        }
                    }
                    // Too few letters to tell the language
                    if (letterCount >= 12) {
                        // Both counts entries for ordinals 1 and 2 get this sum, so whichever of
                        // them wins, the 0.6 share below is measured on the combined count.
                        int cjkCount = scriptCounts[1] + scriptCounts[2];
                        int capacity;
                        // The capacity comes from MapOps.capacityFor on the entry count, with a
                        // floor of 16; insertion follows ENTRIES order, which settles ties below.
                        LinkedHashMap counts = new LinkedHashMap<>((capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(scripts, 10))) < 16 ? 16 : capacity);
                        for (Object value : scripts) {
                            WritingScript script = (WritingScript) value;
                            int ordinal = script.ordinal();
                            // Han and kana letters are counted together
                            counts.put(script, ordinal != 1 && ordinal != 2 ? scriptCounts[script.ordinal()] : cjkCount);
                        }
                        Iterator entryIterator = counts.entrySet().iterator();
                        // Reached only if ENTRIES is empty; that path returns null without caching
                        // anything.
                        if (!entryIterator.hasNext()) {
                            throw new java.util.NoSuchElementException();
                        }
                        Map.Entry best = (Map.Entry) entryIterator.next();
                        int bestCount = ((Number) best.getValue()).intValue();
                        // The strict less-than keeps the earliest entry on a tie, so of two
                        // entries holding the same sum, the one first in ENTRIES order is chosen.
                        while (entryIterator.hasNext()) {
                            Map.Entry candidate = (Map.Entry) entryIterator.next();
                            int candidateCount = ((Number) candidate.getValue()).intValue();
                            if (bestCount < candidateCount) {
                                best = candidate;
                                bestCount = candidateCount;
                            }
                        }
                        WritingScript dominant = (WritingScript) best.getKey();
                        int dominantCount = ((Number) best.getValue()).intValue();
                        // A result needs a dominant script other than OTHER holding at least 60%
                        // of the letters. With 20 letters, 12 in one script gives 0.6 and passes,
                        // while 11 gives 0.55 and leaves p1 null.
                        if (dominant != WritingScript.OTHER && !((double) dominantCount / letterCount < 0.6)) {
                            // Each branch either sets p1 to a code or leaves it null; a null
                            // result is still cached below, as an empty string.
                            switch (dominant.ordinal()) {
                                case 0: {
                                    // Score each language by the stopwords found among the words
                                    CharSequence lowered = text.toLowerCase(Locale.ROOT);
                                    // Splits on runs of non-letters, so "it's the end" gives it,
                                    // s, the, end; a leading separator yields an empty first
                                    // piece, which is dropped below.
                                    Pattern pattern = Pattern.compile("[^\\p{L}]+");
                                    Matcher matcher = pattern.matcher(lowered);
                                    Iterable pieces;
                                    if (!matcher.find()) {
                                        pieces = kotlin.collections.CollectionsKt.listOf(lowered.toString());
                                    } else {
                                        ArrayList split = new ArrayList<>(10);
                                        int start = 0;
                                        do {
                                            split.add(lowered.subSequence(start, matcher.start()).toString());
                                            start = matcher.end();
                                        } while (matcher.find());
                                        split.add(lowered.subSequence(start, lowered.length()).toString());
                                        pieces = split;
                                    }
                                    ArrayList words = new ArrayList<>();
                                    for (Object piece : pieces) {
                                        if (((String) piece).length() > 0) {
                                            words.add(piece);
                                        }
                                    }
                                    // A text with no words leaves p1 null.
                                    if (words.isEmpty()) {
                                        break;
                                    }
                                    HashMap scores = new HashMap<>();
                                    // Each word adds 1.0, or 0.5 when it is one character long, to
                                    // every language whose stopword set contains it. A word shared
                                    // by two sets raises both, and three words each found only in
                                    // one language's set give that language 3.0.
                                    for (int w = 0; w < words.size(); w++) {
                                        String word = (String) words.get(w);
                                        double weight = word.length() == 1 ? 0.5 : 1.0;
                                        for (Object stopwordEntry : LocaleParser.stopwordsByLanguage.entrySet()) {
                                            Map.Entry stopwords = (Map.Entry) stopwordEntry;
                                            String language = (String) stopwords.getKey();
                                            if (((java.util.Set) stopwords.getValue()).contains(word)) {
                                                Double score = (Double) scores.get(language);
                                                scores.put(language, (score != null ? score.doubleValue() : 0.0) + weight);
                                            }
                                        }
                                    }
                                    // Ranked with EntryComparator id 4; the first entry becomes
                                    // the top language and the second, if present, the runner-up.
                                    List ranked = kotlin.collections.CollectionsKt.sortedWith((Iterable) scores.entrySet(), new EntryComparator((byte) 4));
                                    Map.Entry top = (Map.Entry) kotlin.collections.CollectionsKt.firstOrNull(ranked);
                                    // A top score below 2.0 is too little evidence and leaves p1
                                    // null.
                                    if (top == null || ((Number) top.getValue()).doubleValue() < 2.0) {
                                        break;
                                    }
                                    Map.Entry runnerUp = (Map.Entry) kotlin.collections.CollectionsKt.getOrNull(ranked, 1);
                                    Double runnerUpValue;
                                    double runnerUpScore;
                                    if (runnerUp != null && (runnerUpValue = (Double) runnerUp.getValue()) != null) {
                                        runnerUpScore = runnerUpValue;
                                    } else {
                                        runnerUpScore = 0.0;
                                    }
                                    double topScore = ((Number) top.getValue()).doubleValue();
                                    // The top share must reach 0.6: a top of 3.0 against a
                                    // runner-up of 2.0 gives 0.6 and is accepted, while against
                                    // 2.5 it gives about 0.545 and is rejected. With no runner-up
                                    // the share is 1.0.
                                    if (topScore / (topScore + runnerUpScore) < 0.6) {
                                        break;
                                    }
                                    p1 = (String) top.getKey();
                                    break;
                                }
                                case 1:
                                case 2:
                                    // Ja requires the ordinal-2 count to be at least a tenth of
                                    // cjkCount: 100 CJK letters with 10 at ordinal 2 give ja, and
                                    // with 9 give zh.
                                    p1 = scriptCounts[2] * 10 >= cjkCount ? "ja" : "zh";
                                    break;
                                case 3:
                                    p1 = "ko";
                                    break;
                                case 4:
                                    p1 = "ru";
                                    // Starts as ru and becomes uk as soon as any character of the
                                    // text is in ukrainianChars.
                                    for (int c = 0; c < text.length(); c++) {
                                        if (LocaleParser.ukrainianChars.contains(text.charAt(c))) {
                                            p1 = "uk";
                                            break;
                                        }
                                    }
                                    break;
                                case 5:
                                    // Checked in order urduChars, then persianChars, then ar as
                                    // the default, so a text with characters from both sets gets
                                    // ur; p1 is still null on entry here.
                                    for (int c = 0; c < text.length(); c++) {
                                        if (LocaleParser.urduChars.contains(text.charAt(c))) {
                                            p1 = "ur";
                                            break;
                                        }
                                    }
                                    if (p1 == null) {
                                        for (int c = 0; c < text.length(); c++) {
                                            if (LocaleParser.persianChars.contains(text.charAt(c))) {
                                                p1 = "fa";
                                                break;
                                            }
                                        }
                                    }
                                    if (p1 == null) {
                                        p1 = "ar";
                                    }
                                    break;
                                case 6:
                                    p1 = "th";
                                    break;
                                case 7:
                                    p1 = "hi";
                                    break;
                                case 8:
                                    p1 = "el";
                                    break;
                                case 9:
                                    p1 = "he";
                                    break;
                                case 10:
                                    // Ordinal 10 gets no code even when it is the dominant script.
                                    p1 = null;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                    // The outcome is cached even when nothing was found, stored as an empty string
                    // because ConcurrentHashMap rejects null values.
                    concurrentHashMap.put(noteId3, p1 != null ? p1 : "");
                } else if (p1.length() == 0) {
                    // A cached empty string means an earlier scan found nothing, so it comes back
                    // as null.
                    p1 = null;
                }
                return p1;
            case 28:
                String p017 = (String) p0;
                p017.getClass();
                FeedRepository feedRepository5 = (FeedRepository) this.receiver;
                feedRepository5.getClass();
                FeedNote authorNote2 = feedRepository5.findNote(p017);
                return authorNote2 != null ? authorNote2.getPubkey() : null;
            default:
                String p018 = (String) p0;
                p018.getClass();
                FeedRepository feedRepository6 = (FeedRepository) this.receiver;
                feedRepository6.getClass();
                FeedNote authorNote3 = feedRepository6.findNote(p018);
                return authorNote3 != null ? authorNote3.getPubkey() : null;
        }
    }
}
