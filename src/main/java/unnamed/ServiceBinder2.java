/*
 * A Binder that only carries an EncodedPayload reference for the bound side to read. DEFAULT_VALUE
 * is always 0.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder2 extends Binder {
    public static final int DEFAULT_VALUE;
    public final EncodedPayload service;

    static {
        DEFAULT_VALUE = 0;
    }

    public ServiceBinder2(EncodedPayload service) {
        this.service = service;
    }
}
