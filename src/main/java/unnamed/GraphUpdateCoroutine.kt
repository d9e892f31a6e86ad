/*
 * Rebuilds a GlobeScene's trust graph from the profile snapshot and the follow, follower, mute,
 * friend and layer states. One map gives each id a TrustLevel and target weight. Nodes missing
 * from the map fade out, and the rest are updated or created. The ordered items list is then built
 * before owner.rebuild(), the camera is re-aimed if the focus moved, and epoch is bumped.
 */
package unnamed

import com.jaldafen.data.model.GlobeCamera
import com.jaldafen.data.model.TrustMap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun graphUpdateCoroutine(owner: GlobeScene, localKey: String, focusKey: String, profileState: MutableState<TrustFrame?>, trustedState: MutableState<Set<String>>, followedState: MutableState<List<String>>, followersState: MutableState<Set<String>>, mutedState: MutableState<List<String>>, friendsState: MutableState<List<String>>, layerState: MutableState<TrustMap.Layer>) {
    val premiumWaitMillis = 1.3
    val premiumSecondaryMillis = 1.62
    val pending = profileState.value
    if (pending == null) {
        return
    }
    // Only a non-premium focus switch on an active scene waits 380 ms.
    if (owner.active && pending.focusId != owner.focusId && !MotionSpecs.isPremium()) {
        delay(380)
    }
    // The profile is read again after the wait because it may have been replaced or cleared
    // meanwhile.
    val value = profileState.value
    if (value == null) {
        return
    }
    val trusted = trustedState.value
    val followed = followedState.value
    val followers = followersState.value
    val muted = mutedState.value
    val friends = friendsState.value
    val layer = layerState.value
    val camera = owner.camera
    val connected = value.connected
    val members = value.members
    val focusId = value.focusId
    val now = FeedSceneKt.nowSeconds()
    owner.instantFade = MotionSpecs.isPremium()
    // 1 when the focus moved since the last update, so the camera gets re-aimed
    val focusChanged = if (owner.active && focusId == owner.focusId) 0 else 1
    owner.homeId = localKey
    owner.fallbackId = focusKey
    owner.focusId = focusId
    val memberSet = CollectionUtils.toSet(members)
    // Later writes overwrite earlier ones, so the order of the loops below decides precedence.
    val map = HashMap<String, Pair<TrustLevel, Double>>()
    for (s in followed) {
        // An id both followed and in followers gets CLOSE_HAZE with weight 1.3; a one-way follow
        // gets HAZE with 1.62.
        if (followers.contains(s)) {
            map[s] = Pair(TrustLevel.CLOSE_HAZE, premiumWaitMillis)
        } else {
            map[s] = Pair(TrustLevel.HAZE, premiumSecondaryMillis)
        }
    }
    if (focusId != localKey) {
        map[localKey] = Pair(TrustLevel.BRIDGE, premiumSecondaryMillis)
    }
    for (s in value.neighbors) {
        // Neighbours in members become BRIDGE. Others become MUTUAL only if the focus isn't
        // localKey and the id is trusted; otherwise they are RING.
        map[s] = Pair(if (!memberSet.contains(s)) if (focusId == localKey || !trusted.contains(s)) TrustLevel.RING else TrustLevel.MUTUAL else TrustLevel.BRIDGE, 1.0)
    }
    for (s in members) {
        if (!map.containsKey(s)) {
            map[s] = Pair(TrustLevel.BRIDGE, 1.0)
        }
    }
    // These are written after the loops, so they always win; focusId is written last and prevails
    // if it equals focusKey.
    map[focusKey] = Pair(TrustLevel.BRIDGE, 1.15)
    map[focusId] = Pair(TrustLevel.RING, 0.0)
    val homeOverride = owner.homeOverride
    if (homeOverride != null && !map.containsKey(homeOverride)) {
        map[homeOverride] = Pair(TrustLevel.BRIDGE, premiumSecondaryMillis)
    }
    for (s in friends) {
        if (!map.containsKey(s)) {
            // A friend who follows back, or any friend on the CLOSE layer, gets CLOSE_HAZE. With
            // the focus unchanged, an existing CLOSE_HAZE node keeps it; otherwise HAZE.
            map[s] = if (layer == TrustMap.Layer.CLOSE || followers.contains(s)) Pair(TrustLevel.CLOSE_HAZE, premiumWaitMillis) else if (focusChanged == 0 && owner.nodesById[s]?.level == TrustLevel.CLOSE_HAZE) Pair(TrustLevel.CLOSE_HAZE, premiumWaitMillis) else Pair(TrustLevel.HAZE, premiumSecondaryMillis)
        }
    }
    // Nodes that are no longer part of the graph fade out
    for (existing in owner.nodes) {
        if (!map.containsKey(existing.id)) {
            // On a focus change, dropped nodes drift to weight 2.4; otherwise they drift back to
            // their base weight.
            existing.targetWeight = if (focusChanged != 0) 2.4 else existing.baseWeight
            existing.alpha = 0.0
        }
    }
    for ((key, info) in map) {
        val level = info.first
        val weight = info.second
        val node = owner.nodesById[key]
        if (node != null) {
            node.level = level
            node.targetWeight = weight
            node.alpha = 1.0
        } else {
            val created = GraphNode(key, TrustMap.direction(key), level, weight)
            owner.nodes.add(created)
            owner.nodesById[key] = created
        }
    }
    owner.ringFocus = focusId != focusKey && connected.contains(focusKey)
    owner.focusSet = connected
    owner.members = if (focusId == focusKey) emptyList<String>() else members
    owner.homeChain = emptyList<TrustMap.Chain>()
    val arrayList = ArrayList<String>()
    val seen = HashSet<String>(MapUtils.mapCapacity(2))
    // Seeding seen keeps focusId and focusKey out of items. Each id is added only once, in this
    // order: localKey, spread members, chains, connected muted ids, friends.
    CollectionUtils2.toCollection(arrayOf(focusId, focusKey), seen)
    if (focusId != localKey && seen.add(localKey)) {
        arrayList.add(localKey)
    }
    for (s in TrustMap.spread(owner.members, SpreadMode.DEFAULT)) {
        if (seen.add(s)) {
            arrayList.add(s)
        }
    }
    for (chain in CollectionUtils.take(owner.homeChain, 12)) {
        for (s in ArrayUtils.toList(arrayOf(chain.bridge, chain.via))) {
            if (seen.add(s)) {
                arrayList.add(s)
            }
        }
    }
    val friendsSet = HashSet<String>()
    for (s in muted) {
        if (connected.contains(s) && seen.add(s)) {
            arrayList.add(s)
            friendsSet.add(s)
        }
    }
    owner.friendsSet = friendsSet
    val mutualSet = HashSet<String>()
    for (s in friends) {
        if (seen.add(s)) {
            arrayList.add(s)
            mutualSet.add(s)
        }
    }
    owner.mutualSet = mutualSet
    owner.layerEveryone = layer == TrustMap.Layer.EVERYONE
    if (!owner.active) {
        // Starts fully visible only on the EVERYONE layer with wide unset.
        owner.fadeAlpha = if (owner.layerEveryone && owner.wide == null) 1.0 else 0.0
    }
    owner.items = arrayList
    owner.rebuild()
    owner.lastUpdate = now
    owner.ready = true
    if (focusChanged != 0) {
        owner.lastCamera = now
        owner.pan = if (owner.instantFade) 1.0 else 0.0
        // Aims at focusKey unless it is the focus. An active scene flies there; the first update
        // snaps instead.
        val quat = GlobeCamera.facing(TrustMap.direction(if (focusId != focusKey) focusKey else focusId))
        if (owner.active) {
            camera.fly(quat, now)
        } else {
            camera.setOrientation(quat)
            camera.touch(now)
        }
    }
    owner.active = true
    if (owner.instantFade) {
        owner.resetFrame()
    }
    val counter = owner.epoch
    counter.intValue = counter.intValue + 1
    owner.markDirty()
}
