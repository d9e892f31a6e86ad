/*
 * Holds a listener set and guards notifyListeners so that it works only on the main thread; on any
 * other thread it fails with an error message.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadListeners {
    public final HashSet listeners = new HashSet();

    public final void notifyListeners() {
        // The main thread is looked up once from the main Looper and then cached in
        // VaultUiHelpers2.
        if (VaultUiHelpers2.mainThread == null) {
            VaultUiHelpers2.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == VaultUiHelpers2.mainThread) {
            Iterator iterator = this.listeners.iterator();
            if (!iterator.hasNext()) {
                return;
            }
            iterator.next().getClass();
            ErrorMessages.raise();
            return;
        }
        CoroutineErrors.fail("Must be called on the Main thread.");
    }
}
