/*
 * Shows tutorial step 7 as a centred popup. Its context and callback are assigned as properties
 * after construction through the protected no-argument constructor. onCreate fills four texts and
 * highlights the integral phrase in the congratulation text using mContext's colour. It wires
 * "next" and "jump" the same way as step 4 and records step 7 as shown in TutorialHelper. Next
 * notifies mCallBack and then dismisses. Jump clears MyApplication.isNoviceTutorial and dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.getContextColor
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.utils.ResStrings
import com.selvalor.online.utils.extra.getFormatString
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.extra.setHighlightText
import com.selvalor.online.utils.helper.TutorialHelper
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class NoviceTutorial7Popup protected constructor() : CenterPopupView(null) {
    // Caches child views looked up by id
    private val viewCache by lazy { mutableMapOf<Int, View>() }
    private fun <T : View> findCachedView(id: Int): T? {
        return (viewCache[id] ?: findViewById<T>(id)?.also { viewCache[id] = it }) as T?
    }

    interface CallBack {
        fun onNext()
    }

    /**
     * Must be assigned before onCreate runs, because reading an unset lateinit throws
     * UninitializedPropertyAccessException at the highlight colour.
     */
    lateinit var mContext: Context

    /**
     * Optional; when it is null, "next" only dismisses the popup.
     */
    var mCallBack: CallBack? = null
        set(value) {
            field = value
        }

    override fun getImplLayoutId(): Int {
        return 2131493546
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findCachedView<TextView>(R.id.tvNoviceTutorial5)?.apply{ text = ResStrings.getString(2131821911, "novice_tutorial19") }
        findCachedView<TextView>(R.id.tvNoviceTutorial6)?.apply {
            // Unlike NewOrOldPopup this passes false as the third argument, and the colour is read
            // from mContext with no null fallback.
            setHighlightText(
                getFormatString(2131821130, "congrats_get_content", getResString(2131821391, "finish_demo_guide_integral")),
                arrayOf(getResString(2131821391, "finish_demo_guide_integral") to {}),
                false,
                mContext.getContextColor(2131034796)
            )
        }
        findCachedView<SuperTextView>(R.id.stvNoviceTutorial3)?.apply { text = ResStrings.getString(2131821914, "novice_tutorial21") }
        findCachedView<TextView>(R.id.tvClose)?.apply { text = ResStrings.getString(2131821636, "jump") }
        findCachedView<SuperTextView>(R.id.stvNoviceTutorial3)?.setOnClickListener{ onNextClicked(it) }
        findCachedView<TextView>(R.id.tvClose)?.setOnClickListener { onCloseClicked(it) }
        // Marks the step once the views are wired, on each onCreate.
        TutorialHelper.markStep7Shown()
    }

    private fun onNextClicked(view: View) {
        mCallBack?.onNext()
        this.dismiss()
    }

    private fun onCloseClicked(view: View) {
        MyApplication.isNoviceTutorial = false
        this.dismiss()
    }
}
