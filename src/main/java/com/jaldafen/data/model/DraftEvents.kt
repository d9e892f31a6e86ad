/*
 * Converts drafts to and from encrypted kind:31234 events, which are addressable by their d tag.
 * To save, tagsToSave or tags build the tag list and seal wraps the content and all tags except
 * d/k in an encrypted JSON envelope. To load, openAll runs open on each fetched event, passing
 * decryption through a supplied callback, and fromEvent builds a Draft from the result. merge and
 * forAccount then combine these with local drafts. Only d and k tags ever stay outside the cipher.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/**
 * Builds, seals and opens kind:31234 draft events.
 */
object DraftEvents {

    const val KIND = 31234

    /** The tags kept outside the cipher; [tagsToSave] and [tags] add them themselves. */
    private val OWNED = setOf("d", "k")

    /** A kind:31234 event as fetched, before it is opened. */
    data class Fetched(
        val id: String,
        val content: String,
        val pubkey: String,
        val tags: List<List<String>>,
        val createdAt: Long,
    )

    /** True when [content] has the shape of an encrypted payload. */
    fun looksEncrypted(content: String): Boolean = encryptedPayload(content) != null

    /**
     * The trimmed [content] when it looks like a base64 payload of plausible length, else null.
     */
    fun encryptedPayload(content: String): String? {
        // Only these four whitespace characters are stripped, so other surrounding characters make
        // the check fail.
        val payload = content.trim(' ', '\t', '\n', '\r')
        var body = payload.removeSuffix("==")
        // At most two trailing '=' are removed, and a single '=' is tried only when "==" was not
        // present.
        if (body.length == payload.length) body = payload.removeSuffix("=")
        // Length is checked on the padded form, and a body length that leaves remainder 1 when
        // divided by 4 is rejected. For example, 132 characters ending in "==" leave a
        // 130-character body and pass, while 133 unpadded characters fail.
        if (payload.length < 132 || payload.length > 87472 || body.length % 4 == 1 ||
            (body.length != payload.length && payload.length % 4 != 0)
        ) return null
        // Only the standard base64 alphabet is accepted, so URL-safe '-' and '_' make the content
        // count as plaintext.
        val base64 = body.all { it in 'A'..'Z' || it in 'a'..'z' || it in '0'..'9' || it == '+' || it == '/' }
        return if (base64) payload else null
    }

    /** The `kind:pubkey:id` coordinate of a draft event. */
    fun coordinate(pubkey: String, id: String) = "$KIND:$pubkey:$id"

    /** The id part of a `kind:pubkey:id` coordinate, or empty. */
    fun idOf(draftId: String) = draftId.split(":", limit = 3).getOrElse(2) { "" }

    /** Keeps the drafts owned by [pk], plus those with no owner. */
    fun forAccount(drafts: List<Draft>, pk: String): List<Draft> =
        drafts.filter { it.pubkey.isEmpty() || it.pubkey == pk }

    /**
     * Merges [local] over [sealed] by id, keeping the newer version; ids in [deleted] are skipped
     * from [local]. Newest first.
     */
    fun merge(
        sealed: List<Draft>,
        local: List<Draft>,
        deleted: Set<String> = emptySet(),
    ): List<Draft> {
        // A LinkedHashMap keeps sealed order first, and the stable sort below preserves it among
        // equal timestamps.
        val byId = LinkedHashMap<String, Draft>()
        for (draft in sealed) byId[draft.id] = draft
        for (draft in local) {
            // Deleted ids are dropped only from local drafts; a sealed draft with that id still
            // survives.
            if (draft.id in deleted) continue
            val known = byId[draft.id]
            // The check uses a strict less-than, so on equal updatedAt the local draft replaces
            // the sealed one.
            if (known != null && draft.updatedAt < known.updatedAt) continue
            byId[draft.id] = draft
        }
        return byId.values.sortedByDescending { it.updatedAt }
    }

    /** Reads a draft from an opened event's content and tags; null without a non-empty `d` tag. */
    fun fromEvent(content: String, pubkey: String, tags: List<List<String>>, createdAt: Long): Draft? {
        fun legacy(name: String): String? =
            tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)

        fun marked(marker: String): String? =
            tags.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == marker }?.get(1)

        // The first d row with a value is used, and an empty value makes the whole event
        // unreadable as a draft.
        val id = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)
            ?.takeIf { it.isNotEmpty() } ?: return null
        val quote = tags.firstOrNull { it.size >= 2 && it[0] == "q" }
        // An e tag with a reply or root marker in its fourth position wins over an older bare tag
        // named "reply" or "root".
        val replyToId = marked("reply") ?: legacy("reply")
        val rootId = marked("root") ?: legacy("root")
        val quoteId = quote?.get(1)
        // The quoted pubkey comes from the q tag's fourth entry, or from a "qp" tag when that
        // entry is missing or blank.
        val quotePubkey = quote?.getOrNull(3)?.takeIf { it.isNotEmpty() } ?: legacy("qp")
        // event time is in seconds, drafts keep milliseconds
        return Draft(id, content, pubkey, replyToId, rootId, quoteId, quotePubkey, tags, 1000L * createdAt)
    }

    /** What [open] recovered from one event. */
    data class Opened(
        val content: String,
        val tags: List<List<String>>,
        val createdAt: Long?,
        /** True when this event was never ciphertext to begin with. */
        val wasPlaintext: Boolean,
    )

    /**
     * Unseal one kind:31234. Content that is not ciphertext comes back as is. Returns null when
     * decryption fails or the decrypted text is not an event object with string content.
     */
    suspend fun open(
        content: String,
        tags: List<List<String>>,
        decrypt: suspend (String) -> String?,
    ): Opened? {
        /**
         * Anything failing the payload shape test is treated as plaintext without calling decrypt.
         */
        val payload = encryptedPayload(content)
        if (payload == null) {
            return Opened(content = content, tags = tags, createdAt = null, wasPlaintext = true)
        }
        val plaintext = decrypt(payload) ?: return null

        /**
         * Parse errors and non-object JSON both end here as null rather than throwing.
         */
        val envelope = runCatching { Json.parseToJsonElement(plaintext) as? JsonObject }
            .getOrNull() ?: return null
        val innerContent = (envelope["content"] as? JsonPrimitive)
            ?.takeIf { it.isString }?.content ?: return null
        /**
         * A missing or non-array tags field yields no inner tags, not a failure.
         */
        val innerTags = (envelope["tags"] as? JsonArray)
            ?.mapNotNull { row ->
                (row as? JsonArray)
                    ?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
                    // a row with any non-string entry is dropped whole
                    ?.takeIf { it.size == row.size }
                    // d/k come only from the outer event
                    ?.takeIf { it.isNotEmpty() && it.first() !in OWNED }
            }.orEmpty()
        /**
         * Outer d/k rows come first, followed by the decrypted rows. fromEvent's first-match
         * lookups therefore see the outer d.
         */
        return Opened(
            content = innerContent,
            // the outer d/k tags
            tags = tags.filter { it.size >= 2 && it[0] in OWNED } + innerTags,
            createdAt = (envelope["created_at"] as? JsonPrimitive)?.let {
                try {
                    it.long
                } catch (e: NumberFormatException) {
                    null
                }
            },
            wasPlaintext = false,
        )
    }

    /**
     * [open] over a whole fetch. Returns the drafts read and the ids of those that were plaintext.
     *
     * An event whose id [versions] already holds is not opened again. Afterwards [versions] holds
     * exactly the events opened in this pass.
     */
    suspend fun openAll(
        events: List<Fetched>,
        versions: MutableMap<String, Opened> = mutableMapOf(),
        decrypt: suspend (String) -> String?,
    ): Pair<List<Draft>, Set<String>> {
        // Every successfully opened event with a non-empty id is recorded here, whether it was
        // reused from versions or freshly opened.
        val unopened = mutableMapOf<String, Opened>()
        val drafts = mutableListOf<Draft>()
        val published = mutableSetOf<String>()
        for (event in events) {
            // Events that fail to open are skipped entirely and do not reach the cache.
            val opened = versions[event.id] ?: open(event.content, event.tags, decrypt) ?: continue
            if (event.id.isNotEmpty()) unopened[event.id] = opened
            // When the envelope has no created_at, the outer event time is used instead.
            val draft = fromEvent(
                opened.content, event.pubkey, opened.tags, opened.createdAt ?: event.createdAt
            ) ?: continue
            drafts.add(draft)
            // Plaintext events are reported by draft id, not by event id.
            if (opened.wasPlaintext) published.add(draft.id)
        }
        // Keep only the entries opened in this pass.
        versions.clear()
        versions.putAll(unopened)
        return drafts to published
    }

    /** An encrypted draft payload and the tags that stay outside it. */
    class Sealed(val content: String, val tags: List<List<String>>)

    /**
     * Encrypts [content] with the tags that are not d/k into an event envelope. Returns null when
     * encryption fails or yields nothing.
     */
    suspend fun seal(
        content: String,
        audience: List<List<String>>,
        createdAtMs: Long,
        encrypt: suspend (String) -> String?,
    ): Sealed? {
        /**
         * Kept rows need a value, but any d/k-headed row is excluded from the body, so a bare
         * ["k"] is lost from both.
         */
        val kept = audience.filter { it.size >= 2 && it[0] in OWNED }
        val body = audience.filterNot { it.isNotEmpty() && it.first() in OWNED }
        /**
         * A missing or non-numeric k value makes the envelope kind 1.
         */
        val kind = kept.firstOrNull { it[0] == "k" }?.get(1)?.toIntOrNull() ?: 1
        val envelope = buildJsonObject {
            put("kind", kind)
            put("content", content)
            put("tags", JsonArray(body.map { row -> JsonArray(row.map { JsonPrimitive(it) }) }))
            // Milliseconds are truncated to seconds: 1700000123456 becomes 1700000123.
            put("created_at", createdAtMs / 1000L)
        }
        val sealed = encrypt(envelope.toString()) ?: return null
        if (sealed.isEmpty()) return null
        // d/k stay outside the cipher.
        return Sealed(sealed, kept)
    }

    /**
     * The draft's own tags under fresh d/k tags, or [tags] when none of them has a value.
     */
    fun tagsToSave(draft: Draft): List<List<String>> {
        val body = draft.tags.filter { it.isNotEmpty() && it.first() !in OWNED }
        // The rebuilt default tags are used when every non-d/k row is empty or has only a name.
        if (body.isEmpty() || body.none { it.size >= 2 }) return tags(draft)
        // The existing k value is carried over, and "1" is used when there is none.
        val aug = draft.tags.firstOrNull { it.size >= 2 && it[0] == "k" }?.get(1) ?: "1"
        return listOf(listOf("d", draft.id), listOf("k", aug)) + body
    }

    /** Default plaintext tags of a draft event. */
    fun tags(draft: Draft): List<List<String>> = buildList {
        add(listOf("d", draft.id))
        add(listOf("k", "1"))
        draft.replyToId?.let {
            // With no rootId, the reply target is also written as the root, so a one-level reply
            // gets two e tags with the same id.
            add(listOf("e", draft.rootId ?: it, "", "root"))
            add(listOf("e", it, "", "reply"))
        }
        // The q tag always has four entries, and its pubkey slot is empty when quotePubkey is
        // null, which fromEvent reads back as no pubkey.
        draft.quoteId?.let { add(listOf("q", it, "", draft.quotePubkey ?: "")) }
    }
}
