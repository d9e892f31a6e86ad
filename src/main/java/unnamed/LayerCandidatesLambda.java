/*
 * Suspend block that maps each of the trust layers EVERYONE, CLOSE and FURTHER_OUT to TrustMap's
 * face candidates, computed from the pubkey, follow set, mute set and relay map. The body contains
 * no suspending call: after ResultKt.throwOnFailure(result) it runs straight through and returns the
 * map. create copies the captured values into a fresh instance for each run, and i creates one and
 * starts it with Unit.INSTANCE.
 */
package unnamed;

import com.jaldafen.data.model.TrustMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LayerCandidatesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String pubkey;
    public final Set followSet;
    public final Set muteSet;
    public final Map relayMap;

    public LayerCandidatesLambda(String pubkey, Set followSet, Set muteSet, Map relayMap, Continuation continuation) {
        super(2, continuation);
        this.pubkey = pubkey;
        this.followSet = followSet;
        this.muteSet = muteSet;
        this.relayMap = relayMap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LayerCandidatesLambda(this.pubkey, this.followSet, this.muteSet, this.relayMap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LayerCandidatesLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str = this.pubkey;
        Set set = this.followSet;
        Set set2 = this.muteSet;
        Map map = this.relayMap;
        ResultKt.throwOnFailure(result);
        Iterable layers = CollectionsKt.listOf(new TrustMap.Layer[]{TrustMap.Layer.EVERYONE, TrustMap.Layer.CLOSE, TrustMap.Layer.FURTHER_OUT});
        // Capacity is derived from the layer count through CollectionUtils.V and MapUtils.W but is
        // never below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(layers, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps the layers in the listed order when the map is iterated.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object element : layers) {
            TrustMap.Layer layer = (TrustMap.Layer) element;
            TrustMap trustMap = TrustMap.INSTANCE;
            // Each layer's candidate count comes from faceCandidateCount and is passed through
            // SpreadMode.b before the lookup.
            linkedHashMap.put(layer, trustMap.layerFaceCandidates(layer, str, set, set2, map, SpreadMode.scale(trustMap.faceCandidateCount(layer))));
        }
        return linkedHashMap;
    }
}
