// Stand-in for the mobile ads SDK's ad options parcel (ads.bridge internals, not served here): used only as a type.
package ads.bridge;

public final class AdOptionsParcel {
}
