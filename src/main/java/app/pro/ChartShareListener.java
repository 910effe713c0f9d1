package app.pro;

import android.graphics.Bitmap;

import account.listeners.MultiCallback;

import com.selvalor.online.pro.chart.ProDealChartActivity;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.widget.popup.ShareChartPopup;

/**
 * Share and save both write the bitmap under the name "shareProDealChart". Only share passes a
 * kind-10 callback for the result (it opens the community's publish page with the picture).
 */
public final class ChartShareListener implements ShareChartPopup.CallBack {

    public final ProDealChartActivity activity;

    public ChartShareListener(ProDealChartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onShare(Bitmap bitmap) {
        MultiCallback callback = new MultiCallback(this, 10);
        CommonHelper.INSTANCE.saveBitmapWithCallback(this.activity, bitmap, "shareProDealChart", callback);
    }

    @Override
    public final void onSave(Bitmap bitmap) {
        CommonHelper.INSTANCE.saveBitmap(this.activity, bitmap, "shareProDealChart");
    }
}
