/*
 * Screen that hosts LinkEmailThirdFragment for linking an email to a third-party account.
 * getParams reads the sign-in type, name, email and ReqAuthLoginBean from the start bundle.
 * onCreate hands these to the fragment, together with the userSource, activityId and liveId
 * extras. The activity itself only handles the back and customer service icons.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.databinding.ActivityRegisterLinkOnlyBinding
import com.selvalor.online.ui.login.fragment.LinkEmailThirdFragment
import app.util.view.setOnClick
/**
 * 关联第三方账号邮箱
 */
class RegisterLinkOnlyActivity : BaseActivity() {

    private companion object {
        const val defaultType = 0
        fun bindingOf(activity: RegisterLinkOnlyActivity): ActivityRegisterLinkOnlyBinding =
            ActivityRegisterLinkOnlyBinding.bind(activity.mContainerView!!)
    }

    private val binding by lazy { bindingOf(this) }
    private val userSource by lazy {
        intent.getStringExtra("userSource")
    }

    private val activityId by lazy {
        intent.getStringExtra("activityId")
    }

    private val liveId by lazy {
        intent.getStringExtra("liveId")
    }

    private var loginType = 0
    private var tripartiteName: String? = null
    private var email: String? = null
    private var tripartiteInfo: ReqAuthLoginBean? = null


    override fun setLayoutId() = R.layout.activity_register_link_only
    override fun getParams(params: Bundle?) {
        super.getParams(params)
        params?.let {
            // getInt gives 0 when the key is absent, so a missing type acts as type 0.
            loginType = it.getInt("login_tripartite_type")
            tripartiteName = it.getString("login_tripartite_name")
            email = it.getString("login_tripartite_email")
            val info = it.getSerializable("login_tripartite_info")
            if (info is ReqAuthLoginBean) {
                tripartiteInfo = info
            }
        }
    }

    override fun initView() {
        // Both icons use RegisterLinkOnlyClickAction, told apart only by the int: 0 back, 1
        // customer service.
        binding.backIcon.setOnClick(
            RegisterLinkOnlyClickAction(this, 0)
        )
        binding.customerServiceIcon.setOnClick(
            RegisterLinkOnlyClickAction(this, 1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBar()
        hideToolBarLine()
        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.containerInfoFragment,
                    LinkEmailThirdFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            // Only types 0 and 1 carry the ReqAuthLoginBean; other types send
                            // none.
                            if (loginType == 0 || loginType == 1) {
                                putSerializable("login_tripartite_info", tripartiteInfo)
                            }
                            putInt("login_tripartite_type", loginType)
                            putString("login_tripartite_name", tripartiteName)
                            // A null email is sent as "", while the other strings may go through
                            // as null.
                            putString("login_tripartite_email", email ?: "")
                            putString("userSource",userSource)
                            putString("activityId",activityId)
                            putString("liveId",liveId)
                        }
                    }
                )
                .commitNowAllowingStateLoss()
        }
    }
}
