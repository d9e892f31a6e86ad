/*
 * Starts both servers before LoopbackBlossom.setUp, whose configure hook writes their addresses
 * into the owner's HavenConfig before the services are built. The mirror answers only PUT /upload,
 * with a JSON descriptor pointing to /<hash>.jpg on itself. The relay records every EVENT frame in
 * frames and acknowledges it. tearDown stops the relay first, then the shared loopback.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A loopback Blossom mirror that stores each PUT /upload under the hash the client names, and a write
 * relay that answers each EVENT with OK (kept in [frames]), as the owner's configured mirror and relay.
 */
class LoopbackPublishing {
    val loop = LoopbackBlossom()
    val relay = MockWebServer()
    val frames = LinkedBlockingQueue<String>()

    fun setUp() {
        // The URL in the reply is built from the client's own X-SHA-256 header, so nothing is
        // hashed here; a request without that header fails at the !!.
        loop.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Any other method or path gets 404.
                if (request.method != "PUT" || request.path != "/upload") return MockResponse().setResponseCode(404)
                val sha = request.getHeader("X-SHA-256")!!
                return MockResponse().setBody("""{"url":"${loop.server.url("/$sha.jpg")}","sha256":"$sha","size":${request.bodySize}}""")
            }
        }
        // Started here so its URL can go into the config, because loop.setUp itself does not start
        // the server.
        loop.server.start()
        // Not on 127.0.0.1, which the hub never publishes to.
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    // REQ, CLOSE and other frames are ignored and get no answer.
                    if (frame[0].jsonPrimitive.content != "EVENT") return
                    frames.add(text)
                    // The OK echoes the event id with accepted set to true and an empty message.
                    webSocket.send("""["OK","${frame[1].jsonObject["id"]!!.jsonPrimitive.content}",true,""]""")
                }
            })
        }
        // Port 0 lets the system pick a free port, which is read back through relay.port for the
        // config.
        relay.start(InetAddress.getByName("127.0.0.2"), 0)
        loop.setUp { pub ->
            loop.store.publishConfig(HavenConfig(
                ownerNpub = HavenBridge.encodeNpub(pub)!!,
                blossomMirrors = listOf(loop.server.url("/").toString()),
                blastrRelays = listOf("ws://127.0.0.2:${relay.port}"),
            ))
        }
    }

    fun tearDown() {
        relay.shutdown()
        loop.tearDown()
    }
}
