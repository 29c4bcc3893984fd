package ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that fills its views itself when the adapter binds it.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind()
}
