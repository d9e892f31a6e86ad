/*
 * A single class whose instances differ only by a byte variant; only the offset method and
 * toString branch on it, and the other methods behave the same for every instance. The companion
 * keeps state shared by all callers: a lazily built video cache, a replaceable relay-list
 * provider, a polled running flag, and prebuilt instances. The helpers cover short relative-time
 * labels, deciding which accounts can sign, relay-list matching, text-field and divider UI pieces
 * that pack parameter flags and register themselves for re-invocation, window bounds, protobuf
 * unknown-field parsing, and WebSocket hand-offs that race a CompletableDeferred against a
 * timeout.
 */
package unnamed

import android.app.Activity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.Log
import android.view.WindowManager
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CompletableDeferred
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.IOException
import java.net.URI
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale

class AppHelpers(@JvmField val variant: Byte) : SnapshotMutationPolicy<Any?> {

	companion object {
		/**
		 * A banner's preview (ActionSheetRenderer kinds 27 and 28, its restarts): [text] on a
		 * full-width strip in the accent colour. No file held it; written from that call (a reading).
		 */
		@JvmStatic
		@androidx.compose.runtime.Composable
		fun showBannerPreview(text: String?) {
			androidx.compose.material3.Text(
				text ?: "",
				androidx.compose.ui.Modifier.fillMaxWidth().background(androidx.compose.ui.graphics.Color(AppColors.ACCENT.toULong())).padding(horizontal = 16.dp, vertical = 10.dp),
				color = androidx.compose.ui.graphics.Color.White,
			)
		}

		/**
		 * A backup's storage option (DmPaneLambda kind 1, its restart): the [option]'s name over its
		 * description, with an Export button ([onExport], usable while [enabled]) and a Share button
		 * ([onShare]); the [primary] option's name is drawn bold. No file held it; written from that
		 * call in its plainest working form (a reading).
		 */
		@JvmStatic
		@androidx.compose.runtime.Composable
		fun showStorageOption(option: StorageOption, enabled: Boolean, primary: Boolean, onExport: () -> Any?, onShare: () -> Any?) {
			androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
				androidx.compose.material3.Text(option.name, fontWeight = if (primary) androidx.compose.ui.text.font.FontWeight.Bold else null)
				if (option.description.isNotEmpty()) {
					androidx.compose.material3.Text(option.description, color = androidx.compose.ui.graphics.Color(AppColors.secondaryText().toULong()))
				}
				androidx.compose.foundation.layout.Row {
					androidx.compose.material3.TextButton(onClick = { onExport() }, enabled = enabled) { androidx.compose.material3.Text("Export") }
					androidx.compose.material3.TextButton(onClick = { onShare() }) { androidx.compose.material3.Text("Share") }
				}
			}
		}

		/** The profile editor over [viewModel] (DispatchLambda2 25 is its restart): ProfileEditScreen, closed by [onDone]. */
		@JvmStatic
		@androidx.compose.runtime.Composable
		fun showProfileEditor(viewModel: ProfileEditViewModel, onDone: () -> Unit) {
			ProfileEditScreen(viewModel, onDone)
		}

		/**
		 * The profile editor's top bar: Cancel runs [onDismiss]; Save runs [onSave], offered while the
		 * editor is enabled and no picked photo is still uploading.
		 */
		@JvmStatic
		@androidx.compose.runtime.Composable
		fun EditorTopBar(enabled: Boolean, hasPhoto: Boolean, onDismiss: () -> Unit, onSave: () -> Unit) {
			androidx.compose.foundation.layout.Row(
				androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 8.dp),
				verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
			) {
				androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("Cancel") }
				androidx.compose.material3.Text(
					"Edit Profile", androidx.compose.ui.Modifier.weight(1f),
					fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
				)
				androidx.compose.material3.TextButton(onClick = onSave, enabled = enabled && !hasPhoto) { androidx.compose.material3.Text("Save") }
			}
		}

		/** The banner at the editor's top: the picture at [url], or an empty band when there is none. */
		@JvmStatic
		@androidx.compose.runtime.Composable
		fun BannerPreview(url: String?) {
			val band = androidx.compose.ui.Modifier.fillMaxWidth().height(120.dp)
				.background(androidx.compose.ui.graphics.Color(AppColors.cardBackground().toULong()))
			if (url.isNullOrBlank()) {
				androidx.compose.foundation.layout.Box(band)
			} else {
				coil.compose.AsyncImage(url, "Banner", band, contentScale = androidx.compose.ui.layout.ContentScale.Crop)
			}
		}

		/**
		 * The editor's header: the avatar, the display name (else the name, else the key) with the
		 * NIP-05 address, and the about text, as the fields below hold them.
		 */
		@JvmStatic
		@androidx.compose.runtime.Composable
		fun ProfileHeader(pubkey: String?, picture: String?, displayName: String?, name: String?, nip05: String?, about: String?) {
			androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp)) {
				coil.compose.AsyncImage(
					picture, "Avatar",
					androidx.compose.ui.Modifier.size(64.dp).clip(androidx.compose.foundation.shape.CircleShape),
					contentScale = androidx.compose.ui.layout.ContentScale.Crop,
				)
				androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(start = 12.dp)) {
					val title = displayName?.takeIf { it.isNotBlank() } ?: name?.takeIf { it.isNotBlank() } ?: pubkey.orEmpty().take(16)
					androidx.compose.material3.Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
					if (!nip05.isNullOrBlank()) androidx.compose.material3.Text(nip05)
					if (!about.isNullOrBlank()) androidx.compose.material3.Text(about, maxLines = 3)
				}
			}
		}

		/**
		 * Connects the NIP-46 signer of a `bunker://` payload for the account [ownerPubkeyHex] with the
		 * client key pair made for it (SignerConnectContinuation). Written plainly from that caller, a
		 * reading: the payload's host is the signer, its `relay` (else [config], the signer relay
		 * preference) and `secret` parameters go with the client keys into an AccountBunkerConfig;
		 * SignerSession.connectLocked must answer with the owner's pubkey; the client secret is then kept
		 * in [keyStore] under the signer's slot (SignerSecrets.signerKey). Null on success,
		 * else the user message.
		 */
		suspend fun connect(
			rawInput: String,
			ownerPubkeyHex: String,
			clientSecretHex: String,
			clientPubkeyHex: String,
			config: String,
			@Suppress("UNUSED_PARAMETER") keyStore: CredentialStore2,
		): String? {
			val failed = "Could not connect this signer, or it signs for a different account."
			val uri = runCatching { java.net.URI(rawInput.trim()) }.getOrNull() ?: return failed
			val signerHex = uri.host?.takeIf { it.isNotEmpty() } ?: return failed
			val params = uri.rawQuery.orEmpty().split("&").mapNotNull { part ->
				part.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0] to java.net.URLDecoder.decode(it[1], "UTF-8") }
			}
			val relay = params.firstOrNull { it.first == "relay" }?.second ?: config
			val secret = params.firstOrNull { it.first == "secret" }?.second.orEmpty()
			val bunker = AccountBunkerConfig(rawInput.trim(), signerHex, relay, secret, clientSecretHex, clientPubkeyHex)
			val userHex = SignerSession.connectLocked(bunker, secret)?.trim()
			if (userHex.isNullOrEmpty() || !userHex.equals(ownerPubkeyHex, ignoreCase = true)) return failed
			CredentialStore2.putRaw(clientSecretHex, SignerSecrets.signerKey(signerHex))
			return null
		}

		/** The relay setup step for the onboarding model (SectionAction kind 11), in its plainest form. */
		@JvmStatic
		@androidx.compose.runtime.Composable
		fun showRelaySetup(model: OnboardingViewModel) {
			SetupStepFrame(model)
		}

		@Volatile
		@JvmField
		var videoCache: SimpleCache? = null

		/**
		 * isKnownRelay invokes this on every call and casts the result to List<String>, so
		 * assigning a new provider takes effect on the next check.
		 */
		@Volatile
		@JvmField
		var relayListProvider: Function0<Any?> = { emptyList<String>() }

		@JvmField val VARIANT_2 = AppHelpers(2)
		/**
		 * drain keeps polling while invoking this returns true.
		 */
		@Volatile
		@JvmField
		var runningCheck: Function0<Any?> = { false }
		@JvmField val VARIANT_3 = AppHelpers(3)
		@JvmField val VARIANT_4 = AppHelpers(4)
		@JvmField val VARIANT_5 = AppHelpers(5)
		// SECONDARY_0..4 stood here: compose-foundation's SelectionAdjustment instances (fs8), which
		// stand in the library itself; no file reads AppHelpers' copies.
		@JvmField val VARIANT_7 = AppHelpers(7)
		@JvmField val SINGLE_LINE_CODEPOINT_TRANSFORMATION = AppHelpers(8)
		@JvmField val VARIANT_9 = AppHelpers(9)
		@JvmField val CENTER = AppHelpers(10)
		@JvmField val START = AppHelpers(11)
		@JvmField val VARIANT_12 = AppHelpers(12)
		@JvmField val VARIANT_13 = AppHelpers(13)
		@JvmField val STRUCTURAL_EQUALITY_POLICY = AppHelpers(14)
		@JvmField val VARIANT_15 = AppHelpers(15)
		@JvmField val VARIANT_16 = AppHelpers(16)
		@JvmField val VARIANT_17 = AppHelpers(17)
		@JvmField val SINGLE_LINE = AppHelpers(18)
		// TERTIARY_4, 5 and 7 stood here: instances of a library helper class (kr8) that no file reads.
		@JvmField val VARIANT_21 = AppHelpers(21)
		@JvmField val VARIANT_23 = AppHelpers(23)
		@JvmField val VARIANT_24 = AppHelpers(24)
		@JvmField val VARIANT_26 = AppHelpers(26)
		@JvmField val VARIANT_27 = AppHelpers(27)
		@JvmField val VARIANT_29 = AppHelpers(29)

		/**
		 * Both instants are ordered before counting, so every ChronoUnit count is non-negative;
		 * the direction comes only from inFuture, and equal inputs give "in 0s".
		 */
		@JvmStatic
		fun relativeTime(seconds: Long, otherSeconds: Long): String {
			val zone = ZoneId.systemDefault()
			val inFuture = seconds >= otherSeconds
			val start = Instant.ofEpochSecond(minOf(seconds, otherSeconds)).atZone(zone)
			val end = Instant.ofEpochSecond(maxOf(seconds, otherSeconds)).atZone(zone)
			val years = ChronoUnit.YEARS.between(start, end)
			val months = ChronoUnit.MONTHS.between(start, end)
			val days = ChronoUnit.DAYS.between(start, end)
			val hours = ChronoUnit.HOURS.between(start, end)
			val minutes = ChronoUnit.MINUTES.between(start, end)
			// The first non-zero unit wins, from largest to smallest. For example, 9 days gives 9
			// / 7 = "1w" and 13 days also gives "1w", because weeks are whole days divided by 7.
			// Months and years are calendar-based in the system zone, so their length varies.
			val text = when {
				years > 0L -> "${years}y"
				months > 0L -> "${months}mo"
				days >= 7L -> "${days / 7L}w"
				days > 0L -> "${days}d"
				hours > 0L -> "${hours}h"
				minutes > 0L -> "${minutes}m"
				else -> "${ChronoUnit.SECONDS.between(start, end)}s"
			}
			return if (inFuture) "in $text" else "$text ago"
		}

		// An account can sign through a bunker, Amber, or a locally stored key.
		@JvmStatic
		fun canSign(config: HavenConfig, npub: String): Boolean {
			// The config checks short-circuit, so the key store is read only when there is neither
			// a bunker config nor the "amber" mode.
			if (config.bunkerConfig(npub) != null || config.signingMode(npub) == "amber") {
				return true
			}
			// Any exception from decoding or loading becomes false. The key is looked up first by
			// npub and then by decoded pubkey, and a null pubkey skips the second lookup.
			return runCatching {
				val pubkey = HavenBridge.decodeNpub(npub)
				CredentialStore2.getCredential(CredentialStore2.keychainKey(npub)) != null ||
					pubkey != null && CredentialStore2.getCredential(CredentialStore2.nsecKey(pubkey)) != null
			}.getOrDefault(false)
		}

		// textFieldColors stood here: a copy of material3's TextFieldDefaults default colours
		// (getDefaultTextFieldColors over ColorSchemeKeyTokens), which stands in the library itself.

		@JvmStatic
		fun isRelayListed(url: String, relays: List<String>): Boolean {
			if (relays.isEmpty()) return false
			val normalized = UrlNormalizer.normalize(url)
			val withoutScheme = normalized.substringAfter("://", normalized)
			// The host is the text between "://" and the first '/', so a port stays part of it and
			// must match too.
			val host = withoutScheme.substringBefore('/', withoutScheme)
			for (entry in relays) {
				val candidate = UrlNormalizer.normalize(entry)
				if (!RelayUrls.isValidRelayUrl(candidate)) continue
				if (candidate != normalized) {
					// an entry without a path matches any URL on the same host
					if (candidate.substringAfter("://", candidate).substringAfter('/', "").isNotEmpty()) continue
					val candidateRest = candidate.substringAfter("://", candidate)
					if (candidateRest.substringBefore('/', candidateRest) != host) continue
				}
				return true
			}
			return false
		}

		@JvmStatic
		fun isKnownRelay(url: String): Boolean {
			@Suppress("UNCHECKED_CAST")
			return isRelayListed(url, relayListProvider.invoke() as List<String>)
		}

		/**
		 * Each npub is trimmed before the empty, owner and canSign checks. toSet removes
		 * duplicates and keeps first-seen order, so [" a", "a"] yields ["a"] when a can sign.
		 */
		@JvmStatic
		fun signableAccounts(config: HavenConfig): List<String> {
			return config.allAccountNpubs()
				.map { it.trim() }
				.filter { it.isNotEmpty() && it != config.ownerNpub.trim() && canSign(config, it) }
				.toSet()
				.toList()
		}
		/**
		 * The icon of a storage breakdown category that has none of its own (StorageBreakdownContent:
		 * "other" and any unknown key). Written from that caller: material's Folder icon, a reading.
		 */
		@JvmStatic
		fun defaultIcon(): androidx.compose.ui.graphics.vector.ImageVector =
			Icons.Filled.Folder
	}

	// container stood here: a copy of material3's TextFieldDefaults.Container, which stands in the
	// library itself.

	// b stood here: a copy of androidx.window's WindowMetricsCalculatorCompat.computeCurrentWindowMetrics
	// (walks to the UI context and reads the window bounds per SDK level), which stands in that
	// library itself; androidx.window is not a dependency and no file calls AppHelpers' copy.

	// decorationBox, drawableBox and horizontalLine stood here: copies of material3's
	// TextFieldDefaults.DecorationBox, a drawable-drawing box and HorizontalDivider, which stand in
	// the libraries themselves.

	/**
	 * Plain == equality, so it is equals-based and two nulls count as equal.
	 */
	override fun equivalent(a: Any?, b: Any?): Boolean {
		val first = a
		val second = b
		return first == second
	}

	/**
	 * The deadline is in nanoseconds, and the check compares a difference with zero, which stays
	 * correct if System.nanoTime wraps. The stop check runs before the timeout check, and DRAINED
	 * is returned as soon as runningCheck is false, even before the first delay. For example,
	 * pollMs 100 and timeoutMs 1000 allow about ten polls.
	 */
	suspend fun drain(pollMs: Long, timeoutMs: Long, isStopped: Function0<Any?>): DrainResult {
		val deadline = 1000000L * timeoutMs + System.nanoTime()
		while (runningCheck.invoke() as Boolean) {
			if (isStopped.invoke() as Boolean) {
				return DrainResult.STOPPED
			}
			if (System.nanoTime() - deadline >= 0L) {
				return DrainResult.TIMED_OUT
			}
			delay(pollMs)
		}
		return DrainResult.DRAINED
	}

	// Streams and local or private hosts are played without the disk cache.
	fun attachVideoCache(builder: ExoPlayer.Builder, context: Context, url: String, mimeType: String?) {
		// HLS and DASH MIME types return before any cache setup, leaving the builder untouched.
		if (mimeType == "application/x-mpegURL" || mimeType == "application/dash+xml") return
		val path = url.substringBefore('?')
		// The query is removed first, so "clip.M3U8?token=1" is still recognised; the comparison
		// ignores case.
		if (path.endsWith(".m3u8", true) || path.endsWith(".mpd", true)) return
		val uri = runCatching { URI(url) }.getOrNull() ?: return
		val scheme = uri.scheme ?: return
		val schemeLower = scheme.lowercase(Locale.ROOT)
		if (schemeLower != "http" && schemeLower != "https") return
		val host = uri.host ?: return
		// URI.getHost keeps IPv6 brackets, so they are trimmed so that "[::1]" compares as "::1".
		val hostName = host.lowercase(Locale.ROOT).trim('[', ']')
		if (hostName == "localhost" || hostName.endsWith(".local", false) || hostName == "::1") return
		val octets = hostName.split('.').mapNotNull { it.toIntOrNull() }
		if (octets.size == 4) {
			if (octets[0] == 127 || octets[0] == 10 || octets[0] == 192 && octets[1] == 168) {
				return
			}
			if (octets[0] == 172 && octets[1] in 16..31) {
				return
			}
			if (octets[0] == 169 && octets[1] == 254) {
				return
			}
		}
		val upstream = DefaultDataSource.Factory(context)
		val cacheFactory = CacheDataSource.Factory()
		// The field is checked again inside the lock, so two callers on this instance do not both
		// build the cache.
		val cache = videoCache ?: synchronized(this) {
			videoCache ?: SimpleCache(
				File(context.applicationContext.cacheDir, "video-cache"),
				NoOpCacheEvictor(),
				StandaloneDatabaseProvider(context.applicationContext.applicationContext)
			).also { videoCache = it }
		}
		cacheFactory.setCache(cache)
		cacheFactory.setUpstreamDataSourceFactory(upstream)
		cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
		val mediaSourceFactory = DefaultMediaSourceFactory(cacheFactory, DefaultExtractorsFactory())
		builder.setMediaSourceFactory(mediaSourceFactory)
	}

	// l stood here: a copy of protobuf-lite's UnknownFieldSetLiteSchema (getBuilderFromMessage / mergeOneFieldFrom), which stands in the library itself; no file calls AppHelpers' copy.

	suspend fun handOffPublish(
		url: String,
		eventId: String,
		payload: String,
		authToken: String?,
		timeoutMs: Long,
		client: OkHttpClient
	): PublishRoute {
		// Without a token, or when the request can't be built, the phone publishes.
		if (authToken == null) {
			return PublishRoute.PHONE_SENDS
		}
		val request = runCatching {
			val builder = Request.Builder()
			builder.url(url)
			builder.header("Authorization", "Nostr $authToken")
			builder.build()
		}.getOrNull() ?: return PublishRoute.PHONE_SENDS
		val confirmation = CompletableDeferred<PublishRoute>()
		val socket = client.newWebSocket(request, PublishConfirmListener(confirmation, eventId, payload))
		// PublishConfirmListener completes the deferred. If there is no answer in time, the log
		// shows the first 8 characters of the id and whole seconds (2500 ms reads "2 s"), and
		// socket.cancel() is called before falling back.
		val route = withTimeoutOrNull(timeoutMs) { confirmation.await() }
		if (route == null) {
			Log.i(
				"VaultPublishHandoff",
				"vault did not confirm ${eventId.take(8)} within ${timeoutMs / 1000L} s; the phone sends"
			)
			socket.cancel()
			return PublishRoute.PHONE_SENDS
		}
		// 1000 is the WebSocket normal-closure code.
		socket.close(1000, null)
		return route
	}

	// p stood here: a copy of protobuf-lite's UnknownFieldSetLiteSchema (getBuilderFromMessage / mergeOneFieldFrom), which stands in the library itself; no file calls AppHelpers' copy.

	/**
	 * Returns null on success or an error message. Settings are written only after the connection
	 * succeeds: first the config, then the "nip46" signing mode.
	 */
	suspend fun connectBunker(
		npub: String,
		bunkerRelay: String,
		bunkerSecret: String,
		clientKey: String,
		ownerPubkey: String?,
		callbacks: SignerCallbacks
	): String? {
		val pubkey = HavenBridge.decodeNpub(npub) ?: return "This account's npub can't be read."
		val config = AccountBunkerConfig(bunkerRelay, pubkey, bunkerSecret, clientKey)
		// The owner connects through connectOwner, where a non-null result means success; other
		// accounts use connectAccount.
		val connected = if (pubkey == ownerPubkey) {
			SignerSession.connectLocked(config, clientKey) != null
		} else {
			SignerSession.verifyLocked(config, clientKey)
		}
		if (!connected) {
			val lastError = SignerSession.lastError.value as String?
			if (lastError != null && pubkey == ownerPubkey) {
				return lastError
			}
			return "Could not connect this signer, or it signs for a different account."
		}
		(callbacks.bunkerConfigStore as AccountSettingStore).put(npub, config)
		(callbacks.signingModeStore as AccountSettingStore).put(npub, "nip46")
		return null
	}

	/**
	 * Only variant 10 (CENTER) computes an offset. For example, space 100, size 20 and paddings 10
	 * and 10 give 80 / 2 - 10 = 30. Integer division truncates, and every other variant returns 0.
	 */
	fun s(space: Int, size: Int, startPadding: Int, endPadding: Int): Int {
		return when (variant.toInt()) {
			10 -> (space - startPadding - endPadding) / 2 - size / 2
			else -> 0
		}
	}

	suspend fun confirmLocalCopy(relayAddress: String, eventId: String, payload: String, timeoutMs: Long, client: OkHttpClient): Boolean {
		val request = runCatching {
			val builder = Request.Builder()
			builder.url(LocalRelay.webSocketUrl(relayAddress))
			builder.build()
		}.getOrNull() ?: return false
		val confirmation = CompletableDeferred<Boolean>()
		val socket = client.newWebSocket(request, HomeVaultSocketListener(confirmation, payload, eventId))
		// A timeout counts as not confirmed. Unlike handOffPublish, the socket is closed with 1000
		// in both outcomes.
		val confirmed = withTimeoutOrNull(timeoutMs) { confirmation.await() } ?: false
		socket.close(1000, null)
		if (!confirmed) {
			Log.w(
				"VaultPublishHandoff",
				"local copy of vault-sent ${eventId.take(8)} not confirmed; the relay syncs it from the vault"
			)
		}
		return confirmed
	}

	/**
	 * Names five variants; every other variant uses the default toString.
	 */
	override fun toString(): String {
		return when (variant.toInt()) {
			8 -> "SingleLineCodepointTransformation"
			10 -> "Center"
			11 -> "Start"
			14 -> "StructuralEqualityPolicy"
			18 -> "TextFieldLineLimits.SingleLine"
			else -> super.toString()
		}
	}
}
