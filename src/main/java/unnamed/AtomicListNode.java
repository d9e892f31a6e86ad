/*
 * A doubly linked node whose next and prev links are read and written through Unsafe, at field
 * offsets computed once in the static initializer, so links get volatile reads and writes and
 * compare-and-swap. Subclasses decide when a node counts as removed. unlink splices this node out.
 * It walks back over removed predecessors and forward over removed successors. It then CASes the
 * survivor's prev to the live predecessor and writes the predecessor's next to the survivor. If
 * either neighbour was removed meanwhile, it starts over.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class AtomicListNode {
    public static final int NONE;
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    /**
     * Both link fields are looked up by their exact names in the static initializer, so renaming
     * either makes class loading fail. Outside the constructor, the shown code touches them only
     * through Unsafe at the stored offsets.
     */
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public abstract boolean isRemoved();

    static {
        Unsafe unsafe = Unsafes.UNSAFE;
        try {
            Field declaredField = AtomicListNode.class.getDeclaredField("_next$volatile");
            NEXT_OFFSET = unsafe.objectFieldOffset(declaredField);
            Field declaredField2 = AtomicListNode.class.getDeclaredField("_prev$volatile");
            PREV_OFFSET = unsafe.objectFieldOffset(declaredField2);
            NONE = 0;
        } catch (Exception e) {
            // Any reflection failure becomes an ExceptionInInitializerError, and the class cannot
            // be used afterwards.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Only prev is set here; next starts as null, so a new node is skipped by unlink until a
     * successor is linked.
     */
    public AtomicListNode(mr8 prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        Unsafes.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final AtomicListNode getNext() {
        Object objectVolatile = Unsafes.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        // A null link stays null through the cast, so null is returned both for an unset next and
        // for a next equal to uy8.G.
        if (objectVolatile != uy8.G) {
            return (AtomicListNode) objectVolatile;
        }
        return null;
    }

    public final void unlink() {
        // A node with no successor is left in place and nothing is written.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            Unsafe unsafe = Unsafes.UNSAFE;
            long j = PREV_OFFSET;
            // Find the nearest predecessor that is still alive
            AtomicListNode node = (AtomicListNode) unsafe.getObjectVolatile(this, j);
            // Stops at the first predecessor whose isRemoved is false, or at null when every node
            // back to the start is removed, so node may be null below.
            while (true) {
                if (node == null) {
                    break;
                } else if (!node.isRemoved()) {
                    break;
                } else {
                    node = (AtomicListNode) Unsafes.UNSAFE.getObjectVolatile(node, j);
                }
            }
            AtomicListNode next = getNext();
            next.getClass();
            AtomicListNode atomicListNode = next;
            while (true) {
                // Skip removed successors, but stop at the tail
                if (atomicListNode.isRemoved()) {
                    AtomicListNode next2 = atomicListNode.getNext();
                    // A removed node with no next of its own is still chosen, so the forward walk
                    // never runs past the last node.
                    if (next2 != null) {
                        atomicListNode = next2;
                        continue;
                    }
                }
                while (true) {
                    Object objectVolatile = Unsafes.UNSAFE.getObjectVolatile(atomicListNode, j);
                    // The successor's prev becomes node only if it currently has one. If its prev
                    // is already null, the CAS writes null over null and the successor keeps no
                    // predecessor.
                    AtomicListNode atomicListNode2 = null;
                    if (((AtomicListNode) objectVolatile) != null) {
                        atomicListNode2 = node;
                    }
                    do {
                        // The CAS succeeds only if prev still equals the value read above. On
                        // failure, the do-while tries again while that value is unchanged;
                        // otherwise control returns to the loop that rereads prev.
                        if (Unsafes.UNSAFE.compareAndSwapObject(atomicListNode, PREV_OFFSET, objectVolatile, atomicListNode2)) {
                            if (node != null) {
                                // The predecessor's next is written with a plain volatile store
                                // after the CAS, pointing past every removed node between the two.
                                Unsafes.UNSAFE.putObjectVolatile(node, NEXT_OFFSET, atomicListNode);
                            }
                            // Start over if either neighbour got removed meanwhile
                            if ((atomicListNode.isRemoved() && atomicListNode.getNext() != null) || (node != null && node.isRemoved())) {
                                continue retry;
                            }
                            // Reached only when neither the chosen successor nor the predecessor
                            // became removed during the splice.
                            return;
                        }
                    } while (Unsafes.UNSAFE.getObjectVolatile(atomicListNode, j) == objectVolatile);
                }
            }
        }
    }
}
