package com.jaldafen.data.model

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GlobeCameraTest {
    @Test
    fun gesturesSetMotionAndStepIntegratesIt() {
        val camera = GlobeCamera()
        // A drag of 100 turns half a radian about world Y.
        camera.drag(100.0, 0.0, 10.0)
        assertEquals(Quat(cos(0.25), 0.0, sin(0.25), 0.0).dot(camera.orientation), 1.0, 1e-12)

        // A hard flick is capped at MAX_SPIN, plus the drift folded in; then braking slows it.
        camera.flick(2000.0, 0.0, 10.0, false)
        assertEquals(3.95, camera.spin.y, 1e-12)
        assertEquals(0.0, camera.spin.x, 0.0)
        camera.spin = Vec3(0.0, 1.0, 0.0)
        camera.drift = 0.0
        camera.drifts = false
        val before = camera.orientation
        camera.step(0.2, 10.1, false)
        assertEquals(0.932, camera.spin.length, 1e-3)
        // The turn is about 0.048 rad, so the orientation moved by cos(0.024).
        assertEquals(cos(0.0483 / 2), before.dot(camera.orientation), 1e-5)

        // Zoom is geometric and eased; a glide ends on its target.
        camera.zoomBy(1.25, 11.0)
        camera.zoomBy(1.25, 11.0)
        assertEquals(1.5625, camera.zoomTarget, 1e-12)
        camera.step(0.05, 11.0, false)
        assertEquals(1.0 + 0.5625 * (1 - Math.exp(-0.35)), camera.zoom, 1e-12)
        // The target stops at the top of the zoom range.
        camera.zoomBy(100.0, 11.0)
        val top = camera.zoomTarget
        assertTrue(top < 156.25)
        camera.zoomBy(2.0, 11.0)
        assertEquals(top, camera.zoomTarget, 0.0)
        // A glide covers 1 - e^(-0.25) of the remaining angle per 0.05 s step; reduce-motion lands it.
        val target = Quat.angle(1.0, Vec3(1.0, 0.0, 0.0))
        camera.fly(target, 12.0)
        val gap = acos(camera.orientation.dot(target))
        camera.step(0.05, 12.0, false)
        assertEquals(gap * Math.exp(-0.25), acos(camera.orientation.dot(target)), 1e-9)
        camera.step(0.05, 12.0, true)
        assertEquals(target, camera.orientation)
        assertNull(camera.flyTarget)
        assertEquals(1.0, camera.zoom, 0.0)
    }

    @Test
    fun restsWhenStoppedAndDriftSleeps() {
        val camera = GlobeCamera()
        camera.flick(0.0, 0.0, 5.0, true)
        assertTrue(camera.wantsFrames(10.0, false))      // drift may still start
        assertFalse(camera.spinPaused(10.0))
        assertFalse(camera.wantsFrames(25.0, false))     // past SLEEP_AFTER
        assertTrue(camera.spinPaused(25.0))
        camera.keepsDrifting = true
        assertTrue(camera.wantsFrames(25.0, false))
        assertFalse(camera.wantsFrames(25.0, true))      // reduce-motion: drift is skipped
        // Kept drifting, the drift eases in about Y.
        camera.step(0.05, 40.0, false)
        assertEquals(0.0029, camera.drift, 1e-4)
    }
}
