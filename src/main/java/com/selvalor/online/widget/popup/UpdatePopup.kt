/*
 * Shows an app-update dialog with a fixed hint, an optional scrolling list of text lines, and
 * confirm and cancel buttons. Callers set items, mContext and helper before the popup is created.
 * onCreate binds the views, makes this class the click listener for both buttons, and builds the
 * list only if items is non-null. A confirm tap starts a guide action with helper's context and
 * then dismisses the popup.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.adapter.CommonTextAdapter
import com.selvalor.online.databinding.PopupUpdateBinding
import com.selvalor.online.utils.helper.GuideActionHandler
import com.selvalor.online.utils.helper.UpdatePopupCallback
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils

class UpdatePopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    constructor(context: Context, flags: Int) : this(context)

    /**
     * Read only in onCreate(); when null, the list gets neither a layout manager nor an adapter.
     */
    @JvmField
    var items: List<String>? = null
    /**
     * Assigned in onCreate() only when binding is available; reading it earlier throws.
     */
    lateinit var recyclerView: RecyclerView
    var mContext: Context? = null
    /**
     * Read on a confirm tap; if it was never assigned, that tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: UpdatePopupCallback

    private var mBinding: PopupUpdateBinding? = null

    // Bound lazily once the popup content view exists
    private val binding: PopupUpdateBinding?
        get() {
            if (mBinding == null && popupImplView != null) {
                mBinding = PopupUpdateBinding.bind(popupImplView)
            }
            return mBinding
        }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_update
    }

    /**
     * Half the screen height; for example, 2400 px gives 1200.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    /**
     * Uses the resources' display width rather than the app width; for example, 1080 px gives 864.
     */
    override fun getMaxWidth(): Int {
        return (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
    }

    override fun onCreate() {
        val list = items
        val binding = binding
        if (binding != null) {
            recyclerView = binding.rvUpdate
            binding.updateHint.text = ResourceUtils.getString(R.string.update_hint)
            binding.stvUpdateConfirm.text = ResourceUtils.getString(R.string.confirm_update)
            binding.stvUpdateConfirm.setOnClickListener(this)
            binding.stvUpdateCancel.text = ResourceUtils.getString(R.string.cancel)
            binding.stvUpdateCancel.setOnClickListener(this)
            if (list != null) {
                val manager = LinearLayoutManager(mContext)
                manager.orientation = RecyclerView.VERTICAL
                recyclerView.layoutManager = manager
                val adapter = CommonTextAdapter(R.layout.item_updatae_text, list)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Dispatches on the view id because one listener serves both buttons; any other id does
     * nothing.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.stv_update_confirm) {
            val context = helper.context
            ViewUtils.handleGuideAction(GuideActionHandler(context, 5))
            dismiss()
        } else if (id == R.id.stv_update_cancel) {
            dismiss()
        }
    }

    interface CallBack
}
