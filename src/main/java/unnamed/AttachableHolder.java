/*
 * Attaches the held callbacks as a child on attach and detaches them on detach.
 */
package unnamed;

public final class AttachableHolder extends BaseFragment {
  public LifecycleCallbacks holder;

  @Override
  public final void onAttach() {
    LifecycleCallbacks h = holder;
    if (h != null && !((DragStateBase) h).node.isAttached) {
      attachChild(h);
    } else {
      // An already attached node clears holder, so onDetach later skips detaching it.
      h = null;
    }
    holder = h;
  }

  @Override
  public final void onDetach() {
    LifecycleCallbacks h = holder;
    if (h != null) {
      detachChild(h);
    }
  }
}
