/*
 * Handles clicks on completion-screen views by kind: kind 0 finishes completion with the UI
 * state's reward-ad flag, and any other kind opens the payload as a URL through an ACTION_VIEW
 * intent.
 */
package app.completion

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import velnomex.hayk.app.presentation.completion.CompletionScreen

class CompletionClickListener(
    val target: Any,
    val kind: Int,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Target and payload are cast to the types the kind expects, so a mismatched pair throws
        // ClassCastException when the view is clicked.
        when (kind) {
            0 -> {
                val screen = target as CompletionScreen
                val state = payload as CompletionScreenUiState
                screen.handleCompletion(state.offerRewardAd)
            }
            else -> {
                val context = target as Context
                val url = payload as String
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }
}
