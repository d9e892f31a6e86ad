/*
 * Ties a Handle, a slot entry, a filtered set and a listener to a Host, along with an int flags
 * word and a state value. A null host means the object has been released. While it is null,
 * isAttached reports false and dispatch returns IGNORED. release detaches the host, clears its
 * bindings and drops every reference.
 */
package unnamed;

public final class ChildHandle {
    public Handle handle;

    public SlotEntry slotEntry;

    public FilteredSet filteredSet;

    public Callback2 listener;

    public int flags;

    public int state;

    public Host host;

    public ChildHandle(Host host) {
        this.host = host;
    }

    public final boolean isAttached() {
        Host host = this.host;
        if (host == null) {
            return false;
        }

        Handle handle = this.handle;
        // Both a host and a handle are needed; the handle's own state decides the answer only when
        // both are present.
        return handle != null ? handle.isAttached() : false;
    }

    public final void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public final void setDirty(boolean dirty) {
        int currentFlags = this.flags;
        // Sets or clears bit 0x20 of the flags
        this.flags = dirty ? (currentFlags | 32) : (currentFlags & -33);
    }

    public final EventResult dispatch(Object event) {
        Host host = this.host;
        EventResult result = host != null ? host.dispatchEvent(this, event) : null;
        // A missing host or a null result from the host both become IGNORED, so callers never
        // receive null.
        return result != null ? result : EventResult.IGNORED;
    }

    public final void release() {
        Host host = this.host;
        if (host != null) {
            // The host is changed before this.host is nulled, because afterwards there is no
            // reference left to reach it.
            host.detached = true;
            host.bindings.clear();
        }
        this.host = null;
        this.slotEntry = null;
        this.filteredSet = null;
        this.listener = null;
    }
}
