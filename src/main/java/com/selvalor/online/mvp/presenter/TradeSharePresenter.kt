/*
 * Uploads one multipart file part through the model and sends the answer to
 * TradeShareFileObserver; with no model, no upload starts.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.TradeShareContract
import com.selvalor.online.utils.helper.CommonHelper
import okhttp3.MultipartBody

class TradeSharePresenter : TradeShareContract.Presenter() {
    fun uploadTradeShare(part: MultipartBody.Part) {
        mModel?.getFileStream(part)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(TradeShareFileObserver(this))
    }
}
