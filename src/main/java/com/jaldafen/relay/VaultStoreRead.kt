/*
 * Reads the vault's own store: the local relay that RelayForegroundService runs on this device
 * (ws://127.0.0.1:4869). No file held it; it is written from its callers: NostrWebTask pages
 * through an author's notes with query (a blocking call, made on the IO dispatcher), VaultNews asks
 * it for the activity filters, and the JSON of the answers is read with [json] (unknown keys
 * skipped, as ResultDispatcher's builder case sets).
 */
package com.jaldafen.relay

import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import unnamed.NetworkConfig

object VaultStoreRead {

    /** The reader itself, as the Java callers reach it. */
    @JvmField
    val instance: VaultStoreRead = this

    /** How long one query waits for the store's EOSE. */
    const val TIMEOUT_MS = 5_000L

    /** The Json the answers are read with; unknown keys are skipped. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** The store's URL while the service runs the relay here; null otherwise (off, or an outside relay). */
    @JvmStatic
    fun storeUrl(): String? =
        if (RelayForegroundService.running.value && !RelayForegroundService.externalMode)
            "ws://127.0.0.1:" + RelayForegroundService.DEFAULT_PORT else null

    /**
     * The event objects the store holds for [filters] (NIP-01 filter objects, sent in one REQ), in
     * the order the store sends them; null when the store can't answer: no relay runs here, the
     * socket fails, the store closes the request, or no EOSE comes within [TIMEOUT_MS]. Blocks
     * the calling thread.
     */
    @JvmStatic
    fun query(filters: List<String>): List<JsonObject>? {
        val url = storeUrl() ?: return null
        if (filters.isEmpty()) return emptyList()
        val subId = "vault-store-" + UUID.randomUUID().toString().take(8)
        val events = ArrayList<JsonObject>()
        val done = CountDownLatch(1)
        val answered = AtomicBoolean(false)
        val socket = NetworkConfig.httpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("[\"REQ\",\"" + subId + "\"," + filters.joinToString(",") + "]")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val reply = runCatching { json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: return
                if ((reply.getOrNull(1) as? JsonPrimitive)?.content != subId) return
                when ((reply.getOrNull(0) as? JsonPrimitive)?.content) {
                    "EVENT" -> (reply.getOrNull(2) as? JsonObject)?.let { synchronized(events) { events.add(it) } }
                    "EOSE" -> {
                        answered.set(true)
                        done.countDown()
                    }
                    "CLOSED" -> done.countDown()
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                done.countDown()
            }
        })
        done.await(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        socket.close(1000, null)
        return if (answered.get()) synchronized(events) { ArrayList(events) } else null
    }
}
