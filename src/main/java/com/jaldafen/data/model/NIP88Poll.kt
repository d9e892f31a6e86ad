/*
 * NIP-88 polls: a kind-1068 event whose content is the question and whose tags carry the options
 * (["option", id, label]), the relays to answer on (["relay", url]), the choice type
 * (["polltype", "singlechoice" | "multiplechoice"], single when absent) and an optional closing
 * time (["endsAt", seconds]). PollDraft writes the same tags. An answer is a kind-1018 event that
 * names the poll (["e", pollId, relayHint]) and each picked option (["response", optionId]).
 */
package com.jaldafen.data.model

object NIP88Poll {
    private const val KIND = 1068
    private const val RESPONSE_KIND = 1018

    /** One kind-1018 answer as it came from a relay. */
    data class Response(val id: String, val pubkey: String, val kind: Int, val createdAt: Long, val tags: List<List<String>>)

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

    /**
     * The relays to read and answer a poll on: the poll's own relay tags, then the relays found for
     * its author, then the defaults; blanks dropped and each relay once.
     */
    fun relays(poll: Poll, defaults: List<String>, discovered: List<String>): List<String> =
        (poll.relays + discovered + defaults).filter { it.isNotBlank() }.distinct()

    /**
     * Tallies the answers to [poll]: only kind-1018 answers naming the poll count, from authors not in
     * [mutedPubkeys], made before the poll closed. Each voter's newest answer counts; it keeps the
     * picks that name an option of the poll, the first one only for a single-choice poll. A voter
     * whose answer picks no option of the poll is not counted.
     */
    fun tally(responses: List<Response>, poll: Poll, mutedPubkeys: Set<String>): PollTally {
        val optionIds = poll.options.map { it.id }.toSet()
        val latest = responses
            .filter { r ->
                r.kind == RESPONSE_KIND && r.pubkey !in mutedPubkeys &&
                    (poll.endsAt == null || r.createdAt <= poll.endsAt) &&
                    r.tags.any { it.size >= 2 && it[0] == "e" && it[1] == poll.id }
            }
            .groupBy { it.pubkey }
            .mapValues { (_, answers) -> answers.maxByOrNull { it.createdAt }!! }
        val picksByVoter = LinkedHashMap<String, List<String>>()
        for ((voter, answer) in latest) {
            val picks = answer.tags.filter { it.size >= 2 && it[0] == "response" && it[1] in optionIds }
                .map { it[1] }.distinct()
            val counted = if (poll.type == PollType.SINGLE) picks.take(1) else picks
            if (counted.isNotEmpty()) picksByVoter[voter] = counted
        }
        val votersByOption = LinkedHashMap<String, MutableSet<String>>()
        for ((voter, picks) in picksByVoter) {
            for (pick in picks) votersByOption.getOrPut(pick) { LinkedHashSet() }.add(voter)
        }
        return PollTally(picksByVoter.keys.toSet(), votersByOption, picksByVoter)
    }

    /**
     * Whether an answer may be sent to [url]: a ws or wss relay whose host is not this device, a
     * private network address or a local (.local) name.
     */
    fun isPublicRelay(url: String): Boolean {
        val uri = runCatching { java.net.URI(url.trim()) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase()
        if (scheme != "wss" && scheme != "ws") return false
        val host = uri.host?.lowercase()?.trim('[', ']') ?: return false
        if (host == "localhost" || host.endsWith(".local") || host == "::1" || host == "0.0.0.0") return false
        val octets = host.split('.').map { it.toIntOrNull() }
        if (octets.size == 4 && octets.all { it != null && it in 0..255 }) {
            val a = octets[0]!!
            val b = octets[1]!!
            if (a == 127 || a == 10 || (a == 192 && b == 168) || (a == 172 && b in 16..31) || (a == 169 && b == 254)) return false
        }
        return true
    }

    /** The relay filter (NIP-01 JSON) for the kind-1018 answers that name the poll [pollId] in an e tag. */
    fun responseFilter(pollId: String): String = "{\"kinds\":[$RESPONSE_KIND],\"#e\":[\"$pollId\"]}"

    /** The tags of an answer to [poll] picking [selected]: the poll with its relay hint, then one response tag a pick. */
    fun responseTags(poll: Poll, selected: List<String>, relayHint: String): List<List<String>> =
        listOf(listOf("e", poll.id, relayHint)) + selected.map { listOf("response", it) }
}
