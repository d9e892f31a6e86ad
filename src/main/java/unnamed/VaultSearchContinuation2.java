/*
 * Coroutine body that computes a vault search result from a query over profiles and notes already
 * loaded. It never suspends. People are profiles whose key or text fields match the query. If none
 * match and the query resolves to a bare key, a single profile is used: the mapped one, or one
 * built from just that key. Excluded keys are then dropped and people sorted by keyword ranking.
 * Notes are kept when their kind is a note kind and they are not excluded, then ordered. Hashtags
 * and links are extracted from the ordered notes, and all four lists go into VaultSearchResult.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.VaultSearchLogic;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VaultSearchContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final List profiles;
    public final List notes;
    public final Map profilesByPubkey;
    public final Set excludedPubkeys;
    public final HashSet keywords;
    public final SearchController vaultSearch;

    public VaultSearchContinuation2(String query, List profiles, List notes, Map profilesByPubkey, Set excludedPubkeys, HashSet keywords, SearchController vaultSearch, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.profiles = profiles;
        this.notes = notes;
        this.profilesByPubkey = profilesByPubkey;
        this.excludedPubkeys = excludedPubkeys;
        this.keywords = keywords;
        this.vaultSearch = vaultSearch;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured input into a new instance bound to the given continuation. i then
        // runs that instance at once with unit.
        return new VaultSearchContinuation2(this.query, this.profiles, this.notes, this.profilesByPubkey, this.excludedPubkeys, this.keywords, this.vaultSearch, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VaultSearchContinuation2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchController vaultSearch = this.vaultSearch;
        // Wraps the service's npubToHex as a function handed to both person-matching calls, so the
        // query may be given in either key form.
        CallableDispatcher npubToHex = new CallableDispatcher(1, vaultSearch.nostrService, NostrService.class, "npubToHex", "npubToHex(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 27);
        SearchFilterLambda noteFilter = new SearchFilterLambda(vaultSearch, (byte) 0);
        String query = this.query;
        Iterable profiles = this.profiles;
        Iterable notes = this.notes;
        Map byPubkey = this.profilesByPubkey;
        Set excluded = this.excludedPubkeys;

        ArrayList matchedPeople = new ArrayList();
        List people = matchedPeople;
        Iterator iterator = profiles.iterator();
        while (iterator.hasNext()) {
            // A fresh array per profile holds display name, name, about and nip05, in that order.
            // They are matched together with the pubkey.
            String[] fields = new String[4];
            Object element = iterator.next();
            FeedProfile profile = (FeedProfile) element;
            VaultSearchLogic logic = VaultSearchLogic.INSTANCE;
            String pubkey = profile.getPubkey();
            fields[0] = profile.getDisplayName();
            fields[1] = profile.getName();
            fields[2] = profile.getAbout();
            fields[3] = profile.getNip05();
            if (logic.keepsPerson(pubkey, ArraysKt.asList(fields), query, npubToHex)) {
                matchedPeople.add(element);
            }
        }
        // No profile matched: the query may be a bare key.
        if (matchedPeople.isEmpty()) {
            // Consulted only when no profile matched. The lookup lambda gives keyOnlyPerson access
            // to the pubkey map.
            String keyOnlyPerson = VaultSearchLogic.INSTANCE.keyOnlyPerson(query, npubToHex, new ProfileLookupLambda(byPubkey, (byte) 5));
            if (keyOnlyPerson != null) {
                FeedProfile profile = (FeedProfile) byPubkey.get(keyOnlyPerson);
                // An unknown key becomes a placeholder profile carrying only that key, with every
                // other argument null. This means a result can still show the person.
                people = CollectionsKt.listOf(profile == null
                        ? new FeedProfile(keyOnlyPerson, null, null, null, null, null, null, null, null, null, null)
                        : profile);
            }
        }

        ArrayList visiblePeople = new ArrayList();
        Iterator peopleIterator = people.iterator();
        while (peopleIterator.hasNext()) {
            Object element = peopleIterator.next();
            // Exclusion is applied after the fallback, so an excluded bare key still yields no
            // people.
            if (!excluded.contains(((FeedProfile) element).getPubkey())) {
                visiblePeople.add(element);
            }
        }
        SortKeyLambda keywordKey = new SortKeyLambda(this.keywords, (byte) 7);
        // The sort key is computed from the keyword set.
        List sortedPeople = CollectionsKt.sortedWith(visiblePeople, new SortKeyLambda(keywordKey, (byte) 8));

        // The note kinds are copied into a HashSet for constant-time lookups per note.
        HashSet noteKinds = CollectionsKt.toHashSet(VaultSearchLogic.INSTANCE.getNOTE_KINDS());
        ArrayList matchedNotes = new ArrayList();
        for (Object element : notes) {
            FeedNote note = (FeedNote) element;
            // A note passes only if its kind is listed and isExcluded returns false for the
            // excluded keys and the search filter.
            if (noteKinds.contains(note.getKind()) && !CoroutineScopes.isExcluded(note, excluded, noteFilter)) {
                matchedNotes.add(element);
            }
        }
        List sortedNotes = CollectionsKt.sortedWith(matchedNotes, new OrderingLambda((byte) 13));

        VaultSearchLogic hashtagLogic = VaultSearchLogic.INSTANCE;
        ArrayList hashtagSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedNotes, 10));
        for (FeedNote note : (List<FeedNote>) sortedNotes) {
            hashtagSources.add(new Pair(note.getContent(), note.getTags()));
        }
        // Hashtags are drawn from each note's content paired with its tags, and the query is
        // passed along as well. The link extraction below gets no query.
        List<String> hashtags = hashtagLogic.hashtags(hashtagSources, query);

        VaultSearchLogic linkLogic = VaultSearchLogic.INSTANCE;
        ArrayList linkSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedNotes, 10));
        for (FeedNote note : (List<FeedNote>) sortedNotes) {
            // Link sources pair each note's id with its content, so every extracted link can be
            // traced back to its note.
            linkSources.add(new Pair(note.getId(), note.getContent()));
        }
        List<VaultSearchLogic.Link> links = linkLogic.links(linkSources);
        return new VaultSearchResult(sortedPeople, sortedNotes, hashtags, links);
    }
}
