/*
 * A mutable title paired with an initially empty, untyped ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class TitledList {
    public String title;
    public final ArrayList items = new ArrayList();
}
