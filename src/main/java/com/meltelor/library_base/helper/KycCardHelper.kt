package com.meltelor.library_base.helper

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.mine_bank_get_one
import api.mine_kyc_info_app
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.bean.MyBankCardInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ssl.ApiClient

/**
 * The cached KYC and bank card records of the signed-in user, their refresh for a screen, and saving
 * a captured view to the gallery.
 */
object KycCardHelper {

    @JvmField
    var kycAuthInfo: KycAuthInfoBean? = null

    @JvmField
    var bankCardInfo: MyBankCardInfo? = null

    /** Fetches the KYC record, caches it and hands it to [onResult] on the main thread. */
    @JvmStatic
    fun refreshKycResult(owner: LifecycleOwner, onResult: (KycAuthInfoBean) -> Unit) {
        owner.lifecycleScope.launch {
            val data = try {
                withContext(Dispatchers.IO) {
                    val result = ApiClient.getService().mine_kyc_info_app()
                    if (result.isSuccess()) result.responseData else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (data != null) {
                kycAuthInfo = data
                onResult(data)
            }
        }
    }

    /** Fetches the bank card, caches it (no bank name counts as no card) and hands it to [onResult] on the main thread. */
    @JvmStatic
    fun refreshBankCard(owner: LifecycleOwner, onResult: (MyBankCardInfo?) -> Unit) {
        owner.lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { ApiClient.getService().mine_bank_get_one() }
                if (result.isSuccess()) {
                    val data = result.responseData
                    bankCardInfo = if (data?.bankName == null) null else data
                }
                onResult(bankCardInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Draws [view] as it is laid out now into a bitmap. */
    @JvmStatic
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes [bitmap] as a PNG into the shared Pictures collection; returns its uri, or null when it could not be written. */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?, fileName: String): Uri? {
        if (bitmap == null) return null
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        if (!written) {
            resolver.delete(uri, null, null)
            return null
        }
        return uri
    }

    @JvmStatic
    fun saveBitmapToPictures(context: Context, bitmap: Bitmap?, fileName: String): Uri? =
        saveBitmapToGallery(context, bitmap, fileName)
}
