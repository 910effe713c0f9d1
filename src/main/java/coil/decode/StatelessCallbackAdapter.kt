package coil.decode

import android.util.Log
import android.view.View
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date
import app.util.ConfigCacheHolder
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.selvalor.online.utils.helper.RxHelper
import com.selvalor.online.widget.popup.NewDefaultPopup
import com.selvalor.online.widget.popup.SinglePopupListener
import com.suke.widget.SwitchButton
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The app's callbacks that keep no state, one object serving as any of them: it stores the chart
 * switch, is a confirm button with nothing more to do, runs a chart stream off the main thread and
 * delivers on it, runs a posted UI task, is the confirm and custom layout steps of an inline date
 * wheel, which need none (the page takes each change and has its own buttons), and logs Adjust
 * event results.
 */
class StatelessCallbackAdapter :
    SwitchButton.OnCheckedChangeListener,
    SinglePopupListener.CallBack,
    NewDefaultPopup.CallBack,
    ObservableTransformer<Any, Any>,
    Consumer<Any>,
    OnEventTrackingSucceededListener,
    OnEventTrackingFailedListener,
    OnTimeSelectListener,
    CustomListener {

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        ConfigCacheHolder.chartSwitch.set(isChecked)
    }

    override fun onConfirm() {
        // The popup closes itself; the confirm has no further work.
    }

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun accept(value: Any) {
        (value as RxHelper.UITask).doOnUiThread()
    }

    override fun onEventTrackingSucceeded(success: AdjustEventSuccess?) {
        Log.d("Adjust", "event tracked: $success")
    }

    override fun onEventTrackingFailed(failure: AdjustEventFailure?) {
        Log.w("Adjust", "event tracking failed: $failure")
    }

    override fun onTimeSelect(date: Date?, v: View?) {
    }

    override fun customLayout(v: View?) {
    }
}
