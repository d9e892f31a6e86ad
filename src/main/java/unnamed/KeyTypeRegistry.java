/*
 * Registers a cipher key manager when the class loads. The static block builds a factory map keyed
 * by primitive class and rejects duplicate factories. It then registers the protocol key manager
 * and, only when the FIPS check reports that FIPS is disabled, a key manager spec. A
 * GeneralSecurityException from registration is rethrown as ExceptionInInitializerError, so the
 * class fails to load.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry {
    public static final int KEY_TYPE_VERSION = 0;

    static {
        FactoryEntry[] factories = new FactoryEntry[]{new FactoryEntry(CipherEngine.class, (byte) 6)};
        HashMap factoryMap = new HashMap();
        FactoryEntry factory = factories[0];
        // With a single factory the map is still empty at this point, so the duplicate branch is
        // never taken.
        boolean duplicate = factoryMap.containsKey(factory.primitiveClass);
        Class primitive = factory.primitiveClass;
        if (!duplicate) {
            factoryMap.put(primitive, factory);
            Class primitiveClass = factories[0].primitiveClass;
            Collections.unmodifiableMap(factoryMap);
            int fieldNumber = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
            try {
                RegistryCore.registerKeyManager(ProtocolFactory.INSTANCE);
                if (!FipsCheck.isEnabled()) {
                    Object registry = KeyManagerSpec.SHARED;
                    FactoryEntry[] specFactories = new FactoryEntry[]{new FactoryEntry(CipherEngine.class, (byte) 6)};
                    KeyManagerSpec spec = new KeyManagerSpec(KeyProto.class, specFactories, (byte) 6);
                    RegistryCore.registerSpec(spec, true);
                }
            } catch (GeneralSecurityException e) {
                throw new ExceptionInInitializerError(e);
            }
        } else {
            CoroutineErrors.illegalArgument(Closer.appendClass(primitive, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }
}
