/*
 * Receives results and clicks for LoginHomeActivity, one behavior per constructor index, and
 * returns Unit in every branch. A login result records the elapsed time, stores the user,
 * broadcasts EVENT_LOGIN_SUCCESS and shows a success dialog. A third-party auth result either has
 * the presenter check the email or opens EmailBindActivity. The remaining branches forward a
 * click, run a WhatsApp check through a fresh code helper, open the language popup or open
 * registration. Each branch casts its argument to the type it expects, so a mismatched argument
 * throws.
 */
package com.selvalor.online.ui.login.activity

import com.selvalor.online.utils.helper.GetCodeHelper
import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.UniqueCheckBeanResp
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.ui.mine.child.login.EmailBindActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import app.events.EventDispatcher
import app.analytics.NamedValue
import com.selvalor.online.utils.ResourceUtils
class LoginHomeResultHandler(
    val activity: LoginHomeActivity,
    val index: Int
) : (Any?) -> Any? {
    
    override fun invoke(p: Any?): Any? {
        when (index) {

            0 -> {
                val v = p as View
                // The activity handles the tap in the listener it set on the view.
                v.performClick()
                return Unit
            }

            1 -> {
                val data = p as UserParentBean?
                activity.dismissLoading()
                val startTime = activity.startTime
                val endTime = System.currentTimeMillis()
                // Integer division yields whole seconds: a startTime 4500 ms before now gives "4",
                // and 999 ms gives "0".
                val timeBetween = java.lang.String.valueOf((endTime - startTime) / 1000)
                val commonBundle = AnalyticsEvents.buildCommonBundle()
                commonBundle.putString("timeBetween", timeBetween)
                AnalyticsEvents.trackEvent(
                    commonBundle,
                    "new_start_flow_login_time_between"
                )
                // UserHelper.login receives data even when it is null; the token check below
                // guards only loadUser.
                UserHelper.login(data)
                EventDispatcher.post(NamedValue("EVENT_LOGIN_SUCCESS"))
                activity.showDialog(
                    ResourceUtils.getString(R.string.login_success),
                    false,
                    LoginHomeBannerListener(activity)
                )
                // loadUser runs only when the token is non-null and non-empty. A null data or null
                // user produces a null token, which counts as empty.
                val token = data?.user?.getToken()
                val isEmpty = token.isNullOrEmpty()
                if (!isEmpty) {
                    activity.mPresenter?.loadUser()
                }
                return Unit
            }

            2 -> {
                val bean = p as UniqueCheckBeanResp
                // Index 0 of LoginHomeProvider builds a new helper and listener pair, so each
                // uniqueness result is checked through a freshly wired helper.
                val helper2 = LoginHomeProvider(activity, 0).invoke() as GetCodeHelper
                helper2.checkWhatsAppEnabled(bean)
                return Unit
            }

            3 -> {
                val bean = p as ReqAuthLoginBean?
                activity.dismissLoading()
                // The bean is stored before the null check, so a null result also replaces any
                // earlier authLoginBean with null.
                activity.authLoginBean = bean
                if (bean != null) {
                    val email = bean.email
                    val isEmpty = email.isNullOrEmpty()
                    // If an email is present, the presenter checks it. A null or empty email sends
                    // the user to EmailBindActivity to bind one.
                    if (!isEmpty) {
                        val requestBean = LoginTripartiteRequestBean()
                        requestBean.email = bean.email
                        activity.mPresenter.checkEmail(requestBean)
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable("login_tripartite_info", bean)
                        // Google wins: a bean flagged as both Google and Facebook gets type 0. A
                        // bean with neither flag gets no login_tripartite_type key at all.
                        val isGoogle = bean.isGoogle
                        if (isGoogle) {
                            bundle.putInt("login_tripartite_type", 0)
                        } else {
                            val isFacebook = bean.isFacebook
                            if (isFacebook) {
                                bundle.putInt("login_tripartite_type", 1)
                            }
                        }
                        // The same userSource, activityId and liveId values are carried forward
                        // here as in the registration branch below.
                        val event = activity.userSource
                        val key = "userSource"
                        val string = event
                        bundle.putString(
                            key,
                            string
                        )
                        val event2 = activity.activityId
                        val key2 = "activityId"
                        val string3 = event2
                        bundle.putString(
                            key2,
                            string3
                        )
                        val event3 = activity.liveId
                        val key3 = "liveId"
                        val string2 = event3
                        bundle.putString(
                            key3,
                            string2
                        )
                        activity.startActivity(
                            EmailBindActivity::class.java,
                            bundle
                        )
                    }
                }
                return Unit
            }

            4 -> {
                val v = p as View
                val commonBundle = AnalyticsEvents.buildCommonBundle()
                AnalyticsEvents.trackEvent(
                    commonBundle,
                    "new_start_flow_register_change_lag"
                )
                // If no language data is held yet, the presenter loads it with true instead of the
                // popup being shown; otherwise the popup opens straight away.
                if (activity.languageSelectBean == null) {
                    activity.mPresenter.loadLanguage(true)
                } else {
                    activity.showLanguagePopup()
                }
                return Unit
            }

            else -> {
                // Index 5 and every other unmatched index open RegisterActivity with the source
                // extras. Unlike LoginClickHandler's index 3, this does not finish the activity.
                val v = p as View
                val bundle = Bundle()
                val stringValue = activity.userSource
                bundle.putString("userSource", stringValue)
                val stringValue1 = activity.activityId
                bundle.putString("activityId", stringValue1)
                val stringValue2 = activity.liveId
                bundle.putString("liveId", stringValue2)
                activity.startActivity(
                    RegisterActivity::class.java,
                    bundle
                )
                return Unit
            }
        }
    }
}
