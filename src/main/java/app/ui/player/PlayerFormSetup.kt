/*
 * Fills the player form when it receives its data. It wires the close and save buttons and sets up
 * the name field with extra filters, the starting text, a focus listener and a text watcher. It
 * then shows the gender and compatible-gender dropdowns only when their option lists are
 * non-empty, preselecting the current choice.
 */
package app.ui.player

import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import app.presentation.listener.FieldFocusListener
import app.presentation.listener.SaveClickListener
import app.presentation.listener.ScreenClickListener
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.player.PlayerScreen
import ui.PlayerUiState as PlayerFormData

class PlayerFormSetup(
    private val screen: PlayerScreen,
) : (PlayerFormData) -> Unit {

    override fun invoke(data: PlayerFormData) {
        with(screen) {
            vb.closeButton.setOnClickListener(ScreenClickListener(4, this))
            vb.saveButton.setOnClickListener(SaveClickListener(2, this))
            val nameInput = vb.nameInput
            // Adds nameFilters to the filters the field already has rather than replacing them.
            nameInput.filters = nameInput.filters + nameFilters
            data.name?.let { name ->
                // Replace the text so the cursor ends up after it
                nameInput.setText(null)
                nameInput.append(name)
            }
            nameInput.onFocusChangeListener = FieldFocusListener(1, nameInput)
            // Save starts enabled only when the name has visible text, so a blank new player
            // starts disabled. The watcher is attached after the text is set, so that initial text
            // does not reach it.
            vb.saveButton.isEnabled = !nameInput.text.isNullOrBlank()
            nameInput.addTextChangedListener(PlayerNameWatcher(this))
            if (!data.genders.isNullOrEmpty()) {
                // Options are sorted by their natural order before being shown by name. setText
                // with false fills the field without opening a filtered dropdown.
                val genderNames = data.genders.sorted().map { it.name }
                vb.genderSelect.isVisible = true
                vb.genderInput.setAdapter(ArrayAdapter(requireContext(), R.layout.item_dropdown, genderNames))
                data.gender?.let { vb.genderInput.setText(it.name, false) }
            }
            if (!data.compatibleGenders.isNullOrEmpty()) {
                val compatibleGenderNames = data.compatibleGenders.sorted().map { it.name }
                vb.genderCompatibleSelect.isVisible = true
                vb.genderCompatibleInput.setAdapter(ArrayAdapter(requireContext(), R.layout.item_dropdown, compatibleGenderNames))
                data.compatibleGender?.let { vb.genderCompatibleInput.setText(it.name, false) }
            }
        }
    }

}
