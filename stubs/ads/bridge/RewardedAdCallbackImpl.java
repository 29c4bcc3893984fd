// Stand-in for the mobile ads SDK's rewarded ad callback (ads.bridge internals, not served here).
package ads.bridge;

/** Passes the reward on to the listener's target. */
public class RewardedAdCallbackImpl extends RewardedAdCallbackStub {
    public Listener listener;

    public RewardedAdCallbackImpl(Listener listener) {
        this.listener = listener;
    }

    /** Holds the object the reward is reported to. */
    public static final class Listener {
        public final Object target;

        public Listener(Object target) {
            this.target = target;
        }
    }
}
