/*
 * Performs third-party login network calls as suspend functions over a Retrofit service obtained
 * from the shared API client. Two of the calls turn any failure into a null return. The unique
 * check instead wraps its outcome in a Result and runs on the IO dispatcher.
 */
package com.selvalor.online.ui.login.mvp.model

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.UniqueCheckBeanResp
import com.meltelor.library_base.bean.UserParentBean
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.bean.request.UniqueCheckBean
import com.selvalor.online.ui.login.api.ThirdApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await
import ssl.ApiClient

class ThirdAuthModel {

    companion object {
        /**
         * Resolves the service through BeanHelper.resolveInstance each time it is called and casts
         * the result, so a result of another type throws ClassCastException.
         */
        fun getThirdApiService(): ThirdApiService {
            return BeanHelper.resolveInstance(
                ApiClient.instance,
                ThirdApiService::class.java,
                "clazz",
                ThirdApiService::class.java
            ) as ThirdApiService
        }
    }

    suspend fun checkOpenId(openID: String): BaseResponseBean<*>? {
        val bean = LoginTripartiteRequestBean().apply {
            this.openID = openID
        }
        val getOpenIDCheck = getThirdApiService().getOpenIDCheck(bean)
        // Any exception from await, such as an HTTP error or a network failure, is caught here and
        // reported as null.
        return try {
            getOpenIDCheck.await()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getTripartiteLoginToMt5(bean: ReqAuthLoginBean): BaseResponseBean<UserParentBean>? {
        val getTripartiteLoginToMt5 = getThirdApiService().getTripartiteLoginToMt5(bean)
        return try {
            getTripartiteLoginToMt5.await()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * runCatching also captures CancellationException, so a cancelled coroutine yields a failed
     * Result rather than rethrowing.
     */
    public suspend fun getUniqueCheck(bean: UniqueCheckBean): Result<BaseResponseBean<UniqueCheckBeanResp>?> {
        return kotlin.runCatching {
            withContext(Dispatchers.IO) {
                getThirdApiService().getUniqueCheck(bean)
                    .await()
            }
        }
    }
}
