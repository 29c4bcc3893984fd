// Stand-in for the mobile ads SDK's mediation adapter wrapper (ads.bridge internals, not served here).
package ads.bridge;

public class MediationAdapterHolder {
    public final Object mediationAdapter;

    public MediationAdapterHolder(Object mediationAdapter) {
        this.mediationAdapter = mediationAdapter;
    }
}
