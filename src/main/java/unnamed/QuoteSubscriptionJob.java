/*
 * Coroutine body that, for every relay URL and every quoted address coordinate, builds a
 * one-result filter and launches a QuoteCoordinateFetch in the receiving scope. create copies the
 * captured relay list, FeedRepository and pair list into a new instance and stores the scope in
 * L$0, and i runs invokeSuspend on that copy at once. Nothing is awaited, so the body returns as
 * soon as all fetches have been launched.
 */
package unnamed;

import com.jaldafen.data.model.QuoteRef;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class QuoteSubscriptionJob extends sf9 implements cw3 {
    public Object L$0;
    public final List<String> $relayUrls;
    public final FeedRepository relayPool;
    public final ArrayList<Pair2> unique;

    public QuoteSubscriptionJob(List<String> list, FeedRepository feedRepository, ArrayList<Pair2> arrayList, CoroutineContinuation2 coroutineContinuation2) {
        super(2, coroutineContinuation2);
        this.$relayUrls = list;
        this.relayPool = feedRepository;
        this.unique = arrayList;
    }

    @Override
    public final CoroutineContinuation2 create(Object obj, CoroutineContinuation2 coroutineContinuation2) {
        QuoteSubscriptionJob quoteSubscriptionJob = new QuoteSubscriptionJob(this.$relayUrls, this.relayPool, this.unique, coroutineContinuation2);
        quoteSubscriptionJob.L$0 = obj;
        return quoteSubscriptionJob;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        QuoteSubscriptionJob quoteSubscriptionJob = (QuoteSubscriptionJob) create((CoroutineScope3) obj, (CoroutineContinuation2) obj2);
        j8a unit = j8a.a;
        quoteSubscriptionJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // L$0 is set only by create, so invokeSuspend must run on an instance made there.
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) this.L$0;
        FeedRelayHelpers.throwIfFailure(result);
        // Launch one single-result address query per relay and quoted coordinate.
        for (String str : this.$relayUrls) {
            FeedRepository feedRepository = this.relayPool;
            RelayClient2 clientFor = (RelayClient2) feedRepository.relayConnections.get(str);
            ArrayList<Pair2> arrayList = this.unique;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                // Only the second element of each pair is read, cast to QuoteRef.Coordinate.
                QuoteRef.Coordinate coordinate = (QuoteRef.Coordinate) arrayList.get(i2).second;
                // Called on every pass, so each launched query gets its own id from prefixedId.
                String strPrefixedId = ArrayListUtils.prefixedId(8, "qaddr-");
                String strEncodeToString = feedRepository.feedState.encodeToString((KSerializer) kotlinx.serialization.json.d.Companion.serializer(), yt4.c(coordinate.getDTag()));
                int kind = coordinate.getKind();
                String pubkey = coordinate.getPubkey();
                StringBuilder sb = new StringBuilder("{\"kinds\":[");
                sb.append(kind);
                sb.append("],\"authors\":[\"");
                sb.append(pubkey);
                sb.append("\"],\"#d\":[");
                // For kind 1 and pubkey ab the text is {"kinds":[1],"authors":["ab"],"#d":[
                // followed by the encoded d tag and then ],"limit":1}.
                String filter = ArrayListUtils.joinParts(sb, strEncodeToString, "],\"limit\":1}");
                // The same list is handed to every launched fetch rather than one element of it.
                Coroutines.launch$default(coroutineScope3, null, null, new QuoteCoordinateFetch(clientFor, this.relayPool, strPrefixedId, filter, str, arrayList, null), 3);
            }
        }
        return j8a.a;
    }
}
