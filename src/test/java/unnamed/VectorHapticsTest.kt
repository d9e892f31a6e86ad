package unnamed

import android.os.VibrationEffect
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowVibrator

/** createHapticEffect's three forms: composed ticks, a sampled amplitude waveform, fixed timings. */
@RunWith(RobolectricTestRunner::class)
class VectorHapticsTest {
    // The effect's segments (a hidden API), each as "tick", or "amplitude/duration" for a step.
    private fun segments(effect: VibrationEffect): List<String> =
        (effect.javaClass.getMethod("getSegments").invoke(effect) as List<*>).map { segment ->
            val type = segment!!.javaClass
            if (type.simpleName == "PrimitiveSegment") "tick"
            else "${type.getMethod("getAmplitude").invoke(segment)}/${type.getMethod("getDuration").invoke(segment)}"
        }

    @Test
    fun effectFormFollowsTheVibratorAndTheAlternateFlag() {
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)
        val shadow = Shadow.extract<ShadowVibrator>(vibrator)
        shadow.setSupportedPrimitives(listOf(VibrationEffect.Composition.PRIMITIVE_TICK))
        shadow.setHasAmplitudeControl(true)

        // Ticks are composed for the primary pattern, one per event.
        assertEquals(listOf("tick", "tick"), segments(VectorHaptics.createHapticEffect(vibrator, false)))

        // The alternate pattern is never composed: it is sampled in 10 ms steps, equal steps merged,
        // full strength until its decay starts at 40 ms, then fading.
        val alternate = segments(VectorHaptics.createHapticEffect(vibrator, true))
        assertEquals("1.0/40", alternate.first())
        assertEquals(9, alternate.size)

        // Without the tick primitive the primary pattern is sampled too: its two ticks at 0 and
        // 50 ms become 10 ms steps with the silence between them.
        shadow.setSupportedPrimitives(emptyList<Int>())
        val amplitude = { level: Int -> level / 255f }
        assertEquals(
            listOf("${amplitude(153)}/10", "0.0/40", "${amplitude(102)}/10"),
            segments(VectorHaptics.createHapticEffect(vibrator, false)),
        )

        // Without amplitude control, fixed timings play at the default amplitude (-1).
        shadow.setHasAmplitudeControl(false)
        assertEquals(listOf("0.0/0", "-1.0/10", "0.0/40", "-1.0/10"), segments(VectorHaptics.createHapticEffect(vibrator, false)))
        assertEquals(listOf("0.0/0", "-1.0/60", "0.0/60", "-1.0/40"), segments(VectorHaptics.createHapticEffect(vibrator, true)))
    }
}
