/*
 * The Wavlake API client of the music screens (WavlakeFeedRepository, fetchArtist): GET requests to
 * wavlake.com/api/v1/content (rankings, album, artist) through one shared OkHttp client, their
 * answers parsed into NavLink tracks, WavlakeAlbum albums and WavlakeArtist artists, and each
 * answer body kept in memory under its URL so that cachedGet can show it before a fresh request
 * returns.
 */
package unnamed

import com.jaldafen.data.music.WavlakeArtist
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** A parsed answer from the in-memory store; fromCache is true while it is younger than the asked age. */
class CachedAnswer<T>(@JvmField val value: T, @JvmField val fromCache: Boolean)

object StateOwner {
    private const val BASE = "https://wavlake.com/api/v1/content/"

    @JvmField
    val sharedClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .build()

    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** URL to (answer body, time it was fetched in ms). */
    private val answers = ConcurrentHashMap<String, Pair<String, Long>>()

    /**
     * The stored answer for [url] parsed with [parse], or null when none is stored or it doesn't
     * parse. fromCache is true when the answer is at most [maxAgeMs] old, so the caller needn't
     * refresh it.
     */
    fun <T> cachedGet(url: String, maxAgeMs: Long, parse: (String) -> T?): CachedAnswer<T>? {
        val (body, fetchedAt) = answers[url] ?: return null
        val value = runCatching { parse(body) }.getOrNull() ?: return null
        return CachedAnswer(value, System.currentTimeMillis() - fetchedAt <= maxAgeMs)
    }

    /**
     * The stored tracks of every album in [albums], in album order, or null when any album has no
     * stored answer; fromCache only when every answer is under an hour old.
     */
    fun cachedAlbumTracks(albums: List<WavlakeAlbum>): CachedAnswer<List<NavLink>>? {
        val tracks = ArrayList<NavLink>()
        var fresh = true
        for (album in albums) {
            val cached = cachedGet(BASE + "album/" + album.id, 3600000L) { albumFromJson(it) } ?: return null
            tracks.addAll(cached.value.second)
            fresh = fresh && cached.fromCache
        }
        return CachedAnswer(tracks, fresh)
    }

    /** GETs [url], stores the answer and returns its body; a failed request throws IOException. */
    private suspend fun get(url: String): String = withContext(Dispatchers.IO) {
        sharedClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Wavlake answered HTTP ${response.code}")
            val body = response.body?.string() ?: throw IOException("Wavlake sent no body")
            answers[url] = body to System.currentTimeMillis()
            body
        }
    }

    /** The tracks with the most sats over the last [days] days. */
    suspend fun requestRankings(days: Int): List<NavLink> =
        tracksFromRankings(get(BASE + "rankings?sort=sats&days=" + days))
            ?: throw IOException("Unreadable rankings")

    suspend fun requestAlbum(albumId: String): Pair<WavlakeAlbum, List<NavLink>> =
        albumFromJson(get(BASE + "album/" + albumId)) ?: throw IOException("Unreadable album $albumId")

    suspend fun requestArtist(artistId: String): Pair<WavlakeArtist, List<WavlakeAlbum>> =
        artistFromJson(get(BASE + "artist/" + artistId), artistId) ?: throw IOException("Unreadable artist $artistId")

    /**
     * Fetches each of [albums] in turn into the store, so that cachedAlbumTracks can show them,
     * and answers how many loaded; one that fails is skipped (ContinuationWithOwner is its frame;
     * no file calls it, and what it processes is a reading).
     */
    suspend fun process(albums: List<WavlakeAlbum>): Int {
        var loaded = 0
        for (album in albums) {
            try {
                requestAlbum(album.id)
                loaded++
            } catch (e: IOException) {
            }
        }
        return loaded
    }

    /** The artist [artistId] fetched (RegistrationContinuation is its frame; a reading). */
    /** The tracks of the album [albumId] (requestAlbum's list). */
    suspend fun load(albumId: String): List<NavLink> = requestAlbum(albumId).second

    suspend fun register(artistId: String): WavlakeArtist = requestArtist(artistId).first

    /**
     * The tracks of album [albumId]: the stored ones while under an hour old, else fetched again
     * (SuspendingContinuation5 is its frame; a reading).
     */
    suspend fun resume(albumId: String): List<NavLink> {
        val cached = cachedGet(BASE + "album/" + albumId, 3600000L) { albumFromJson(it) }
        if (cached != null && cached.fromCache) return cached.value.second
        return requestAlbum(albumId).second
    }

    /** GETs [url] and returns its body (TaskContinuation2 is its frame; a reading). */
    suspend fun run(url: String): String = get(url)

    /** The rankings answer: a list of tracks, bare or under "data". */
    fun tracksFromRankings(body: String): List<NavLink>? {
        val root = parse(body) ?: return null
        val list = root as? JsonArray ?: (root as? JsonObject)?.get("data") as? JsonArray ?: return null
        return list.mapNotNull { (it as? JsonObject)?.let(::trackOf) }
    }

    /**
     * The album answer: either the album's track list, or an album object with its tracks under
     * "tracks". The album's id, title and art come from the object or else from its first track.
     */
    fun albumFromJson(body: String): Pair<WavlakeAlbum, List<NavLink>>? {
        val root = parse(body) ?: return null
        val obj = root as? JsonObject
        val trackArray = root as? JsonArray ?: obj?.get("tracks") as? JsonArray ?: JsonArray(emptyList())
        val tracks = trackArray.mapNotNull { (it as? JsonObject)?.let(::trackOf) }
        val first = trackArray.firstOrNull() as? JsonObject
        val id = obj?.text("id") ?: first?.text("albumId") ?: return null
        val title = obj?.text("title") ?: obj?.text("name") ?: first?.text("albumTitle") ?: ""
        val art = obj?.text("albumArtUrl") ?: obj?.text("artworkUrl") ?: first?.text("albumArtUrl")
        return WavlakeAlbum(id, title, art) to tracks
    }

    /** The artist answer: the artist object with their albums under "albums". */
    fun artistFromJson(body: String, artistId: String): Pair<WavlakeArtist, List<WavlakeAlbum>>? {
        val obj = parse(body) as? JsonObject ?: return null
        val artist = WavlakeArtist(
            obj.text("id") ?: artistId,
            obj.text("name") ?: obj.text("artist") ?: "",
            obj.text("artistArtUrl") ?: obj.text("avatarUrl") ?: obj.text("artworkUrl"),
            obj.text("npub") ?: obj.text("artistNpub"),
        )
        val albums = (obj["albums"] as? JsonArray).orEmpty().mapNotNull { element ->
            val album = element as? JsonObject ?: return@mapNotNull null
            val id = album.text("id") ?: return@mapNotNull null
            WavlakeAlbum(id, album.text("title") ?: album.text("albumTitle") ?: "", album.text("albumArtUrl") ?: album.text("artworkUrl"))
        }
        return artist to albums
    }

    private fun parse(body: String): JsonElement? = runCatching { json.parseToJsonElement(body) }.getOrNull()

    /** A track needs an id and a media URL; the rest may be missing. */
    private fun trackOf(obj: JsonObject): NavLink? {
        val id = obj.text("id") ?: return null
        val mediaUrl = obj.text("mediaUrl") ?: obj.text("liveUrl") ?: return null
        return NavLink(
            id,
            obj.text("title") ?: "",
            obj.text("artist") ?: obj.text("artistName") ?: "",
            obj.text("albumArtUrl") ?: obj.text("artworkUrl") ?: obj.text("artistArtUrl"),
            mediaUrl,
            (obj["duration"] as? JsonPrimitive)?.intOrNull,
            obj.text("albumTitle"),
            obj.text("artistId"),
            obj.text("artistNpub"),
        )
    }

    private fun JsonObject.text(key: String): String? =
        (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotEmpty() }
}
