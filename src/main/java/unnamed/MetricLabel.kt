/*
 * What the relay row draws for a metric: the value text, its caption, and for the relay's state
 * whether it runs (null for the counts).
 */
package unnamed

data class MetricLabel(@JvmField val value: String, @JvmField val caption: String, @JvmField val running: Boolean?)
