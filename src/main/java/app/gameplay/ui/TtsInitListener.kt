/*
 * On successful text-to-speech start-up, marks the helper ready and speaks any queued utterance,
 * flushing the queue and using its hash as the utterance id, then clears it. Any other status
 * changes nothing.
 */
package app.gameplay.ui

import android.speech.tts.TextToSpeech

class TtsInitListener(
    @JvmField val owner: TextToSpeechHelper
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        owner.run {
            if (status == TextToSpeech.SUCCESS) {
                ready = true
                pendingUtterance?.let { queued ->
                    tts?.speak(queued, TextToSpeech.QUEUE_FLUSH, null, queued.hashCode().toString())
                    pendingUtterance = null
                }
            }
        }
    }
}
