/*
 * Singleton property reference that reads field d of an ErrorEvent. get casts its argument, so any
 * other type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DPropertyReference extends PropertyReference1Impl {
    public static final DPropertyReference INSTANCE = new DPropertyReference(ErrorEvent.class, "d", "getD()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ErrorEvent) obj).d;
    }

    public DPropertyReference(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
