/*
 * Zero-argument function tied to one RelayForegroundService, with the constructor byte choosing
 * the result. Kinds 0 and 1 fetch RelayEntryPoint from the application context through ey8.t, then
 * return the JsonParser or CacheManager from its provider. Every other kind returns the service's
 * stopping field.
 */
package unnamed;

import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.relay.RelayLauncher;

import dagger.hilt.EntryPoints;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
    public final byte kind;
    public final RelayForegroundService service;

    public ServiceProvider(RelayForegroundService service, byte kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                RelayLauncher launcher = RelayForegroundService.Companion;
                // The entry point is looked up and the provider's get is called anew on each
                // invocation.
                return ((JsonParser) ((ServiceRegistry2)
                    (RelayForegroundService.RelayEntryPoint) EntryPoints.get(
                            this.service.getApplicationContext(),
                            RelayForegroundService.RelayEntryPoint.class)
            ).jsonParserProvider.get()); }
            case 1: {
                RelayLauncher launcher = RelayForegroundService.Companion;
                return ((CacheManager) ((ServiceRegistry2) (RelayForegroundService.RelayEntryPoint) EntryPoints.get(
                        this.service.getApplicationContext(),
                        RelayForegroundService.RelayEntryPoint.class
                )).cacheManagerProvider.get());
            } case 2: {
                // Reads the field at call time, so each call sees its current value.
                return this.service.stopping;
            } default: {
                return this.service.stopping;
            }
        }
    }
}
