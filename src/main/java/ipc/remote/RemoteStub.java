/*
 * Service-side Binder base that registers itself under its descriptor and routes incoming calls to
 * dispatchTransaction, which subclasses override. The base version throws a NullPointerException.
 */
package ipc.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, offered to Binder first.
        // Other codes must carry the matching interface token, or enforceInterface throws.
        if (code > LAST_CALL_TRANSACTION) {
            boolean handled = super.onTransact(code, data, reply, flags);
            if (handled) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        return dispatchTransaction(code, data, reply, flags);
    }
}
