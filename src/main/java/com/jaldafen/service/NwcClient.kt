/*
 * A Nostr Wallet Connect (NIP-47) client for one connection: a request is encrypted to the
 * wallet's key, signed as a kind-23194 event with the connection's secret and published to the
 * connection's relay, and the wallet's kind-23195 reply (tagged with the request's id) is read
 * back and decrypted. Signing and NIP-04 encryption are handed in (the native library does them).
 */
package com.jaldafen.service

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.NwcConnectionData
import unnamed.NwcException
import unnamed.NwcInvoiceCoroutine
import unnamed.RelayConnectionCompanion
import unnamed.RelaySocketClient

class NwcClient(
    @JvmField val connection: NwcConnectionData,
    /** Signs an event of (kind, content, tags) with the connection's secret: the event's JSON, or null. */
    private val signer: (Int, String, List<List<String>>) -> String?,
    /** NIP-04 between the connection's secret and the wallet's pubkey; null when it fails. */
    private val encrypt: (String) -> String?,
    private val decrypt: (String) -> String?,
    private val httpClient: OkHttpClient = OkHttpClient(),
) {
    val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /** A bolt11 invoice for [amountMsat] millisatoshis, made by the wallet. */
    suspend fun makeInvoice(amountMsat: Long, description: String): String =
        withContext(Dispatchers.IO, NwcInvoiceCoroutine(amountMsat, description, this, 1)) as String

    /** Sends [requestJson] to the wallet and waits up to [timeout] ms for its response. */
    suspend fun sendRequest(requestJson: String, timeout: Long): NWCResponse {
        val content = encrypt(requestJson) ?: throw NwcException("Encryption failed")
        val event = signer(23194, content, listOf(listOf("p", connection.pubkey)))
            ?: throw NwcException("Signing failed")
        val requestId = RelayConnectionCompanion.eventId(event) ?: throw NwcException("Signing failed")
        val relay = RelaySocketClient(connection.relayUrl, null) { kind, tags -> signer(kind, "", tags) }
        relay.socket = httpClient.newWebSocket(Request.Builder().url(connection.relayUrl).build(), relay.listener)
        try {
            val filter = buildJsonObject {
                put("kinds", buildJsonArray { add(JsonPrimitive(23195)) })
                putJsonArray("authors") { add(JsonPrimitive(connection.pubkey)) }
                putJsonArray("#e") { add(JsonPrimitive(requestId)) }
            }
            val reply = withTimeoutOrNull(timeout) {
                coroutineScope {
                    val first = CompletableDeferred<JsonObject>()
                    // The subscription is sent before the request, so the (ephemeral) reply isn't missed.
                    val reader = launch(start = CoroutineStart.UNDISPATCHED) {
                        relay.subscribe("nwc-${requestId.take(8)}", filter, FlowCollector { first.complete(it) })
                        first.completeExceptionally(NwcException("Relay connection closed"))
                    }
                    if (!relay.socket.send("[\"EVENT\",$event]")) first.completeExceptionally(NwcException("Relay unreachable"))
                    try { first.await() } finally { reader.cancel() }
                }
            } ?: throw NwcException("Wallet didn't answer in time")
            val cipher = (reply["content"] as? JsonPrimitive)?.content ?: throw NwcException("Empty response")
            val plaintext = decrypt(cipher) ?: throw NwcException("Decryption failed")
            return json.decodeFromString(NWCResponse.serializer(), plaintext)
        } finally {
            relay.disconnect()
        }
    }
}
