/*
 * ServiceInvoker's kind that no built file holds the names for, kept out of the build with its lines unchanged
 * until PendingTaskCoroutine is built. No file builds a ServiceInvoker; the switch falls to its default for the
 * kind kept here, as for any unknown kind. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.GlobalSearchResults;

final class ServiceInvokerWaiting {

    // ServiceInvoker kind 2: waits for PendingTaskCoroutine (kind 14), which is not built.
    static Object case2(ServiceInvoker self) {
        switch (b) {
            case 2:
                GlobalSearchResults it = (GlobalSearchResults) obj;
                // Launches a coroutine in the service's scope and returns without waiting for it
                // to finish.
                Coroutines.launch$default(nostrService.scopeHolder, null, null, new PendingTaskCoroutine(nostrService, it, null, (byte) 14), 3);
                return unit;
        }
    }
}
