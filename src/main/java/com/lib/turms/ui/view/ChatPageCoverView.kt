/*
 * A full-page cover that switches between hidden, loading, no-data and two error layouts. Every
 * public call ends in setStat, which first sets the cover's own visibility and action button, then
 * chooses which child layout shows, and finally records the new status. Two children are inflated
 * once in init, a loading row and an error block, both centred; states differ only in which of
 * them and which of their parts are visible. The loading animation runs while the view is attached
 * and visible, and stops when it is detached or hidden.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.lib.turms.R
import com.lib.turms.databinding.ChatLayoutLoadingBinding
import com.lib.turms.databinding.ChatLayoutPageErrorBinding
import com.lib.turms.ktUtil.appear
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.fade
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.setLayoutGravity
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.i18n.TurmsI18nTextView

/**
 * Page overlay information.
 * eg:loading,net error,no data,no image network error,
 * NOTE:if status!== Hide,you can't scroll this view.
 */
class ChatPageCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Starts as Hide to match the gone() call in init; isShowing and isLoading read it.
     */
    private var status: PageStat = PageStat.Hide

    private val loadingBinding: ChatLayoutLoadingBinding
    private val llLoading: LinearLayout
    private val imgLoading: ImageView
    private val anim: AnimationDrawable?
    private val errorBinding: ChatLayoutPageErrorBinding
    private val clError: ConstraintLayout
    private val imgError: ImageView
    private val txtError: TurmsI18nTextView
    private val txtBtn: TurmsI18nTextView

    /**
     * Read on each NoData setStat, so a new value applies from the next call.
     */
    var imgNoData = R.mipmap.chat_error_no_data
    /**
     * Read on each NetError setStat, so a new value applies from the next call.
     */
    var imgErrorNet = R.mipmap.chat_error_net

    val isLoading: Boolean
        get() = status === PageStat.Loading

    val isShowing: Boolean
        get() = status != PageStat.Hide

    init {
        background(R.color.chat_bgDefault)
        val inflater = LayoutInflater.from(context)

        loadingBinding = ChatLayoutLoadingBinding.inflate(inflater, this, false)
        llLoading = loadingBinding.root
        imgLoading = loadingBinding.imgLoading
        // Null if the drawable is not an AnimationDrawable, in which case every anim?.start and
        // anim?.stop does nothing.
        anim = ResourcesCompat.getDrawable(
            resources,
            R.drawable.chat_anim_chat_loading, null
        ) as? AnimationDrawable
        addView(llLoading)
        llLoading.setLayoutGravity(Gravity.CENTER)
        imgLoading.setImageDrawable(anim)

        errorBinding = ChatLayoutPageErrorBinding.inflate(inflater, this, false)
        clError = errorBinding.root
        addView(clError)
        clError.setLayoutGravity(Gravity.CENTER)
        imgError = errorBinding.imgError
        txtError = errorBinding.txtError
        txtBtn = errorBinding.txtCode

        clError.gone()
        gone()
        isNestedScrollingEnabled = true
        // Being clickable, the cover takes touches itself instead of letting them reach the views
        // beneath it.
        isClickable = true
    }

    fun error(needLoading: Boolean = true, description: Any? = null, listener: ((View) -> Unit)? = null) {
        // With needLoading and a listener, a tap first switches to Loading and then calls the
        // listener; for example, error(listener = { reload() }) shows the spinner before reload()
        // runs. Otherwise the listener is passed as is, and a null listener hides the button.
        setStat(
            PageStat.NetError, false,
            if (needLoading && listener != null) {
                { v: View ->
                    loading()
                    listener.invoke(v)
                }
            } else {
                listener
            }, description
        )
    }

    fun errorWithoutImg(
        needLoading: Boolean = true,
        description: Any? = null,
        btn: Any? = null,
        listener: ((View) -> Unit)? = null
    ) {
        setStat(
            PageStat.ErrorWithoutImg, false,
            if (needLoading && listener != null) {
                { v: View ->
                    loading()
                    listener.invoke(v)
                }
            } else {
                listener
            }, description, btn
        )
    }

    fun fade() {
        // Animated hide: fades only if the cover is showing, otherwise just goes gone.
        setStat(PageStat.Hide, true, null)
    }


    fun hide() {
        setStat(PageStat.Hide, false, null)
    }

    fun loading() {
        setStat(PageStat.Loading, false, null)
    }

    fun noData(description: Any? = null, btn: Any? = null, onClick: ((View) -> Unit)? = null) {
        // Unlike error, the click listener is not wrapped to show loading first.
        setStat(PageStat.NoData, false, onClick, description, btn)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        anim?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.stop()
    }

    fun setI18nContent(@StringRes text: Int, contents: String) {
        loadingBinding.txtLoading.setI18nContent(text, contents)
    }

    /**
     * @param needAnim animate the change between hidden and shown.
     * @param description can be Int or any other value shown by its toString()。
     * @param btn can be Int or any other value shown by its toString()。
     * @param listener on click error view.
     */
    fun setStat(
        stat: PageStat,
        needAnim: Boolean,
        listener: ((View) -> Unit)?,
        description: Any? = null,
        btn: Any? = null
    ) {
        // Stops any running view animation and drops its listener before the new state applies, so
        // an earlier fade or appear cannot run on over it.
        animation?.setAnimationListener(null)
        animation?.cancel()
        animate()?.setListener(null)
        animate()?.cancel()

        when (stat) {
            PageStat.Hide -> {
                // isShowing still reflects the previous status here, because status is updated
                // only at the end of setStat.
                if (needAnim && isShowing) {
                    fade(100)
                } else {
                    gone()
                }
            }
            else -> {
                if (needAnim && isShowing.not()) {
                    appear(100)
                } else {
                    visible()
                }
                // Any non-Hide state with a listener shows the button: a null btn gives
                // chat_refresh, an Int is used as a string resource, anything else shows its
                // toString().
                if (listener != null) {
                    txtBtn.visible()
                    txtBtn.click(listener)
                    txtBtn.setTextColor(color(R.color.chat_textBlue))
                    if (btn == null) {
                        txtBtn.setI18nRes(R.string.chat_refresh)
                    } else {
                        if (btn is Int) {
                            txtBtn.setI18nRes(btn)
                        } else {
                            txtBtn.clearI18n()
                            txtBtn.text = btn.toString()
                        }
                    }
                } else {
                    txtBtn.gone()
                }
            }
        }

        when (stat) {
            // Children keep their previous visibility; the next shown state sets them again.
            PageStat.Hide -> {
            }
            // Description is ignored for Loading, and the error block is hidden.
            PageStat.Loading -> {
                llLoading.visible()
                clError.gone()
            }
            PageStat.NoData -> {
                clError.visible()
                imgError.visible()
                txtError.visible()
                llLoading.gone()

                imgError.setImageResource(imgNoData)
                // Sets the colour again for NoData, after the listener branch above may already
                // have set it.
                txtBtn.setTextColor(color(R.color.chat_textBlue))
                // A null description gives chat_noData; unlike the error states, an empty String
                // is shown as empty text.
                if (description == null) {
                    txtError.setI18nRes(R.string.chat_noData)
                } else {
                    if (description is Int) {
                        txtError.setI18nRes(description)
                    } else {
                        txtError.clearI18n()
                        txtError.text = description.toString()
                    }
                }
            }
            PageStat.NetError -> {
                clError.visible()
                imgError.visible()
                txtError.visible()
                llLoading.gone()

                imgError.setImageResource(imgErrorNet)
                if (description == null) {
                    txtError.setI18nRes(R.string.chat_netError)
                } else {
                    when (description) {
                        is Int -> {
                            txtError.setI18nRes(description)
                        }
                        is String -> {
                            // An empty String falls back to the default network error text, the
                            // same as null.
                            if (description.isEmpty()) {
                                txtError.setI18nRes(R.string.chat_netError)
                            } else {
                                txtError.clearI18n()
                                txtError.text = description.toString()
                            }
                        }
                        else -> {
                            txtError.clearI18n()
                            txtError.text = description.toString()
                        }
                    }

                }
            }
            PageStat.ErrorWithoutImg -> {
                clError.visible()
                // Same text rules as NetError, but the image is hidden instead of being replaced.
                imgError.gone()
                txtError.visible()
                llLoading.gone()

                if (description == null) {
                    txtError.setI18nRes(R.string.chat_netError)
                } else {
                    when (description) {
                        is Int -> {
                            txtError.setI18nRes(description)
                        }
                        is String -> {
                            if (description.isEmpty()) {
                                txtError.setI18nRes(R.string.chat_netError)
                            } else {
                                txtError.clearI18n()
                                txtError.text = description.toString()
                            }
                        }
                        else -> {
                            txtError.clearI18n()
                            txtError.text = description.toString()
                        }
                    }
                }
            }
        }
        // Assigned last so the isShowing checks above compare against the old state.
        status = stat
    }

    fun setTextLoading(@StringRes text: Int) {
        loadingBinding.txtLoading.setI18nRes(text)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Ties the loading animation to visibility, so gone() or hide() stop it and visible()
        // starts it again.
        if (visibility == View.VISIBLE) {
            anim?.start()
        } else {
            anim?.stop()
        }
    }

}
