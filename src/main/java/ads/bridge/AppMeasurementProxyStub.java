/*
 * Receives binder transactions for the measurement proxy interface and turns each numbered call
 * into work on the measurement core held by AppMeasurementImpl. onTransact reads the arguments
 * from the incoming parcel in a fixed order and reaches the core through measurementSdk.core. It
 * then either passes a newly built object to core.b or calls a core method directly. Replies
 * always start with writeNoException, and codes that return data write the value after it, so the
 * caller must read them in that order. Codes outside 1 to 19 are reported as unhandled by
 * returning false.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.z1_2;

import java.util.List;
import java.util.Map;

import wrapping.LocalObject;
import wrapping.RemoteObject;

/**
 * Subclasses must be AppMeasurementImpl, because every handled code casts this to that type to
 * reach measurementSdk.core; any other subclass would throw ClassCastException on the first
 * handled transaction.
 */
public abstract class AppMeasurementProxyStub extends BinderStub
{
    public AppMeasurementProxyStub()
    {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) 
    {
        // These two locals are shared by several cases: response by cases 1, 2, 10, 11, 16 and 17,
        // and activity only by case 15. Each case assigns them before use.
        Activity activity;
        m0_2 response;
        // Each transaction code reads its arguments, forwards the call and writes the reply.
        switch(code) 
        {
            case 1:
                {
                    // The Bundle is passed to o1_2 together with a fresh m0_2, which case 1 never
                    // reads afterwards.
                    Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    // enforceNoDataAvail runs after the last argument is read, in this case and in
                    // the others that call it, so it only sees what is left in the parcel once all
                    // arguments are taken.
                    ParcelUtil.enforceNoDataAvail(data);
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    response = new m0_2();
                    core.b(new o1_2(core, bundle, response));
                    reply.writeNoException();
                    break;
                }

            case 2:
                {
                	Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    ParcelUtil.enforceNoDataAvail(data);
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    response = new m0_2();
                    core.b(new o1_2(core, bundle, response));
                    // Builds the same o1_2 call as case 1 but keeps the m0_2, then replaces bundle
                    // with response.y(5000L). The reply therefore carries that result rather than
                    // the incoming bundle.
                    bundle = response.y(5000L);
                    reply.writeNoException();
                    ParcelUtil.writeParcelableReply(reply, bundle);
                    break;
                }

            case 3:
                {
                    String s = data.readString();
                    String stype = data.readString();
                    Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    ParcelUtil.enforceNoDataAvail(data);
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    // The fifth argument to r1_2 is fixed to true for this code.
                    core.b(new r1_2(core, s, stype, bundle, true));
                    reply.writeNoException();
                    break;
                }

            case 4:
                {
                    String s = data.readString();
                    String stype = data.readString();
                    RemoteObject obj = RemoteObject.Stub.asInterface(data.readStrongBinder());
                    ParcelUtil.enforceNoDataAvail(data);
                    AppMeasurementImpl appMeasurementImpl = ((AppMeasurementImpl)this);
                    // A null binder yields null. Otherwise the value is unwrapped from the
                    // RemoteObject and passed to s1_2 as a plain Object, with no type check.
                    Object value = obj != null ? LocalObject.unwrap(obj) : null;

                    z1_2 core = appMeasurementImpl.measurementSdk.core;
                    core.b(new s1_2(core, s, stype, value));
                    reply.writeNoException();
                    break;
                }

            case 5:
                {
                    String s = data.readString();
                    String s2 = data.readString();
                    // The boolean travels as an int: 0 reads as false, and any other value, for
                    // example 1 or -1, reads as true.
                    boolean flag = data.readInt() != 0;
                    ParcelUtil.enforceNoDataAvail(data);
                    Map map = ((AppMeasurementImpl)this).measurementSdk.core.g(s, s2, flag);
                    reply.writeNoException();
                    reply.writeMap(map);
                    break;
                }

            case 6:
                {
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    int result = ((AppMeasurementImpl)this).measurementSdk.core.c(s);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }

            case 7:
                {
                    Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    ParcelUtil.enforceNoDataAvail(data);
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    core.b(new b1_2(core, bundle, 0));
                    reply.writeNoException();
                    break;
                }

            case 8:
                {
                    String s = data.readString();
                    String s3 = data.readString();
                    Bundle bundle2 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    ParcelUtil.enforceNoDataAvail(data);
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    core.b(new c1(core, s, s3, bundle2));
                    reply.writeNoException();
                    break;
                }

            case 9:
                {
                    String s = data.readString();
                    String s4 = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    List list = ((AppMeasurementImpl)this).measurementSdk.core.f(s, s4);
                    reply.writeNoException();
                    reply.writeList(list);
                    break;
                }

            case 10:
                {
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    response = new m0_2();
                    core.b(new k1_2(core, response, 0));
                    // The response is read with 50L here, while cases 11, 16 and 17 pass 500L. The
                    // string that comes back is written to the reply after writeNoException.
                    String s2 = response.K1(50L);
                    reply.writeNoException();
                    reply.writeString(s2);
                    break;
                }

            case 11:
                {
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    response = new m0_2();
                    core.b(new f1_2(core, response, 1));
                    String s4 = response.K1(500L);
                    reply.writeNoException();
                    reply.writeString(s4);
                    break;
                }

            case 12:
                {
                    // No arguments are read for this code, and the long from core.d() goes
                    // straight into the reply.
                    long l = ((AppMeasurementImpl)this).measurementSdk.core.d();
                    reply.writeNoException();
                    reply.writeLong(l);
                    break;
                }

            case 13:
                {
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    core.b(new h1_2(core, s, 0));
                    reply.writeNoException();
                    break;
                }

            case 14:
                {
                    String s = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    core.b(new i1_2(core, s, 0));
                    reply.writeNoException();
                    break;
                }

            case 15:
                {
                    // The binder is read before the two strings, so the caller must write them in
                    // that order.
                    RemoteObject obj = RemoteObject.Stub.asInterface(data.readStrongBinder());
                    String s = data.readString();
                    String s2 = data.readString();
                    ParcelUtil.enforceNoDataAvail(data);
                    activity = null;
                    AppMeasurementImpl appMeasurementImpl = ((AppMeasurementImpl)this);
                    if(obj != null) {
                        // The unwrapped object is cast to Activity, so any other type throws
                        // ClassCastException. A null binder leaves activity null.
                        activity = (Activity)LocalObject.unwrap(obj);
                    }

                    z1_2 core = appMeasurementImpl.measurementSdk.core;
                    core.b(new e1_2(core, activity, s, s2));
                    reply.writeNoException();
                    break;
                }

            case 16:
                {
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    response = new m0_2();
                    // h1_2 is also built in case 13, where it gets a String and 0. Here it gets
                    // the m0_2 and 1, and the reply carries response.K1(500L).
                    core.b(new h1_2(core, response, 1));
                    String s2 = response.K1(500L);
                    reply.writeNoException();
                    reply.writeString(s2);
                    break;
                }

            case 17:
                {
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    response = new m0_2();
                    core.b(new i1_2(core, response, 1));
                    String s = response.K1(500L);
                    reply.writeNoException();
                    reply.writeString(s);
                    break;
                }

            case 18:
                {
                    // Reads the core's field h directly instead of going through core.b.
                    String h = ((AppMeasurementImpl)this).measurementSdk.core.h;
                    reply.writeNoException();
                    reply.writeString(h);
                    break;
                }

            case 19:
                {
                    Bundle bundle3 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    ParcelUtil.enforceNoDataAvail(data);
                    z1_2 core = ((AppMeasurementImpl)this).measurementSdk.core;
                    // Follows the same flow as case 7. The two codes differ only in the int passed
                    // last to b1_2: 0 there and 1 here.
                    core.b(new b1_2(core, bundle3, 1));
                    reply.writeNoException();
                    break;
                }

            default:
                {
                    // Unknown codes return false without writing anything to reply.
                    return false;
                }
        }

        // Every handled code reaches this point after writing its reply.
        return true;
    }
}
