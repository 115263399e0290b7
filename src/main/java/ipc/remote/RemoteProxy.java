/*
 * Client-side base for Binder calls. Subclasses get a request parcel stamped with the interface
 * descriptor from newRequestParcel, fill it, and pass it to sendOneway or transactAndReadReply.
 * Both send methods recycle the parcels they used, so callers must not touch the request parcel
 * after sending.
 */
package ipc.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    protected final void sendOneway(int code, Parcel parcel) {
        try {
            binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // RemoteException is checked, but rethrow lets it leave sendOneway, which declares no
            // throws clause.
            throw rethrow(e);
        } finally {
            parcel.recycle();
        }
    }

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final void transactAndReadReply(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, parcel, reply, 0);
            // readException rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
