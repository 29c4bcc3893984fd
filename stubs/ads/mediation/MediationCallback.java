// Stand-in for the mobile ads SDK's mediation callback marker (ads.mediation internals, not served here).
package ads.mediation;

public interface MediationCallback {
}
