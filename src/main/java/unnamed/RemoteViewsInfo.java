/*
 * Immutable value pairing a RemoteViews with an mo4, with equality, hashing and text built from
 * both fields.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsInfo {
    public final RemoteViews remoteViews;
    public final mo4 view;

    public RemoteViewsInfo(RemoteViews remoteViews, mo4 v) {
        this.remoteViews = remoteViews;
        this.view = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteViewsInfo)) {
            return false;
        }
        RemoteViewsInfo remoteViewsInfo = (RemoteViewsInfo) obj;
        // Both fields must be non-null, because equals and hashCode dereference each of them.
        return this.remoteViews.equals(remoteViewsInfo.remoteViews) && this.view.equals(remoteViewsInfo.view);
    }

    @Override
    public final int hashCode() {
        // Combines the remoteViews hash times 31 with the view hash, so equal pairs always hash
        // alike.
        return this.view.hashCode() + (this.remoteViews.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemoteViewsInfo(remoteViews=" + this.remoteViews + ", view=" + this.view + ')';
    }
}
