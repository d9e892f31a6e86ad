/*
 * Single-method callback whose notifyResult may throw RemoteException across a binder call.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Remote callback receiving a result object and an int code.
 */
public interface RemoteCallback {

    void notifyResult(rf4 result, int resultCode) throws RemoteException;
}
