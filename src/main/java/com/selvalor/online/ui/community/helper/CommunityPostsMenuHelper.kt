/*
 * Shows the bottom-sheet action menus for community posts and runs the chosen action as a network
 * request. showCommunityPosts stores the caller's result callbacks and opens a shared
 * ListSelectIconBottomDialog whose item and switch handlers start a coroutine. Each coroutine
 * posts a map body through CommunityPostsMenuApiService and, when the response is ok, shows a
 * result dialog or toast and calls the matching callback. All coroutines run on the main
 * dispatcher under scopeJob, and the single job field means a new action cancels the one still in
 * flight. The activity is held weakly; once it is destroyed or finishing, cleanup cancels the
 * scope, dismisses dialogs, drops callbacks and clears the reference, so the show methods return
 * early from then on.
 */
package com.selvalor.online.ui.community.helper

import android.os.Bundle
import ssl.ApiClient as RetrofitManager
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.ui.community.bean.ThemeJson
import com.selvalor.online.ui.find.child.community.ComplaintActivity
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.getStringById
import util.showDialog
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.dialog.ListSelectIconBottomDialog
import com.selvalor.online.widget.dialog.SimpleBottomDialog
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

class CommunityPostsMenuHelper(activity: BaseActivity?) : CoroutineScope {

    private val activityRef = WeakReference(activity)
    private val scopeJob: CompletableJob = Job()
    /**
     * Coroutines run on the main thread, so dialogs and callbacks are touched there; scopeJob is
     * the parent that cleanup cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob
    /**
     * The Lazy is kept as its own field so that bottomMenuDialog delegates to it: one dialog is
     * created on first access and reused for every menu, with its items and handlers replaced each
     * time.
     */
    private val bottomMenuDialogLazy = lazy { ListSelectIconBottomDialog() }
    private val bottomMenuDialog by bottomMenuDialogLazy
    private var bottomDialog: SimpleBottomDialog? = null
    /**
     * Holds only the latest action; every launch cancels it first. For example, starting a block
     * and then a not-interested request cancels the block coroutine, its await throws
     * CancellationException, the catch turns that into null, and no block callback fires.
     */
    private var job: Job? = null

    // 组件回调
    private var onDeleted: ((Int) -> Unit)? = null//删除回调
    private var onShielded: ((Int) -> Unit)? = null//屏蔽回调
    private var onUserShielded: (() -> Unit)? = null//屏蔽用户回调
    private var onNotInterested: ((Int) -> Unit)? = null//不感兴趣回调
    private var onCancelShield: (() -> Unit)? = null//取消屏蔽回调
    private var onReadPermsChanged: ((Int) -> Unit)? = null//修改权限回调

    init {
        // Registers cleanup with the activity's lifecycle through runOnDestroy; cleanup can also
        // run earlier from getAliveActivity.
        activity?.lifecycle.runOnDestroy {
            cleanup()
        }
    }

    fun showCommunityPosts(
        postsPosition: Int,
        id: Int,
        articleId: Int,
        sid: String,
        name: String,
        themeJson: List<ThemeJson>?,
        isMy: Boolean,
        isTwitter: Boolean,
        isPrivate: Boolean,
        onDeleted: ((Int) -> Unit)?,
        onShielded: ((Int) -> Unit)?,
        onUserShielded: (() -> Unit)?,
        onNotInterested: ((Int) -> Unit)?,
        onReadPermsChanged: ((Int) -> Unit)?,
    ) {
        // Clearing first means callbacks from an earlier menu, including onCancelShield, can never
        // fire for this one.
        clearCallbacks()
        this.onDeleted = onDeleted
        this.onShielded = onShielded
        this.onUserShielded = onUserShielded
        this.onNotInterested = onNotInterested
        this.onReadPermsChanged = onReadPermsChanged
        // If the activity is gone, getAliveActivity has already run cleanup, which nulls the
        // callbacks just stored.
        val ct = getAliveActivity() ?: return
        // The isMy branch only sets the switch state and handlers; the other branch calls setItems
        // with the author name and isTwitter.
        val dialog = if (isMy) bottomMenuDialog
            .setSwitchChecked(isPrivate)
            .setOnItemClick { _, position ->
                if (position == 1) {
                    confirmDelete(postsPosition, articleId)
                }
            }
            .setOnSwitch { _, position, checked ->
                if (position == 0) launchSetReadPerms(id, if (checked) 1 else 2)
            }
        else bottomMenuDialog.setItems(name, isTwitter)
            .setOnItemClick { _, position ->
                when (position) {
                    // In the other-user menu, positions 0 and 1 both block the article, 2 blocks
                    // the author's sid, 4 opens a complaint, and 3 depends on isTwitter.
                    0, 1 -> {
                        launchBlockArticle(postsPosition, articleId)
                    }

                    2 -> {
                        launchBlockAccount(sid)
                    }

                    3 -> if (isTwitter) {
                        // The complaint screen gets id, not articleId, as its article_id extra.
                        openComplaint(id, name)
                    } else {
                        launchNotInterested(postsPosition, articleId, themeJson)
                    }

                    4 -> openComplaint(id, name)
                }
            }
        dialog.show(ct.supportFragmentManager, javaClass.simpleName)
    }

    /**
     * Only onCancelShield is replaced here; the other callbacks keep whatever the last posts menu
     * set.
     */
    fun showCommunityShieldMenu(id: String, onCancelShield: (() -> Unit)?) {
        this.onCancelShield = onCancelShield
        val ct = getAliveActivity() ?: return
        bottomMenuDialog.setShieldItems()
            .setOnItemClick { _, _ ->
                launchCancelShield(id)
            }.show(ct.supportFragmentManager, javaClass.simpleName)
    }

    /**
     * 屏蔽文章回调
     */
    private fun launchBlockArticle(position: Int, articleID: Int) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            val map = hashMapOf<String, Any>("articleID" to articleID)
            shieldArticle(position, map)
        }
    }

    /**
     * 屏蔽用户回调
     */
    private fun launchBlockAccount(id: String) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            val map = hashMapOf<String, Any>("shieldSid" to id)
            shieldUser(map)
        }
    }

    /**
     * 取消屏蔽回调
     */
    private fun launchCancelShield(id: String) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            val map = hashMapOf<String, Any>("id" to id)
            cancelCommunityShield(map)
        }
    }

    /**
     * 修改权限回调
     */
    private fun launchSetReadPerms(id: Int, premises: Int) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            setReadPerms2(id, premises)
        }
    }

    /**
     * 不感兴趣回调
     */
    private fun launchNotInterested(position: Int, articleID: Int, themeJson: List<ThemeJson>?) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            // The body type is Any? so a null themeJson can be sent as is.
            val map = hashMapOf<String, Any?>("articleID" to articleID, "themeJson" to themeJson)
            unInterestArticle(position, map)
        }
    }

    /**
     * 不感兴趣接口
     */
    private suspend fun unInterestArticle(id: Int, map: HashMap<String, Any?>) {
        // A service is built anew on every request; a null Call makes call?.await() yield null.
        val call = CommunityPostsMenuApiService.ApiServiceFactory.createService()
            .getUnInterestArticle(UserHelper.getAreaCode(), map)
        // Any exception from the request, cancellation included, becomes null so it never escapes
        // the coroutine; whether a response counts as success is decided by isOk and isTrue.
        val response = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue) {
            getAliveActivity()?.let {
                showDialog(
                    it,
                    getStringById(R.string.not_interested_success),
                    getStringById(R.string.not_interested_success_content), null
                )

            }
            // If the activity died meanwhile, the getAliveActivity call above ran cleanup and
            // nulled this callback, so nothing is invoked.
            onNotInterested?.invoke(id)
        }
    }

    /**
     * 屏蔽文章接口
     */
    private suspend fun shieldArticle(id: Int, map: HashMap<String, Any>) {
        val call = CommunityPostsMenuApiService.ApiServiceFactory.createService()
            .getShieldArticle(UserHelper.getAreaCode(), map)
        val response = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue) {
            getAliveActivity()?.let {
                showDialog(
                    it,
                    getStringById(R.string.block_success),
                    getStringById(R.string.block_success_content), null
                )
            }
            onShielded?.invoke(id)
        }
    }

    /**
     * 屏蔽用户接口
     */
    private suspend fun shieldUser(map: HashMap<String, Any>) {
        // Unlike article blocking, this request carries no area header.
        val call = CommunityPostsMenuApiService.ApiServiceFactory.createService()
            .getShieldUser(map)
        val response = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue) {
            getAliveActivity()?.let {
                showDialog(
                    it,
                    getStringById(R.string.shield_success),
                    getStringById(R.string.shield_success_content), null
                )
            }
            onUserShielded?.invoke()
        }
    }

    /**
     * 取消屏蔽接口
     */
    private suspend fun cancelCommunityShield(map: HashMap<String, Any>) {
        // Success here only calls the callback; no dialog is shown.
        val call = CommunityPostsMenuApiService.ApiServiceFactory.createService()
            .getCommunityCancelShield(map)
        val response = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue) {
            onCancelShield?.invoke()
        }
    }

    /**
     * 修改权限接口
     */
    private suspend fun setReadPerms2(id: Int, premises: Int) {
        // Sends the post id and the 1 or 2 permission value; on success the caller gets the new
        // value back.
        val call = CommunityPostsMenuApiService.ApiServiceFactory.createService()
            .setReadPerms(hashMapOf("id" to id, "premises" to premises))
        val response = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue) {
            onReadPermsChanged?.invoke(premises)
        }
    }

    /**
     * 清理资源
     */
    private fun cleanup() {
        // 取消所有协程
        job?.cancel()
        // Cancelling the parent also cancels any coroutine launched through this scope afterwards.
        scopeJob.cancel()

        // 关闭所有对话框
        CoroutineHelper.runOnMain {
            bottomMenuDialog.dismiss()
        }
        CoroutineHelper.runOnMain {
            bottomDialog?.dismiss()
        }

        // 清空回调
        clearCallbacks()

        // 清空 activity 引用
        activityRef.clear()
    }

    /**
     * 清空所有回调
     */
    private fun clearCallbacks() {
        // All six callbacks are reset together so none outlives the menu that set it.
        onDeleted = null
        onShielded = null
        onUserShielded = null
        onNotInterested = null
        onCancelShield = null
        onReadPermsChanged = null
    }

    /**
     * 确认删除
     */
    private fun confirmDelete(position: Int, articleID: Int) {
        // Deletion only starts after the user confirms; the confirm action replaces job like every
        // other action.
        showSimpleBottomDialog(getStringById(R.string.is_delete_community)) {
            job?.cancel()
            job = launch(Dispatchers.Main) {
                val map = hashMapOf<String, Any>("articleID" to articleID)
                deleteArticleInfo(position, map)
            }
        }
    }

    /**
     * 删除接口
     */
    private suspend fun deleteArticleInfo(position: Int, map: HashMap<String, Any>) {
        val call = CommunityPostsMenuApiService.ApiServiceFactory.createService()
            .getDeleteArticleInfo(UserHelper.getAreaCode(), map)
        val response = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue) {
            // Delete reports success with a toast rather than a dialog, then passes the list
            // position to onDeleted.
            ToastUtils.showToast(getStringById(R.string.delete_success))
            onDeleted?.invoke(position)
        }
    }

    /**
     * 安全地显示简单底部对话框
     */
    private fun showSimpleBottomDialog(message: String, listener: (() -> Unit)?) {
        // 安全地获取 Activity
        val activity = getAliveActivity() ?: return
        // 对话框只创建一次
        if (bottomDialog == null) {
            // One SimpleBottomDialog serves every confirmation; later calls only swap its content
            // and its onConfirm, so only the newest listener runs.
            bottomDialog = SimpleBottomDialog(message)
        } else {
            // 如果对话框已存在，更新其消息
            bottomDialog?.content = message
        }
        // 显示对话框
        bottomDialog?.apply { onConfirm = { listener?.invoke() } }?.show(
            activity.supportFragmentManager, CommunityPostsMenuHelper::class.java.javaClass.simpleName
        )
    }

    /**
     * 安全地跳转举报页面
     */
    private fun openComplaint(articleID: Int, name: String) {
        val activity = getAliveActivity() ?: return
        activity.launchActivity(ComplaintActivity::class.java, Bundle().apply {
            // The complaint screen reads sign_type 1, the article id and the displayed name from
            // these extras.
            putInt("sign_type", 1)
            putInt("article_id", articleID)
            putString("name", name)
        })
    }

    /**
     * 安全地获取存活的 Activity
     */
    private fun getAliveActivity(): BaseActivity? {
        val activity = activityRef.get()
        // A single call on a finishing activity runs cleanup, which ends the helper for good since
        // the scope and reference cannot be restored.
        return if (activity?.isDestroyed == true || activity?.isFinishing == true) {
            cleanup()
            null
        } else {
            activity
        }
    }

    /**
     * Each endpoint takes a map body and returns a nullable Call whose body is a BaseResponseBean
     * of ErrorBean.
     */
    interface CommunityPostsMenuApiService {

        companion object ApiServiceFactory {
            fun createService(): CommunityPostsMenuApiService {
                return RetrofitManager.getInstance()
                    .createApiService(CommunityPostsMenuApiService::class.java)
            }
        }

        /**
         * Shield, delete and not-interested requests send the area header from
         * UserHelper.getAreaCode(); the remaining three send none.
         */
        @POST("/bbs/shieldArticle")
        fun getShieldArticle(
            @Header("area") area: String?,
            @Body map: HashMap<String, Any>?
        ): Call<BaseResponseBean<ErrorBean>>?

        @POST("/bbs/shieldUser")
        fun getShieldUser(
            @Body map: HashMap<String, Any>?
        ): Call<BaseResponseBean<ErrorBean>>?

        @POST("/bbs/deleteArticleInfo")
        fun getDeleteArticleInfo(
            @Header("area") area: String?,
            @Body map: HashMap<String, Any>?
        ): Call<BaseResponseBean<ErrorBean>>?

        @POST("/bbs/unInterestArticle")
        fun getUnInterestArticle(
            @Header("area") area: String?,
            @Body map: HashMap<String, Any?>?
        ): Call<BaseResponseBean<ErrorBean>>?

        @POST("/msa/traded-api-bbs/acr/dana/bbs/cancelShield")
        fun getCommunityCancelShield(
            @Body map: HashMap<String, Any>?
        ): Call<BaseResponseBean<ErrorBean>>?

        @POST("/msa/traded-api-bbs/acr/dana/bbs/setReadPerms")
        fun setReadPerms(
            @Body map: HashMap<String, Any>?
        ): Call<BaseResponseBean<ErrorBean>>?
    }
}
