package app.settings

import android.app.Activity
import android.app.Application
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import logging.AdLogger

/**
 * The app review offered on the completion screen, through the store's in-app review service.
 * [load] asks the service for a review flow; [reviewUrl] (the app's store page) is set only when
 * one is ready, so null means no review is offered.
 */
class AppSettings(
    private val application: Application,
    private val reviewManager: ReviewManager,
    private val logger: AdLogger,
) {
    private var reviewInfo: ReviewInfo? = null

    var reviewUrl: String? = null
        private set

    suspend fun load() {
        reviewInfo = try {
            reviewManager.requestReview()
        } catch (e: ReviewException) {
            logger.d("no review flow: ${e.message}")
            null
        }
        reviewUrl = reviewInfo?.let { "market://details?id=" + application.packageName }
    }

    suspend fun launchReview(activity: Activity) {
        val info = reviewInfo ?: return
        reviewManager.launchReview(activity, info)
    }
}
