// Stand-in for the mobile ads client's base binder proxy (ads.bridge internals, not served here).
package ads.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote side of a binder interface. A failed transaction surfaces as an unchecked
 * IllegalStateException wrapping the RemoteException.
 */
public class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public ProxyBase(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that already carries the interface token. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request, checks the reply for an exception and recycles both. */
    public void transactAndRecycle(Parcel data, int code) {
        Parcel reply = transactForReply(data, code);
        reply.recycle();
    }

    /** Sends the request and returns the reply, past its exception header; the caller recycles it. */
    public Parcel transactForReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Same as transactForReply. */
    public Parcel transactForResult(Parcel data, int code) {
        return transactForReply(data, code);
    }

    /** Sends the request one-way: no reply is awaited. */
    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
