// Stand-in for the mobile ads SDK's rewarded event listener base (ads.bridge internals, not served here).
package ads.bridge;

public class RewardedEventListener {
    /** Ignores the event unless a subclass handles it. */
    public void handleEvent(RewardedEvent event) {
    }
}
