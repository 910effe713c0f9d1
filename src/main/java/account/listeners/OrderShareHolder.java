/*
 * Each action first hands the picture to CommonHelper to be saved. Only share goes on, in the save
 * callback, to the publish screen. Close does nothing.
 */
package account.listeners;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.selvalor.online.ui.find.child.community.CommunityPublishActivity;
import com.selvalor.online.ui.position.child.OrderDetailActivity;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.widget.popup.ShareOrderDetailsPopup;

/**
 * The order-detail share popup's actions: share saves the picture and opens the community publish
 * page with it (and the order's symbol); save only writes the picture under "shareOrderDetail".
 */
public final class OrderShareHolder implements ShareOrderDetailsPopup.CallBack {
    public final OrderDetailActivity activity;

    public OrderShareHolder(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(Bitmap bitmap) {
        // The publish screen opens only after the save reports back with the picture's path and
        // head path.
        CommonHelper.INSTANCE.saveBitmapWithCallback(activity, bitmap, "shareOrderDetail", (path, headPath) -> {
            Bundle bundle = new Bundle();
            bundle.putString("share_bitmap_path", path);
            bundle.putString("share_bitmap_path_head", headPath);
            // The symbol_name key is left out when the bean is missing or has an empty name.
            if (activity.symbolListBean != null && !TextUtils.isEmpty(activity.symbolListBean.getSymbolName())) {
                bundle.putString("symbol_name", activity.symbolListBean.getSymbolName());
            }
            activity.startActivity(CommunityPublishActivity.class, bundle);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onSave(Bitmap bitmap) {
        // Saving opens nothing afterwards.
        CommonHelper.INSTANCE.saveBitmap(activity, bitmap, "shareOrderDetail");
    }

    /**
     * Closing the popup needs no work here.
     */
    @Override
    public void close() {
    }
}
