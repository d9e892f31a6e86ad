/*
 * Sends media session calls to a remote object as binder transactions. Each method obtains a
 * request and a reply Parcel, writes the interface token and calls transact on the shared binder
 * field with its own transaction code. It then rethrows any remote exception through
 * readException, reads the result and recycles both parcels. The binder field must be set before
 * any call, because every method uses it directly, and asBinder returns that same object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Client-side proxy that forwards media session calls as binder transactions.
public final class BinderSessionProxy implements MediaSession {
    public IBinder binder;

    @Override
    public int getRatingType() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The remote side checks this token before reading arguments, so every transaction
            // writes it first and writes it identically.
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");

            // Code 47 selects the operation on the remote side, and flag 0 makes the call
            // synchronous so the reply is filled before the next step.
            binder.transact(47, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            // Running in finally returns both parcels to the pool even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean isCaptioningEnabled() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            binder.transact(45, _data, _reply, 0);
            _reply.readException();
            // The boolean travels as an int, and any nonzero value reads as true.
            return _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void addCallback(final MediaSessionCallback _arg0) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            // The cast means a callback that is not a BinderWrapper throws ClassCastException
            // before any transaction is sent.
            _data.writeStrongBinder(((BinderWrapper) _arg0));

            binder.transact(4, _data, _reply, 0);
            // No result is read, but readException still turns a remote failure into a local
            // exception.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void removeCallback(final MediaSessionCallback _arg0) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            _data.writeStrongBinder(((BinderWrapper) _arg0));

            binder.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public PlaybackState getPlaybackState() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");

            binder.transact(28, _data, _reply, 0);
            _reply.readException();

            // A leading int marks presence: 0 returns null, and a nonzero value means a
            // PlaybackState follows that CREATOR reads from the same reply.
            return _reply.readInt() != 0 ? PlaybackState.CREATOR.createFromParcel(_reply) : null;

        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int getRepeatMode() throws RemoteException {

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {

            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            binder.transact(37, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
