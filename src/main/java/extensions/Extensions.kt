package extensions

import app.presentation.ValueFormatter
import app.presentation.model.ScoreEntity
import com.google.android.material.slider.Slider

object Extensions {
    /**
     * Shows entity on slider, labels values with formatter and passes each value the user picks to
     * onChange. The listeners of an earlier call are removed first, so binding again does not stack
     * them, and values set here are not passed on.
     */
    fun bindSlider(
        slider: Slider,
        entity: ScoreEntity,
        formatter: ValueFormatter,
        onChange: (Any?) -> Unit,
    ) {
        slider.clearOnChangeListeners()
        slider.valueFrom = entity.min.toFloat()
        slider.valueTo = entity.max.toFloat()
        slider.stepSize = entity.step.toFloat()
        slider.value = entity.value.toFloat()
        slider.setLabelFormatter { value -> formatter.format(value) }
        slider.addOnChangeListener(Slider.OnChangeListener { _, value, fromUser ->
            if (fromUser) onChange(value)
        })
    }
}
