/*
 * A ContentObserver whose reaction depends on kind. For kind 0, the one-argument onChange rereads
 * the global animator_duration_scale through the target ContentResolver and pushes whether it
 * equals 0 into MotionSpecs.premiumState. For kind 1, the onChange that takes a Uri sends j8a.a to
 * a NodeOwner target. Every other combination falls back to ContentObserver.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

public final class SettingsChangeObserver extends ContentObserver {
    // 0: target is a ContentResolver for the animator scale, 1: target is notified of changes
    public final byte kind;
    public final Object target;

    public SettingsChangeObserver(final Object target, final Handler handler, final byte kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                boolean animationsOff;
                ja9 state = MotionSpecs.premiumState;
                try {
                    // A missing setting defaults to 1.0, so animations count as on; any exception
                    // while reading also counts as on.
                    animationsOff = Settings.Global.getFloat((ContentResolver) this.target, "animator_duration_scale", 1.0f) == 0.0f;
                } catch (Exception unused) {
                    animationsOff = false;
                }
                HashUtils.update(animationsOff, state, null);
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                ((NodeOwner) this.target).send(j8a.a);
                return;
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }
}
