/*
 * Binder-side receiver. Incoming transactions are unpacked in onTransact and forwarded to l0,
 * which passes the result code and bundle to the uf8 callback. attachInterface registers this
 * object under descriptor zf4.b, so local callers can obtain it directly instead of through
 * marshalling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultCallbackStub extends Binder implements zf4 {
    public static final int VERSION;
    public final uf8 callback;

    static {
        VERSION = 0;
    }

    public ResultCallbackStub(uf8 callback) {
        this.callback = callback;
        attachInterface(this, zf4.b);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void l0(int resultCode, Bundle resultData) {
        this.callback.a(resultCode, resultData);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = zf4.b;
        // Codes 1 to 16777215 must carry the matching interface token; enforceInterface throws
        // SecurityException when it does not match.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // INTERFACE_TRANSACTION
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 16777215) {
            if (code != 1) {
                // Codes other than 1 and 16777215 fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
            // Reads the int first, then an optional typed Bundle. readTypedObject returns null
            // when a null marker was written, so resultData can be null.
            l0(data.readInt(), data.readTypedObject(Bundle.CREATOR));
            return true;
        }
        // Code 16777215 replies with no exception followed by the int 1.
        reply.writeNoException();
        reply.writeInt(1);
        return true;
    }
}
