package upload

import com.selvalor.online.utils.ImageTranscodingUtils
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Luban listener that hands the compressed file on to [uploader]: kind 0 has it turned into Base64,
 * which the uploader's callback then receives.
 */
class CompressCallback(private val uploader: ImageTranscodingUtils, private val kind: Int) : OnCompressListener {

    override fun onStart() {
    }

    override fun onSuccess(file: File) {
        when (kind) {
            0 -> uploader.compressToBase64(file.path)
        }
    }

    override fun onError(e: Throwable) {
    }
}
