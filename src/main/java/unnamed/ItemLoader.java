/*
 * A single-method pr5 contract that returns a List for a cw3 block and measured content.
 */
package unnamed;

import java.util.List;

public interface ItemLoader extends pr5 {
    List queryItems(cw3 block, Object measuredContent);
}
