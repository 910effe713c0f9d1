/*
 * Runs the bind-phone reminder for one activity, inside a coroutine scope built from
 * Dispatchers.Main and the helper's own parent Job. `init` links the activity's destroy event to
 * AccountStatusAction kind 1, so pending work is cancelled with the screen.
 * `showAccountStatusPopup` is the entry point. It acts only when the current user's
 * `mobileConfirm` is 0 and an activity exists. It uses a record passed in or fetches one in
 * `resultBindingRecord`. A list entry with type 1 and status 1 or 2 opens AccountStatusPopup
 * showing that entry's username.
 */
package com.selvalor.online.ui.assets.helper

import app.util.view.ViewExtensions
import app.util3.CommonUtils
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.selvalor.online.widget.popup.AccountStatusPopup
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import ssl.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.await
import kotlin.coroutines.CoroutineContext

/**
 * 账户状态协程辅助类
 * 负责账户状态绑定手机号弹窗的协程处理逻辑
 */
class AccountStatusHelper(val activity: BaseActivity?) : CoroutineScope {

    /**
     * Replaced and cancelled by AccountStatusAction kind 0, and cancelled again on destroy.
     */
    var popupJob: Job? = null
    /**
     * Parent of all coroutines launched through `coroutineContext`.
     */
    val scope = Job()
    // 查询绑定记录的协程
    var bindingPhoneJob: Job? = null

    init {
        // With no activity this passes a null lifecycle.
        CommonUtils.observeDestroy(activity?.lifecycle, AccountStatusAction(this, 1))
    }

    /**
     * 协程：查询绑定记录，存在符合条件的记录时弹出弹窗
     */
    private suspend fun resultBindingRecord() {
        val bindingRecord = (BeanHelper.resolveInstance(
            ApiClient.instance,
            AccountStatusApiService::class.java,
            "clazz",
            AccountStatusApiService::class.java
        ) as AccountStatusApiService).getBindingRecord()
        // A null call, or any exception thrown while awaiting it, gives null here. A failed
        // request therefore shows no popup and raises no error.
        val bindingRecordContent = if (bindingRecord == null) null else try {
            bindingRecord.await()
        } catch (e: Exception){
            null
        }
        // The popup path needs both a non-null response and `isOk()` returning true.
        if (ViewExtensions.isTrue(bindingRecordContent?.isOk()) && bindingRecordContent != null) {
            val bindingRecordContentData = bindingRecordContent.data
            if (bindingRecordContentData != null) {
                // The data is saved whenever it is present, even when no entry matches below and
                // no popup appears.
                BindingRecordHelper.saveBindingRecord(bindingRecordContentData)
                //展示用户名：order by 目前账户类型（type值为1），绑定状态（status值为1或2）
                val listBean = bindingRecordContentData.list?.find {
                    it.type == 1 && (it.status == 1 || it.status == 2)
                } ?: return
                activity?.showBindingPhoneUsingPopup(listBean.username ?: "")
            }
        }
    }

    /**
     * Declared inside the helper so the popup can get `this@AccountStatusHelper` for the kind 0
     * action. Here `this` is the activity, which is the target kind 2 casts to BaseActivity.
     */
    fun BaseActivity.showBindingPhoneUsingPopup(username: String) {
        val config = PopupInfo()
        config.isDismissOnBackPressed = true
        config.isDismissOnTouchOutside = true
        config.autoDismiss = true
        config.atView = null
        config.popupAnimation = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupPosition = null
        config.navigationBarColor = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.isRequestFocus = true
        config.isDestroyOnDismiss = false
        config.isDarkTheme = false
        config.isViewMode = false
        val popup: BasePopupView = AccountStatusPopup(this, username, AccountStatusAction(this@AccountStatusHelper,0), AccountStatusAction(this,2))
        popup.popupInfo = config
        popup.show()
    }

    /**
     * 显示账户状态绑定手机号弹窗（主入口）
     *
     * 逻辑：
     * 1. 检查用户登录状态和手机绑定状态
     * 2. 如果未传入绑定记录，启动协程查询绑定记录
     * 3. 绑定记录条件：type=1，status=1或2
     */
    fun showAccountStatusPopup(bindingRecord: BindingRecordBean?) {
        //需要绑定手机号
        UserHelper.getCurrentUser()?.accountStatus?.let { accountStatus ->
            //手机未绑定
            if (accountStatus.mobileConfirm == 0) {
                //说明有数据
                activity?.let {
                    // A record passed in skips the network request, and if it has no active entry
                    // nothing is shown.
                    if (bindingRecord != null) {
                        if (BindingRecordHelper.hasActiveRecord(bindingRecord)) {
                            //展示用户名：order by 目前账户类型（type值为1），绑定状态（status值为1或2）
                            val listBean = BindingRecordHelper.findActiveRecord(bindingRecord)
                            it.showBindingPhoneUsingPopup(listBean?.username ?: "")
                        }
                    } else {
                        //请求接口
                        bindingPhoneJob?.cancel()
                        // Launched in the helper's own context, so the destroy observer cancels
                        // this query too.
                        bindingPhoneJob = launch(Dispatchers.Main) {
                            resultBindingRecord()
                        }
                    }
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope
}
