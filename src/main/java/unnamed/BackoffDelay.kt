/*
 * Maps one argument to a result, with the case picked by the byte passed to the constructor. The
 * cases are unrelated: relay address normalizing and lookup, a capped retry delay, resolving a
 * workspace path, text hints, drawing a layered circle, hex-formatting a byte, switching a
 * HavenConfig on or off, and parsing follow data. Many cases only cast the argument and return
 * Unit. Every cast is unchecked, so an argument of the wrong type throws ClassCastException. Any
 * kind outside 0 to 28 falls to the last branch.
 */
package unnamed

import android.graphics.DashPathEffect
import com.jaldafen.data.model.FollowListFilter
import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.fips.FipsBridge
import com.jaldafen.relay.HavenConfig
import java.io.File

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
            if (FipsBridge.status().enabled) RelayUrls.normalize(address) else null
        }

        1.toByte() -> {
            val attempt = p1 as Int

            val base = 5_000L
            // The shift count comes from MathUtil.clamp(attempt, 0, 4), so each step doubles the 5
            // s base. Shifts 0 to 3 give 5000, 10000, 20000 and 40000 ms. A shift of 4 gives 80000
            // ms, which the next line caps to 60000.
            val delayMs = base shl MathUtil.clamp(attempt, 0, 4)

            if (delayMs > 60_000L) 60_000L else delayMs
        }

        2.toByte() -> {
            val workspace = p1 as File
            // The canonical path resolves symbolic links and "." or ".." segments, so two
            // spellings of one folder give equal FilePath values.
            val str = workspace.canonicalFile.absolutePath

            FilePath(str)
        }

        3.toByte() -> {
            PhoneticEncoders.describe(
                p1 as KuRational,
                "You, connected to the people you follow, connected to the people they follow."
            )
            Unit
        }

        4.toByte() -> {
            PhoneticEncoders.localOf(p1 as KuRational)
            Unit
        }

        5.toByte() -> {
            p1 as KuRational
            Unit
        }

        6.toByte() -> {
            val drawScope = p1 as DrawContext

            // Widths are given in the units toPx converts from and are turned into pixels here, so
            // the ring keeps its look across screen densities.
            val borderWidth = drawScope.toPx(2f)
            drawScope.drawCircleColorWithDefaults(
                ColorPalette2.blend(ColorPalette2.base(), ColorUtil.color(4279505940)),
            )
            // The second fill is inset by the border width, so only a ring of the first color
            // shows around it.
            drawScope.drawCircleColorWithDefaults(
                ColorPalette2.blend(ColorPalette2.accent(), ColorUtil.color(4280229663)),
                radius = SizeUtil.minDimension(drawScope.size()) / 2f - borderWidth,
            )
            // The dashed outline sits a further 0.75 units inside the inner fill, with 6 px dashes
            // and 6 px gaps starting at phase 0.
            drawScope.drawCircleColorWithDefaults(
                Animation.withAlpha(0.35f, Animation.baseColor),
                radius = SizeUtil.minDimension(drawScope.size()) / 2f - borderWidth - drawScope.toPx(0.75f),
                style = StrokeStyle(
                    width = drawScope.toPx(1.5f),
                    pathEffect = PlatformPathEffect(DashPathEffect(floatArrayOf(6f, 6f), 0f)),
                ),
            )
            Unit
        }

        7.toByte() -> {
            p1 as KuRational
            Unit
        }

        8.toByte() -> {
            PhoneticEncoders.localOf(p1 as KuRational)
            Unit
        }

        9.toByte() -> {
            PhoneticEncoders.describe(p1 as KuRational, "Type a hashtag")
            Unit
        }

        10.toByte() -> {
            p1 as KSerializer2
            Equality.combine(StringUtil.enter(Specs.standard(), 2), StringUtil.exit(Specs.standard(), 2))
        }

        11.toByte() -> FipsBridge.handleState(p1 as NoteState)
        12.toByte() -> {
            p1 as String
            Unit
        }

        13.toByte() -> {
            val relayUrl = p1 as String
            RelayUrls.normalize(relayUrl)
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
        // The next case does the same with enabled set to false.
        17.toByte() -> (p1 as HavenConfig).copy(enabled = true)
        18.toByte() -> (p1 as HavenConfig).copy(enabled = false)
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
            p1 as DrawScope2?
            Unit
        }

        24.toByte() -> {
            p1 as DrawScope2?
            Unit
        }

        25.toByte() -> {
            p1 as SlotScope?
            Unit
        }

        26.toByte() -> {
            p1 as SlotScope?
            Unit
        }

        27.toByte() -> {
            p1 as KuRational
            Unit
        }

        28.toByte() -> FollowListFilter.parse(p1 as String)
        else -> FollowerSnapshot.fromState(p1 as NoteState)
    }
}
