/*
 * Tests NwcClient against a loopback relay with a fake wallet behind it. The test's signer builds
 * unsigned JSON with counted ids, and its encryption only prefixes "enc:". This lets the wallet
 * read and record each request and the relay's subscription filter, then reply with a kind-23195
 * event tagged with the request id. Cases cover a made invoice, an error reply, a reply lacking an
 * invoice and a wallet that never answers.
 */
package com.jaldafen.service

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import unnamed.NwcConnectionData
import unnamed.NwcException
import java.util.concurrent.CopyOnWriteArrayList

class NwcClientTest {
    private val server = MockWebServer()
    private val http = OkHttpClient()
    /**
     * The wallet's key: each request must carry it as its first tag's value, and every reply is
     * authored by it.
     */
    private val wallet = "b".repeat(64)

    /** Each request as the wallet decrypted it, and each subscription filter the relay got. */
    private val requests = CopyOnWriteArrayList<JsonObject>()
    private val filters = CopyOnWriteArrayList<JsonObject>()

    @After
    fun stop() {
        // Shutting down OkHttp's executor lets its threads end with the test.
        http.dispatcher.executorService.shutdown()
        server.shutdown()
    }

    /** A loopback relay with a wallet behind it that answers each request with [answer] (null: no answer). */
    private fun wallet(vararg answers: String?): NwcClient {
        // One upgrade is queued per answer, so the n-th connection the client opens is served with
        // the n-th answer.
        for (answer in answers) {
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                // The id from this connection's REQ; the reply must go out under it for the client
                // to match it.
                var subscription = ""

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    when (frame[0].jsonPrimitive.content) {
                        "REQ" -> {
                            subscription = frame[1].jsonPrimitive.content
                            filters.add(frame[2].jsonObject)
                        }
                        "EVENT" -> {
                            val event = frame[1].jsonObject
                            // 23194 is the request kind the client must send, and the first tag's
                            // second element must name the wallet.
                            assertEquals(23194, event["kind"]!!.jsonPrimitive.content.toInt())
                            assertEquals(wallet, event["tags"]!!.jsonArray[0].jsonArray[1].jsonPrimitive.content)
                            // Stripping the prefix undoes the fake encryption, so the recorded
                            // request is exactly the JSON the client built.
                            requests.add(Json.parseToJsonElement(event["content"]!!.jsonPrimitive.content.removePrefix("enc:")).jsonObject)
                            // A null answer leaves the request unanswered, which the timeout case
                            // relies on.
                            if (answer == null) return
                            val reply = buildJsonObject {
                                put("id", "reply")
                                put("kind", 23195)
                                put("pubkey", wallet)
                                put("content", "enc:$answer")
                                // The e tag carries the request event's id, tying the reply to
                                // that request.
                                put("tags", buildJsonArray { add(buildJsonArray { add(JsonPrimitive("e")); add(event["id"]!!) }) })
                            }
                            // A stray event under another subscription arrives first, so the
                            // client has to skip it and keep waiting for the real reply.
                            webSocket.send("""["EVENT","other",{"id":"x","content":"enc:{}"}]""")
                            webSocket.send(JsonArray(listOf(JsonPrimitive("EVENT"), JsonPrimitive(subscription), reply)).toString())
                        }
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            }))
        }
        server.start()
        // count numbers the signed events, so the first request's id is request-1, which the
        // filter assertion expects.
        var count = 0
        return NwcClient(
            NwcConnectionData(server.url("/").toString().replace("http:", "ws:"), "a".repeat(64), wallet),
            signer = { kind, content, tags ->
                buildJsonObject {
                    put("id", "request-${++count}")
                    put("kind", kind)
                    put("content", content)
                    put("tags", JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) }))
                }.toString()
            },
            encrypt = { "enc:$it" },
            decrypt = { if (it.startsWith("enc:")) it.removePrefix("enc:") else null },
            httpClient = http,
        )
    }

    @Test
    fun makesAnInvoiceThroughTheWalletsRelay() = runBlocking {
        val client = wallet("""{"result_type":"make_invoice","result":{"invoice":"lnbc210n1abc","amount":21000}}""")
        assertEquals("lnbc210n1abc", client.makeInvoice(21_000L, "coffee"))
        // The encrypted request names the command and its params; the relay is asked for the
        // wallet's reply to that request only.
        assertEquals(
            """{"method":"make_invoice","params":{"amount":21000,"description":"coffee"}}""",
            requests.single().toString(),
        )
        // The relay is asked only for kind 23195 events by the wallet that reference request-1.
        assertEquals(
            """{"kinds":[23195],"authors":["$wallet"],"#e":["request-1"]}""",
            filters.single().toString(),
        )
    }

    @Test
    fun refusalsAndMissingInvoicesThrow() = runBlocking {
        val client = wallet(
            """{"result_type":"make_invoice","error":{"code":"QUOTA_EXCEEDED","message":"Over the budget"}}""",
            """{"result_type":"make_invoice","result":{}}""",
            null,
        )
        // failure returns the NwcException's message; fail throws an AssertionError, not an
        // NwcException, so a call that doesn't throw fails the test.
        suspend fun failure(block: suspend () -> Unit): String = try {
            block(); fail("no exception"); ""
        } catch (e: NwcException) {
            e.message!!
        }
        // The first connection answers with an error object, whose message becomes the exception's
        // message.
        assertEquals("Over the budget", failure { client.makeInvoice(1_000L, "x") })
        // The second connection's reply has an empty result, so there is no invoice to return.
        assertEquals("No invoice in response", failure { client.makeInvoice(1_000L, "x") })
        // A wallet that never answers runs out the request's time.
        val request = """{"method":"get_balance","params":{}}"""
        // The third connection never replies, so sendRequest gives up after the 500 ms it was
        // handed.
        assertEquals("Wallet didn't answer in time", failure { client.sendRequest(request, 500L) })
        // All three requests reached the wallet, including the unanswered one.
        assertTrue(requests.size == 3)
    }
}
