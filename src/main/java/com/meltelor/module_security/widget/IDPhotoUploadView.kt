/*
 * Shows one side of an ID photo slot with a title, an image, an upload button, a clear icon and an
 * error tip, and tracks whether a photo has been uploaded. resetView gives the empty state: a
 * dimmed placeholder or background image with the upload button visible. showPhoto gives the photo
 * state: full opacity, the clear icon visible and uploadSuccess set to true. setErrorTip gives the
 * empty state plus a message. isFront chooses the title string, and upload and clear taps go
 * straight to the listener lambdas.
 */
package com.meltelor.module_security.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loadRounded
import com.meltelor.library_base.R as BaseR
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.databinding.MergeLayoutIdPhotoUploadBinding
import android.widget.LinearLayout

class IDPhotoUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * 点击上传入口时回调
     */
    @JvmField internal var onUploadClickListener: (() -> Unit)? = null

    /**
     * 点击删除按钮时回调
     */
    @JvmField internal var onClearClickListener: (() -> Unit)? = null

    /**
     * Set only by showPhoto and cleared by resetView; it is also null when showPhoto is passed a
     * null ID.
     */
    var photoID: Int? = null
        private set
    private var isFront = true

    // 背景图 url
    private var bgUrl: String = ""

    // 成功上传的图片路径
    private var idPhotoPath: String = ""
    /**
     * Becomes true after showPhoto gets a non-empty path. resetView and setErrorTip clear it, and
     * setUploadSuccess can change it without touching the UI.
     */
    internal var uploadSuccess = false

    /**
     * Inflated with this view as parent, so the merge layout's children become direct children of
     * this LinearLayout. It is declared before init so the init block can use it.
     */
    private val binding: MergeLayoutIdPhotoUploadBinding =
        MergeLayoutIdPhotoUploadBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.IDPhotoUploadView)
            try {
                // setFront also runs resetView, so the title and placeholder are set here and then
                // again just below.
                setFront(array.getBoolean(R.styleable.IDPhotoUploadView_isFront, true))
            } finally {
                array.recycle()
            }
        }
        // In the layout editor the plain resource string is used and no click listeners are
        // attached.
        binding.title.text = if (isInEditMode) context.getString(getTitleStringRes())
        else LanguageUtils.getLocalizedStringForView(getTitleStringRes(), this)
        binding.ivIdPhoto.setImageResource(getDefaultDrawableRes())
        if (!isInEditMode) {
            // The listener fields are read at tap time, so they can be set after construction.
            binding.upload.setOnClickListener { onUploadClickListener?.invoke() }
            binding.clearIcon.setOnClickListener { onClearClickListener?.invoke() }
        }
    }

    @DrawableRes
    private fun getDefaultDrawableRes(): Int = if (isFront) {
        BaseR.drawable.shape_rectangle_image_placeholder
    } else {
        BaseR.drawable.shape_rectangle_image_placeholder
    }

    @StringRes
    private fun getTitleStringRes(): Int = if (isFront) {
        R.string.kyc_upload_id_front
    } else {
        R.string.kyc_upload_id_back
    }

    fun resetView() {
        binding.apply {
            title.text =
                if (isInEditMode) context.getString(getTitleStringRes()) else LanguageUtils.getLocalizedStringForView(
                    getTitleStringRes(),
                    this@IDPhotoUploadView
                )
            // bgUrl is kept across a reset, so a background set by setImageBg comes back instead
            // of the placeholder.
            ivIdPhoto.alpha = 0.4f // 透明度40%
            // 恢复默认占位图/背景
            if(bgUrl.isEmpty()){
                ivIdPhoto.setImageResource(getDefaultDrawableRes())
            } else{
                ivIdPhoto.loadRounded(bgUrl, 8)
            }

            uploading.visibility = GONE
            upload.visibility = View.VISIBLE
            clearIcon.visibility = GONE

            // 清除错误状态
            errorTip.visibility = GONE
            // Clears the photo state. The error tip is only hidden and keeps its text, which
            // getUploadFailText still returns.
            idPhotoPath = ""
            photoID = null
            uploadSuccess = false
        }
    }

    fun showPhoto(photoID: Int?, idPhotoPath: String?) {
        // A null or empty path means there is no photo, so the view falls back to the empty state.
        if (idPhotoPath.isNullOrEmpty()) {
            resetView()
            return
        }
        binding.apply {
            ivIdPhoto.alpha = 1f
            ivIdPhoto.loadRounded(idPhotoPath, 8)
            uploading.visibility = GONE
            upload.visibility = GONE
            clearIcon.visibility = View.VISIBLE

            this@IDPhotoUploadView.idPhotoPath = idPhotoPath
            this@IDPhotoUploadView.photoID = photoID
            this@IDPhotoUploadView.uploadSuccess = true
        }
    }

    fun getIDPhotoPath(): String = idPhotoPath

    fun getUploadFailText(): String{
        val v = binding.errorTip.text.toString()
        // Falls back to the generic upload check tip when the error tip has no text.
        return if(v.isEmpty()) LanguageUtils.getLocalizedStringForView(
            R.string.kyc_upload_check_tip,
            this
        )
        else v
    }

    fun setErrorTip(msg: String?) {
        // Resets first, so any photo shown and its ID are dropped before the message appears. A
        // null or empty message leaves only the empty state.
        resetView()
        binding.apply {
            if (!msg.isNullOrEmpty()) {
                errorTip.text = msg
                // 显示错误状态
                errorTip.visibility = VISIBLE
            } else {
                errorTip.visibility = GONE
            }
            uploadSuccess = false
        }
    }

    fun setFront(newValue: Boolean) {
        isFront = newValue
        resetView()
    }

    fun setImageBg(url: String?) {
        // A null url keeps the current background. Any other url is stored so that later resetView
        // calls reload it.
        if (url == null) return
        binding.apply {
            ivIdPhoto.alpha = 0.4f // 透明度40%
            ivIdPhoto.loadRounded(url, 8)
        }
        bgUrl = url
    }

    fun setOnClearClickListener(listener: () -> Unit) {
        onClearClickListener = listener
    }

    fun setOnUploadClickListener(listener: () -> Unit) {
        onUploadClickListener = listener
    }

    fun setPhotoDimensionRatio(ratio: String){
        // Takes effect only when the image's params are ConstraintLayout params. The ratio uses
        // that format, such as "16:9", and setting the params again requests a new layout.
        val params = binding.ivIdPhoto.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.dimensionRatio = ratio
        binding.ivIdPhoto.layoutParams = params
    }

    fun setUploadSuccess(uploadSuccess: Boolean) {
        // Changes only the flag and leaves the visible state as it is.
        this.uploadSuccess = uploadSuccess
    }
}
