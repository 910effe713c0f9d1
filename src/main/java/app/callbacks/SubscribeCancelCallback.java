/*
 * Handles the confirm and cancel buttons of a two-choice popup for one row of the message
 * subscription list. On confirm it reads the row at the stored position from the adapter and asks
 * the fragment's presenter to cancel that subscription by id. It then logs a "Subscribe_cancel"
 * event with the row's symbol name. Cancel does nothing.
 */
package app.callbacks;

import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.bean.SubscribeRecordItemBean;
import com.selvalor.online.bean.request.SubscribeCancelRequestBean;
import com.selvalor.online.mvp.presenter.MessageSubscribePresenter;
import com.selvalor.online.ui.mine.child.message.MessageSubscribeFragment;
import com.selvalor.online.widget.popup.DoublePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.data.filter.CollectionUtils;

public final class SubscribeCancelCallback implements DoublePopup.CallBack {
    public final MessageSubscribeFragment fragment;
    public final BaseQuickAdapter adapter;
    public final int position;

    public SubscribeCancelCallback(MessageSubscribeFragment fragment, BaseQuickAdapter adapter, int position) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override public final void onConfirm() {
        MessageSubscribePresenter presenter = fragment.mPresenter;
        if (presenter != null) {
            List data = adapter.getData();
            Object item = CollectionUtils.getOrNull(position, data);
            SubscribeRecordItemBean bean = item instanceof SubscribeRecordItemBean ? (SubscribeRecordItemBean) item : null;
            // An item that is absent or of another type leaves bean null, so the request carries
            // String.valueOf(null), which is the text "null".
            presenter.cancelSubscribe(new SubscribeCancelRequestBean(String.valueOf(bean != null ? bean.getId() : null)));
        }
        // This runs whether or not a presenter exists, so the event is logged even when no cancel
        // request was sent. The row is looked up a second time here.
        List data = adapter.getData();
        Object item = CollectionUtils.getOrNull(position, data);
        SubscribeRecordItemBean bean = item instanceof SubscribeRecordItemBean ? (SubscribeRecordItemBean) item : null;
        BeanHelper.putBundleValue("symbol", bean != null ? bean.getSymbols_news_name() : null, "Subscribe_cancel");
    }

    @Override public final void cancel() {
    }
}
