/*
 * Creates daemon threads with a fixed name, so these threads never keep the JVM from exiting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable it) {
        Thread thread = new Thread(it, "nv-verified-save");
        thread.setDaemon(true);
        return thread;
    }
}
