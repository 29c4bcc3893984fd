/*
 * Wraps a TextToSpeech engine so callers can ask for speech before initialization finishes. speak
 * either plays the text at once or parks it. The TtsInitListener created with this helper receives
 * the engine's init callback.
 */
package app.gameplay.ui;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public final class TextToSpeechHelper {
    public final TextToSpeech tts;
    public boolean ready;
    public CharSequence pendingUtterance;

    public TextToSpeechHelper(final Context context) {
        this.tts = new TextToSpeech(context, new TtsInitListener(this));
    }

    /**
     * Speaks at once when the engine is ready; before that the text waits for TtsInitListener.
     */
    public void speak(final CharSequence text) {
        if (ready) {
            // QUEUE_FLUSH drops anything still playing or queued; the text's hash is used as the
            // utterance id.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(text.hashCode()));
        } else {
            // Only the latest text waits; a new call replaces any earlier parked text.
            pendingUtterance = text;
        }
    }

    public void stop() {
        pendingUtterance = null;
        tts.stop();
    }

    public void shutdown() {
        // Cleared first, so later speak calls only park text instead of using the shut-down
        // engine.
        ready = false;
        tts.shutdown();
    }
}
