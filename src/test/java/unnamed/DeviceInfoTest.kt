/*
 * Checks the device name builder by setting the shadowed build maker and model and reading
 * DeviceInfo.deviceName with a null argument. It also checks that the seconds clock falls between
 * two millisecond readings divided by 1000.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

/** The device's name as other devices see it: maker and model, the maker once, at most 40 characters. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    /**
     * Both Build fields are set before each read, so no case depends on what an earlier call left
     * behind.
     */
    private fun nameOf(maker: String, model: String): String {
        ShadowBuild.setManufacturer(maker)
        ShadowBuild.setModel(model)
        return DeviceInfo.deviceName(null)
    }

    @Test
    fun theMakerIsCapitalisedAndPutBeforeTheModel() {
        assertEquals("Samsung SM-G990", nameOf(" samsung ", "SM-G990 "))
    }

    @Test
    fun aModelThatAlreadyNamesTheMakerKeepsItOnce() {
        assertEquals("Google Pixel 8", nameOf("google", "Google Pixel 8"))
    }

    @Test
    fun nothingKnownGivesAPlainName() {
        assertEquals("Android phone", nameOf("", "  "))
    }

    @Test
    fun longNamesAreCutToFortyCharacters() {
        // A five-letter maker, a space and sixty letters make 66 characters, so the cut to 40 has
        // to happen.
        val name = nameOf("maker", "m".repeat(60))
        assertEquals(40, name.length)
        assertTrue(name.startsWith("Maker mmm"))
    }

    @Test
    fun theClockIsReadInSeconds() {
        val before = System.currentTimeMillis() / 1000
        val now = DeviceInfo.currentTimeSeconds()
        // Both bounds are whole seconds read just before and after the call, so truncating to
        // seconds cannot put the value outside them.
        assertTrue(now >= before && now <= System.currentTimeMillis() / 1000)
    }
}
