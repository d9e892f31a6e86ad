/*
 * Without the native translation library, the identifier guesses no language for any text. The
 * test expects unavailable to stay false after identify calls and expects no translate directory
 * under noBackupFilesDir.
 */
package unnamed

import com.jaldafen.service.translate.BergamotNative
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageIdentifierTest {
    @Test
    fun withoutTheNativeLibraryNothingIsGuessedAndNoModelIsInstalled() {
        val context = RuntimeEnvironment.getApplication()
        // libnvtranslate isn't here: loading it failed, and that is recorded, not thrown.
        assertFalse(BergamotNative.INSTANCE.isAvailable)
        val identifier = LanguageIdentifier(context)
        assertNull(identifier.identify("Dies ist ein kurzer deutscher Satz."))
        assertNull(identifier.identify("again"))
        assertFalse(identifier.unavailable)
        // No model directory is created when the library is missing.
        assertFalse(File(context.noBackupFilesDir, "translate").exists())
    }
}
