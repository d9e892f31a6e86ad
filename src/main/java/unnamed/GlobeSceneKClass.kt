/*
 * GlobeScene's top-level functions, written from their callers (issue 44, the globe). arrive
 * (GlobeArrivalHandler's function reference): an arrival is queued on the scene's
 * arcs only while arcs are on, the scene is active and the spin is not paused, and then wakes the
 * animation; otherwise it is dropped. locate (GlobeScene.update, GlobeArcRenderer): where an arc's endpoint
 * sits, its node's direction when it is on the globe, else the key's own place.
 */
@file:JvmName("GlobeSceneKClass")

package unnamed

import com.jaldafen.data.model.GlobeArcs
import com.jaldafen.data.model.TrustMap
import com.jaldafen.data.model.Vec3

fun arrive(scene: GlobeScene, arrival: GlobeArcs.Arrival) {
    val arcs = scene.arcs
    if (arcs.enabled && scene.active && !scene.camera.spinPaused(FeedSceneKt.nowSeconds())) {
        arcs.pending.add(arrival)
        scene.markDirty()
    }
}

fun locate(scene: GlobeScene, id: String, ring: GlobeArcs.Ring?): Vec3 =
    (scene.nodeById[id] as GraphNode?)?.direction ?: TrustMap.direction(id)
