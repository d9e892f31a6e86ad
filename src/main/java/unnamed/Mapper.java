/*
 * A single-method interface that turns any object into a MappedValue.
 */
package unnamed;

public interface Mapper {
   MappedValue apply(Object value);
}
