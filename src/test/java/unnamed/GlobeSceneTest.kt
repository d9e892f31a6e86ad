/*
 * Builds a four-node GlobeScene by hand, focused on me with only a in orderedIds. update draws the
 * focus and the ordered nodes as labels and the rest as points. It rebuilds only when the epoch or
 * size changes, and draws nothing when the scene is inactive or its focus is unknown. The step
 * actions move the camera's zoom and fly targets, and the fly-to action moves the camera only in
 * an active scene, toward a key other than the one it aims at.
 */
package unnamed

import com.jaldafen.data.model.TrustMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The globe (job 13): GlobeScene's rebuild, its labels and its camera steps on a small node set. */
@RunWith(RobolectricTestRunner::class)
class GlobeSceneTest {
    private fun scene(): GlobeScene {
        val scene = GlobeScene(false)
        for ((i, id) in listOf("me", "a", "b", "c").withIndex()) {
            // me gets RING and the others MUTUAL; each direction comes from TrustMap.direction of
            // the id.
            val node = GraphNode(id, TrustMap.direction(id), if (i == 0) TrustLevel.RING else TrustLevel.MUTUAL, 1.0)
            node.opacity = 1.0
            scene.nodes.add(node)
            // Each node goes into both nodes and nodeById, which the scene reads side by side.
            scene.nodeById[id] = node
        }
        scene.focusId = "me"
        scene.fallbackId = "me"
        scene.homeId = "me"
        // Only a is ordered, so a and the focus become labels while b and c become points.
        scene.orderedIds = listOf("a")
        scene.active = true
        return scene
    }

    /**
     * Total points across all buckets, each bucket cast to a PointBatch.
     */
    private fun points(scene: GlobeScene): Int = scene.bucketList.sumOf { (it as PointBatch).count }

    @Test
    fun aRebuildLabelsTheOrderedNodesDrawsTheRestAsPointsAndTheFocusLast() {
        val scene = scene()
        scene.refreshLists()
        assertEquals(listOf("me", "a"), scene.visibleIds.value)
        scene.update(1080f, 1920f, 3f)
        // The focus is drawn last, after a.
        assertEquals(listOf("a", "me"), scene.drawList.map { (it as DrawNode).id })
        assertTrue((scene.drawList.last() as DrawNode).focus)
        assertEquals(2, points(scene))
        // The same clock, epoch and size rebuild nothing; a bumped epoch does.
        scene.drawList = emptyList<Any>()
        scene.update(1080f, 1920f, 3f)
        assertTrue(scene.drawList.isEmpty())
        scene.epoch.intValue += 1
        scene.update(1080f, 1920f, 3f)
        assertEquals(2, scene.drawList.size)
    }

    @Test
    fun anInactiveSceneOrAMissingFocusDrawsNothing() {
        val scene = scene()
        scene.active = false
        scene.update(1080f, 1920f, 3f)
        assertTrue(scene.drawList.isEmpty())
        // An inactive scene also reports no center.
        assertFalse(scene.hasCenter)
        scene.active = true
        scene.focusId = "nobody"
        // An unknown focus needs a new epoch to force the rebuild, which then draws nothing.
        scene.epoch.intValue += 1
        scene.update(1080f, 1920f, 3f)
        assertTrue(scene.drawList.isEmpty())
    }

    @Test
    fun theStepActionsZoomWithinTheRangeFlyToTheFocusAndReadTheVisibleIds() {
        val scene = scene()
        // Forty steps of action 0 push zoomTarget to its ceiling, so one more leaves it there
        // while still returning true.
        repeat(40) { StepActionLambda(scene, 0).invoke() }
        val top = scene.camera.zoomTarget
        assertEquals(true, StepActionLambda(scene, 0).invoke())
        assertEquals(top, scene.camera.zoomTarget, 1e-9)
        assertTrue(top > 1.0)
        scene.animating.value = false
        // With animating cleared, step 2 sets a flyTarget.
        StepActionLambda(scene, 2).invoke()
        assertNotNull(scene.camera.flyTarget)
        assertEquals(true, StepActionLambda(scene, 3).invoke())
        scene.refreshLists()
        // Step 4 returns the very list object held in visibleIds.
        assertSame(scene.visibleIds.value, StepActionLambda(scene, 4).invoke())
    }

    @Test
    fun theFlyToStepFliesAnActiveSceneOnlyTowardAKeyItDoesNotAimAt() {
        val scene = scene()
        // Flying to me changes nothing, since the focus already is me.
        FlyToDirectionAction(null, scene, "me").invoke(null, null)
        assertNull(scene.camera.flyTarget)
        scene.active = false
        // An inactive scene ignores the fly even toward another key.
        FlyToDirectionAction(null, scene, "a").invoke(null, null)
        assertNull(scene.camera.flyTarget)
        scene.active = true
        FlyToDirectionAction(null, scene, "a").invoke(null, null)
        assertNotNull(scene.camera.flyTarget)
    }
}
