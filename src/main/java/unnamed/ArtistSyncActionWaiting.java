/*
 * ArtistSyncAction's kinds 2 and 3, kept here unchanged: a copy of compose-foundation's
 * ScrollableNode.onWheelScrollStopped reference (eja is Velocity, ScopeHost the internal ScrollableNode, W its
 * nested-scroll dispatcher, HostTask its onWheelScrollStopped$1 launch), which the real library runs. This file is
 * listed in no build list.
 */
package unnamed;

final class ArtistSyncActionWaiting {
    public Object receiver;

    public final Object invoke(byte b, Object obj, Object obj2) {
        j8a unit = j8a.a;
        Object obj3 = this.receiver;
        switch (b) {
            case 2:
                long duration = ((eja) obj).a;
                ScopeHost host = (ScopeHost) obj3;
                // Case 2 and the default differ only in the byte given to HostTask, 2 or 3. Both
                // launch on host.W.c() with the duration unwrapped from the eja.
                Coroutines.L(host.W.c(), null, null, new HostTask(host, duration, null, (byte) 2),3);
                return unit;
            default:
                long duration2 = ((eja) obj).a;
                ScopeHost host2 = (ScopeHost) obj3;
                Coroutines.L(host2.W.c(), null, null, new HostTask(host2, duration2, null, (byte) 3),3);
                return unit;
        }
    }
}
