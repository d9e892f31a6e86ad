/*
 * Holds two lists of children under a typed rp0 node that ends at endPosition: containerChildren
 * holds fi6 and leafChildren holds gi6. i and j return the first child of the requested type from
 * their list, or null. toString prints the rp0.c text for this node's type followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class fi6 extends rp0
{
    public final ArrayList containerChildren;
    public final ArrayList leafChildren;
    public final long endPosition;

    public fi6(int type, long endPosition)
    {
        super(type, (byte) 2);
        this.endPosition = endPosition;
        this.leafChildren = new ArrayList();
        this.containerChildren = new ArrayList();
    }

    public final fi6 i(int type)
    {
        ArrayList children = this.containerChildren;
        int size = children.size();
        // Scans in insertion order, so when two children share a type only the earlier one is
        // found; an empty list gives null.
        for (int index = 0; index < size; index += 1) {
            fi6 child = (fi6) children.get(index);
            if (child.o == type) {
                return child;
            }
        }
        return null;
    }

    public final gi6 j(int type)
    {
        ArrayList children = this.leafChildren;
        int size = children.size();
        // Same scan as i, over the leaf list and cast to gi6; a container child is never returned
        // here.
        for (int index = 0; index < size; index += 1) {
            gi6 child = (gi6) children.get(index);
            if (child.o == type) {
                return child;
            }
        }
        return null;
    }

    @Override
    public final String toString()
    {
        String str = rp0.c(this.o);
        return str + " leaves: " + Arrays.toString(this.leafChildren.toArray()) + " containers: " + Arrays.toString(this.containerChildren.toArray());
    }
}
