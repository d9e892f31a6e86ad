/*
 * Holds one lazily created ResourceDrawableCache that wraps the ResourceManager returned by
 * ResourceManager.c(), and forwards drawable lookups to its d method.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class ResourceDrawableCache {

    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;

    public static ResourceDrawableCache instance;

    public ResourceManager delegate;

    public static synchronized ResourceDrawableCache getInstance() {
        if (instance == null) {
            createInstance();
        }

        return instance;
    }

    /**
     * Rechecks instance so that a direct call after setup keeps the existing object; the at hooks
     * are written to manager.e while holding the manager's lock.
     */
    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new ResourceDrawableCache();
            instance.delegate = ResourceManager.c();
            ResourceManager manager = instance.delegate;
            at hooks = new at((byte) 0);
            synchronized (manager) {
                manager.e = hooks;
            }
        }
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        return delegate.d(context, resId);
    }

}
