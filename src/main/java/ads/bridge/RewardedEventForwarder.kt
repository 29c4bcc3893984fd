package ads.bridge

import ads.nativead.NativeAdContract
import app.presentation.listener.SettingsMenuListener

/**
 * Rewarded events are not handled here; each is wrapped and handed to the loaded listener.
 */
class RewardedEventForwarder(owner: NativeAdContract.LoadedListener) : RewardedEventListener() {
    val owner: NativeAdContract.LoadedListener = owner

    override fun handleEvent(event: RewardedEvent) {
        owner.onLoaded(NativeAdWrapper(event))
    }
}
