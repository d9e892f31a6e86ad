/*
 * Subclasses define how to attach to a given ViewGroup and how to detach.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewLifecycleCallback {
    public abstract void attach(ViewGroup viewGroup);

    public abstract void detach();
}
