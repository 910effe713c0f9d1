/*
 * Screen where a logged-in user changes their password, using three password fields, a confirm
 * button and a forget-password menu entry. Listener objects, each built from this activity and an
 * integer code, are attached to the fields. The public update methods recompute the confirm button
 * and the security window from the fields' current state. A confirm click goes to onViewClicked,
 * which validates the input and passes a ChangePsdRequestBean to the presenter. The presenter
 * reports back through onChangePsdSuccess, and all view access goes through the lazily cached
 * binding from getViewBinding.
 */
package com.selvalor.online.ui.mine.child.login

import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.widget.TextView

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.request.ChangePsdRequestBean
import com.selvalor.online.databinding.ActivityChangePsdBinding
import com.selvalor.online.mvp.contract.ChangePsdContract
import com.selvalor.online.mvp.model.ChangePsdModel
import com.selvalor.online.mvp.presenter.ChangePsdPresenter
import com.meltelor.library_base.helper.UserHelper
import app.dispatch2.DispatchLambda
import app.login.listeners.ChangePsdCallbacks
import app.login.listeners.ChangePsdClickListener
import com.selvalor.online.utils.ResourceUtils
class ChangePsdActivity : BaseMvpActivity<ChangePsdPresenter, ChangePsdModel>(), ChangePsdContract.View {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Cache filled on first call to getViewBinding; read it through that method, since it stays
     * null until then.
     */
    @JvmField
    var viewBinding: ActivityChangePsdBinding? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_change_psd
    }

    override fun initLanguageText() {
        // Returns early if the content view is not yet attached, so no text is set in that case.
        val viewBinding = getViewBinding()?:return
        viewBinding.run {
            etOldPsd.setHintText(ResourceUtils.getString(R.string.please_old_psd))
            etNewPsd.setHintText(ResourceUtils.getString(R.string.please_new_psd))
            etAgainNewPsd.setHintText(ResourceUtils.getString(R.string.please_again_new_psd))
            stvConfirmChange.text = ResourceUtils.getString(R.string.confirm_change)
            tvNewPsd.text = ResourceUtils.getString(R.string.psd_hint)
            tvAgainNewPsd.text = ResourceUtils.getString(R.string.psd_hint)
        }
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.change_psd))
        //确认修改按钮默认禁用
        getViewBinding()?.stvConfirmChange?.isClickable = false
       getViewBinding()?.run {
            // Each field gets its own listener instance, told apart only by the integer code
            // passed in.
            etOldPsd.textChangedCallBack = ChangePsdCallbacks(this@ChangePsdActivity, 0)
            etNewPsd.textChangedCallBack = ChangePsdCallbacks(this@ChangePsdActivity, 1)
            etAgainNewPsd.textChangedCallBack = ChangePsdCallbacks(this@ChangePsdActivity, 2)

            etNewPsd.focusChangeCallBack = ChangePsdCallbacks(this@ChangePsdActivity, 3)
            etAgainNewPsd.focusChangeCallBack = ChangePsdCallbacks(this@ChangePsdActivity, 4)
            etOldPsd.focusChangeCallBack = ChangePsdCallbacks(this@ChangePsdActivity, 5)

           etNewPsd.setOnEyeChangeListener(DispatchLambda(this@ChangePsdActivity, 25))

           etAgainNewPsd.setOnEyeChangeListener(DispatchLambda(this@ChangePsdActivity, 25))

            etOldPsd.setOnEyeChangeListener(DispatchLambda(this@ChangePsdActivity, 25))
        }

        // Confirm clicks go to a listener built with code 1, and the menu's forget-password text
        // uses code 0.
        getViewBinding()?.let { viewBind ->
            viewBind.stvConfirmChange.setOnClickListener(ChangePsdClickListener(this, 1))
            viewBind.stvConfirmChange.isClickable = false
        }


    }

    /**
     * Shows the security window if any of the three fields has focus or has its open flag set, and
     * hides it only when none does.
     */
    fun updateSecurityWindow(){
        getViewBinding()?.let { viewBind ->
            //根据editText的焦点以及密文来弹出安全窗口提示
            viewBind.run {
                if (etNewPsd.hasFocus() || etAgainNewPsd.hasFocus() || etOldPsd.hasFocus() ||
                    etNewPsd.open || etAgainNewPsd.open || etOldPsd.open){
                    setSecurityWindow(true)
                }else{
                    setSecurityWindow(false)
                }
            }
        }
    }

    /**
     * Styles the button as enabled and makes it clickable only when all three fields are
     * non-empty; otherwise it uses the muted colours, press colour 0 and stays unclickable.
     */
    fun updateConfirmButton() {
        getViewBinding()?.let { viewBind ->
            viewBind.stvConfirmChange.run {
                if (!TextUtils.isEmpty(viewBind.etOldPsd.text) && !TextUtils.isEmpty(viewBind.etNewPsd.text) && !TextUtils.isEmpty(viewBind.etAgainNewPsd.text)){
                    setSolid(resources.getColor(R.color.colorPrimaryBlue))
                    setPressBgColor(resources.getColor(R.color.colorPrimaryBlue_press))
                    setTextColor(resources.getColor(R.color.colorTextWhite))
                    isClickable = true
                }else{
                    setSolid(resources.getColor(R.color.colorPrimaryBlueNot))
                    setPressBgColor(0)
                    setTextColor(resources.getColor(R.color.white_60_alpha))
                    isClickable = false
                }
            }
        }
    }


    override fun initData() {

    }

    /**
     * Checks run in a fixed order and the first failure highlights the field, shows one dialog and
     * returns. So an empty old password is reported even if the new ones also mismatch.
     */
    fun onViewClicked(view:View){
        getViewBinding()?.run {
            //点击之后校验输入是否为空、两次输入的新密码是否一致以及新密码是否符合格式
            val oldPsd = etOldPsd.text
            val againNewPsd = etAgainNewPsd.text
            val newPsd = etNewPsd.text
            when(view.id){
                R.id.stv_confirm_change ->{
                    if (oldPsd.isNullOrEmpty()){
                        etOldPsd.updateBackground(true)
                        showDialog(ResourceUtils.getString(R.string.psd_not_empty),false)
                        return
                    }
                    if (newPsd.isNullOrEmpty()){
                        etNewPsd.updateBackground(true)
                        showDialog(ResourceUtils.getString(R.string.psd_not_empty),false)
                        return
                    }
                    if (againNewPsd.isNullOrEmpty()){
                        etAgainNewPsd.updateBackground(true)
                        showDialog(ResourceUtils.getString(R.string.psd_not_empty),false)
                        return
                    }
                    if (newPsd != againNewPsd){
                        etNewPsd.updateBackground(true)
                        etAgainNewPsd.updateBackground(true)
                        showDialog(ResourceUtils.getString(R.string.psd_not_equals),false)
                        return
                    }
                    // Allows only ASCII letters and digits, 6 to 15 long, and rejects all-digit or
                    // all-letter input, so at least one of each is needed. For example "abc123"
                    // passes, while "123456", "abcdef" and "ab1" fail.
                    if (!newPsd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$".toRegex())){
                        etNewPsd.updateBackground(true)
                        etAgainNewPsd.updateBackground(true)
                        showDialog(ResourceUtils.getString(R.string.psd_format_fail),false)
                        return
                    }

                    // With no current user or no login, a valid form produces no request and no
                    // message.
                    if (UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn()){
                        val bean = ChangePsdRequestBean()
                        bean.oldPassword = oldPsd
                        bean.password = newPsd
                        mPresenter?.changePassword(bean)

                    }
                }
            }
        }
    }

    //设置右上方忘记密码文本
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_forget_psd, menu)
        // The menu item's action view is cast straight to TextView, so the menu layout must supply
        // a TextView there.
        val forgetPsdChange = menu.findItem(R.id.item_forget_psd).actionView as TextView
        forgetPsdChange.text = ResourceUtils.getString(R.string.forget_psd_change)
        //忘记密码跳转
        forgetPsdChange.setOnClickListener(ChangePsdClickListener(this,0))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onChangePsdSuccess() {
        // The dialog receives a callback built with code 6, so what follows success is decided by
        // that callback.
        showDialog(ResourceUtils.getString(R.string.change_psd_success),false,ChangePsdCallbacks(this@ChangePsdActivity, 6))
    }

    /**
     * Binds to contentView once and caches it, and returns null while contentView is null, so
     * callers using ?. silently do nothing then.
     */
    fun getViewBinding():ActivityChangePsdBinding?{
        if (viewBinding == null && contentView != null){
            viewBinding = ActivityChangePsdBinding.bind(contentView)
        }
        return viewBinding
    }
}
