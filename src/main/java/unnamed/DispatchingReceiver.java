/*
 * Broadcast receiver whose reaction depends on a one-byte selector; the target object is cast per
 * branch to the type that branch needs. Depending on the selector it hands work to the target's
 * executor, calls back into the target, forwards the intent's data, or posts a result to a
 * handler. Kinds 0 and the default branch only schedule work, so onReceive returns before that
 * work runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import java.util.List;
import java.util.Objects;

public final class DispatchingReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    public DispatchingReceiver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((ri) this.target).c.execute(new pi((ri) this.target, (byte) 2));
                return;
            case 1:
                ((s0) this.target).n();
                return;
            case 2:
                // Skips the sticky broadcast that is replayed at registration, so only fresh
                // broadcasts update the target.
                if (!isInitialStickyBroadcast()) {
                    List list = ((n20) this.target).a();
                    ((n20) this.target).b(k20.b(context, intent, ((n20) this.target).j, ((n20) this.target).i, list));
                }
                return;
            case 3:
                // A null intent is ignored here, unlike case 4, which reads the action directly.
                if (intent != null) {
                    ((qo0) this.target).g(intent);
                    return;
                }
                return;
            case 4:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // A plugged extra of 0, or -1 when the extra is absent, yields true, meaning
                    // the device is unplugged. The result is posted to the target's handler and
                    // not handled on the receiver thread.
                    boolean z = intent.getIntExtra("plugged", -1) <= 0;
                    ((Handler) ((b02) this.target).r).post(new DispatchTask(this, z, (byte) 3));
                    return;
                }
                return;
            case 5:
                // Objects.equals accepts a null action without throwing.
                if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                    KeyEvent a = j32.a(intent);
                    // Intents that carry no key event are dropped.
                    if (a != null) {
                        n36 session = (n36) this.target;
                        ((au5) ((rn4) session.o.p).o).a.dispatchMediaButtonEvent(a);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((NetworkMonitor) this.target).a.execute(new MultiTaskRunnable2(this, context, (byte) 9));
                return;
        }
    }
}
