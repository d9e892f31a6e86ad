/*
 * Scope that reports, from getThread, the fixed thread given at construction.
 */
package unnamed;

public final class ThreadBoundScope extends ScopeBase {
    public final Thread thread;

    public ThreadBoundScope(Thread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
