/*
 * NIP-88 polls: a kind-1068 event whose content is the question and whose tags carry the options
 * (["option", id, label]), the relays to answer on (["relay", url]), the choice type
 * (["polltype", "singlechoice" | "multiplechoice"], single when absent) and an optional closing
 * time (["endsAt", seconds]). PollDraft writes the same tags.
 */
package com.jaldafen.data.model

object NIP88Poll {
    private const val KIND = 1068

    enum class PollType { SINGLE, MULTIPLE }

    data class Option(val id: String, val label: String)

    data class Poll(
        val id: String,
        val pubkey: String,
        val question: String,
        val options: List<Option>,
        val type: PollType,
        val endsAt: Long?,
        val relays: List<String>,
    ) {
        /** Closed once [endsAt] has been reached; a poll without an end time never closes. */
        fun isClosed(now: Long = System.currentTimeMillis() / 1000): Boolean = endsAt != null && now >= endsAt

        companion object {
            /** The poll an event carries, or null when it is not a poll or offers no option. */
            fun from(id: String, pubkey: String, kind: Int, content: String, tags: List<List<String>>): Poll? {
                if (kind != KIND) return null
                // A repeated option id keeps its first label.
                val options = tags.filter { it.size >= 3 && it[0] == "option" }
                    .map { Option(it[1], it[2]) }
                    .distinctBy { it.id }
                if (options.isEmpty()) return null
                val polltype = tags.firstOrNull { it.size >= 2 && it[0] == "polltype" }?.get(1)
                val type = if (polltype == "multiplechoice") PollType.MULTIPLE else PollType.SINGLE
                val endsAt = tags.firstOrNull { it.size >= 2 && it[0] == "endsAt" }?.get(1)?.toLongOrNull()
                val relays = tags.filter { it.size >= 2 && it[0] == "relay" }.map { it[1] }
                return Poll(id, pubkey, content.trim(), options, type, endsAt, relays)
            }
        }
    }
}
