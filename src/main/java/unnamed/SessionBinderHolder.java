/*
 * Ties a SessionController to a message loop. It owns a SessionStub built around itself and a
 * Handler whose messages go to HandlerCallbackAction. State changes replace the controller's info
 * and then request one delayed update message. An optional SessionHandler, which setHandler
 * installs or removes, receives forwarded messages such as the binder-death notice.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.List;

public final class SessionBinderHolder implements IBinder.DeathRecipient {

    public final SessionController controller;

    public final SessionStub stub;

    public final Handler handler;

    public SessionHandler sessionHandler;

    public BinderWrapper controllerCallback;

    public SessionBinderHolder(SessionController controller, Looper looper) {
        this.controller = controller;
        this.stub = new SessionStub(this);
        // scheduleUpdate posts message 1 to this handler, so that message is delivered on the
        // given looper.
        this.handler = new Handler(looper, new HandlerCallbackAction(this, (byte) 2));
    }

    public final void setCaptioningEnabled(boolean enabled) {
        SessionState st = controller.state;
        st.getClass();
        // The argument compares the current thread's looper with the looper of the session state's
        // handler.
        xb3.K(Looper.myLooper() == st.handler.getLooper());
        new Bundle().putBoolean("androidx.media3.session.ARGUMENT_CAPTIONING_ENABLED", enabled);
        st.player.sendCommand(new tv8("androidx.media3.session.SESSION_COMMAND_ON_CAPTIONING_ENABLED_CHANGED",
                Bundle.EMPTY));
        String str = saa.a;
    }

    public final void updateSession(fm7 state) {
        SessionController sc = controller;
        SessionInfo old = sc.info;
        // Only the playback state is replaced. Every other field of the old SessionInfo is copied
        // into a new instance, and old itself is not modified.
        fm7 s = SessionController.convertPlaybackState(state);
        sc.info = new SessionInfo((TokenData) old.token, s, (ControllerInfoData) old.controllerInfo, (List) old.items,
                (CharSequence) old.title, old.id, old.flags, (Bundle) old.extras);
        // The update is not sent at once; it goes through scheduleUpdate, which merges repeated
        // requests.
        scheduleUpdate();
    }

    @Override
    public final void binderDied() {
        // Message 8 reaches sessionHandler only if one is installed; with none, the death notice
        // is dropped.
        sendMessage(8, null);
    }

    public final void sendMessage(int what, Object obj) {
        SessionHandler h = sessionHandler;
        // With no session handler installed, the message is discarded without any error.
        if (h != null) {
            h.obtainMessage(what, obj).sendToTarget();
        }
    }

    public final void setHandler(Handler handler) {
        // A null handler detaches the current one: it is marked inactive and its queue is cleared
        // before the reference is dropped, so messages already queued there never run.
        if (handler == null) {
            SessionHandler old = sessionHandler;
            if (old != null) {
                old.active = false;
                old.removeCallbacksAndMessages(null);
                sessionHandler = null;
            }
        } else {
            // Only the looper of the given handler is used; a new SessionHandler is built on it
            // and replaces the previous one.
            SessionHandler h = new SessionHandler(this, handler.getLooper());
            h.active = true;
            sessionHandler = h;
        }
    }

    // Posts a single pending update; further calls are ignored until it is handled
    public final void scheduleUpdate() {
        Handler h = this.handler;
        // For example, three calls within updateDelayMs produce a single message 1, delivered
        // updateDelayMs after the first call.
        if (h.hasMessages(1)) {
            return;
        }
        h.sendEmptyMessageDelayed(1, controller.updateDelayMs);
    }
}
