/*
 * The thread screen's open engagement sheet (ThreadViewKt): which list it shows (reactions, zaps
 * or reposts) and the reply whose engagement it lists, null for the thread's own note. The screen
 * draws the sheet while its holder has one and clears the holder to close it. No file held it;
 * written from its caller.
 */
package unnamed

data class EngagementSheet(
    @JvmField val kind: EngagementKind,
    @JvmField val targetId: String?,
)
