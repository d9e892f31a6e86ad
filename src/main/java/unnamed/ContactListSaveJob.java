/*
 * Packs twelve unrelated coroutine bodies into one class, and case_id chooses which one runs in
 * create, i and invokeSuspend. A job holds its captured values in L$0 and arg2 to arg5. i calls
 * create to make a fresh copy for the incoming value, then runs invokeSuspend on that copy. The
 * bodies start relay sync tasks, write view-model and service state into flows, and format a date
 * into a text field. Others filter reaction events out of relay JSON, report events, parse shared
 * content, publish media cache counts and extend a trust frame with a newly found path.
 */
package unnamed;

import android.content.Intent;

import com.jaldafen.data.model.TrustPath;
import com.jaldafen.ui.screens.shareportal.SharePortalActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonNull;

/**
 * Several suspend lambdas merged into one class; {@code case_id} selects which body runs.
 */
public final class ContactListSaveJob extends sf9 implements cw3 {
    /**
     * Holds the first captured value, or for cases 0, 4, 6 and 9 the value passed to create; it is
     * not final because create assigns it after construction.
     */
    public /* synthetic */ Object L$0;
    public final /* synthetic */ Object arg2;
    public final /* synthetic */ Object arg3;
    public final /* synthetic */ Object arg4;
    public final /* synthetic */ Object arg5;
    /**
     * Selects the body in create, i and invokeSuspend: values 0 to 10 match their own case labels,
     * and any other value falls to the default branch, which create rebuilds as 11.
     */
    public final /* synthetic */ byte case_id;

    /**
     * Used when every captured value, including L$0, is known up front; the six-argument
     * constructor at the end leaves L$0 unset for the cases that fill it from create.
     */
    public ContactListSaveJob(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, hi1 completion, byte caseId) {
        super(2, completion);
        this.case_id = caseId;
        this.L$0 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final hi1 create(Object value, hi1 completion) {
        byte caseId = this.case_id;
        Object fifth = this.arg5;
        Object fourth = this.arg4;
        Object third = this.arg3;
        Object second = this.arg2;
        switch (caseId) {
            case 0:
                ContactListSaveJob syncJob = new ContactListSaveJob((RequestSyncState) second, (RelayConnection2) third, (DispatchingLambda) fourth, (SwitchLambda) fifth, completion, (byte) 0);
                syncJob.L$0 = value;
                return syncJob;
            case 1:
                return new ContactListSaveJob((VaultViewModel) this.L$0, (ArrayList) second, (HashMap) third, (LinkedHashMap) fourth, (LinkedHashMap) fifth, completion, (byte) 1);
            case 2:
                return new ContactListSaveJob((Long) this.L$0, (DateFormatterConfig) second, (TimeFormatState) third, (Locale) fourth, (an6) fifth, completion, (byte) 2);
            case 3:
                return new ContactListSaveJob((FeedRepository) this.L$0, (ListCopy) second, (BooleanHolder) third, (List) fourth, (String) fifth, completion, (byte) 3);
            case 4:
                ContactListSaveJob saveContact = new ContactListSaveJob((FeedRepository) second, (String) third, (String) fourth, (Set) fifth, completion, (byte) 4);
                saveContact.L$0 = value;
                return saveContact;
            case 5:
                return new ContactListSaveJob((FeedController2) this.L$0, (String) second, (String) third, (String) fourth, (String) fifth, completion, (byte) 5);
            case 6:
                ContactListSaveJob notes = new ContactListSaveJob((ArrayList) second, (SearchCoordinator) third, (String) fourth, (RelayStatus) fifth, completion, (byte) 6);
                notes.L$0 = value;
                return notes;
            case 7:
                return new ContactListSaveJob((NostrService) this.L$0, (Map) second, (Map) third, (Map) fourth, (Map) fifth, completion, (byte) 7);
            case 8:
                return new ContactListSaveJob((NoteThreadViewModel) this.L$0, (String) second, (String) third, (String) fourth, (String) fifth, completion, (byte) 8);
            case 9:
                ContactListSaveJob socialPost = new ContactListSaveJob((SharePortalActivity) second, (Intent) third, (DraftStore2) fourth, (String) fifth, completion, (byte) 9);
                socialPost.L$0 = value;
                return socialPost;
            case 10:
                return new ContactListSaveJob((Map) this.L$0, (Map) second, (LoadStatus) third, (MediaCacheService) fourth, (String) fifth, completion, (byte) 10);
            default:
                return new ContactListSaveJob((TrustPath) this.L$0, (Set) second, (String) third, (an6) fourth, (an6) fifth, completion, (byte) 11);
        }
    }

    @Override
    public final Object i(Object value, Object completion) {
        byte caseId = this.case_id;
        j8a unit = j8a.a;
        switch (caseId) {
            case 0:
                return ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
            case 1:
                ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ContactListSaveJob) create((String) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
            case 10:
                ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
            default:
                ((ContactListSaveJob) create((xk1) value, (hi1) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        byte caseId = this.case_id;
        int index = 0;
        String str = null;
        Object obj = null;
        switch (caseId) {
            case 0: {
                p83.M(arg);
                xk1 scope = (xk1) this.L$0;
                RequestSyncState syncState = (RequestSyncState) this.arg2;
                // Two child tasks go to d70.L on the same scope: one built from syncState, arg3
                // and arg4, the other from syncState and arg5. Only the second call's result is
                // returned.
                d70.L(scope, null, null, new CoroutineTaskContinuation(syncState, (RelayConnection2) this.arg3, (DispatchingLambda) this.arg4, null, (byte) 11), 3);
                obj = d70.L(scope, null, null, new SwitchSaveTask(syncState, (SwitchLambda) this.arg5, null, (byte) 12), 3);
                return obj;
            }
            case 1: {
                p83.M(arg);
                VaultViewModel viewModel = (VaultViewModel) this.L$0;
                ja9 itemsFlow = viewModel.itemsFlow;
                ArrayList items = (ArrayList) this.arg2;
                // Items, the follower map and both linked maps are written on every run, even when
                // they are empty.
                itemsFlow.r(null, items);
                HashMap followers = (HashMap) this.arg3;
                viewModel.followerMap = followers;
                ja9 firstMapFlow = viewModel.firstMapFlow;
                LinkedHashMap firstMap = (LinkedHashMap) this.arg4;
                firstMapFlow.r(null, firstMap);
                ja9 secondMapFlow = viewModel.secondMapFlow;
                LinkedHashMap secondMap = (LinkedHashMap) this.arg5;
                secondMapFlow.r(null, secondMap);
                // hasItemsFlow is only ever given TRUE here; an empty list leaves its previous
                // value in place, so a flag raised by an earlier run stays raised.
                if (!items.isEmpty()) {
                    ja9 hasItemsFlow = viewModel.hasItemsFlow;
                    Boolean hasItems = Boolean.TRUE;
                    hasItemsFlow.r(null, hasItems);
                }
                return j8a.a;
            }
            case 2: {
                p83.M(arg);
                Number millis = (Long) this.L$0;
                // A null timestamp leaves the field state unchanged.
                if (millis != null) {
                    DateFormatterConfig config = (DateFormatterConfig) this.arg2;
                    TimeFormatState format = (TimeFormatState) this.arg3;
                    Locale locale = (Locale) this.arg4;
                    an6 fieldState = (an6) this.arg5;
                    long epochMillis = millis.longValue();
                    String pattern = format.pattern;
                    ZoneId zone = DateFormatterConfig.DEFAULT_ZONE;
                    DateTimeFormatter formatter = NotificationRowKt.buildFormatter(pattern, locale, config.style);
                    // The instant is moved to DEFAULT_ZONE and cut to a date, so time of day is
                    // dropped. For example, 0 ms becomes 1970-01-01 in UTC but 1969-12-31 in a
                    // zone behind UTC; the date is then formatted with the pattern, locale and
                    // config style.
                    String text = Instant.ofEpochMilli(epochMillis).atZone(DateFormatterConfig.DEFAULT_ZONE).toLocalDate().format(formatter);
                    // Cursor is placed at the end of the formatted text
                    jp9 fieldValue = new jp9(text, 4, text.length() == 0 ? nq9.b : q83.l(text.length(), text.length()));
                    ob7 removeSwitch = ZeroPadding.VALUE;
                    fieldState.setValue(fieldValue);
                }
                return j8a.a;
            }
            case 3: {
                List timeline = (List) this.arg4;
                p83.M(arg);
                FeedRepository repository = (FeedRepository) this.L$0;
                ListCopy copy = (ListCopy) this.arg2;
                List results = copy.copyIfNeeded;
                ja9 feedAuthors = repository.feedAuthors;
                // Search results and the last query are stored on every run, whatever the check
                // below decides.
                repository.searchResults = results;
                String query = copy.content;
                repository.lastQuery = query;
                // The timeline is only pushed, with listeners notified and feeds resubscribed,
                // when three things hold: the flag in arg3 is set, lr4.S finds the timeline
                // unequal to the current feed authors, and the active pubkey still equals arg5. A
                // result that arrives after the active account has changed is therefore dropped.
                if (((BooleanHolder) this.arg3).value && !lr4.S(feedAuthors.getValue(), timeline)
                        && repository.accountKeys.activePubkey().equals((String) this.arg5)) {
                    feedAuthors.r(null, timeline);
                    StatusKt.notifyChanged(repository);
                    FeedSubscriptions.resubscribeAll(repository);
                }
                return j8a.a;
            }
            case 4: {
                // Collects ids of kind-7 events by the given pubkey that carry an "e" tag for the given event
                j8a unit = j8a.a;
                String content = (String) this.L$0;
                p83.M(arg);
                try {
                    kotlinx.serialization.json.a message = yt4.h(((FeedRepository) this.arg2).feedState.parseJson(content));
                    // Relay messages are JSON arrays, and fewer than three elements cannot carry
                    // an event at index 2. For example, ["EVENT", sub, {...}] passes this check
                    // while ["EOSE", sub] is ignored.
                    if (message.n.size() >= 3) {
                        kotlinx.serialization.json.d type = yt4.j(message.get(0));
                        // A JsonNull first element is compared as null, so it fails the check
                        // instead of throwing.
                        if (lr4.S(type instanceof JsonNull ? null : type.c(), "EVENT")) {
                            kotlinx.serialization.json.c event = yt4.i(message.get(2));
                            kotlinx.serialization.json.b kind = (kotlinx.serialization.json.b) event.get("kind");
                            if (kind != null) {
                                Integer kindValue = yt4.g(yt4.j(kind));
                                // Any kind other than 7, or one that yt4.g cannot turn into an
                                // Integer, ends processing for this message.
                                if (kindValue != null && kindValue.intValue() == 7) {
                                    kotlinx.serialization.json.b pubkeyElement = (kotlinx.serialization.json.b) event.get("pubkey");
                                    kotlinx.serialization.json.d pubkeyPrimitive;
                                    String pubkey;
                                    if (pubkeyElement != null && !((pubkeyPrimitive = yt4.j(pubkeyElement)) instanceof JsonNull)) {
                                        pubkey = pubkeyPrimitive.c();
                                    } else {
                                        pubkey = null;
                                    }
                                    // A missing or JsonNull pubkey is compared as null against
                                    // arg3.
                                    if (lr4.S(pubkey, (String) this.arg3)) {
                                        kotlinx.serialization.json.b tagsElement = (kotlinx.serialization.json.b) event.get("tags");
                                        Collection tags;
                                        if (tagsElement != null) {
                                            kotlinx.serialization.json.a tagArray = yt4.h(tagsElement);
                                            ArrayList tagList = new ArrayList<>(z21.V(tagArray, 10));
                                            tags = tagList;
                                            // Each tag is rebuilt as a list of strings so the
                                            // search below can compare positions; the list
                                            // capacities come from z21.V.
                                            for (kotlinx.serialization.json.b tagElement : (List<kotlinx.serialization.json.b>) tagArray.n) {
                                                kotlinx.serialization.json.a tag = yt4.h(tagElement);
                                                ArrayList values = new ArrayList<>(z21.V(tag, 10));
                                                for (kotlinx.serialization.json.b valueElement : (List<kotlinx.serialization.json.b>) tag.n) {
                                                    kotlinx.serialization.json.d valuePrimitive = yt4.j(valueElement);
                                                    String tagValue;
                                                    if (valuePrimitive instanceof JsonNull) {
                                                        tagValue = null;
                                                    } else {
                                                        tagValue = valuePrimitive.c();
                                                    }
                                                    // Null and JsonNull tag values become empty strings,
                                                    // so a tag such as ["e", null] is kept but cannot
                                                    // match a non-empty eventId.
                                                    if (tagValue == null) {
                                                        tagValue = "";
                                                    }
                                                    values.add(tagValue);
                                                }
                                                tagList.add(values);
                                            }
                                        } else {
                                            tags = null;
                                        }
                                        if (tags == null) {
                                            // An absent tags field falls back to yq2.n, and a tags
                                            // collection with no entries ends the case without
                                            // adding anything.
                                            tags = yq2.n;
                                        }
                                        String eventId = (String) this.arg4;
                                        if (!tags.isEmpty()) {
                                            Iterator iterator = tags.iterator();
                                            List it;
                                            // Scans for the first tag with at least two values
                                            // whose first is "e" and whose second equals eventId;
                                            // running out of tags returns without adding. With
                                            // tags [["p", X], ["e", E]] and eventId E, the loop
                                            // stops on the second tag.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    return unit;
                                                }
                                                it = (List) iterator.next();
                                            } while (it.size() < 2 || !lr4.S(it.get(0), "e")
                                                    || !lr4.S(it.get(1), eventId));
                                            // Only the matched event's own id is recorded. A
                                            // missing or JsonNull id adds nothing, and adding an
                                            // id already present leaves the Set unchanged.
                                            kotlinx.serialization.json.b idElement = (kotlinx.serialization.json.b) event.get("id");
                                            if (idElement != null) {
                                                kotlinx.serialization.json.d idPrimitive = yt4.j(idElement);
                                                if (!(idPrimitive instanceof JsonNull)) {
                                                    obj = idPrimitive.c();
                                                }
                                                if (obj != null) {
                                                    ((Set) this.arg5).add(obj);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                    // Malformed relay messages are skipped
                }
                return unit;
            }
            case 5: {
                p83.M(arg);
                FeedController2 viewModel = (FeedController2) this.L$0;
                NostrService relayClient = viewModel.relayClient;
                String first = (String) this.arg2;
                String second = (String) this.arg3;
                String third = (String) this.arg4;
                String reason = (String) this.arg5;
                // A reason for which uc9.L0 returns true is sent as null, so reportEvent receives
                // either the reason itself or null.
                if (!uc9.L0(reason)) {
                    str = reason;
                    obj = str;
                }
                relayClient.reportEvent(first, second, third, str);
                // Only the second string is tracked, and only after reportEvent returns.
                viewModel.feedState.track(second);
                return j8a.a;
            }
            case 6: {
                xk1 scopeToUse = (xk1) this.L$0;
                p83.M(arg);
                ArrayList ids = (ArrayList) this.arg2;
                int size = ids.size();
                // One relay task per id goes to d70.L in list order, and all of them share the
                // coordinator, query string and status from arg3 to arg5. An empty list starts
                // nothing.
                while (index < size) {
                    Object item = ids.get(index);
                    index++;
                    String id = (String) item;
                    d70.L(scopeToUse, null, null, new RelayTaskContinuation((SearchCoordinator) this.arg3, (String) this.arg4, id, (RelayStatus) this.arg5, null, (byte) 9),
                            3);
                }
                return j8a.a;
            }
            case 7: {
                p83.M(arg);
                NostrService service = (NostrService) this.L$0;
                ja9 relayStatus = service.relayStatusFlow;
                // Each of the four flows gets a map from lp5.b0, called with the incoming map
                // first and the flow's current value second, and that map is passed to r. The four
                // updates run one after another.
                LinkedHashMap relayStatusMap = lp5.b0((Map) this.arg2, (Map) relayStatus.getValue());
                relayStatus.r(null, relayStatusMap);
                ja9 pubkeyRelays = service.pubkeyRelaysFlow;
                LinkedHashMap pubkeyRelaysMap = lp5.b0((Map) this.arg3, (Map) pubkeyRelays.getValue());
                pubkeyRelays.r(null, pubkeyRelaysMap);
                ja9 searchResults = service.searchResultsFlow;
                LinkedHashMap searchResultsMap = lp5.b0((Map) this.arg4, (Map) searchResults.getValue());
                searchResults.r(null, searchResultsMap);
                ja9 reputation = service.reputationFlow;
                LinkedHashMap reputationMap = lp5.b0((Map) this.arg5, (Map) reputation.getValue());
                reputation.r(null, reputationMap);
                return j8a.a;
            }
            case 8: {
                p83.M(arg);
                NoteThreadViewModel viewModel = (NoteThreadViewModel) this.L$0;
                NostrService relayPool = viewModel.relayPool;
                String first = (String) this.arg2;
                String second = (String) this.arg3;
                String third = (String) this.arg4;
                String reason = (String) this.arg5;
                // Follows the same report path as case 5, but uses the thread view model's relay
                // pool, and the note repository tracks the second string.
                if (!uc9.L0(reason)) {
                    str = reason;
                    obj = str;
                }
                relayPool.reportEvent(first, second, third, str);
                viewModel.noteRepository.track(second);
                return j8a.a;
            }
            case 9: {
                xk1 scopeToUse = (xk1) this.L$0;
                p83.M(arg);
                SharePortalActivity activity = (SharePortalActivity) this.arg2;
                Intent intent = (Intent) this.arg3;
                DraftStore2 draftStore = (DraftStore2) this.arg4;
                String sharedText = (String) this.arg5;
                Object parsed;
                // Any Throwable from parsing becomes an nf8 value. The case then returns the
                // parsed result on success and null when parsing threw.
                try {
                    h88 urlPattern = SharedContentParser.URL_REGEX;
                    parsed = SharedContentParser.fromIntent(activity, intent, activity.shareId, draftStore, sharedText);
                } catch (Throwable e) {
                    parsed = new nf8(e);
                }
                return !(parsed instanceof nf8) ? parsed : obj;
            }
            case 10: {
                LoadStatus complete = LoadStatus.COMPLETE;
                LoadStatus status = (LoadStatus) this.arg3;
                Map errors = (Map) this.arg2;
                MediaCacheService cacheService = (MediaCacheService) this.arg4;
                p83.M(arg);
                Map counts = (Map) this.L$0;
                // Counts are published only when both counts and errors are present and either the
                // status is COMPLETE or the service is not active; otherwise only the scanning
                // flag below is cleared.
                if (counts != null && errors != null && (status == complete || !cacheService.active)) {
                    ja9 kindCounts = cacheService.kindCountsState;
                    // Key -1 holds the total file count, all other keys are event kinds
                    AbstractMap linkedHashMap = new LinkedHashMap<>();
                    // For counts {-1: 12, 1: 5, 7: 3}, the kind map becomes {1: 5, 7: 3} in the
                    // source map's iteration order, and fileCountState later receives 12.
                    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                        if (((Number) entry.getKey()).intValue() != -1) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    kindCounts.r(null, linkedHashMap);
                    String message = (String) this.arg5;
                    // A null message leaves lastErrorState as it was.
                    if (message != null) {
                        ja9 lastError = cacheService.lastErrorState;
                        ErrorInfo statusEvent = new ErrorInfo(message, errors);
                        lastError.r(null, statusEvent);
                    }
                    ja9 fileCount = cacheService.fileCountState;
                    Integer total = (Integer) counts.get(new Integer(-1));
                    // A map without key -1 reports 0 files.
                    int totalValue = total != null ? total.intValue() : 0;
                    Integer valueToSet = new Integer(totalValue);
                    fileCount.r(null, valueToSet);
                    // index is still 0 at this point, so active ends up true only for a COMPLETE
                    // status and false for any other.
                    cacheService.active = status == complete ? true : index != 0;
                }
                // The scanning flag is cleared on every run, including runs where the guard above
                // skips the update.
                ja9 scanning = cacheService.scanningState;
                Boolean bool = Boolean.FALSE;
                scanning.r(null, bool);
                return j8a.a;
            }
            default: {
                String hex = (String) this.arg3;
                an6 framesState = (an6) this.arg5;
                ga9 selectedState = (an6) this.arg4;
                j8a unit = j8a.a;
                p83.M(arg);
                TrustPath pk = (TrustPath) this.L$0;
                // Nothing happens when no path was found, or when lr4.S finds the selected set
                // equal to arg2.
                if (pk != null && !lr4.S((Set) selectedState.getValue(), (Set) this.arg2)) {
                    TrustFrame frame = (TrustFrame) ((Map) framesState.getValue()).get(hex);
                    // Also skipped when no frame exists for hex or when its path already equals
                    // pk, so the same path is not merged into the frame a second time.
                    if (frame != null && !lr4.S(frame.path, pk)) {
                        Map frames = (Map) framesState.getValue();
                        Set selected = (Set) selectedState.getValue();
                        Iterable bridges = frame.bridges;
                        ArrayList validBridges = new ArrayList<>();
                        // Bridges that are no longer in the selected set are dropped before the
                        // path's entries are added, so a deselected bridge does not survive the
                        // update.
                        for (Object bridge : bridges) {
                            if (selected.contains((String) bridge)) {
                                validBridges.add(bridge);
                            }
                        }
                        // The new frame takes pk as its path. Its bridges are the filtered bridges
                        // combined with pk.getAll() through the y21 helpers, and zw8.Q extends
                        // seen with pk.getAll(). exhausted stays true only if it was already true
                        // and pk reports no more results.
                        TrustFrame updated = TrustFrame.copy$default(frame, null, pk, y21.O0(y21.Z0(y21.d1(y21.H0(validBridges, pk.getAll())))),
                                zw8.Q(frame.seen, pk.getAll()), frame.exhausted && !pk.getHasMore(), null, null, 903);
                        Map newFrames;
                        // A new map is always built, a singleton for an empty map or a
                        // LinkedHashMap copy otherwise, so the map that framesState held is never
                        // changed in place and setValue receives a new object.
                        if (frames.isEmpty()) {
                            newFrames = Collections.singletonMap(hex, updated);
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(frames);
                            copy.put(hex, updated);
                            newFrames = copy;
                        }
                        framesState.setValue(newFrames);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Leaves L$0 null; create uses this form for cases 0, 4, 6 and 9 and assigns L$0 right after
     * construction.
     */
    public ContactListSaveJob(Object arg2, Object arg3, Object arg4, Object arg5, hi1 completion, byte caseId) {
        super(2, completion);
        this.case_id = caseId;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }
}
