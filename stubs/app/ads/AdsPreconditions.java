// Stand-in for the mobile ads SDK's ad-type precondition check (app.ads internals, not served here).
package app.ads;

import android.content.Context;

public final class AdsPreconditions {
    private AdsPreconditions() {
    }

    /** Every ad type is accepted here. */
    public static void checkAdType(Context context, String adType) {
    }
}
