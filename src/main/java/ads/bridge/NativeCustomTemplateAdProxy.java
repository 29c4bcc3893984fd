/*
 * Client side of the custom template ad binder interface. Each method writes its arguments into a
 * parcel from ProxyBase, sends it with a fixed transaction code, reads the typed result from the
 * reply and then recycles the reply.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapping.RemoteObject;

public final class NativeCustomTemplateAdProxy extends ProxyBase implements NativeCustomTemplateAd {
   public NativeCustomTemplateAdProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd", 0);
   }

   @Override
   public final RemoteObject getMediaView() throws RemoteException {
      // Code 9 sends no arguments, and the reply's strong binder is turned into a RemoteObject.
      Parcel reply = this.transactForReply(this.obtainParcel(), 9);
      RemoteObject temp = RemoteObject.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return temp;
   }

   @Override
   public final String getTemplateId() throws RemoteException {
      // Code 4 sends no arguments and reads a single string back.
      Parcel reply = this.transactForReply(this.obtainParcel(), 4);
      String templateId = reply.readString();
      reply.recycle();
      return templateId;
   }

   @Override
   public final boolean performClick(RemoteObject view) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeStrongInterface(parcel, view);
      // parcel is reassigned to the reply here, so the recycle below frees the reply.
      parcel = this.transactForReply(parcel, 10);
      // 0 means false, and any other int means true.
      boolean clicked = parcel.readInt() != 0;
      parcel.recycle();
      return clicked;
   }
}
