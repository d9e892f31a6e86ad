/*
 * Declares a single method that supplies an untyped List of items.
 */
package unnamed;

import java.util.List;

public interface ListSupplier {

   List getItems();
}
