/*
 * Holds a static initializer that registers key handling once, when the class is first loaded. A
 * one-entry map keyed by primitive class guards against duplicate factories, and then registerAll
 * runs. A GeneralSecurityException from registerAll is rethrown as ExceptionInInitializerError,
 * which fails the class initialization.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry2 {

    static {
        KeyTypeEntry[] entries = {new KeyTypeEntry(MacPrimitive.class, (byte) 8)};
        HashMap map = new HashMap();
        KeyTypeEntry entry = entries[0];
        boolean containsKey = map.containsKey(entry.primitiveClass);
        Class primitiveClass = entry.primitiveClass;
        // A duplicate primitive class goes to CoroutineErrors.fail with a message naming that
        // class, and registerAll is never reached.
        if (!containsKey) {
            map.put(primitiveClass, entry);
            Class firstPrimitive = entries[0].primitiveClass;
            Collections.unmodifiableMap(map);
            int configNameField = ConfigConstants.CONFIG_NAME_FIELD_NUMBER;
            try {
                registerAll();
            } catch (GeneralSecurityException e) {
                throw new ExceptionInInitializerError(e);
            }
        } else {
            CoroutineErrors.fail(Closer.appendClassName(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }

    /**
     * Registers both key templates and a KeyManagers before the serializers, then installs the
     * primary wrapper. ib4.a through ib4.d go to vm6.b's e, d, c and b in that order. When
     * FeatureFlags.isEnabled is true it stops there.
     */
    public static void registerAll() throws GeneralSecurityException {
        KeyRegistry.register(KeyTemplates.DEFAULT);
        KeyRegistry.register(KeyTemplates2.DEFAULT);
        KeyRegistry.registerWithFlag(new KeyManagers(), true);
        pe7 serializer = ib4.a;
        vm6 serializers = vm6.b;
        serializers.e(ib4.a);
        serializers.d(ib4.b);
        serializers.c(ib4.c);
        serializers.b(ib4.d);
        PrimitiveRegistry primitives = PrimitiveRegistry.INSTANCE;
        primitives.register(KeyManagers.PRIMARY_WRAPPER);
        if (FeatureFlags.isEnabled()) {
            return;
        }
        // The second KeyManagers is built with a MacPrimitive entry tagged 0, and its four
        // serializers come from bd in the same e, d, c, b order as the ib4 set.
        KeyTypeEntry[] entries = {new KeyTypeEntry(MacPrimitive.class, (byte) 0)};
        KeyRegistry.registerWithFlag(new KeyManagers(KeyPrimitive.class, entries, (byte) 0), true);
        serializers.e(bd.a);
        serializers.d(bd.b);
        serializers.c(bd.c);
        serializers.b(bd.d);
        primitives.register(KeyManagers.SECONDARY_WRAPPER);
    }
}
