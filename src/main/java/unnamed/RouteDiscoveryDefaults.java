/*
 * Static initializer reads ij4.o, then builds a RouteDiscoveryPreference and discards the result.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryDefaults {
    static {
        // Read only for its class-initialization side effect
        bn3 instance = ij4.o;
        new RouteDiscoveryPreference.Builder(m88.r, false).build();
    }
}
