// Stand-in for the mobile ads SDK's MuteThisAdReason wrapper (not served here).
package muting;

import adsclient.MuteReasonInterface;

public final class MuteReason {
    public final MuteReasonInterface reason;

    public MuteReason(MuteReasonInterface reason) {
        this.reason = reason;
    }
}
