package app.gameplay.ui;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public final class TextToSpeechHelper {
    public final TextToSpeech tts;
    public boolean ready;
    public CharSequence pendingUtterance;

    public TextToSpeechHelper(final Context context) {
        // Engine setup finishes asynchronously. The listener gets this helper so it can report
        // back.
        this.tts = new TextToSpeech(context, new TtsInitListener(this));
    }
}
