// Stand-in for the mobile ads SDK's native ad attribution wrapper (ads.bridge internals, not served here).
package ads.bridge;

public final class AttributionInfo {
    public final Object attribution;

    public AttributionInfo(Object attribution) {
        this.attribution = attribution;
    }
}
