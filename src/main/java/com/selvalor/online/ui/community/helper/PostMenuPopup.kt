/*
 * Shows a bottom-sheet menu of actions for a community post and carries out each chosen action as
 * a network request. show() stores the caller's callbacks, fills the shared, lazily built menu
 * dialog with one of two item sets and wires its handlers. Each handler launches a suspend request
 * on this class's main-thread scope, and only a response whose isOk() holds leads to a result
 * dialog or toast and the matching callback. The activity is held weakly, and dispose() runs
 * either on its destroy event or when currentActivity() finds it finishing or destroyed; dispose()
 * cancels the scope and drops every callback and listener.
 */
package com.selvalor.online.ui.community.helper

import android.os.Bundle
import android.support.v4.media.TextHelper
import com.selvalor.online.R
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.ui.community.helper.CommunityPostsMenuHelper.CommunityPostsMenuApiService
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.find.child.community.ComplaintActivity
import com.selvalor.online.widget.dialog.ListSelectIconBottomDialog
import com.selvalor.online.widget.dialog.SelectBean
import com.selvalor.online.widget.dialog.SimpleBottomDialog
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.showToastIfNotNull
import com.fasterxml.jackson.annotation.AppRes
import app.chart.ChartActionInvoker
import app.util.view.isTrue
import com.selvalor.libframework.extraFunction.value.observeDestroy
import com.selvalor.online.ui.community.bean.ThemeJson
import util.showDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import retrofit2.await
import ssl.ApiClient
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * The class is its own CoroutineScope, so every bare launch below is a child of supervisorJob.
 * Once dispose() cancels that job, later launches start already cancelled and their requests never
 * go out.
 */
class PostMenuPopup(activity: BaseActivity?) : CoroutineScope {

    /**
     * Held weakly so the popup does not keep a closed screen alive. dispose() clears it, and from
     * then on currentActivity() always returns null.
     */
    private val activityRef = WeakReference(activity)

    /**
     * With a SupervisorJob, one failed request coroutine does not cancel its siblings or the
     * scope.
     */
    private val supervisorJob = SupervisorJob()

    internal var job: Job? = null

    /**
     * Built on first use and reused by every show() call, which replaces its items and handlers
     * each time.
     */
    private val menuDialog by lazy {
        ListSelectIconBottomDialog()
    }

    /**
     * Holds the latest delete-confirmation dialog, replaced on each delete tap, so dispose() can
     * detach its listeners.
     */
    internal var privateMsgUrl: SimpleBottomDialog? = null

    /**
     * Set by show() and invoked only after a successful response. The Int each callback receives
     * is show()'s postId, except for onReadPerms, which receives the premises value sent.
     */
    private var onDeleted: ((Int) -> Unit)? = null
    private var onBlocked: ((Int) -> Unit)? = null
    private var onShielded: (() -> Unit)? = null
    private var onNotInterested: ((Int) -> Unit)? = null
    private var onCancelShield: ChartActionInvoker? = null
    private var onReadPerms: ((Int) -> Unit)? = null

    init {
        // Ties cleanup to the activity's destroy event, so the scope and callbacks are released
        // with the screen.
        activity?.lifecycle.observeDestroy(::dispose)
    }

    /**
     * The Main dispatcher means the result dialogs, toasts and callbacks after each await run on
     * the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    private fun showComplaint(id: Int, name: String) {
        currentActivity()?.let {
            val bundle = Bundle().apply {
                // ComplaintActivity reads sign_type, article_id and name from these extras. Here
                // article_id carries the id passed in; show() passes userId, which every caller
                // fills with the post's article.id.
                putInt("sign_type", 1)
                putInt("article_id", id)
                putString("name", name)
            }
            it.startActivity(ComplaintActivity::class.java, bundle)
        }
    }

    /**
     * Sends id and premises and, on success, passes premises (1 or 2 from the switch handler) to
     * onReadPerms.
     */
    internal suspend fun setReadPerms(id: Int, premises: Int) {
        val call = BeanHelper.resolveInstance(
            ApiClient.retrofit,
            CommunityPostsMenuApiService::class.java,
            "clazz",
            CommunityPostsMenuApiService::class.java
        ).run {
            setReadPerms(HashMap<String, Any>().apply {
                put("id", id)
                put("premises", premises)
            })
        }
        // Any exception from await is caught and treated like a non-ok response, so a failed
        // request reports nothing. The other request methods below follow the same pattern.
        val bean = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            onReadPerms?.invoke(premises)
        }
    }

    /** Lifts the shield on the post [id] (the cancel-block entry of a shielded post). */
    internal suspend fun cancelShield(id: String) = getCommunityCancelShield(hashMapOf("id" to id))

    /**
     * Uses the same pattern without an area code and calls onCancelShield on success.
     */
    private suspend fun getCommunityCancelShield(map: HashMap<String, Any>) {
        val call = BeanHelper.resolveInstance(
            ApiClient.retrofit,
            CommunityPostsMenuApiService::class.java,
            "clazz",
            CommunityPostsMenuApiService::class.java
        ).run {
            getCommunityCancelShield(map)
        }
        val bean = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            onCancelShield?.invoke()
        }
    }

    /**
     * Sends the area code plus map, with data_ids holding the post id. On success it shows the
     * block-success dialog if the activity is still alive, then calls onBlocked with articleId,
     * the row position; the callback runs even when no dialog could be shown.
     */
    private suspend fun shieldArticle(articleId: Int, map: HashMap<String, Any>) {
        val call = BeanHelper.resolveInstance(
            ApiClient.retrofit,
            CommunityPostsMenuApiService::class.java,
            "clazz",
            CommunityPostsMenuApiService::class.java
        ).run { getShieldArticle(UserHelper.getAreaCode(), map) }
        val bean = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            currentActivity()?.let {
                showDialog(
                    it,
                    AppRes.getStringById(R.string.block_success),
                    AppRes.getStringById(R.string.block_success_content),
                    null
                )
            }
            onBlocked?.invoke(articleId)
        }
    }

    /**
     * Follows the same flow as shieldArticle, but with the not-interested dialog and
     * onNotInterested.
     */
    private suspend fun unInterestArticle(articleId: Int, map: HashMap<String, Any?>) {
        val call = BeanHelper.resolveInstance(
            ApiClient.retrofit,
            CommunityPostsMenuApiService::class.java,
            "clazz",
            CommunityPostsMenuApiService::class.java
        ).run { getUnInterestArticle(UserHelper.getAreaCode(), map) }
        val bean = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            currentActivity()?.let {
                showDialog(
                    it,
                    AppRes.getStringById(R.string.not_interested_success),
                    AppRes.getStringById(R.string.not_interested_success_content),
                    null
                )
            }
            onNotInterested?.invoke(articleId)
        }
    }

    /**
     * Blocks the post's author. The map carries no article id, so onShielded takes no argument.
     */
    private suspend fun shieldUser(map: HashMap<String, Any>) {
        val call = BeanHelper.resolveInstance(
            ApiClient.retrofit,
            CommunityPostsMenuApiService::class.java,
            "clazz",
            CommunityPostsMenuApiService::class.java
        ).run { getShieldUser(map) }
        val bean = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            currentActivity()?.let {
                showDialog(
                    it,
                    AppRes.getStringById(R.string.shield_success),
                    AppRes.getStringById(R.string.shield_success_content),
                    null
                )
            }
            onShielded?.invoke()
        }
    }

    /**
     * Success feedback here is a toast rather than a dialog, so it does not need the activity. For
     * example, postId 3, menuPosition 120 and userId 7 send {id=120, uid=7} and, on success, call
     * onDeleted(3).
     */
    private suspend fun deleteArticleInfo(articleId: Int, map: HashMap<String, Any>) {
        val call = BeanHelper.resolveInstance(
            ApiClient.retrofit,
            CommunityPostsMenuApiService::class.java,
            "clazz",
            CommunityPostsMenuApiService::class.java
        ).run {
            getDeleteArticleInfo(UserHelper.getAreaCode(), map)
        }
        val bean = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (bean?.isOk().isTrue()) {
            showToastIfNotNull(AppRes.getStringById(R.string.delete_success))
            onDeleted?.invoke(articleId)
        }
    }

    /**
     * Finding the activity destroyed or finishing is treated as the end of its life: dispose()
     * runs and null is returned, so callers using ?.let skip their UI work. After that the
     * reference is cleared, so later calls return null without disposing again.
     */
    internal fun currentActivity(): BaseActivity? {
        val activity = activityRef.get()
        return if (activity != null && activity.isDestroyed || activity != null && activity.isFinishing) {
            dispose()
            null
        } else {
            activity
        }
    }

    /**
     * [postId] is the row's position in its list (handed back to the callbacks); [menuPosition] is
     * the post's id, which the requests carry.
     */
    fun show(
        postId: Int,
        menuPosition: Int,
        userId: Int,
        sid: String,
        name: String,
        playUrl: List<ThemeJson>?,
        interestVisible: Boolean,
        self: Boolean,
        isOnlySelf: Boolean,
        onCommunityDeleted: ((Int) -> Unit)?,
        onCommunityBlocked: ((Int) -> Unit)?,
        onCommunityShielded: (() -> Unit)?,
        onCommunityNotInterested: ((Int) -> Unit)?,
        onCommunityPerms: ((Int) -> Unit)?
    ) {
        onCancelShield = null
        // Callbacks are replaced on every show(), so a request started from an earlier menu
        // reports to the callbacks stored by the most recent show().
        onDeleted = onCommunityDeleted
        onBlocked = onCommunityBlocked
        onShielded = onCommunityShielded
        onNotInterested = onCommunityNotInterested
        onReadPerms = onCommunityPerms

        // If the activity is gone, currentActivity() has already run dispose(), which nulls the
        // callbacks just stored, and no menu is shown.
        val activity = currentActivity() ?: return
        menuDialog.apply {
            val selects = arrayListOf<SelectBean>()
            // Owner's menu: the only-visible-to-me switch at index 0 and delete at index 1.
            if (interestVisible) {//显示
                selects.add(
                    SelectBean(
                        R.drawable.ic_community_only_self,
                        AppRes.getStringById(R.string.only_visible_myself),
                        isSwitchButton = isOnlySelf
                    )
                )
                selects.add(
                    SelectBean(
                        R.drawable.ic_delete_colorful,
                        AppRes.getStringById(R.string.delete),
                        R.color.colorCommunityRankingThird
                    )
                )
                showItems(selects)
                // Matched by icon rather than by index. Only delete has a selection action, since
                // the switch is handled by onItemChanged.
                onItemSelected = { _, bean: SelectBean ->
                    if (bean.iconRes == R.drawable.ic_delete_colorful) {
                        // A new confirmation dialog is made on every delete tap, and the request
                        // is sent only from its confirm action.
                        privateMsgUrl = SimpleBottomDialog()
                        privateMsgUrl?.let {
                            it.content = AppRes.getStringById(R.string.confirm_delete)
                            it.cancelListener = {
                                it.dismiss()
                            }
                            it.onConfirm = {
                                currentActivity()?.run {
                                    // The confirmation is dismissed after deleteArticleInfo
                                    // returns, whether or not the server accepted the delete.
                                    launch {
                                        deleteArticleInfo(
                                            postId,
                                            HashMap<String, Any>().apply {
                                                put("id", menuPosition)
                                                put("uid", userId)
                                            }
                                        )
                                        it.dismissAllowingStateLoss()
                                    }
                                }
                            }
                            // If the activity is gone by the time delete is tapped, the
                            // confirmation is never shown.
                            currentActivity()?.supportFragmentManager?.let { manager ->
                                it.show(
                                    manager,
                                    SimpleBottomDialog::class.java.simpleName
                                )
                            }
                        }
                    }
                }
                // Index 0 is the only-visible-to-me switch. premises is 1 when it is turned on and
                // 2 when turned off, and id carries menuPosition.
                onItemChanged = { index: Int, on: Boolean ->
                    if (index == 0) {
                        launch {
                            setReadPerms(menuPosition, if (on) 1 else 2)
                        }
                    }
                }
                activity.supportFragmentManager.let {
                    show(
                        it,
                        PostMenuPopup::class.java.simpleName
                    )
                }
            } else {//不显示
                // Viewer's menu, in this order: remove from lists, block post, block user (left
                // out when self is true), not interested, report.
                selects.add(
                    SelectBean(
                        R.drawable.ic_community_remove_from_lists,
                        AppRes.getStringById(R.string.remove_from_lists)
                    )
                )
                selects.add(
                    SelectBean(
                        R.drawable.ic_community_block_post,
                        AppRes.getStringById(R.string.block_post)
                    )
                )
                // Because this item is conditional, the indices after it shift by one. That is why
                // the handler below switches on iconRes instead of index.
                if (self.not()) {
                    selects.add(
                        SelectBean(
                            R.drawable.ic_community_block_user,
                            TextHelper.concat(AppRes.getStringById(R.string.block_user), name)
                        )
                    )
                }
                selects.add(
                    SelectBean(
                        R.drawable.ic_community_not_interested,
                        AppRes.getStringById(R.string.not_interested)
                    )
                )
                selects.add(
                    SelectBean(
                        R.drawable.ic_community_report_post,
                        AppRes.getStringById(R.string.report_post)
                    )
                )
                showItems(selects)

                onItemSelected = { index, bean ->
                    when (bean.iconRes) {
                        R.drawable.ic_community_block_post -> {
                            // Block post and remove from lists send the same data_ids request, and
                            // both end with the block-success dialog and onBlocked(postId).
                            launch {
                                shieldArticle(postId, hashMapOf<String, Any>().apply {
                                    put("data_ids", listOf(menuPosition))
                                })
                            }
                        }

                        R.drawable.ic_community_not_interested -> {
                            launch {
                                unInterestArticle(postId, hashMapOf<String, Any?>().apply {
                                    put("id", menuPosition)
                                })
                            }
                        }

                        R.drawable.ic_community_report_post -> {
                            // Opens the complaint screen directly; no request is made from here.
                            showComplaint(userId, name)
                        }

                        R.drawable.ic_community_remove_from_lists -> {
                            launch {
                                shieldArticle(postId, hashMapOf<String, Any>("data_ids" to listOf(menuPosition)))
                            }
                        }

                        R.drawable.ic_community_block_user -> {
                            launch {
                                // Blocks the author by sid and userId, with an empty content
                                // field.
                                shieldUser(
                                    hashMapOf<String, Any>().apply {
                                        put("content", "")
                                        put("easemobId", sid)
                                        put("uid", userId)
                                    }
                                )
                            }

                        }
                    }
                }

                activity.supportFragmentManager.let {
                    show(
                        it,
                        PostMenuPopup::class.java.simpleName
                    )
                }
            }
        }
    }

    /**
     * Each step is chained with also on the Unit? result of job?.cancel(). Kotlin does not
     * short-circuit the rest of the chain, so every step runs even when job is null. The
     * runCatching blocks stop a failure while clearing a dialog listener from skipping the
     * remaining steps.
     */
    private fun dispose() {
        job?.cancel()
        .also {
            // Cancelling stops in-flight requests: the cancellation surfaces at await as an
            // exception, the catch turns it into null, and no callback fires.
            supervisorJob.cancel()
        }.also {
            runCatching {
                menuDialog.onItemSelected = null
            }
        }.also {
            runCatching {
                privateMsgUrl?.onConfirm = null
                privateMsgUrl?.cancelListener = null
            }
        }.also {
            onDeleted = null
        }.also {
            onBlocked = null
        }.also {
            onShielded = null
        }.also {
            onNotInterested = null
        }.also {
            onCancelShield = null
        }.also {
            onReadPerms = null
        }.also {
            // Cleared last; from here on currentActivity() returns null.
            activityRef.clear()
        }

    }

}
