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
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.IOException
import java.net.URI
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale

class AppHelpers(@JvmField val variant: Byte) : i69, kn9, nk1, mva {

	companion object {
		@JvmField
		var holder: p48? = null

		@Volatile
		@JvmField
		var videoCache: n29? = null

		/**
		 * isKnownRelay invokes this on every call and casts the result to List<String>, so
		 * assigning a new provider takes effect on the next check.
		 */
		@Volatile
		@JvmField
		var relayListProvider: mv3 = gd7(23)

		@JvmField val VARIANT_2 = AppHelpers(2)
		/**
		 * drain keeps polling while invoking this returns true.
		 */
		@JvmField val runningCheck = gd7(26)
		@JvmField val VARIANT_3 = AppHelpers(3)
		@JvmField val VARIANT_4 = AppHelpers(4)
		@JvmField val VARIANT_5 = AppHelpers(5)
		@JvmField val SECONDARY_0 = fs8(0)
		@JvmField val SECONDARY_1 = fs8(1)
		@JvmField val SECONDARY_2 = fs8(2)
		@JvmField val SECONDARY_3 = fs8(3)
		@JvmField val SECONDARY_4 = fs8(4)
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
		@JvmField val TERTIARY_4 = kr8(4)
		@JvmField val TERTIARY_5 = kr8(5)
		@JvmField val TERTIARY_7 = kr8(7)
		@JvmField val VARIANT_21 = AppHelpers(21)
		@JvmField val VARIANT_23 = AppHelpers(23)
		@JvmField val VARIANT_24 = AppHelpers(24)
		@JvmField val VARIANT_26 = AppHelpers(26)
		@JvmField val VARIANT_27 = AppHelpers(27)
		@JvmField val TERTIARY_13 = kr8(13)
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
				LocalKeyStore.load(LocalKeyStore.keyForNpub(npub)) != null ||
					pubkey != null && LocalKeyStore.load(LocalKeyStore.keyForPubkey(pubkey)) != null
			}.getOrDefault(false)
		}

		/**
		 * The result is cached in p.l0. If the selection colors are the same it is returned
		 * unchanged; otherwise ql9.b derives a copy with the new selection colors and replaces the
		 * cache. A first call builds the full set, with selectionColors as the eleventh argument.
		 */
		@JvmStatic
		fun textFieldColors(p: p31, selectionColors: qq9): ql9 {
			val cached = p.l0
			if (cached != null) {
				if (cached.k == selectionColors) {
					return cached
				}
				return ql9.b(cached, selectionColors).also { p.l0 = it }
			}
			return ql9(
				r31.b(p, vw0.c0),
				r31.b(p, vw0.h0),
				f31.b(vw0.L, r31.b(p, vw0.K)),
				r31.b(p, vw0.W),
				r31.b(p, vw0.G),
				r31.b(p, vw0.G),
				r31.b(p, vw0.G),
				r31.b(p, vw0.G),
				r31.b(p, vw0.F),
				r31.b(p, vw0.V),
				selectionColors,
				r31.b(p, vw0.b0),
				r31.b(p, vw0.E),
				f31.b(vw0.J, r31.b(p, vw0.I)),
				r31.b(p, vw0.U),
				r31.b(p, vw0.e0),
				r31.b(p, vw0.m0),
				f31.b(vw0.P, r31.b(p, vw0.O)),
				r31.b(p, vw0.Y),
				r31.b(p, vw0.g0),
				r31.b(p, vw0.o0),
				f31.b(vw0.T, r31.b(p, vw0.S)),
				r31.b(p, vw0.a0),
				r31.b(p, vw0.d0),
				r31.b(p, vw0.l0),
				f31.b(vw0.N, r31.b(p, vw0.M)),
				r31.b(p, vw0.X),
				r31.b(p, vw0.i0),
				r31.b(p, vw0.i0),
				f31.b(vw0.L, r31.b(p, vw0.K)),
				r31.b(p, vw0.i0),
				r31.b(p, vw0.f0),
				r31.b(p, vw0.n0),
				f31.b(vw0.R, r31.b(p, vw0.Q)),
				r31.b(p, vw0.Z),
				r31.b(p, vw0.j0),
				r31.b(p, vw0.j0),
				f31.b(vw0.L, r31.b(p, vw0.j0)),
				r31.b(p, vw0.j0),
				r31.b(p, vw0.k0),
				r31.b(p, vw0.k0),
				f31.b(vw0.L, r31.b(p, vw0.k0)),
				r31.b(p, vw0.k0)
			).also { p.l0 = it }
		}

		@JvmStatic
		fun isRelayListed(url: String, relays: List<String>): Boolean {
			if (relays.isEmpty()) return false
			val normalized = RelayUrls.normalize(url)
			val withoutScheme = normalized.substringAfter("://", normalized)
			// The host is the text between "://" and the first '/', so a port stays part of it and
			// must match too.
			val host = withoutScheme.substringBefore('/', withoutScheme)
			for (entry in relays) {
				val candidate = RelayUrls.normalize(entry)
				if (!RelayUrls.isValid(candidate)) continue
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
	}

	/**
	 * Each parameter adds a bit group to dirty, for example 4 or 2 for enabled depending on
	 * composer.g(enabled). The body runs when the masked bits differ from 0x2492492 (38347922);
	 * that value is the mask 0x2492493 with bit 0 cleared.
	 */
	fun container(enabled: Boolean, interactionSource: wl6, colors: ql9, shape: az8, composer: ax3, changed: Int) {
		composer.d0(-818661242)
		val dirty = changed or (if (composer.g(enabled)) 4 else 2) or (if (composer.g(false)) 32 else 16) or
			(if (composer.f(interactionSource)) 256 else 128) or (if (composer.f(colors)) 16384 else 8192) or
			(if (composer.f(shape)) 131072 else 65536)
		if (composer.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
			composer.W()
			if ((changed and 1) != 0 && !composer.A()) {
				composer.U()
			}
			composer.q()
			val focused = cd3.y(interactionSource, composer, (dirty shr 6) and 0xe).getValue() as Boolean
			// Disabled takes precedence over focused: disabled uses colors.g, focused uses
			// colors.e, and anything else uses colors.f. Focus is read from interactionSource, so
			// the color follows focus changes.
			val animatedColor = h39.a(
				if (!enabled) colors.g else if (focused) colors.e else colors.f,
				h83.M(lh6.FastEffects, composer),
				null,
				composer,
				0,
				12
			)
			val colorProducer = km9(animatedColor::getValue)
			val background = bt8(shape, colorProducer, 6)
			dn0.a(f67.p(pf6.n, background).A(jm4(enabled, interactionSource, colors, shape)), composer, 0)
		} else {
			composer.U()
		}
		// The same arguments are captured in pv and stored on composer.t() when it is non-null, so
		// this call can be repeated with identical inputs.
		composer.t()?.d = pv(this, enabled, interactionSource, colors, shape, changed, 14)
	}

	/**
	 * The loop walks ContextWrapper base contexts until it reaches an Activity or
	 * InputMethodService. If the chain ends at a non-wrapper, it falls back to the original
	 * context, which is how a plain Application passes the check below. A null base context stops
	 * the walk at the current wrapper.
	 */
	override fun b(context: Context, densityHelper: na2): iva {
		var uiContext: Context = context
		while (true) {
			if (uiContext !is ContextWrapper) {
				uiContext = context
				break
			}
			if (uiContext is Activity || uiContext is InputMethodService) {
				break
			}
			val baseContext = uiContext.baseContext ?: break
			uiContext = baseContext
		}
		if (uiContext is Activity) {
			val sdk = Build.VERSION.SDK_INT
			// The bounds helper is chosen by SDK level: 30 and up, 29, 28, or older.
			val bounds = (if (sdk >= 30) wm0.n else if (sdk >= 29) fa.J else if (sdk >= 28) fa.I else fa.H).a(uiContext)
			return iva(tm0(bounds), densityHelper.c(uiContext))
		}
		if (uiContext !is InputMethodService && uiContext !is Application) {
			throw IllegalArgumentException("Must provide a UiContext or Application Context")
		}
		// "window" is the Context.WINDOW_SERVICE name. getRealSize reports the full display size,
		// and the rect is anchored at 0,0.
		val display = (context.getSystemService("window") as WindowManager).defaultDisplay
		val point = Point()
		display.getRealSize(point)
		val rect = Rect(0, 0, point.x, point.y)
		return iva(rect, densityHelper.c(context))
	}

	fun decorationBox(
		value: String,
		innerTextField: Function2<Any?, Any?, Any?>,
		enabled: Boolean,
		singleLine: Boolean,
		visualTransformation: moa,
		interactionSource: wl6,
		placeholder: Function2<Any?, Any?, Any?>,
		shape: az8,
		colors: ql9,
		contentPadding: kb7,
		container: Function2<Any?, Any?, Any?>,
		composer: ax3,
		changed: Int
	) {
		composer.d0(1806980801)
		// For each parameter whose group in changed is still empty, 4 or 2 is filled in from
		// composer.f, composer.h or composer.g; groups the caller already set are kept as they
		// are.
		var dirty = if ((changed and 6) == 0) (if (composer.f(value)) 4 else 2) or changed else changed
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.h(innerTextField)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.g(enabled)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composer.g(singleLine)) 2048 else 1024)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (composer.f(visualTransformation)) 16384 else 8192)
		}
		if ((0x30000 and changed) == 0) {
			dirty = dirty or (if (composer.f(interactionSource)) 131072 else 65536)
		}
		if ((0x180000 and changed) == 0) {
			dirty = dirty or (if (composer.g(false)) 1048576 else 524288)
		}
		if ((changed and 0xc00000) == 0) {
			dirty = dirty or (if (composer.h(null)) 8388608 else 4194304)
		}
		if ((changed and 0x6000000) == 0) {
			dirty = dirty or (if (composer.h(placeholder)) 67108864 else 33554432)
		}
		if ((changed and 0x30000000) == 0) {
			dirty = dirty or (if (composer.h(null)) 536870912 else 268435456)
		}
		// A second flag word for the remaining parameters, with constant bits 0x6000000 and
		// 0xc80000 always set.
		val dirty1 = 0x6000000 or (if (composer.h(null)) 4 else 2) or (if (composer.h(null)) 32 else 16) or
			(if (composer.h(null)) 256 else 128) or (if (composer.h(null)) 2048 else 1024) or
			(if (composer.f(shape)) 16384 else 8192) or (if (!composer.f(colors)) 65536 else 131072) or 0xc80000
		val padding: kb7
		val containerSlot: Function2<Any?, Any?, Any?>
		// The body runs if either flag word differs from its all-unchanged pattern.
		if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x2492493 and dirty1) != 38347922)) {
			composer.W()
			val dirtyDefaults: Int
			if ((changed and 1) != 0 && !composer.A()) {
				composer.U()
				dirtyDefaults = dirty1 and 0x380000.inv()
				padding = contentPadding
				containerSlot = container
			} else {
				// On the defaults path the padding is 16 on every side and the container slot is
				// built from enabled, interactionSource, colors and shape.
				padding = ob7(16.0f, 16.0f, 16.0f, 16.0f)
				dirtyDefaults = dirty1 and 0x380000.inv()
				containerSlot = l26.I(417908150, jm9(enabled, interactionSource, colors, shape), composer)
			}
			composer.q()
			// The transformed text is stored with the composer and rebuilt only when value's group
			// reads 4, visualTransformation's group reads 16384, or nothing is stored yet (ib1.a).
			val invalid = (dirty and 0xe) == 4 || (dirty and 0xe000) == 16384
			var transformed = composer.O()
			if (invalid || transformed == ib1.a) {
				transformed = visualTransformation.a(hr(value))
				composer.l0(transformed)
			}
			val text = (transformed as oz9).a.o
			val labelPosition = en9()
			composer.b0(-1353131191)
			composer.p(false)
			val shifted = dirty shr 9
			val shiftedDefaults = dirtyDefaults shl 21
			cd3.a(
				ip9.Filled, text, innerTextField, labelPosition, null, placeholder, null, null, null, null,
				singleLine, enabled, false, interactionSource, padding, colors, containerSlot, composer,
				((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
					(shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or (shiftedDefaults and 0x70000000),
				(shifted and 0x1c00) or ((dirty and 0x380) or (((dirtyDefaults shr 9) and 0xe) or ((dirty shr 6) and 0x70))) or
					((dirty shr 3) and 0xe000) or ((dirtyDefaults shl 3) and 0x380000) or 0xc00000
			)
		} else {
			// When the body is skipped, the caller's padding and container are kept, so the
			// restart lambda passes them along again.
			composer.U()
			padding = contentPadding
			containerSlot = container
		}
		composer.t()?.d = im9(
			this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
			placeholder, shape, colors, padding, containerSlot, changed
		)
	}

	fun drawableBox(drawable: Drawable, composer: ax3, changed: Int) {
		composer.d0(257732500)
		// The draw lambda x78(drawable, 23) is stored and rebuilt only when composer.h(drawable)
		// is true or nothing is stored yet.
		val dirty = (if (composer.h(drawable)) 4 else 2) or changed
		if (composer.R(dirty and 1, (dirty and 3) != 2)) {
			val modifier = w39.p(pf6.n, di1.e)
			val invalid = composer.h(drawable)
			var onDraw = composer.O()
			if (invalid || onDraw == ib1.a) {
				onDraw = x78(drawable, 23)
				composer.l0(onDraw)
			}
			dn0.a(f67.o(modifier, onDraw as ov3), composer, 0)
		} else {
			composer.U()
		}
		composer.t()?.d = mx8(this, drawable, changed, 4)
	}

	fun horizontalLine(modifier: sf6, thickness: Float, color: Long, composer: ax3, changed: Int) {
		var lineThickness = thickness
		var lineColor = color
		composer.d0(-1498258020)
		// 0xb0 is always set, so (dirty and 0x93) equals 146 (0x92) only when the modifier's low
		// bits read 2.
		val dirty = (if (composer.f(modifier)) 4 else 2) or changed or 0xb0
		if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
			composer.W()
			if ((changed and 1) != 0 && !composer.A()) {
				composer.U()
			} else {
				// On the defaults path, thickness and color come from ks7; only the composer.U
				// branch keeps the values passed in.
				lineThickness = ks7.b
				lineColor = r31.c(ks7.a, composer)
			}
			composer.q()
			dn0.a(sy8.f(w39.h(w39.f(modifier, 1.0f), lineThickness), lineColor, sg4.w), composer, 0)
		} else {
			composer.U()
		}
		composer.t()?.d = wh9(this, modifier, lineThickness, lineColor, changed)
	}

	/**
	 * Plain == equality, so it is equals-based and two nulls count as equal.
	 */
	override fun f(first: Any?, second: Any?): Boolean {
		return first == second
	}

	/**
	 * The deadline is in nanoseconds, and the check compares a difference with zero, which stays
	 * correct if System.nanoTime wraps. The stop check runs before the timeout check, and DRAINED
	 * is returned as soon as runningCheck is false, even before the first delay. For example,
	 * pollMs 100 and timeoutMs 1000 allow about ten polls.
	 */
	suspend fun drain(pollMs: Long, timeoutMs: Long, isStopped: mv3): DrainResult {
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
	fun attachVideoCache(builder: tv2, context: Context, url: String, mimeType: String?) {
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
		val upstream = k26(context)
		val cacheFactory = fs0()
		cacheFactory.p = cr2(13)
		// The field is checked again inside the lock, so two callers on this instance do not both
		// build the cache.
		val cache = videoCache ?: synchronized(this) {
			videoCache ?: n29(
				File(context.applicationContext.cacheDir, "video-cache"),
				s65(),
				p99(context.applicationContext.applicationContext, "exoplayer_internal.db", null, 1)
			).also { videoCache = it }
		}
		cacheFactory.o = cache
		cacheFactory.q = upstream
		cacheFactory.n = 2
		val mediaSourceFactory = m62(cacheFactory, f52())
		xb3.K(!builder.E)
		builder.d = l62(mediaSourceFactory, 1)
	}

	/**
	 * The shared o8a.f instance is never handed out; it is replaced with a fresh per-message
	 * object, so writes through the result stay on this message.
	 */
	fun l(message: Any): o8a {
		val generated = message as xy3
		var fields = generated.unknownFields
		if (fields === o8a.f) {
			fields = o8a(0, IntArray(8), arrayOfNulls<Any>(8), true)
			generated.unknownFields = fields
		}
		return fields
	}

	suspend fun handOffPublish(
		url: String,
		eventId: String,
		payload: String,
		authToken: String?,
		timeoutMs: Long,
		client: r47
	): PublishRoute {
		// Without a token, or when the request can't be built, the phone publishes.
		if (authToken == null) {
			return PublishRoute.PHONE_SENDS
		}
		val request = runCatching {
			val builder = db(10)
			builder.N(url)
			builder.B("Authorization", "Nostr $authToken")
			builder.k()
		}.getOrNull() as se8? ?: return PublishRoute.PHONE_SENDS
		val confirmation = CompletableDeferred<PublishRoute>()
		val socket = client.b(request, PublishConfirmListener(confirmation, eventId, payload))
		// PublishConfirmListener completes the deferred. If there is no answer in time, the log
		// shows the first 8 characters of the id and whole seconds (2500 ms reads "2 s"), and
		// socket.a() is called before falling back.
		val route = withTimeoutOrNull(timeoutMs) { confirmation.await() }
		if (route == null) {
			Log.i(
				"VaultPublishHandoff",
				"vault did not confirm ${eventId.take(8)} within ${timeoutMs / 1000L} s; the phone sends"
			)
			socket.a()
			return PublishRoute.PHONE_SENDS
		}
		// 1000 is the WebSocket normal-closure code.
		socket.c(1000, null)
		return route
	}

	@Throws(IOException::class)
	fun p(depth: Int, reader: k21, target: Any): Boolean {
		val input = reader.e as j21
		val tag = reader.b
		val fieldNumber = tag ushr 3
		when (tag and 7) {
			0 -> {
				reader.n0(0)
				val value = input.n()
				(target as o8a).c(fieldNumber shl 3, value)
				return true
			}
			1 -> {
				reader.n0(1)
				val value = input.k()
				(target as o8a).c((fieldNumber shl 3) or 1, value)
				return true
			}
			2 -> {
				val bytes = reader.o()
				(target as o8a).c((fieldNumber shl 3) or 2, bytes)
				return true
			}
			// A start group parses nested fields into a fresh set until the input ends or an
			// end-group returns false. Nesting stops at depth 100. For field 5, the start tag is
			// 40 and the end tag must be 44.
			3 -> {
				val group = o8a(0, IntArray(8), arrayOfNulls<Any>(8), true)
				val startTag = fieldNumber shl 3
				val endTag = startTag or 4
				val nextDepth = depth + 1
				if (nextDepth >= 100) {
					throw yr4("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
				}
				while (reader.c() != Int.MAX_VALUE && p(nextDepth, reader, group)) {
				}
				if (endTag != reader.b) {
					throw yr4("Protocol message end-group tag did not match expected tag.")
				}
				if (group.e) {
					group.e = false
				}
				(target as o8a).c(startTag or 3, group)
				return true
			}
			4 -> {
				// An end-group at depth 0 has no open group, so it is rejected.
				if (depth == 0) {
					throw yr4("Protocol message end-group tag did not match expected tag.")
				}
				return false
			}
			5 -> {
				reader.n0(5)
				val value = input.j()
				(target as o8a).c(5 or (fieldNumber shl 3), value)
				return true
			}
			else -> throw yr4.b()
		}
	}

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
			SignerConnector.connectOwner(config, pubkey) != null
		} else {
			SignerConnector.connectAccount(config, pubkey)
		}
		if (!connected) {
			val lastError = SignerConnector.state.lastError.value as String?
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

	suspend fun confirmLocalCopy(relayAddress: String, eventId: String, payload: String, timeoutMs: Long, client: r47): Boolean {
		val request = runCatching {
			val builder = db(10)
			builder.N(LocalRelay.webSocketUrl(relayAddress))
			builder.k()
		}.getOrNull() as se8? ?: return false
		val confirmation = CompletableDeferred<Boolean>()
		val socket = client.b(request, LocalCopyConfirmListener(confirmation, payload, eventId))
		// A timeout counts as not confirmed. Unlike handOffPublish, the socket is closed with 1000
		// in both outcomes.
		val confirmed = withTimeoutOrNull(timeoutMs) { confirmation.await() } ?: false
		socket.c(1000, null)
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
