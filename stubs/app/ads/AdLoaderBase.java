// Stand-in for the mobile ads SDK's remote-creator loader base (app.ads internals, not served here).
package app.ads;

public abstract class AdLoaderBase {
    /** The loader used when the ad is made in this process. */
    public abstract Object createRewardedAdLoader();

    public abstract Object createRewardedAd(RewardedAdCreatorFactory factory);

    /** The ad made through the ads module, or null. */
    public abstract Object loadRewardedAd();
}
