/*
 * Lifecycle observer that links one registry key to a restorer while the owner is started. On
 * start it registers the key, then hands the restorer any pending result and any saved state
 * stored under the key, removing each so it is delivered once. On stop it unregisters the key, and
 * on destroy it calls the registry's e with the key.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateLifecycleObserver implements t75 {
    public final f61 registry;
    public final String key;
    public final aa restorer;
    public final oq0 savedStateStore;

    public SavedStateLifecycleObserver(
            f61 registry, String key, aa restorer, oq0 savedStateStore
    ) {
        this.registry = registry;
        this.key = key;
        this.restorer = restorer;
        this.savedStateStore = savedStateStore;
    }

    @Override
    public final void e(v75 owner, m75 event) {
        if (event == m75.ON_START) {
            Map map = this.registry.e;
            Bundle bundle = this.registry.g;
            LinkedHashMap pendingResults = this.registry.f;
            // The key is registered before any value is delivered to the restorer.
            map.put(this.key, new ma(this.restorer, this.savedStateStore));
            if (pendingResults.containsKey(this.key)) {
                Object value = pendingResults.get(this.key);
                // Removed before delivery so that a later start does not deliver the same value
                // again.
                pendingResults.remove(this.key);
                this.restorer.d(value);
            }

            z9 savedState = (z9) oq0.T(
                    this.key, bundle
            );
            if (savedState != null) {
                bundle.remove(this.key);
                // Saved state is rebuilt by savedStateStore.d0 from its o and n fields before the
                // restorer receives it.
                this.restorer.d(
                        this.savedStateStore.d0(
                                savedState.o, savedState.n
                        )
                );
            }
        } else if (m75.ON_STOP == event) {
            this.registry.e.remove(this.key);
        } else if (m75.ON_DESTROY == event) {
            this.registry.e(this.key);
        }
    }
}
