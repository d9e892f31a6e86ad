/*
 * Property reference that also works as a one-argument function.
 */
package unnamed;

public interface ReadableProperty extends PropertyRef, Function1 {
    ReadablePropertyGetter getGetter();

    Object get(Object obj);

    Object getDelegate(Object obj);
}
