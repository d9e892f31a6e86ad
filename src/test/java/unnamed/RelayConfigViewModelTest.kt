/*
 * Starts MainActivity under Robolectric and gets RelayConfigViewModel from the activity's
 * view-model store through Hilt's factory. It then publishes new blossom mirrors to the
 * application's config store and checks that both the model's mirror list and its publish state
 * equal them.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The relay settings' model, as the activity's view-model factory makes it, keeps its mirror list on
 * the config's blossom mirrors (MirrorSelector) and its publish state on that list (RelayStateCombiner).
 */
@RunWith(RobolectricTestRunner::class)
class RelayConfigViewModelTest {
    @Test
    fun theMirrorListFollowsTheConfig() {
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            // Wraps the activity's default factory so that the provider can build Hilt view
            // models.
            val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
            val model = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[RelayConfigViewModel::class.java]
            // Keeps a collector on publishState in the model's own scope for the rest of the test,
            // so the flow stays subscribed while the config changes.
            model.viewModelScope.launch { model.publishState.collect {} }
            val mirrors = listOf("https://127.0.0.1:1/", "https://127.0.0.1:2/")
            config.publishConfig(config.configFlow.value.copy(blossomMirrors = mirrors))
            // Pending frames run before the values are read, giving the published config time to
            // reach the model's flows.
            frames()
            assertEquals(mirrors, (model.mirrorsFlow.value as MirrorList).items)
            assertEquals(mirrors, model.publishState.value)
        }
    }
}
