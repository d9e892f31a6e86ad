/*
 * The NIP-47 (Nostr Wallet Connect) messages: the request a client encrypts into a kind-23194
 * event, its params, and the wallet's decrypted kind-23195 response.
 */
package com.jaldafen.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A wallet command ([method], e.g. make_invoice) with its [params]. */
@Serializable
data class NWCRequest(val method: String, val params: NWCParams)

/** The params a command sets; unset ones are left out of the JSON. */
@Serializable
data class NWCParams(
    /** Millisatoshis. */
    val amount: Long? = null,
    val invoice: String? = null,
    val description: String? = null,
)

/** The wallet's answer: a [result] object, or an [error] with its NIP-47 code. */
@Serializable
data class NWCResponse(
    @SerialName("result_type") val resultType: String? = null,
    @Serializable(with = NIP47ErrorSerializer::class) val error: NIP47Error? = null,
    val result: Map<String, JsonElement>? = null,
)

/** NIP47Error's hand-laid serializer, for use in Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object NIP47ErrorSerializer : KSerializer<NIP47Error> by (NIP47Error.Companion().serializer() as KSerializer<NIP47Error>)
