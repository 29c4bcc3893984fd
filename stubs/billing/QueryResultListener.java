// Stand-in for the billing library's purchases query listener (billing internals, not served here).
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface QueryResultListener {
    void onQueryResult(BillingResult result, List<?> list);
}
