// Stand-in for a material inline text editor's internals (not served here).
package app.presentation.listener

interface InlineEditor {
    var hasFocus: Boolean
    var pending: Boolean

    fun render()

    fun setEditing(editing: Boolean)

    fun commit()
}
