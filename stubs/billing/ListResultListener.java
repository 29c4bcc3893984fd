// Stand-in for the billing library's product details listener (billing internals, not served here).
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ListResultListener {
    void onListResult(BillingResult result, List<?> list);
}
