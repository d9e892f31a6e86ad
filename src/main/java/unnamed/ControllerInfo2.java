/*
 * Describes a connected controller: the controller itself, a mode, an index, an active flag, an
 * optional owner parcel and extras. Equality prefers the owner parcel. It falls back to comparing
 * controllers only when both sides have no owner.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ControllerInfo2 {
    public final o36 controller;
    public final int mode;
    public final int index;
    public final boolean active;
    public final RemoteParcel owner;
    public final Bundle extras;

    public ControllerInfo2(o36 controller, int mode, int index, boolean active, RemoteParcel remoteParcel, Bundle bundle) {
        this.controller = controller;
        this.mode = mode;
        this.index = index;
        this.active = active;
        this.owner = remoteParcel;
        this.extras = bundle;
    }

    @Override
    public final boolean equals(Object o) {
        // The type check comes before the identity check, so null returns false at once.
        if (!(o instanceof ControllerInfo2)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        ControllerInfo2 controllerInfo2 = (ControllerInfo2) o;
        RemoteParcel remoteParcel = this.owner;
        RemoteParcel remoteParcel2 = controllerInfo2.owner;
        // If either side has an owner, only the owners are compared, and the controllers are
        // ignored.
        return (remoteParcel == null && remoteParcel2 == null) ? this.controller.equals(controllerInfo2.controller) : Objects.equals(remoteParcel, remoteParcel2);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.owner, this.controller);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ControllerInfo {pkg=");
        o36 controllerInfo = this.controller;
        // Puts two values read from controller.a after "pkg=" and "uid=", then closes with "}".
        return StringUtils2.appendAndClose(sb.append(controllerInfo.a.a).append(", uid="), controllerInfo.a.c, "}");
    }
}
