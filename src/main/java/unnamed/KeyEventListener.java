/*
 * Single-method callback that receives a KeyEvent and returns a boolean to its caller.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent event);
}
