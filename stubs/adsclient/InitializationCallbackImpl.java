// Stand-in for the mobile ads SDK's initialization callback (adsclient internals, not served here).
package adsclient;

import java.util.List;

import ads.bridge.InitializationCallbackStub;

public class InitializationCallbackImpl extends InitializationCallbackStub {
    /** The adapter states last reported; null until a report arrives. */
    public List statuses;

    @Override
    public void onInitializationComplete(List list) {
        statuses = list;
    }
}
