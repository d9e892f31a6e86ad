/*
 * Pairs an Android Handler with an r32 callback, plus a mutable posted flag stored alongside them.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder2 {
    public boolean posted;
    public final Handler handler;
    public final r32 callback;

    public HandlerHolder2(Handler handler, r32 callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
