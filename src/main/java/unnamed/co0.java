/*
 * Keeps a list of pending requests, each holding a continuation in its field b, and settles all of
 * them at once. a cancels every request with the given cause. b resumes every request with j8a.a
 * and then calls h on the list.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class co0 {
    public final dn6 a;

    /**
     * Variant 1 backs the list with an o35 array and any other variant with a yg1 array; both
     * start with a capacity of 16.
     */
    public co0(byte variant) {
        switch (variant) {
            case 1:
                a = new dn6(0, new o35[16]);
                return;
            default:
                a = new dn6(0, new yg1[16]);
                return;
        }
    }

    public void a(CancellationException cause) {
        dn6 requests = this.a;
        int size = requests.p;
        zu0[] continuations = new zu0[size];
        int i = 0;
        // Snapshot the continuations before cancelling any of them.
        for (int index = 0; index < size; index++) {
            continuations[index] = ((yg1) requests.n[index]).b;
        }
        for (; i < size; i++) {
            continuations[i].x(cause);
        }
        // Cancelling is expected to leave the list empty; if any entry remains, mn4.c is called
        // with a message.
        if (requests.p == 0) {
            return;
        }
        mn4.c("uncancelled requests present");
    }

    public void b() {
        dn6 requests = this.a;
        rp4 range = cd3.c0(0, requests.p);
        int first = range.n;
        int last = range.o;
        // The loop runs from range.n to range.o inclusive; when first is greater than last,
        // nothing is resumed and h still runs.
        if (first <= last) {
            while (true) {
                ((yg1) requests.n[first]).b.resumeWith(j8a.a);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        requests.h();
    }
}
