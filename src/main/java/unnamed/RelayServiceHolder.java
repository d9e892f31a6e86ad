/*
 * Keeps the import job repository and the toast manager, and getClass throws for a null in either.
 * The repository's jobsFlow is exposed as relayConfig, read once at construction.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.jaldafen.service.ImportJobRepository;

import kotlinx.coroutines.flow.StateFlow;

public final class RelayServiceHolder extends ViewModel {
    public final ImportJobRepository service;
    public final ToastManager settings;
    public final StateFlow relayConfig;

    public RelayServiceHolder(ImportJobRepository service, ToastManager settings) {
        super();
        service.getClass();
        settings.getClass();
        this.service = service;
        this.settings = settings;
        this.relayConfig = service.getJobsFlow();
    }
}
