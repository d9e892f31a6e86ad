/*
 * A List that also offers indexed lookup, appending vr0 entries, and conversion to a plain list or
 * a snapshot.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {

    Object itemAt(int index);

    void addEntry(vr0 value);

    List toPlainList();

    ItemList2 snapshot();

}
