// Stand-in for the mobile ads SDK's IMuteThisAdReason binder interface (adsclient internals, not served here).
package adsclient;

import android.os.IInterface;

public interface MuteReasonInterface extends IInterface {
}
