// Stand-in for the mobile ads SDK's rewarded/native ad event (ads.bridge internals, not served here): an ad mapper.
package ads.bridge;

public abstract class RewardedEvent implements NativeAdMapper {
}
