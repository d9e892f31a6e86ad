/*
 * Runnable whose kind byte picks one of three jobs: closing a menu and then performing a submenu
 * item, removing a subscription registered for a client binder, or calling aua.i and then starting
 * an animator. The two constructors assign fields in different orders, so each kind reads its
 * values from the slots its own constructor filled.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.IBinder;
import android.os.Messenger;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object source;
    public final Object item;
    public final Object target;
    public final Object animator;

    /**
     * Fixes kind 2; the view, callback and wake lock manager go to source, item and target.
     */
    public DispatchRunnable(View view, fua callback, WakeLockManager animation, ValueAnimator valueAnimator) {
        this.kind = 2;
        this.source = view;
        this.item = callback;
        this.target = animation;
        this.animator = valueAnimator;
    }

    /**
     * Here the first argument lands in animator, not source, so callers must pass arguments in
     * this shifted order.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.animator = obj;
        this.source = obj2;
        this.item = obj3;
        this.target = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.animator;
        Object obj2 = this.target;
        Object obj3 = this.item;
        Object obj4 = this.source;
        switch (b) {
            case 0:
                wv0 popup = (wv0) ((CanvasDrawer) obj).owner;
                i76 menuItem = (i76) obj3;
                vv0 info = (vv0) obj4;
                if (info != null) {
                    // M is raised only around the call to info.b.c(false) and lowered right after
                    // it.
                    popup.M = true;
                    info.b.c(false);
                    popup.M = false;
                }
                // The item's action runs only when it is enabled and has a submenu.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((Item) obj2).performAction(menuItem, null, 4);
                    return;
                }
                return;
            case 1:
                String str = (String) obj3;
                IBinder binder = ((Messenger) ((Cache) obj4).value).getBinder();
                Cache cache = (Cache) obj;
                cs5 record = (cs5) ((t36) cache.value).r.get(binder);
                // Callers whose binder is not registered are logged and otherwise ignored.
                if (record == null) {
                    sr7.v("removeSubscription for callback that isn't registered id=", str, "MBServiceCompat");
                    return;
                }
                boolean z = false;
                t36 service = (t36) cache.value;
                IBinder iBinder = (IBinder) obj2;
                try {
                    // A null token removes every subscription under the id; otherwise only entries
                    // whose binder is the very same object are removed.
                    if (iBinder == null) {
                        z = record.f.remove(str) != null;
                    } else {
                        List list = (List) record.f.get(str);
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (iBinder == ((xc7) it.next()).a) {
                                    it.remove();
                                    z = true;
                                }
                            }
                            // An emptied list is dropped so the id no longer appears subscribed.
                            if (list.isEmpty()) {
                                record.f.remove(str);
                            }
                        }
                    }
                    service.s = null;
                    if (!z) {
                        Coroutines.warn("MBServiceCompat", "removeSubscription called for " + str + " which is not subscribed");
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    // s is cleared on the exception path too, matching the normal path.
                    service.s = null;
                    throw th;
                }
            default:
                aua.i((View) obj4, (fua) obj3, (WakeLockManager) obj2);
                ((ValueAnimator) obj).start();
                return;
        }
    }
}
