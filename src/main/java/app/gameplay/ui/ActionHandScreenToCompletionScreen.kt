/*
 * Builds the navigation action from the hand screen to the completion screen. Each read of
 * arguments packs the completion type into a new Bundle under the key completionType.
 */
package app.gameplay.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import velnomex.hayk.app.R
import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import java.io.Serializable

data class ActionHandScreenToCompletionScreen(
    val completionType: GameCompletionType
) : NavDirections {
    override val actionId: Int = R.id.action_handScreen_to_completionScreen

    override val arguments: Bundle
        get() {
            val args = Bundle()
            // The test is made on the declared class, so Parcelable wins when both apply. An enum
            // implements Serializable and takes the second branch, and any other type throws.
            if (Parcelable::class.java.isAssignableFrom(GameCompletionType::class.java)) {
                args.putParcelable("completionType", completionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GameCompletionType::class.java)) {
                args.putSerializable("completionType", completionType as Serializable)
            } else {
                throw UnsupportedOperationException(GameCompletionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return args
        }
}
