/*
 * Checks that Hilt's view-model factory, built the way hilt-navigation builds it, supplies view
 * models wired to the app's own service graph. Each test launches MainActivity, wraps its default
 * factory with HiltViewModelFactory.createInternal, and asks a ViewModelProvider over the
 * activity's view-model store. assertSame checks that the very same instances are shared.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ku1Test {
    @Test
    fun aScreensViewModelComesFromTheServiceGraphThroughHiltsFactoryOnceAStore() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            // What hilt-navigation's HiltViewModelFactory.create does for a back-stack entry of the activity.
            val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
            val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)

            val host = provider[BlockSectionsHost::class.java]
            // The host holds the registry's NostrService and the app's config store themselves.
            assertSame(app.serviceRegistry.nostrService(), host.nostrService)
            assertSame(app.configStore, host.settings)
            // A second lookup in the same store returns the cached instance rather than building a
            // new one.
            assertSame(host, provider[BlockSectionsHost::class.java])
        }
    }

    @Test
    fun theMeshSettingsSyncerComesFromTheServiceGraph() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
            val syncer = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[FipsMeshSyncer::class.java]
            assertSame(app.configStore, syncer.configStore)
            // bridgeScope is the same instance the registry's mesh manager provider returns.
            assertSame(app.serviceRegistry.fipsMeshManager.get(), syncer.bridgeScope)
        }
    }
}
