/*
 * Samples the edge blend curves: face and arc weights level off at their ends, and faceRadius runs
 * from 60 percent of the radius at weight 0 to the full radius at 1.
 */
package com.jaldafen.data.model

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class GlobeEdgeTest {
    @Test
    fun blendWeightsFollowTheSmoothstep() {
        val edge = GlobeEdge.INSTANCE
        assertArrayEquals(doubleArrayOf(0.0, 0.5, 1.0), doubleArrayOf(edge.face(-0.2), edge.face(0.075), edge.face(0.9)), 1e-12)
        assertArrayEquals(doubleArrayOf(0.35, 0.675, 1.0), doubleArrayOf(edge.arc(-1.0), edge.arc(-0.2), edge.arc(0.5)), 1e-12)
        assertArrayEquals(doubleArrayOf(60.0, 100.0), doubleArrayOf(edge.faceRadius(100.0, 0.0), edge.faceRadius(100.0, 1.0)), 1e-12)
    }
}
