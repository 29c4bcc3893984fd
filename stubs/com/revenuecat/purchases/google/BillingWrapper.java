// Stand-in for the purchases SDK's BillingWrapper query callbacks (not served here).
package com.revenuecat.purchases.google;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import billing.ListResultListener;
import billing.QueryResultListener;
import kotlin.jvm.internal.Ref;

/** The callbacks pass a billing answer on to the listener once; a repeated answer is dropped. */
public final class BillingWrapper {
    private BillingWrapper() {
    }

    public static void a(BillingWrapper wrapper, ListResultListener listener, Ref.BooleanRef answered,
                         BillingResult result, List<?> list) {
        if (answered.element) {
            return;
        }
        answered.element = true;
        listener.onListResult(result, list);
    }

    public static void g(BillingWrapper wrapper, QueryResultListener listener, Ref.BooleanRef answered,
                         BillingResult result, List<?> list) {
        if (answered.element) {
            return;
        }
        answered.element = true;
        listener.onQueryResult(result, list);
    }
}
