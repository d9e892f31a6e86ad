/*
 * Maps one argument to a result, with the case picked by the byte passed to the constructor. The
 * cases are unrelated: relay address normalizing and lookup, a capped retry delay, resolving a
 * workspace path, text hints, drawing a layered circle, hex-formatting a byte, switching a
 * HavenConfig on or off, and parsing follow data. Many cases only cast the argument and return
 * Unit. Every cast is unchecked, so an argument of the wrong type throws ClassCastException. Kinds
 * 4, 6, 8, 11, 14, 25, 26 and the last one (outside 0 to 28) wait in BackoffDelayWaiting.kt.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.fips.FipsBridge
import com.jaldafen.relay.HavenConfig
import java.io.File
import okio.Path.Companion.toPath

/**
 * Single-argument callbacks; [kind] selects which one runs.
 */
class BackoffDelay(@JvmField val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0.toByte() -> {
            val address = p1 as String
            // When FipsBridge reports itself disabled, this case returns null and does not touch
            // the address.
            if (FipsBridge.status().running) RelayUrls.normalize(address, "wss://", "ws://") else null
        }

        1.toByte() -> {
            val attempt = p1 as Int

            val base = 5_000L
            // The shift count is attempt.coerceIn(0, 4), so each step doubles the 5
            // s base. Shifts 0 to 3 give 5000, 10000, 20000 and 40000 ms. A shift of 4 gives 80000
            // ms, which the next line caps to 60000.
            val delayMs = base shl attempt.coerceIn(0, 4)

            if (delayMs > 60_000L) 60_000L else delayMs
        }

        2.toByte() -> {
            val workspace = p1 as File
            // The canonical path resolves symbolic links and "." or ".." segments, so two
            // spellings of one folder give equal okio Path values.
            val str = workspace.canonicalFile.absolutePath

            str.toPath()
        }

        3.toByte() -> {
            (p1 as SemanticsPropertyReceiver).contentDescription =
                "You, connected to the people you follow, connected to the people they follow."
            Unit
        }

        // Kind 4 (no file makes it) waits in BackoffDelayWaiting.kt for PhoneticEncoders.localOf, a
        // semantics flag setter that no file tells.
        5.toByte() -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        // Kind 6 (no file makes it; the layered circle) waits in BackoffDelayWaiting.kt for
        // ColorPalette2.blend, base and accent and Animation.baseColor.

        7.toByte() -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        // Kind 8 (no file makes it) waits in BackoffDelayWaiting.kt, as kind 4 does.
        9.toByte() -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Type a hashtag"
            Unit
        }

        10.toByte() -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn(tween()) togetherWith fadeOut(tween())
        }

        // Kind 11 (no file makes it) waits in BackoffDelayWaiting.kt for NoteState and
        // FipsBridge.handleState.
        12.toByte() -> {
            p1 as String
            Unit
        }

        13.toByte() -> {
            val relayUrl = p1 as String
            RelayUrls.normalize(relayUrl, "wss://", "ws://")
        }

        14.toByte() -> {
            val url = p1 as String
            RelayUrls.knownRelays.contains(url)
        }

        15.toByte() -> {
            val attempt = p1 as Long

            // This blocks the calling thread for the given number of milliseconds and returns
            // Unit.
            Thread.sleep(attempt)
        }

        16.toByte() -> {
            val b = p1 as Byte
            // A Byte is formatted from its low 8 bits, so the result is always two lowercase
            // digits. For example, -1 gives "ff" and 10 gives "0a".
            String.format("%02x", b)
        }

        // copy returns a new config and keeps every other field, so the argument is not changed.
        // The next case does the same with relayEnabled set to false.
        17.toByte() -> (p1 as HavenConfig).copy(relayEnabled = true)
        18.toByte() -> (p1 as HavenConfig).copy(relayEnabled = false)
        19.toByte() -> {
            p1 as String
            Unit
        }

        20.toByte() -> {
            p1 as String
            Unit
        }

        21.toByte() -> {
            p1 as String
            Unit
        }

        22.toByte() -> {
            p1 as String
            Unit
        }

        23.toByte() -> {
            p1 as Placeable.PlacementScope?
            Unit
        }

        24.toByte() -> {
            p1 as Placeable.PlacementScope?
            Unit
        }

        // Kinds 25 and 26 (no file makes them) wait in BackoffDelayWaiting.kt for SlotScope, the
        // scope they cast to, which no file tells.

        27.toByte() -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        28.toByte() -> FollowerSnapshot.parse(p1 as String)
        // The last kind (29 and up; no file makes it) waits in BackoffDelayWaiting.kt for NoteState
        // and
        // FollowerSnapshot.fromState.
        else -> throw IllegalStateException("BackoffDelay has no kind $kind")
    }
}
