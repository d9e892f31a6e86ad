/*
 * Pure functions that map a facing value or a route to blend weights and radii for the globe's
 * faces and edge arcs, all shaped by one smoothstep.
 */
package com.jaldafen.data.model;

import kotlin.ranges.RangesKt;

/**
 * Easing laws for the globe's off-screen faces and edge arcs.
 */
public final class GlobeEdge {
    public static final int $stable = 0;
    public static final double FACE_FULL = 0.25;
    public static final double FACE_GONE = -0.1;
    public static final GlobeEdge INSTANCE = new GlobeEdge();

    private GlobeEdge() {}

    /** The arc weight for a pin at [route]: 0.35 below the window, rising smoothly to 1. */
    public final double arc(double route) {
        return smoothstep(-0.45, 0.05, route) * 0.65 + 0.35;
    }

    /** The face blend: zero at or below [FACE_GONE], full at or above [FACE_FULL]. */
    public final double face(double facingReal) {
        return smoothstep(FACE_GONE, FACE_FULL, facingReal);
    }

    /** The face's radius: 60% of [fillH] at realness 0, all of it at realness 1. */
    public final double faceRadius(double fillH, double realness) {
        return (realness * 0.4 + 0.6) * fillH;
    }

    public final double smoothstep(double edge0, double edge1, double x) {
        // t is clamped to [0,1] and passed through 3t² - 2t³. For example, face(0.075) gives t =
        // 0.5 and a result of 0.5, and arc(-0.2) gives 0.5 × 0.65 + 0.35 = 0.675.
        double t = RangesKt.coerceIn((x - edge0) / (edge1 - edge0), 0.0, 1.0);
        return (3.0 - 2.0 * t) * (t * t);
    }
}
