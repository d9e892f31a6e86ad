/*
 * A rotation quaternion for the globe camera's orientation. The camera composes world-frame turns
 * on the left (q = turn * q), glides with slerp and aims with between; angles are radians.
 */
package com.jaldafen.data.model

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** The quaternion w + xi + yj + zk. */
data class Quat(val w: Double, val x: Double, val y: Double, val z: Double) {
    /** The Hamilton product: the rotation [o] first, then this one. */
    operator fun times(o: Quat): Quat = Quat(
        w * o.w - x * o.x - y * o.y - z * o.z,
        w * o.x + x * o.w + y * o.z - z * o.y,
        w * o.y - x * o.z + y * o.w + z * o.x,
        w * o.z + x * o.y - y * o.x + z * o.w,
    )

    fun dot(o: Quat): Double = w * o.w + x * o.x + y * o.y + z * o.z

    /** Scaled back to unit length, so rounding does not build up; a zero quaternion stays. */
    fun normalized(): Quat {
        val n = sqrt(dot(this))
        return if (n == 0.0) this else Quat(w / n, x / n, y / n, z / n)
    }

    companion object {
        val IDENTITY = Quat(1.0, 0.0, 0.0, 0.0)

        /** A turn of [radians] about the unit [axis]. */
        fun angle(radians: Double, axis: Vec3): Quat {
            val s = sin(radians / 2)
            return Quat(cos(radians / 2), axis.x * s, axis.y * s, axis.z * s)
        }

        /** The shortest turn that takes the unit vector [from] onto the unit vector [to]. */
        fun between(from: Vec3, to: Vec3): Quat {
            val d = from.dot(to)
            if (d < -1.0 + 1e-9) {
                // Opposite vectors: half a turn about any axis at right angles to [from].
                val axis = from.cross(Vec3(1.0, 0.0, 0.0)).let { if (it.length < 1e-6) from.cross(Vec3(0.0, 1.0, 0.0)) else it }
                return angle(Math.PI, axis.normalized())
            }
            val c = from.cross(to)
            return Quat(1.0 + d, c.x, c.y, c.z).normalized()
        }

        /** Spherical interpolation from [a] (t = 0) to [b] (t = 1) along the shorter way. */
        fun slerp(a: Quat, b: Quat, t: Double): Quat {
            var d = a.dot(b)
            // q and -q are the same rotation; flipping b keeps the glide on the short arc.
            val to = if (d < 0) { d = -d; Quat(-b.w, -b.x, -b.y, -b.z) } else b
            if (d > 0.9995) {
                // Nearly equal: a straight blend is exact enough and avoids dividing by sin(~0).
                return Quat(a.w + (to.w - a.w) * t, a.x + (to.x - a.x) * t, a.y + (to.y - a.y) * t, a.z + (to.z - a.z) * t).normalized()
            }
            val theta = acos(d.coerceAtMost(1.0))
            val s = sin(theta)
            val wa = sin((1 - t) * theta) / s
            val wb = sin(t * theta) / s
            return Quat(wa * a.w + wb * to.w, wa * a.x + wb * to.x, wa * a.y + wb * to.y, wa * a.z + wb * to.z)
        }
    }
}
