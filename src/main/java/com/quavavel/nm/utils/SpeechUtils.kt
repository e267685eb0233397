/*
 * Holds one shared TextToSpeech engine. getInstance swaps in a new one, and speakText and
 * stopSpeak do nothing before the first getInstance.
 */
package com.quavavel.nm.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Spoken tips through the system text-to-speech, in the language of the last getInstance.
 */
object SpeechUtils {
    private var textToSpeech: TextToSpeech? = null

    fun getInstance(context: Context, locale: Locale): SpeechUtils {
        // Shuts the previous engine down so that repeated getInstance calls do not leave several
        // engines running.
        textToSpeech?.shutdown()
        textToSpeech = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) textToSpeech?.language = locale
        }
        return this
    }

    fun speakText(text: String) {
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }

    fun stopSpeak() {
        textToSpeech?.stop()
    }
}
