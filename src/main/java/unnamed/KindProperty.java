/*
 * Property reference that reads SortKey.kind and returns it boxed as an Integer; the receiver must
 * be a SortKey or the cast throws.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class KindProperty extends PropertyReference1Impl {
    public static final KindProperty INSTANCE = new KindProperty(SortKey.class, "kind", "getKind()I");

    public KindProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((SortKey) receiver).kind);
    }
}
