/*
 * Builds rewarded-ad objects in three ways from the context, ad unit id and request it was
 * constructed with. createRewardedAdLoader checks the rewarded ad type and returns a new loader
 * stub. createRewardedAd hands the wrapped context and inputs to a supplied factory.
 * loadRewardedAd loads the ads dynamite module, obtains a creator from it and asks that creator
 * for an ad binder.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import ads.bridge.AdLog;
import ads.bridge.AdRequestData;
import ads.bridge.AdRequestInput;
import ads.bridge.RewardedAd;
import ads.bridge.RemoteAdException;
import ads.bridge.RewardedAdCreatorProxy;
import ads.bridge.RewardedAdProxy;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class RewardedAdLoader extends AdLoaderBase {
  public final Context context;
  public final String adUnitId;
  public final AdRequestData adRequest;

  public RewardedAdLoader(Context context, String adUnitId, AdRequestInput adRequest) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.adRequest = adRequest;
  }

  @Override
  public final Object createRewardedAdLoader() {
    AdsPreconditions.checkAdType(context, "rewarded");
    return new RewardedAdLoaderStub();
  }

  @Override
  public final Object createRewardedAd(RewardedAdCreatorFactory rewardedAdCreatorFactory) {
    return rewardedAdCreatorFactory.newRewardedAd(new ObjectWrapper<>(context), adUnitId, adRequest);
  }

  @Override
  public final Object loadRewardedAd() {
    ObjectWrapper wrappedContext = new ObjectWrapper<>(context);
    try {
      RewardedAdCreatorProxy creator;
      // Obtain the rewarded ad creator from the ads dynamite module; any failure is wrapped.
      try {
        DynamiteModule module;
        try {
          // A failed module load is rethrown as RemoteAdException; the outer catch wraps it again,
          // and the final catch logs it and returns null.
          module = DynamiteModule.load(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
        } catch (Exception loadError) {
          throw new RemoteAdException(loadError);
        }
        IBinder creatorBinder = module.instantiate("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
        if (creatorBinder == null) {
          creator = null;
        } else {
          IInterface localCreator = creatorBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
          // A creator that is already of the proxy type in this process is used as is; otherwise
          // the raw binder is wrapped in a new proxy.
          creator = localCreator instanceof RewardedAdCreatorProxy ? (RewardedAdCreatorProxy) localCreator : new RewardedAdCreatorProxy(creatorBinder);
        }
      } catch (Exception creatorError) {
        throw new RemoteAdException(creatorError);
      }
      // A null creator skips the remote call and leaves adBinder null.
      IBinder adBinder = creator == null ? null : creator.newRewardedAdBinder(wrappedContext, adUnitId, adRequest);
      // A missing creator or ad binder means no ad, so callers must handle null.
      if (adBinder == null) {
        return null;
      }
      IInterface localAd = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
      // The same reuse-or-wrap rule as for the creator, applied against the rewarded ad interface.
      return localAd instanceof RewardedAd ? (RewardedAd) localAd : new RewardedAdProxy(adBinder);
    } catch (RemoteAdException | RemoteException e) {
      AdLog.logException(e);
      return null;
    }
  }
}
