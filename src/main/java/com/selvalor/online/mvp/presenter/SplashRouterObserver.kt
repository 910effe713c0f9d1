/*
 * Installs the API route list fetched during splash. When the response carries a list, the map
 * from ApiRouteCache.loadRouteMap() is cleared and the list is set on ApiRouteCache.apiRouter.
 * Success and rejection both end in incrementRetryAndCheckNetwork, while onError does nothing.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.SplashContract
import com.meltelor.library_base.network.router.ApiRouterResultBean
import collection.CollectionHelper
import app.route.ApiRouteCache

class SplashRouterObserver(
    val presenter: SplashPresenter,
    view: SplashContract.View?
) : MvpObserver(view) {
    override fun onError(e: Throwable) {

    }

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        val result = bean.data as ApiRouterResultBean?
        if(result != null) {
            result.list?.let {
                // Clearing happens only when a list is present, so a null result or a null list
                // keeps the existing routes.
                ApiRouteCache.loadRouteMap().clear()
                val routeList = CollectionHelper.toArrayList(it)
                ApiRouteCache.apiRouter.setRoutes(routeList)
            }
        }
        presenter.incrementRetryAndCheckNetwork()
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        presenter.incrementRetryAndCheckNetwork()
    }
}
