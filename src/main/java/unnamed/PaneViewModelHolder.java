/*
 * A view model store owner for a pane. It owns a fresh ViewModelStore and takes its factory and
 * creation extras from the given owner. NavBackStackEntry owners get a HiltViewModelFactory
 * wrapping the entry's default factory. Other owners with a default factory supply it directly,
 * and any other owner causes IllegalStateException. Extras copy the owner's defaults, or start
 * empty, and add the bundle under DEFAULT_ARGS_KEY, so SavedStateHandle-based view models receive
 * it as default arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.navigation.NavBackStackEntry;

public final class PaneViewModelHolder implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final ViewModelProvider.Factory factory;
    public final MutableCreationExtras extras;
    public final ViewModelStore store;

    public PaneViewModelHolder(ViewModelStoreOwner owner, Bundle bundle, Context context) {
        // Throws NullPointerException for a null context before anything is built.
        context.getClass();
        // A separate store per holder keeps the pane's view models apart from the owner's own
        // store.
        this.store = new ViewModelStore();
        HasDefaultViewModelProviderFactory hasViewModelFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasViewModelFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory providerFactory;
        // Checked before the generic branch because NavBackStackEntry also supplies a default
        // factory; with the order reversed, entries would lose the Hilt wrapping.
        if (owner instanceof NavBackStackEntry) {
            providerFactory = HiltViewModelFactory.create(context, ((NavBackStackEntry) owner).getDefaultViewModelProviderFactory());
        } else if (hasViewModelFactory != null) {
            providerFactory = hasViewModelFactory.getDefaultViewModelProviderFactory();
        } else {
            throw new IllegalStateException("A pane needs a Hilt view model factory");
        }
        this.factory = providerFactory;
        CreationExtras baseExtras;
        // An owner without a default factory, or one returning null extras, falls back to
        // CreationExtras.Empty.
        if (hasViewModelFactory == null || (baseExtras = hasViewModelFactory.getDefaultViewModelCreationExtras()) == null) {
            baseExtras = CreationExtras.Empty.INSTANCE;
        }
        MutableCreationExtras rl = new MutableCreationExtras(baseExtras);
        // Overwrites any default-args entry already copied from the owner's extras.
        rl.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, bundle);
        this.extras = rl;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return this.factory;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        return this.extras;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.store;
    }
}
