/*
 * The recent-notes file as RecentNotesReader reads it: up to 50 npubs, in file order, each with up
 * to 8 recent entries.
 */
package unnamed

data class RecentNotes(@JvmField val recent: Map<String, List<RecentNote>> = emptyMap())
