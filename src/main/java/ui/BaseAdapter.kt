package ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose holders bind themselves.
 */
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind()
}
