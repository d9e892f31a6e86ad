package com.jaldafen.widget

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
 */
fun MockWebServer.startLoopbackRelay(
    filters: MutableList<JsonObject>,
    closeBack: Boolean = true,
    answer: (JsonObject) -> List<String> = { emptyList() },
) {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text) as JsonArray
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
    start()
}
