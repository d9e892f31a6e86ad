/*
 * Singleton property reference that reads field d of an ErrorEvent. get casts its argument, so any
 * other type fails with ClassCastException.
 */
package unnamed;

public final class DPropertyReference extends PropertyAccessor {
    public static final DPropertyReference INSTANCE = new DPropertyReference(ErrorEvent.class, "d", "getD()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ErrorEvent) obj).d;
    }

    public DPropertyReference(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
