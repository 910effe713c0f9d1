/*
 * Shows an attached menu popup with one of two layouts. If the viewer owns the item, it offers a
 * single delete action. Otherwise it offers follow, block, not interested and complaint actions.
 * After XPopup inflates the layout named by getImplLayoutId, onCreate looks up the child views
 * through an id-keyed cache, then switches their visibility, fills in the labels and attaches
 * click handlers. Each handler passes the choice to the optional CallBack and then dismisses the
 * popup. The follow and ownership flags are fixed when the popup is built.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.view.hide
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.AttachPopupView

class CommunityMenuPopup(
    mContext: Context,
    isFollow: Boolean?,
    isMyself: Boolean?,
    var mCallBack: CallBack?
) :
    AttachPopupView(mContext) {

    /**
     * Maps each view id to its resolved child view, in insertion order. Only non-null lookups are
     * stored, so an id that is missing from the layout is searched for again on every call.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    var mContext = mContext
    private var isFollow = isFollow
    private var isMyself = isMyself


    // Looks up a child view once and keeps it cached by id
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // The cast is unchecked inside this method, so the caller's chosen T must match the real
        // view class. Using a nullable T such as LinearLayout? lets a missing id come back as null
        // instead of failing here.
        return view as T
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_community_menu
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // When isMyself is null, neither branch runs. Every row keeps its layout visibility and
        // default text, and no click listener is attached.
        if (isMyself != null) {
            // For the viewer's own item, the four action rows and their divider views are hidden,
            // and the delete row is the only one shown.
            if (isMyself!!) {
                findCachedView<LinearLayout?>(R.id.llFollow)?.hide()
                findCachedView<View?>(R.id.viewFollow)?.hide()
                findCachedView<LinearLayout?>(R.id.llBlock)?.hide()
                findCachedView<View?>(R.id.viewBlock)?.hide()
                findCachedView<LinearLayout?>(R.id.llNotInterested)?.hide()
                findCachedView<View?>(R.id.viewNotInterested)?.hide()
                findCachedView<LinearLayout?>(R.id.llComplaints)?.hide()
                findCachedView<View?>(R.id.viewComplaints)?.hide()
                findCachedView<LinearLayout?>(R.id.llDelete)?.show()
                findCachedView<TextView?>(R.id.tvDelete)?.text = ResourceUtils.getString(R.string.delete)
                findCachedView<LinearLayout?>(R.id.llDelete)?.setOnClickListener {
                    onDeleteClick(it)
                }
            } else {
                findCachedView<LinearLayout?>(R.id.llFollow)?.show()
                findCachedView<View?>(R.id.viewFollow)?.show()
                findCachedView<LinearLayout?>(R.id.llBlock)?.show()
                findCachedView<View?>(R.id.viewBlock)?.show()
                findCachedView<LinearLayout?>(R.id.llNotInterested)?.show()
                findCachedView<View?>(R.id.viewNotInterested)?.show()
                findCachedView<LinearLayout?>(R.id.llComplaints)?.show()
                findCachedView<View?>(R.id.viewComplaints)?.show()
                findCachedView<LinearLayout?>(R.id.llDelete)?.hide()

                // A null isFollow skips both branches. ivFollow and tvFollow stay as the layout
                // declares them, but the follow row still gets its click listener below.
                if (isFollow != null) {
                    // True means the viewer already follows, so the row offers unfollow. False
                    // shows the follow icon and puts a "+" before the label.
                    if (isFollow!!) {
                        // The !! requires ivFollow to exist in popup_community_menu. If it is
                        // missing, this throws during onCreate.
                        findCachedView<ImageView?>(R.id.ivFollow)!!.setImageDrawable(
                            ResourceUtils.getDrawable(
                                R.drawable.ic_popup_community_menu_unfollow
                            )
                        )
                        findCachedView<TextView?>(R.id.tvFollow)?.text =
                            ResourceUtils.getString(R.string.unFollow)
                    } else {
                        findCachedView<ImageView?>(R.id.ivFollow)!!.setImageDrawable(
                            ResourceUtils.getDrawable(
                                R.drawable.ic_popup_community_menu_follow
                            )
                        )
                        findCachedView<TextView?>(R.id.tvFollow)?.text =
                            "+" + ResourceUtils.getString(R.string.follow)
                    }
                }
                findCachedView<LinearLayout?>(R.id.llFollow)?.setOnClickListener {
                    onFollowClick(it)
                }

                findCachedView<TextView?>(R.id.tvBlock)?.text = ResourceUtils.getString(R.string.block)
                findCachedView<TextView?>(R.id.tvNotInterested)?.text =
                    ResourceUtils.getString(R.string.not_interested)
                findCachedView<TextView?>(R.id.tvComplaints)?.text =
                    ResourceUtils.getString(R.string.complaints)

                findCachedView<LinearLayout?>(R.id.llBlock)?.setOnClickListener {
                    onBlockClick(it)
                }
                findCachedView<LinearLayout?>(R.id.llNotInterested)?.setOnClickListener {
                    onNotInterestedClick(it)
                }
                findCachedView<LinearLayout?>(R.id.llComplaints)?.setOnClickListener {
                    onComplaintsClick(it)
                }
            }
        }

    }

    /**
     * This handler is reachable only from the isMyself == true branch, where llDelete is the only
     * visible row.
     */
    private fun onDeleteClick(view: View) {
        mCallBack?.delete()
        dismiss()
    }

    private fun onFollowClick(view: View) {
        // Passes the isFollow value given to the constructor, which is the state before the click.
        // The popup itself never flips this value.
        mCallBack?.follow(isFollow)
        // dismiss() runs even when mCallBack is null.
        dismiss()
    }

    private fun onBlockClick(view: View) {
        mCallBack?.block()
        dismiss()
    }

    private fun onNotInterestedClick(view: View) {
        mCallBack?.notInterested()
        dismiss()
    }

    private fun onComplaintsClick(view: View) {
        mCallBack?.complaints()
        dismiss()
    }

    /**
     * Receives the chosen menu action, with one method for each row. The popup only reports the
     * action and then dismisses itself; it does no other work for any action.
     */
    interface CallBack {
        fun delete()

        fun follow(isFollow: Boolean?)

        fun block()

        fun notInterested()

        fun complaints()
    }
}
