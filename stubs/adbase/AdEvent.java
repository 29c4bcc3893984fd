// Stand-in for the mobile ads SDK's AdError (adbase.AdEvent, not served here); also serves the adevents.AdEvent name.
package adbase;

import ads.client.AdParcelable;

public class AdEvent {
    public final int code;
    public final String message;
    public final String domain;

    public AdEvent(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as the parcel sent over binder. */
    public Object toParcel() {
        return new AdParcelable(code, message, domain);
    }

    /** The error in the SDK's internal form: the same parcel. */
    public Object toInternalError() {
        return toParcel();
    }
}
