package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that delivers a result Bundle together with an lf4 listener. Calls may fail
 * with RemoteException.
 */
public interface ResultCallback6 extends IInterface {
    void onResult(lf4 listener, Bundle bundle) throws RemoteException;
}
