/*
 * Shows a centred choice popup whose layout comes from getImplLayoutId and whose width is capped
 * by getMaxWidth. onCreate fills its texts, highlights one phrase inside the content, and wires
 * two click handlers. Each handler reports to the optional CallBack and then dismisses the popup.
 * The "old" path also clears MyApplication.isNoviceTutorial first. With the one-argument
 * constructor, mContext and callBack stay null, so clicks only dismiss.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.getContextColor
import com.selvalor.libframework.extraFunction.value.safeToInt
import com.selvalor.libframework.extraFunction.value.safeValue
import app.util.view.setSafeClickListener
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.utils.ResStrings
import com.selvalor.online.utils.extra.getFormatString
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.extra.setHighlightText
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class NewOrOldPopup : CenterPopupView {
    /**
     * Set only by the two-argument constructor. It is read solely for the highlight colour.
     */
    private var mContext: Context? = null
    private var callBack: CallBack? = null

    // Caches child views looked up by id
    private val viewCache by lazy { mutableMapOf<Int, View>() }
    /**
     * Checks the cache before findViewById and stores only non-null results, so a missing id is
     * looked up again on every call.
     */
    private fun <T : View> findCachedView(id: Int): T? {
        return (viewCache[id] ?: findViewById<T>(id)?.also { viewCache[id] = it }) as T?
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, callBack: CallBack?) : super(context) {
        this.mContext = context
        this.callBack = callBack
    }

    interface CallBack {
        fun onNew()
        fun onOld()
    }

    override fun getImplLayoutId(): Int {
        return 2131493537
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 80% of the app width, for example 1080 px gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).safeToInt()
    }

    override fun onCreate() {
        super.onCreate()
        findCachedView<TextView>(R.id.tv_content)?.apply {
            val demoContent = getFormatString(
                2131821390,
                "finish_demo_guide_content",
                getResString(2131821391, "finish_demo_guide_integral")
            )
            val demoIntegralString = getResString(2131821391, "finish_demo_guide_integral")
            // With the one-argument constructor the ?. chain yields null before safeValue() is
            // applied.
            val highlightColor = mContext?.getContextColor(2131034796).safeValue()
            // The integral string is both formatted into demoContent and passed with an empty
            // action as the part to highlight.
            setHighlightText(
                demoContent,
                arrayOf(demoIntegralString to { }),
                true,
                highlightColor,
            )
        }
        findCachedView<SuperTextView>(R.id.stv_new)?.apply { text = ResStrings.getString(2131821907, "novice_tutorial") }
        findCachedView<TextView>(R.id.tv_old)?.apply { text = ResStrings.getString(2131822537, "skip_boot") }
        findCachedView<SuperTextView>(R.id.stv_new)?.setSafeClickListener {
            // The callback runs before dismiss, so it still sees the popup showing.
            callBack?.onNew()
            this@NewOrOldPopup.dismiss()
        }
        findCachedView<TextView>(R.id.tv_old)?.setSafeClickListener {
            // The flag is cleared before onOld, so the callback already sees the tutorial turned
            // off.
            MyApplication.isNoviceTutorial = false
            callBack?.onOld()
            this@NewOrOldPopup.dismiss()
        }
    }
}
