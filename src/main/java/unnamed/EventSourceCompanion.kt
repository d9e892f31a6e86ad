/* The companion of EventSource (Kotlin interface companion seen from Java); it holds no members. */
package unnamed

object EventSourceCompanion
