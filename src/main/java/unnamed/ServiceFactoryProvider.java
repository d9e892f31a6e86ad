/*
 * Singleton factory that wraps a Keyset in a KeysetPrimitiveImpl. It reports KeysetPrimitive as
 * both the service type and the implementation type, and keeps a logger named after the class.
 */
package unnamed;

import java.util.logging.Logger;

public final class ServiceFactoryProvider implements ServiceFactory {
    public static final Logger logger;
    public static final ServiceFactoryProvider instance;

    static {
        Logger logger2 = Logger.getLogger(ServiceFactoryProvider.class.getName());
        logger = logger2;
        instance = new ServiceFactoryProvider();
    }

    @Override
    public final Class getServiceType() {
        return KeysetPrimitive.class;
    }

    @Override
    public final Class getImplType() {
        return KeysetPrimitive.class;
    }

    @Override
    public final Object createService(Keyset keyset) {
        return new KeysetPrimitiveImpl(keyset);
    }
}
