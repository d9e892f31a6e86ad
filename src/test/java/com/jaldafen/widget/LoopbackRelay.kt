package com.jaldafen.widget

import java.net.InetAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Starts this server as the widget tests' loopback Nostr relay: every REQ's filters go to [filters], each filter is
 * answered with the events [answer] gives for it, then the REQ with EOSE; with [closeBack] a closing socket is closed back.
 * With [published], each EVENT's event goes there and is answered with OK; [host] is the loopback address it listens on.
 */
fun MockWebServer.startLoopbackRelay(
    filters: MutableList<JsonObject>,
    closeBack: Boolean = true,
    answer: (JsonObject) -> List<String> = { emptyList() },
) = startLoopbackRelay(filters, closeBack, null, InetAddress.getByName("localhost"), answer)

fun MockWebServer.startLoopbackRelay(
    filters: MutableList<JsonObject>,
    closeBack: Boolean,
    published: MutableList<JsonObject>?,
    host: InetAddress,
    answer: (JsonObject) -> List<String>,
) {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text) as JsonArray
                if (published != null && frame[0].jsonPrimitive.content == "EVENT") {
                    val event = frame[1] as JsonObject
                    published.add(event)
                    webSocket.send("""["OK","${event["id"]!!.jsonPrimitive.content}",true,""]""")
                }
                if (frame[0].jsonPrimitive.content != "REQ") return
                val sub = frame[1].jsonPrimitive.content
                for (filter in frame.drop(2).map { it as JsonObject }) {
                    filters.add(filter)
                    for (event in answer(filter)) webSocket.send("""["EVENT","$sub",$event]""")
                }
                webSocket.send("""["EOSE","$sub"]""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                if (closeBack) webSocket.close(1000, null)
            }
        })
    }
    start(host, 0)
}
