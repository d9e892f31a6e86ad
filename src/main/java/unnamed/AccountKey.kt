/*
 * One share portal draft as DraftStore2 stores it: <id>.json with the version, id, creation time,
 * action, the optional account (an npub), the shared source, the attachments under files/<id>/
 * and the form fields. toBytes writes the form that DraftStore2.loadDraft reads back.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class AccountKey(
    @JvmField val id: String,
    @JvmField val createdAt: Long,
    @JvmField val action: PaymentKind,
    @JvmField val account: String?,
    @JvmField val source: ShareSourceData,
    @JvmField val files: List<ShareFile>,
    @JvmField val form: Map<String, String>,
) {
    /** The key the draft is stored under: its id. */
    @JvmField val value: String = id

    fun toBytes(): ByteArray {
        val fields = LinkedHashMap<String, JsonElement>()
        fields["v"] = JsonPrimitive(1)
        fields["id"] = JsonPrimitive(id)
        fields["created_at"] = JsonPrimitive(createdAt)
        fields["action"] = JsonPrimitive(action.key)
        account?.let { fields["account"] = JsonPrimitive(it) }
        val src = LinkedHashMap<String, JsonElement>()
        source.url?.let { src["url"] = JsonPrimitive(it) }
        source.title?.let { src["title"] = JsonPrimitive(it) }
        source.text?.let { src["text"] = JsonPrimitive(it) }
        source.selection?.let { src["selection"] = JsonPrimitive(it) }
        source.app?.let { src["app"] = JsonPrimitive(it) }
        src["ld_types"] = JsonArray(source.ldTypes.map { JsonPrimitive(it as String) })
        fields["source"] = JsonObject(src)
        fields["files"] = JsonArray(files.map {
            JsonObject(mapOf("name" to JsonPrimitive(it.name), "path" to JsonPrimitive(it.path),
                "mime" to JsonPrimitive(it.mime), "bytes" to JsonPrimitive(it.bytes)))
        })
        fields["form"] = JsonObject(form.mapValues { JsonPrimitive(it.value) })
        return JsonObject(fields).toString().toByteArray(Charsets.UTF_8)
    }

    companion object {
        /** A draft id, which also names its file and its attachment folder. */
        @JvmField val ID_RE = Regex("^[A-Za-z0-9_-]{1,64}$")

        /** An account, checked lowercased: a bech32 npub. */
        @JvmField val ACCOUNT_RE = Regex("^npub1[02-9ac-hj-np-z]{58}$")
    }
}
