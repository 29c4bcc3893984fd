/*
 * Pushes a GameSettings value into the settings screen's controls and wires each control back to a
 * writer. The three win-limit sliders and the forced Agc slider each get their value, a formatter
 * for their label and a listener that saves moves. The genders switch and the read-aloud toggle
 * group are restored with their listeners swapped in around the restore. The method can run many
 * times on the same views, so the switch and group listeners are replaced rather than stacked.
 */
package settings

import android.view.View
import app.presentation.MinutesFormatter
import app.presentation.NumberValueFormatter
import app.presentation.PercentageFormatter
import app.presentation.ScoreEntityMapper
import app.ui.listeners.CheckedChangeDispatcher
import extensions.Extensions
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.settings.SettingsScreen
import game.domain.GameSettings
import game.domain.GameSettings.ReadAloudMode as ReadAloudCardsMode

internal class SettingsStateApplier(private val screen: SettingsScreen) : (GameSettings) -> Unit {
    override fun invoke(settings: GameSettings) {
        // The score and turn limits use the number formatter, while the time limit below uses the
        // minutes formatter.
        Extensions.bindSlider(
            screen.vb.sliderWinByScore,
            ScoreEntityMapper.toScoreEntity(settings.limitScore),
            NumberValueFormatter(screen.resources),
            WinByScoreChangeListener(screen)
        )
        Extensions.bindSlider(
            screen.vb.sliderWinByTurn,
            ScoreEntityMapper.toScoreEntity(settings.limitTurnsTotal),
            NumberValueFormatter(screen.resources),
            WinByTurnChangeListener(screen)
        )
        Extensions.bindSlider(
            screen.vb.sliderWinByTime,
            ScoreEntityMapper.toScoreEntity(settings.limitTime),
            MinutesFormatter(screen.resources),
            WinByTimeChangeListener(screen)
        )
        // The listener of an earlier apply is removed first, so restoring the value writes nothing.
        screen.vb.gendersSwitch.setOnCheckedChangeListener(null)
        screen.vb.gendersSwitch.isChecked = settings.genderEnabled
        screen.vb.gendersSwitch.setOnCheckedChangeListener(CheckedChangeDispatcher(1, screen))

        Extensions.bindSlider(
            screen.vb.sliderForcedAgcProbability,
            ScoreEntityMapper.toScoreEntity(settings.forcedAgcProbability),
            PercentageFormatter(screen.resources),
            ForcedAgcChangeListener(screen)
        )

        // Each button is tagged with its mode, so the loop below and ReadAloudModeListener can map
        // between buttons and modes.
        screen.vb.readAloudOn.setTag(R.id.tag_value, ReadAloudCardsMode.ON)
        screen.vb.readAloudOff.setTag(R.id.tag_value, ReadAloudCardsMode.OFF)
        screen.vb.readAloudAuto.setTag(R.id.tag_value, ReadAloudCardsMode.AUTO)
        // The listener is added before the saved button is checked, so the restore fires it. The
        // listener ignores that call because the button is not pressed. The listener of an earlier
        // apply is removed first, so one press writes once.
        screen.vb.readCardsAloudGroup.clearOnButtonCheckedListeners()
        screen.vb.readCardsAloudGroup.addOnButtonCheckedListener(ReadAloudModeListener(screen))
        val group = screen.vb.readCardsAloudGroup
        val mode = settings.readCardsAloud
        var button: View? = null
        // Finds the first child tagged with the saved mode. If none matches, no button is checked.
        for (i in 0 until group.childCount) {
            val child: View = group.getChildAt(i) ?: throw IndexOutOfBoundsException()
            if (child.getTag(R.id.tag_value) == mode) {
                button = child
                break
            }
        }
        if (button != null) {
            group.check(button.id)
        }
        // The note keeps its old text when readCardAloudNotes has no entry for the mode.
        val res: Int? = SettingsScreen.readCardAloudNotes[mode]
        if (res != null) {
            screen.vb.readAloudNote.text = screen.resources.getString(res)
        }
    }
}
