// Stand-in for the mobile ads SDK's mediation load-failure callback (not served here).
package mediation;

import adbase.AdEvent;

public interface Provider {
    void onAdFailedToLoad(AdEvent adError);
}
