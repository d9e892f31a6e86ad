/*
 * Receives key-down and key-up events in addition to LifecycleCallbacks.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends LifecycleCallbacks {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
