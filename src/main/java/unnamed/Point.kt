/*
 * A point of a trail strand or branch (TrailAnimator): x runs along the trail from 0 (source) to
 * 1 (target), y is the sideways offset.
 */
package unnamed

data class Point(@JvmField val x: Float, @JvmField val y: Float)
