/*
 * One running trail of TrailAnimator's pool: the time it started (System.nanoTime), the bounds it
 * runs to, the action that started it, its strands (each a list of Points) and its branches.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

data class TrailSnapshot(
    @JvmField val startedAt: Long,
    @JvmField val target: Rect,
    @JvmField val actionId: String,
    @JvmField val strands: List<List<Point>>,
    @JvmField val branches: List<Branch>,
)
