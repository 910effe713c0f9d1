/*
 * Shows tutorial step 4 as a centred popup with a "next" button and a "jump" close text. Both the
 * context and the optional CallBack come in through the constructor. onCreate sets the texts,
 * wires the two click handlers and records the step as shown in TutorialHelper. Next notifies the
 * callback and dismisses. Close clears MyApplication.isNoviceTutorial and dismisses without
 * calling back.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.utils.ResStrings
import com.selvalor.online.utils.helper.TutorialHelper
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class NoviceTutorial4Popup(var mContext: Context, var mCallBack: CallBack?) : CenterPopupView(
    mContext
) {
    // Caches child views looked up by id
    private val viewCache by lazy { mutableMapOf<Int, View>() }
    /**
     * Cached lookup: a hit skips findViewById, and a null result is not stored.
     */
    private fun <T : View> findCachedView(id: Int): T? {
        return (viewCache[id] ?: findViewById<T>(id)?.also { viewCache[id] = it }) as T?
    }

    interface CallBack {
        fun onNext()
    }

    override fun getImplLayoutId(): Int {
        return 2131493543
    }

    override fun getMaxWidth(): Int {
        // Plain toInt truncates the fraction, for example 1079 * 0.8 = 863.2 becomes 863.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findCachedView<TextView>(R.id.tvClose)?.apply { text = ResStrings.getString(2131821636, "jump") }
        findCachedView<SuperTextView>(R.id.stvNoviceTutorial)?.apply { text = ResStrings.getString(2131821918, "novice_tutorial6") }
        findCachedView<TextView>(R.id.tvNoviceTutorial1)?.apply { text = ResStrings.getString(2131821910, "novice_tutorial16") }
        // Four strings are joined directly, with no separator added between them.
        findCachedView<TextView>(R.id.tvNoviceTutorial2)?.apply { text = ResStrings.getString(2131821918, "novice_tutorial6") + ResStrings.getString(2131821017, "close_position") + ResStrings.getString(2131822360, "reward") + ResStrings.getString(2131821421, "gain") }
        findCachedView<SuperTextView>(R.id.stvNoviceTutorial)?.setOnClickListener{ onNextClicked(it) }
        findCachedView<TextView>(R.id.tvClose)?.setOnClickListener { onCloseClicked(it) }
        // Runs on every onCreate, after the listeners are set.
        TutorialHelper.markStep4Shown()
    }

    private fun onNextClicked(view: View) {
        mCallBack?.onNext()
        this.dismiss()
    }

    private fun onCloseClicked(view: View) {
        // The close path never calls mCallBack, so the flag change is the only trace left.
        MyApplication.isNoviceTutorial = false
        this.dismiss()
    }


}
