/*
 * Which engagement of a note a list shows: its reactions, its zaps or its reposts. The
 * engagement tabs hand one of these to their callback (ConstantCallback 27 to 29).
 */
package unnamed

enum class EngagementKind { REACTIONS, ZAPS, REPOSTS }
