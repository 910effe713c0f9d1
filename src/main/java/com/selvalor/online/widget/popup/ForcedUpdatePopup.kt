/*
 * Shows a forced-update popup. onCreate lists the update text lines from updateControl in a
 * vertical RecyclerView and labels the single confirm button. Tapping that button runs a
 * GuideActionHandler through ViewUtils.execute. The collaborators are public @JvmField fields that
 * the caller assigns before showing the popup, and onCreate and onClick are final, so subclasses
 * keep this flow.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.adapter.CommonTextAdapter
import com.selvalor.online.utils.helper.GuideActionHandler
import com.selvalor.online.utils.helper.UpdatePopupCallback
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.bean.CommonBean
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
/**
 * @ClassName ForcedUpdatePopup
 */
open class ForcedUpdatePopup : CenterPopupView, View.OnClickListener {
    @JvmField
    var mContext: Context? = null

    /**
     * 强制更新
     */
    @JvmField
    var updateControl: CommonBean.CommonDataBean.ControlBean? = null
    /**
     * onClick reads this with a non-null assertion, so it must be set before the confirm button is
     * tapped or the tap throws a NullPointerException.
     */
    @JvmField
    var contextHelper: UpdatePopupCallback? = null
    @JvmField
    var recyclerView: RecyclerView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, i: Int) : super(context)
    override fun getImplLayoutId(): Int = R.layout.popup_forced_update

    /**
     * Height derives from DensityUtils.getScreenHeight(context) and width from XPopupUtils.getAppWidth(context): 50% and 80%, truncated toward zero.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    final override fun onCreate() {
        recyclerView = findViewById(R.id.rv_forced_update)
        findViewById<SuperTextView>(R.id.stv_forced_update).setText(ResourceUtils.getString(R.string.confirm))
        findViewById<TextView>(R.id.update_hint).setText(ResourceUtils.getString(R.string.update_hint))
        findViewById<SuperTextView>(R.id.stv_forced_update).setOnClickListener(this)
        // When updateControl is null, no layout manager or adapter is attached and the list stays
        // empty. It must be assigned before the popup is created, because onCreate reads it there.
        updateControl?.let {
            val adapter = CommonTextAdapter(R.layout.item_updatae_text, it.isUpdateText)
            // The layout manager is built from mContext, not the popup's own context, so it
            // depends on mContext being assigned as well.
            val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            recyclerView?.layoutManager = layoutManager
            recyclerView?.adapter = adapter
        }
    }

    final override fun onClick(v: View) {
        ViewUtils.execute(GuideActionHandler(contextHelper!!.context, 5))
    }

    interface CallBack
}
