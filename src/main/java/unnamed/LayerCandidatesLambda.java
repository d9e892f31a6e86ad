/*
 * Suspend block that maps each of the trust layers EVERYONE, CLOSE and FURTHER_OUT to TrustMap's
 * face candidates, computed from the pubkey, follow set, mute set and relay map. The body contains
 * no suspending call: after FeedRelayHelpers.M(result) it runs straight through and returns the
 * map. create copies the captured values into a fresh instance for each run, and i creates one and
 * starts it with j8a.a.
 */
package unnamed;

import com.jaldafen.data.model.TrustMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LayerCandidatesLambda extends sf9 implements cw3 {
    public final String pubkey;
    public final Set followSet;
    public final Set muteSet;
    public final Map relayMap;

    public LayerCandidatesLambda(String pubkey, Set followSet, Set muteSet, Map relayMap, CoroutineContinuation2 continuation) {
        this.pubkey = pubkey;
        this.followSet = followSet;
        this.muteSet = muteSet;
        this.relayMap = relayMap;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation2 create(Object value, CoroutineContinuation2 continuation) {
        return new LayerCandidatesLambda(this.pubkey, this.followSet, this.muteSet, this.relayMap, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((LayerCandidatesLambda) create((CoroutineScope3) scope, (CoroutineContinuation2) continuation)).invokeSuspend(j8a.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str = this.pubkey;
        Set set = this.followSet;
        Set set2 = this.muteSet;
        Map map = this.relayMap;
        FeedRelayHelpers.M(result);
        Iterable layers = ListFactory.B(new TrustMap.Layer[]{TrustMap.Layer.EVERYONE, TrustMap.Layer.CLOSE, TrustMap.Layer.FURTHER_OUT});
        // Capacity is derived from the layer count through CollectionUtils.V and MapUtils.W but is
        // never below 16.
        int capacity = MapUtils.W(CollectionUtils.V(layers, 10));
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
            linkedHashMap.put(layer, trustMap.layerFaceCandidates(layer, str, set, set2, map, SpreadMode.b(trustMap.faceCandidateCount(layer))));
        }
        return linkedHashMap;
    }
}
