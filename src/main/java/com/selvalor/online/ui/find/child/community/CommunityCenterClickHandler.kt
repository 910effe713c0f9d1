/*
 * Binds views and handles clicks for the community center screen, with the integer mode picking
 * the action each instance performs. Some modes bind a view: they set text or an icon from the
 * activity's current state, or attach a new handler with a different mode. Mode 0 attaches mode 3
 * (finish), mode 5 attaches mode 4 (options dialog) and mode 9 attaches mode 7 (search). Every
 * mode reads shared state from the activity, such as displayName, backgroundList, sid,
 * optionsDialog and liveFollowed, at the moment it runs. Each mode casts its argument to the type
 * it expects, so passing the wrong kind of object throws ClassCastException.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import android.support.v4.media.TextHelper
import com.selvalor.online.R
import com.selvalor.online.ui.community.activity.CommunityPersonalProfileActivity
import com.selvalor.online.widget.dialog.ListSelectIconBottomDialog
import com.selvalor.online.widget.dialog.SelectBean
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.tabs.TabLayout
import com.selvalor.libframework.extraFunction.value.getDrawable4
import app.util.view.setClick
// mode selects which of the community center actions this handler performs
class CommunityCenterClickHandler(
    private val mode: Int,
    private val activity: CommunityCenterActivity
) : Function1<Any?, Unit> {

    /**
     * Any mode value not listed, including negative ones, falls to the else branch, which treats
     * the argument as an ImageView.
     */
    override fun invoke(view: Any?) {
        when (mode) {
            0 -> {
                view as ImageButton
                // Only the listener is attached here; the finish happens later, when mode 3 runs
                // on click.
                view.setClick(CommunityCenterClickHandler(3, activity))
            }

            1 -> {
                view as AppCompatTextView
                // Reads displayName once at bind time, so a later change is not shown until this
                // mode runs again.
                view.text = activity.displayName
            }

            2 -> {
                view as View
                val imgUrls = activity.backgroundList
                // The photo browser opens only when there is at least one background and
                // isSameUser returns true for the screen's sid; otherwise the click does nothing.
                if (imgUrls.isNotEmpty() && UserHelper.isSameUser(activity.sid)) {
                    val bundle = Bundle()
                    // The list is already known to be non-empty, so the empty-string fallback
                    // applies only when the first bgImg is null; backgrounds [a, b] give imageUrls
                    // [a, b] and curImageUrl a.
                    val curImgUrl = imgUrls.firstOrNull()?.bgImg ?: ""
                    bundle.putStringArray("imageUrls", imgUrls.map { it.bgImg }.toTypedArray())
                    bundle.putInt("type", 1)
                    bundle.putString("curImageUrl", curImgUrl)
                    activity.startActivity(PhotoBrowserActivity::class.java, bundle)
                }
            }

            3 -> {
                view as View
                activity.finish()
            }

            4 -> {
                // The activity holds a single dialog instance, so each open replaces its items and
                // its click handler.
                val optionsDialog: ListSelectIconBottomDialog = activity.optionsDialog
                view as View
                if (UserHelper.isSameUser(activity.sid)) {
                    optionsDialog.showItems(
                        arrayListOf(
                            SelectBean(
                                R.drawable.ic_community_block_user,
                                AppRes.getStringById(R.string.community_my_shield),
                            ),
                            SelectBean(
                                R.drawable.ic_community_like,
                                AppRes.getStringById(R.string.community_my_likes),
                            ),
                        )
                    )
                    // The action object is built with 0 for this two-item list and with 1 for the
                    // three-item list below, so it can tell which list a selection came from.
                    optionsDialog.setOnItemClick(CommunityCenterDialogAction(activity, 0))
                    // Both branches show the dialog under the same fragment tag.
                    optionsDialog.show(activity.supportFragmentManager, "CommunityCenterActivity")
                } else {
                    // A null name becomes empty, so each label is built from the resource string
                    // alone.
                    val displayName = activity.displayName ?: ""
                    optionsDialog.showItems(
                        arrayListOf(
                            SelectBean(
                                R.drawable.ic_community_hide_delete,
                                TextHelper.concat(AppRes.getStringById(R.string.hide_delete), displayName),
                            ),
                            SelectBean(
                                R.drawable.ic_community_block_user,
                                TextHelper.concat(AppRes.getStringById(R.string.block_user), displayName),
                            ),
                            SelectBean(
                                R.drawable.ic_community_warning,
                                TextHelper.concat(AppRes.getStringById(R.string.complaints_report_post), displayName),
                            ),
                        )
                    )
                    optionsDialog.setOnItemClick(CommunityCenterDialogAction(activity, 1))
                    optionsDialog.show(activity.supportFragmentManager, "CommunityCenterActivity")
                }
            }

            5 -> {
                view as ImageView
                view.setClick(CommunityCenterClickHandler(4, activity))
            }

            6 -> {
                view as View
                // Request code 1001 identifies this launch when the profile screen returns a
                // result.
                activity.startActivityForResult(CommunityPersonalProfileActivity::class.java, 1001)
            }

            7 -> {
                view as View
                activity.startActivity(CommunitySearchActivity::class.java)
                // The center finishes right after search starts, so going back from search does
                // not return here.
                activity.finish()
            }

            8 -> {
                // The cast allows null, and a null tab is ignored.
                view as TabLayout.Tab?
                if (view != null) {
                    // The tab's zero-based position picks the fragment to show.
                    activity.showTabFragment(view.position)
                }
            }

            9 -> {
                view as ImageView
                view.setClick(CommunityCenterClickHandler(7, activity))
            }

            else -> {
                view as ImageView
                // The icon reflects liveFollowed at the time this runs; run it again after the
                // follow state changes to refresh it.
                view.setImageDrawable(if (activity.liveFollowed) getDrawable4(R.drawable.ic_community_remind_open, activity) else getDrawable4(R.drawable.ic_community_remind, activity))
            }
        }
    }
}
