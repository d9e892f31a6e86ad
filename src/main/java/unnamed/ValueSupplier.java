/*
 * Interface for any object that supplies one value on demand.
 */
package unnamed;

public interface ValueSupplier {

    Object get();
}
