/*
 * Centered XPopup dialog with three fixed title-and-message pairs read from string resources, and
 * a close icon that dismisses it. It takes no data or callback. onCreate sets all six texts and
 * wires the close icon with a method reference instead of implementing View.OnClickListener.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.utils.ResourceUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class PrileVexPopup extends CenterPopupView {

    public PrileVexPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_home_pro;
    }

    @Override
    protected int getMaxWidth() {
        // Width cap uses XPopupUtils.getAppWidth rather than DensityUtils.getScreenHeight, at 90%, so 1080 gives 972. No height cap is
        // overridden.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.90f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // All six views are looked up on each onCreate and filled from ResourceUtils, so any text
        // the layout gives them is replaced.
        TextView tvPopularTitle = findViewById(R.id.tv_popular_title);
        TextView tvPopular = findViewById(R.id.tv_popular);
        TextView tvUpDownTitle = findViewById(R.id.tv_up_down_title);
        TextView tvUpDown = findViewById(R.id.tv_up_down);
        TextView tvLeaderBoardTitle = findViewById(R.id.tv_leader_board_title);
        TextView tvLeaderBoard = findViewById(R.id.tv_leader_board);
        tvPopularTitle.setText(ResourceUtils.getString(R.string.recommend));
        tvPopular.setText(ResourceUtils.getString(R.string.recommend_msg));
        tvUpDownTitle.setText(ResourceUtils.getString(R.string.up_down));
        tvUpDown.setText(ResourceUtils.getString(R.string.up_down_msg));
        tvLeaderBoardTitle.setText(ResourceUtils.getString(R.string.volume));
        tvLeaderBoard.setText(ResourceUtils.getString(R.string.volume_msg));
        // The click goes straight to onCloseClick, which ignores the view and dismisses.
        findViewById(R.id.iv_popup_close).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
