package ads.bridge

import ads.nativead.NativeAdContract
import app.presentation.listener.SettingsMenuListener

/**
 * Rewarded events are not handled here; each is wrapped and queued on the listener's owner.
 */
class RewardedEventForwarder(owner: SettingsMenuListener) : RewardedEventListener() {
    val owner: NativeAdContract.LoadedListener = owner

    override fun handleEvent(event: RewardedEvent) {
        (owner as SettingsMenuListener).owner.enqueue(NativeAdWrapper(event))
    }
}
