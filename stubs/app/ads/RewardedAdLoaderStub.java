// Stand-in for the mobile ads SDK's local rewarded ad loader (app.ads internals, not served here): used only as a type.
package app.ads;

public final class RewardedAdLoaderStub {
}
