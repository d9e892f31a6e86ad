/*
 * A 3D vector of doubles for the globe: arc geometry in GlobeArcs and the camera's spin and drift
 * in GlobeCamera. Immutable; every operation returns a new vector.
 */
package com.jaldafen.data.model

import kotlin.math.sqrt

/** A point or direction in globe space. */
data class Vec3(val x: Double, val y: Double, val z: Double) {
    operator fun plus(o: Vec3): Vec3 = Vec3(x + o.x, y + o.y, z + o.z)

    operator fun times(s: Double): Vec3 = Vec3(x * s, y * s, z * s)

    operator fun div(s: Double): Vec3 = Vec3(x / s, y / s, z / s)

    fun dot(o: Vec3): Double = x * o.x + y * o.y + z * o.z

    /** The right-handed cross product: X × Y = Z. */
    fun cross(o: Vec3): Vec3 = Vec3(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x)

    val length: Double get() = sqrt(dot(this))

    /** This direction at length 1; the zero vector has no direction and stays zero. */
    fun normalized(): Vec3 {
        val l = length
        return if (l == 0.0) this else this / l
    }

    fun isZero(): Boolean = x == 0.0 && y == 0.0 && z == 0.0

    companion object {
        val ZERO = Vec3(0.0, 0.0, 0.0)
    }
}
