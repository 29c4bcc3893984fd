// Stand-in for the store's in-app review service (ReviewManager, not served here): no review flow unless a test sets one.
package com.google.android.play.core.review

import android.app.Activity

class ReviewManager internal constructor() {

    /** Test hooks: only a test's own call changes them. */
    object Testing {
        /** Whether the service hands out a review flow; by default it does not. */
        @JvmStatic
        var reviewAvailable = false

        /** Activities a review flow was launched on, for tests to read. */
        @JvmStatic
        val launched: MutableList<Activity> = mutableListOf()

        @JvmStatic
        fun reset() {
            reviewAvailable = false
            launched.clear()
        }
    }
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: android.content.Context): ReviewManager = ReviewManager()
}

class ReviewInfo internal constructor()

class ReviewException(val errorCode: Int) : Exception("Review service not available here (code $errorCode)")
