/*
 * Rebuilds a GlobeScene's trust graph from the profile snapshot and the follow, follower, mute,
 * friend and layer states. One map gives each id a TrustLevel and target weight. Nodes missing
 * from the map fade out, and the rest are updated or created. The ordered items list is then built
 * before owner.refreshLists(), the camera is re-aimed if the focus moved, and epoch is bumped.
 * Readings: the frame is a TrustFrame (focus its center, members its bridges, neighbours its ring,
 * connected its ringSet); on GlobeScene a node's level, weight and alpha are its role, targetRadius
 * and targetOpacity (a dropped node's base weight its current radius), the home override the focus
 * selection, members nearIds, the home chain chains, items orderedIds, the focus set focusedIds,
 * ringFocus focusOnly, the friends and mutual sets coreIds and extendedIds, layerEveryone, wide and
 * fadeAlpha dimWhenFocus, dimIds and focusStrength, lastCamera and pan the link animation's
 * transitionStart and progress, rebuild refreshLists; TrustMap.spread(list, SpreadMode.DEFAULT) is
 * the library's shuffled(list, Random.Default).
 */
package unnamed

import com.jaldafen.data.model.GlobeCamera.Companion as CameraCompanion
import com.jaldafen.data.model.TrustMap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun graphUpdateCoroutine(owner: GlobeScene, localKey: String, focusKey: String, profileState: MutableState<TrustFrame?>, trustedState: MutableState<Set<String>>, followedState: MutableState<List<String>>, followersState: MutableState<Set<String>>, mutedState: MutableState<List<String>>, friendsState: MutableState<List<String>>, layerState: MutableState<TrustMap.Layer>) {
    val premiumWaitMillis = 1.3
    val premiumSecondaryMillis = 1.62
    val pending = profileState.value
    if (pending == null) {
        return
    }
    // Only a non-premium focus switch on an active scene waits 380 ms.
    if (owner.active && pending.center != owner.focusId && !MotionSpecs.isPremium()) {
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
    @Suppress("UNCHECKED_CAST")
    val connected = value.ringSet as Set<String>
    @Suppress("UNCHECKED_CAST")
    val members = value.bridges as List<String>
    val focusId = value.center
    val now = FeedSceneKt.nowSeconds()
    owner.instantFade = MotionSpecs.isPremium()
    // 1 when the focus moved since the last update, so the camera gets re-aimed
    val focusChanged = if (owner.active && focusId == owner.focusId) 0 else 1
    owner.homeId = localKey
    owner.fallbackId = focusKey
    owner.focusId = focusId
    val memberSet = members.toSet()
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
    for (s in value.ring as List<String>) {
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
    val homeOverride = owner.getFocusSelection()
    if (homeOverride != null && !map.containsKey(homeOverride)) {
        map[homeOverride] = Pair(TrustLevel.BRIDGE, premiumSecondaryMillis)
    }
    for (s in friends) {
        if (!map.containsKey(s)) {
            // A friend who follows back, or any friend on the CLOSE layer, gets CLOSE_HAZE. With
            // the focus unchanged, an existing CLOSE_HAZE node keeps it; otherwise HAZE.
            map[s] = if (layer == TrustMap.Layer.CLOSE || followers.contains(s)) Pair(TrustLevel.CLOSE_HAZE, premiumWaitMillis) else if (focusChanged == 0 && (owner.nodeById[s] as GraphNode?)?.role == TrustLevel.CLOSE_HAZE) Pair(TrustLevel.CLOSE_HAZE, premiumWaitMillis) else Pair(TrustLevel.HAZE, premiumSecondaryMillis)
        }
    }
    // Nodes that are no longer part of the graph fade out
    for (node in owner.nodes) {
        val existing = node as GraphNode
        if (!map.containsKey(existing.id)) {
            // On a focus change, dropped nodes drift to weight 2.4; otherwise they drift back to
            // their base weight.
            existing.targetRadius = if (focusChanged != 0) 2.4 else existing.radius
            existing.targetOpacity = 0.0
        }
    }
    for ((key, info) in map) {
        val level = info.first
        val weight = info.second
        val node = owner.nodeById[key] as GraphNode?
        if (node != null) {
            node.role = level
            node.targetRadius = weight
            node.targetOpacity = 1.0
        } else {
            val created = GraphNode(key, TrustMap.direction(key), level, weight)
            owner.nodes.add(created)
            owner.nodeById[key] = created
        }
    }
    owner.focusOnly = focusId != focusKey && connected.contains(focusKey)
    owner.focusedIds = connected
    owner.nearIds = if (focusId == focusKey) emptyList<String>() else members
    owner.chains = emptyList<TrustMap.Chain>()
    val arrayList = ArrayList<String>()
    val seen = HashSet<String>(3)
    // Seeding seen keeps focusId and focusKey out of items. Each id is added only once, in this
    // order: localKey, spread members, chains, connected muted ids, friends.
    arrayOf(focusId, focusKey).toCollection(seen)
    if (focusId != localKey && seen.add(localKey)) {
        arrayList.add(localKey)
    }
    for (s in (owner.nearIds as List<String>).shuffled(Random.Default)) {
        if (seen.add(s)) {
            arrayList.add(s)
        }
    }
    for (chain in (owner.chains as List<TrustMap.Chain>).take(12)) {
        for (s in listOf(chain.bridge, chain.via)) {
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
    owner.coreIds = friendsSet
    val mutualSet = HashSet<String>()
    for (s in friends) {
        if (seen.add(s)) {
            arrayList.add(s)
            mutualSet.add(s)
        }
    }
    owner.extendedIds = mutualSet
    owner.dimWhenFocus = layer == TrustMap.Layer.EVERYONE
    if (!owner.active) {
        // Starts fully visible only on the EVERYONE layer with wide unset.
        owner.focusStrength = if (owner.dimWhenFocus && owner.dimIds == null) 1.0 else 0.0
    }
    owner.orderedIds = arrayList
    owner.refreshLists()
    owner.lastUpdate = now
    owner.ready = true
    if (focusChanged != 0) {
        owner.transitionStart = now
        owner.progress = if (owner.instantFade) 1.0 else 0.0
        // Aims at focusKey unless it is the focus. An active scene flies there; the first update
        // snaps instead.
        val quat = CameraCompanion.facing(TrustMap.direction(if (focusId != focusKey) focusKey else focusId))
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
