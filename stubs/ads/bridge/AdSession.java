// Stand-in for a mobile ads SDK session type (ads.bridge internals, not served here): used only as a type.
package ads.bridge;

public class AdSession {
}
