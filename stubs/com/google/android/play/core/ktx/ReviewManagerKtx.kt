// Stand-in for the in-app review service's coroutine extensions (not served here).
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Throws [ReviewException] unless a test made a review flow available. */
suspend fun ReviewManager.requestReview(): ReviewInfo {
    if (!ReviewManager.Testing.reviewAvailable) throw ReviewException(-1)
    return ReviewInfo()
}

/** Records the launch; shows nothing. */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    ReviewManager.Testing.launched.add(activity)
}
