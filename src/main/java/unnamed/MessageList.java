/*
 * Interface combining java.util.List with fv4, declaring no members of its own.
 */
package unnamed;

import java.util.List;

public interface MessageList extends List, fv4 {
}
