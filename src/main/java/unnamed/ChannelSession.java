/*
 * Groups a scope and a channel with a closed flag, a lock object and a request queue that starts
 * with a capacity of 16.
 */
package unnamed;

public final class ChannelSession {
    public boolean closed;
    public final ml7 scope;
    public final pm channel;
    public final Object lock;
    public final dn6 queue;

    public ChannelSession(ml7 scope, pm channel) {
        this.scope = scope;
        this.channel = channel;
        lock = new Object();
        queue = new dn6(0, new hra[16]);
    }
}
