/*
 * Starts the in-app review flow on the given activity once a ReviewInfo is delivered, using
 * MainActivity's review manager.
 */
package app.handlers

import android.app.Activity
import com.solveto.under35predictionapp.MainActivity
import com.google.android.play.core.review.ReviewInfo

class ReviewInfoListener(
    private val mainActivity: MainActivity,
    private val activity: Activity
) : Function1<ReviewInfo, Unit> {
    override fun invoke(reviewInfo: ReviewInfo) {
        mainActivity.reviewManager.launchReviewFlow(activity, reviewInfo)
    }
}
