/*
 * Keeps an owner and four queues, with a flag that lets at most one invalidation task be pending.
 * The static walk visits attached nodes depth-first with an explicit stack. It tests nodes whose
 * kind bits include 32 against the predicate and stops descending below a node once the predicate
 * accepts it.
 */
package unnamed;

public final class TreeInvalidator {
    public final qj owner;
    public boolean scheduled;
    public km6 drawQueue;
    public km6 semanticsQueue;
    public km6 layoutQueue;
    public km6 measureQueue;

    public TreeInvalidator(qj ownerView) {
        this.owner = ownerView;
    }

    /**
     * Precondition: the root's head node must be attached; otherwise jn4.b is called.
     */
    public static void visitSubtreeIf(rf6 root, z08 predicate) {
        if (!root.n.A) {
            jn4.b("visitSubtreeIf called on an unattached node");
        }
        dn6 stack = new dn6(0, new rf6[16]);
        rf6 head = root.n;
        rf6 child = head.s;
        // With no node after the head, nm0.f seeds the stack from the head. Otherwise the next
        // node is pushed directly.
        if (child == null) {
            nm0.f(stack, head);
        } else {
            stack.c(child);
        }
        outer:
        while (true) {
            int size = stack.p;
            if (size == 0) {
                return;
            }
            rf6 node = (rf6) stack.l(size - 1);
            // If q lacks bit 32, the node's chain is not scanned and only nm0.f runs for it.
            if ((node.q & 32) != 0) {
                // Walks the s chain from this node while nodes are attached, checking each node's
                // own kind bits p.
                for (rf6 current = node; current != null && current.A; current = current.s) {
                    if ((current.p & 32) != 0) {
                        rf6 candidate = current;
                        dn6 pending = null;
                        while (candidate != null) {
                            if (candidate instanceof uf6) {
                                // A true result also abandons the rest of the s chain for this
                                // node.
                                if (((uf6) candidate).b0().w(predicate)) {
                                    // Skip this node's children.
                                    continue outer;
                                }
                            } else if ((candidate.p & 32) != 0 && candidate instanceof q92) {
                                // For a q92 node, its delegate chain is searched for nodes with
                                // bit 32. With exactly one match, that delegate becomes the
                                // candidate without any allocation. With two or more, every match,
                                // including the first, is pushed onto a pending stack created on
                                // demand.
                                rf6 delegate = ((q92) candidate).C;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.p & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new dn6(0, new rf6[16]);
                                            }
                                            if (candidate != null) {
                                                pending.c(candidate);
                                                candidate = null;
                                            }
                                            pending.c(delegate);
                                        }
                                    }
                                    delegate = delegate.s;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next candidate is taken from pending. This also covers zero
                            // matching delegates and nodes that are neither uf6 nor q92.
                            candidate = nm0.A(pending);
                        }
                    }
                }
            }
            // Reached only when no candidate returned true, so the node's children are queued for
            // later rounds.
            nm0.f(stack, node);
        }
    }

    public final void scheduleInvalidation() {
        // The flag is set before enqueuing and never cleared here, so repeated calls do nothing
        // until something else resets it.
        if (!this.scheduled) {
            this.scheduled = true;
            MultiActionTask task = new MultiActionTask(this, (byte) 24);
            km6 queue = this.owner.D0;
            // The task is added only when e does not report it as already present in D0.
            if (!queue.e(task)) {
                queue.a(task);
            }
        }
    }
}
