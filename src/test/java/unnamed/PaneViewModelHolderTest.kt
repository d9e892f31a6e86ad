/*
 * Checks that PaneViewModelHolder gives a pane its own ViewModelStore. The holder reuses the
 * host's default factory and creation extras, and adds the pane's argument Bundle under
 * DEFAULT_ARGS_KEY. Host is a small owner whose factory always builds a new Pane and whose extras
 * hold one marker value, so both can be seen through the holder. A second test shows that an owner
 * with no default factory is refused with IllegalStateException.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaneViewModelHolderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A key of the test's own, so the host's extras can be recognised on the pane side.
     */
    private val name = object : CreationExtras.Key<String> {}

    private class Pane : ViewModel()

    /**
     * Provides both a store and a default factory, which the holder reads from its owner.
     */
    private class Host(val extras: CreationExtras) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = Pane() as T
        }
        override val defaultViewModelCreationExtras get() = extras
    }

    @Test
    fun aPaneKeepsItsOwnViewModelsWithTheHostsFactoryAndItsArguments() {
        val host = Host(MutableCreationExtras().apply { set(name, "host") })
        val args = Bundle().apply { putString("pubkey", "abc") }
        val pane = PaneViewModelHolder(host, args, context)
        assertSame(host.defaultViewModelProviderFactory, pane.defaultViewModelProviderFactory)
        assertEquals("host", pane.defaultViewModelCreationExtras[name])
        assertSame(args, pane.defaultViewModelCreationExtras[DEFAULT_ARGS_KEY])
        // The pane's store is its own, so view models created through it do not land in the host's
        // store.
        assertNotSame(host.viewModelStore, pane.viewModelStore)
        val model = ViewModelProvider(pane)[Pane::class.java]
        // The same holder hands back its cached model. A new holder over the same host builds
        // another one, because each holder has its own store.
        assertSame(model, ViewModelProvider(pane)[Pane::class.java])
        assertNotSame(model, ViewModelProvider(PaneViewModelHolder(host, args, context))[Pane::class.java])
    }

    @Test
    fun anOwnerWithoutAFactoryIsRefused() {
        // Implements only ViewModelStoreOwner, without HasDefaultViewModelProviderFactory.
        val bare = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        assertThrows(IllegalStateException::class.java) { PaneViewModelHolder(bare, Bundle(), context) }
    }
}
