// Stand-in for the mobile ads SDK's remote-creator failure (ads.bridge internals, not served here).
package ads.bridge;

public class RemoteAdException extends Exception {
    public RemoteAdException(Throwable cause) {
        super(cause);
    }
}
