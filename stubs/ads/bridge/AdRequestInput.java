// Stand-in for the mobile ads SDK's ad request as built by the app (ads.bridge internals, not served here).
package ads.bridge;

public class AdRequestInput extends AdRequestData {
}
