/*
 * The state of BlossomService's automatic mirror pass: running is true from the moment a run is
 * started until it ends, so at most one run is active.
 */
package unnamed

data class AutoMirrorStatus(@JvmField val running: Boolean = false)
