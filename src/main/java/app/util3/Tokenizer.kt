package app.util3

import com.facebook.appevents.ml.Utils

/**
 * Turns a text into the model's token ids: the normalized text's UTF-8 bytes, one id each (0-255),
 * padded with 0 to [MAX_LENGTH] ids (the Facebook SDK's text vectorizer).
 */
class Tokenizer private constructor() {

    fun encode(text: String): IntArray = Utils.vectorize(text, MAX_LENGTH)

    companion object {
        const val MAX_LENGTH = 128

        @JvmStatic
        val instance: Tokenizer by lazy { Tokenizer() }
    }
}
