/*
 * Stores the rewarded flag in local storage and only then calls sync on the bridge, so the sync
 * runs after the new value is set.
 */
package app.usecase.reward

import ads.bridge.AnalyticsBridge
import logging.AdLogger
import storage.LocalStorage as RewardRepository

/**
 * Writes whether the user was rewarded.
 */
class WriteIsRewarded(
    private val rewardRepository: RewardRepository,
    private val bridge: AnalyticsBridge,
    private val logger: AdLogger
) {
    suspend operator fun invoke(rewarded: Boolean) {
        rewardRepository.isRewarded.set(rewarded)
        bridge.sync()
    }
}
