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
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class QuoteSubscriptionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final List<String> $relayUrls;
    public final FeedRepository relayPool;
    public final ArrayList<Pair> unique;

    public QuoteSubscriptionJob(List<String> list, FeedRepository feedRepository, ArrayList<Pair> arrayList, Continuation coroutineContinuation2) {
        super(2, coroutineContinuation2);
        this.$relayUrls = list;
        this.relayPool = feedRepository;
        this.unique = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation2) {
        QuoteSubscriptionJob quoteSubscriptionJob = new QuoteSubscriptionJob(this.$relayUrls, this.relayPool, this.unique, coroutineContinuation2);
        quoteSubscriptionJob.L$0 = obj;
        return quoteSubscriptionJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuoteSubscriptionJob quoteSubscriptionJob = (QuoteSubscriptionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        quoteSubscriptionJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // L$0 is set only by create, so invokeSuspend must run on an instance made there.
        CoroutineScope coroutineScope3 = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(result);
        // Launch one single-result address query per relay and quoted coordinate.
        for (String str : this.$relayUrls) {
            FeedRepository feedRepository = this.relayPool;
            RelayClient2 clientFor = (RelayClient2) feedRepository.relayConnections.get(str);
            ArrayList<Pair> arrayList = this.unique;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                // Only the second element of each pair is read, cast to QuoteRef.Coordinate.
                QuoteRef.Coordinate coordinate = (QuoteRef.Coordinate) arrayList.get(i2).getSecond();
                // Called on every pass, so each launched query gets its own id from prefixedId.
                String strPrefixedId = ArrayListUtils.randomId(8, "qaddr-");
                String strEncodeToString = feedRepository.feedState.encodeToString((KSerializer) JsonPrimitive.Companion.serializer(), JsonElementKt.JsonPrimitive(coordinate.getDTag()));
                int kind = coordinate.getKind();
                String pubkey = coordinate.getPubkey();
                StringBuilder sb = new StringBuilder("{\"kinds\":[");
                sb.append(kind);
                sb.append("],\"authors\":[\"");
                sb.append(pubkey);
                sb.append("\"],\"#d\":[");
                // For kind 1 and pubkey ab the text is {"kinds":[1],"authors":["ab"],"#d":[
                // followed by the encoded d tag and then ],"limit":1}.
                sb.append(strEncodeToString);
                sb.append("],\"limit\":1}");
                String filter = sb.toString();
                // The same list is handed to every launched fetch rather than one element of it.
                BuildersKt.launch(coroutineScope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new QuoteCoordinateFetch(clientFor, this.relayPool, strPrefixedId, filter, str, (ArrayList) arrayList, null));
            }
        }
        return Unit.INSTANCE;
    }
}
