/*
 * Holds the identity of a media controller (pid, package name, uid) in a LegacyControllerInfo
 * implementation. A null or empty package name is rejected. Equality and hashing are delegated to
 * that implementation, so two ControllerInfo objects match exactly when their wrapped identities
 * match.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

public final class ControllerInfo {
    public final LegacyControllerInfo impl;

    /**
     * Builds from a platform RemoteUserInfo, a type that exists only from API 28. For that reason
     * it always uses RemoteUserInfoImpl, with no SDK check.
     */
    public ControllerInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        String packageName = remoteUserInfo.getPackageName();
        if (packageName != null) {
            if (!TextUtils.isEmpty(packageName)) {
                String packageName2 = remoteUserInfo.getPackageName();
                int pid2 = remoteUserInfo.getPid();
                int uid2 = remoteUserInfo.getUid();
                this.impl = new RemoteUserInfoImpl(pid2, packageName2, uid2);
                return;
            }
            CoroutineErrors.fail("packageName should be nonempty");
            // If the helper ever returns, throw null still ends construction with a
            // NullPointerException, so impl is never left unassigned.
            throw null;
        }
        Checks.throwNullPointer("package shouldn't be null");
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControllerInfo)) {
            return false;
        }
        return this.impl.equals(((ControllerInfo) obj).impl);
    }

    public final int hashCode() {
        return this.impl.hashCode();
    }

    /**
     * Builds from a raw pid, package name and uid, passed to the implementation in that order.
     */
    public ControllerInfo(int i, String str, int i2) {
        if (str == null) {
            Checks.throwNullPointer("package shouldn't be null");
            throw null;
        } else if (!TextUtils.isEmpty(str)) {
            int i3 = Build.VERSION.SDK_INT;
            // API 28 and above uses RemoteUserInfoImpl. Older releases fall back to
            // LegacyControllerInfo.
            if (i3 >= 28) {
                this.impl = new RemoteUserInfoImpl(i, str, i2);
            } else {
                this.impl = new LegacyControllerInfo(i, str, i2);
            }
        } else {
            CoroutineErrors.fail("packageName should be nonempty");
            throw null;
        }
    }
}
