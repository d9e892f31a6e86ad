package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * How ListBackupRepository reads the kept versions of a list: the public tags of the event, and
 * the private tags that a NIP-51 list keeps in its content, encrypted to its author, as a JSON
 * array of tags. No file held it; written from ListBackupRepository's calls and comments.
 */
object ListCodec {

    /** How a merge treats a list kind: its tags only, or its tags and a private part in the content. */
    enum class MergeRule { PUBLIC_TAGS, WITH_PRIVATE_TAGS }

    @Suppress("UNCHECKED_CAST")
    private val listKinds: List<Int> = NostrListUtils.KINDS as List<Int>

    @Suppress("UNCHECKED_CAST")
    private val contentKinds: Set<Int> = NostrListUtils.CONTENT_KINDS as Set<Int>

    /** The list kinds whose content holds no private part (kind 0's content is the profile itself). */
    val publicOnlyKinds: Set<Int> = listKinds.filterNot { it in contentKinds }.toSet()

    /**
     * How a list of [kind] is merged; null for a kind that can't be merged here (the profile, whose
     * content is one JSON object rather than tags, and kinds that are no list).
     */
    fun mergeRuleFor(kind: Int): MergeRule? = when {
        kind == 0 || kind !in listKinds -> null
        kind in contentKinds -> MergeRule.WITH_PRIVATE_TAGS
        else -> MergeRule.PUBLIC_TAGS
    }

    /**
     * [version] with its public tags and the private tags that [reader] opens from its content. A
     * version with private content that doesn't open (the reader gives null, or the plaintext is no
     * JSON array of tags) is marked unreadable, with no private tags.
     */
    suspend fun decode(version: ListEvent, reader: DecryptingReader): DecodedList {
        if (version.kind in publicOnlyKinds || version.content.isBlank()) {
            return DecodedList(version, version.tags, emptyList(), false)
        }
        val plaintext = try {
            reader.read(version.content)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
        val privateTags = plaintext?.let { parseTags(it) }
            ?: return DecodedList(version, version.tags, emptyList(), true)
        return DecodedList(version, version.tags, privateTags, false)
    }

    /**
     * The merged version of the [sortKey] list: [publicTags] as its tags, and [privateTags] as the
     * plain JSON array (`[["p","…"],…]`) its content carries before it is encrypted to the author;
     * "" when there are none. The author and creation time are [target]'s; the id comes with
     * signing.
     */
    fun buildMerged(sortKey: SortKey, publicTags: List<List<String>>, privateTags: List<List<String>>, target: ListEvent): ListEvent {
        val content = if (privateTags.isEmpty()) "" else
            JsonArray(privateTags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }).toString()
        return ListEvent("", sortKey.kind, target.pubkey, content, target.createdAt, publicTags.map { it.toList() })
    }

    /** The tags of a decrypted private part (`[["p","…"],…]`); null when it is no JSON array. */
    private fun parseTags(plaintext: String): List<List<String>>? {
        val array = try {
            Json.parseToJsonElement(plaintext) as? JsonArray
        } catch (_: Exception) {
            null
        } ?: return null
        return array.mapNotNull { element ->
            (element as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
        }
    }
}
