/*
 * Renders content as a square QR code bitmap of size pixels, colouring each module foreground or
 * background, then passes it to ValueFormatUtils.addLogo with logo and logoScale. It returns null
 * when content is null or empty, size is not positive, or encoding throws WriterException.
 */
package app.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.Hashtable

class QrCodeGenerator {
    @JvmField
    var content: String? = null
    var size = 0
    var logo: Bitmap? = null
    var logoScale = 0.2F
    var foreground = Color.BLACK
    var background = Color.WHITE
    val errorCorrection = ErrorCorrectionLevel.H
    val margin = 1

    fun setContent(content: String) { this.content = content }

    fun generateBitmap(): Bitmap? {
        val text = content
        if (!text.isNullOrEmpty() && size > 0) {
            try {
                // Hints set UTF-8 text, error correction level H and a quiet-zone margin of 1
                // module, each given as a string.
                val hintsMap: MutableMap<EncodeHintType?, Any?> = Hashtable()
                hintsMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
                hintsMap[EncodeHintType.ERROR_CORRECTION] = errorCorrection.name
                hintsMap[EncodeHintType.MARGIN] = margin.toString()
                val bitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hintsMap)
                val pixels = IntArray(size * size)
                for (y in 0 until size) for (x in 0 until size) {
                    // Pixels use a row-major index, so with size 200, x 3 and y 2 land at 2*200+3
                    // = 403.
                    if (bitMatrix.get(x, y)) pixels[y * size + x] = foreground
                    else pixels[y * size + x] = background
                }
                // RGB_565 keeps no alpha channel, so the colours are drawn opaque.
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
                bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
                return ValueFormatUtils.addLogo(bitmap, logo, logoScale)
            } catch (e: WriterException) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }
}
