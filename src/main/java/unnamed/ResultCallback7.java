/*
 * Binder interface for receiving a result code with a bundle. Its descriptor turns the dollar
 * signs into dots once, at class load.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback7 extends IInterface {

    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onResult(int i, Bundle bundle) throws RemoteException;
}
