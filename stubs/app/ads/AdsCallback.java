// Stand-in for the mobile ads SDK's initialization callback as handed to the settings manager (app.ads internals, not served here).
package app.ads;

import ads.bridge.InitializationCallback;

public interface AdsCallback extends InitializationCallback {
}
