package unnamed

import com.jaldafen.JaldaFenApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The display and posting settings' holder is made over the graph's services and reads the config. */
@RunWith(RobolectricTestRunner::class)
class SessionHolderTest {
    @Test
    fun theHolderIsMadeOverTheGraphsServices() {
        val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
        val store = registry.configStore.get() as ConfigStore2
        val holder = SessionHolder(store, registry.translationCache.get() as TranslationCache, registry.pendingPostManager.get() as PendingPostManager)
        val config = store.configFlow.value
        assertEquals(config.textSizeScale, holder.textScale.value)
        assertEquals(config.appearanceMode, holder.appearanceMode.value)
        // No language is offered by a translator that is not loaded: the fallback is English.
        assertEquals("en", holder.translateTargetLanguage.value)
    }
}
