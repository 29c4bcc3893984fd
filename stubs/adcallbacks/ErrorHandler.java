// Stand-in for the mobile ads SDK's ad failure callback (adcallbacks internals, not served here).
package adcallbacks;

import adbase.AdEvent;

public interface ErrorHandler {
    void onFailure(AdEvent event);
}
