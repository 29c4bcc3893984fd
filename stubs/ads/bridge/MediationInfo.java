// Stand-in for the mobile ads SDK's mediation info (ads.bridge internals, not served here): used only as a type.
package ads.bridge;

public class MediationInfo {
}
