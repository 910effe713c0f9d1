/*
 * Lets the user pick a primary and a secondary chart indicator from two horizontal lists in a
 * centered popup. The constructor stores the current selections and visibility flags. onCreate
 * relabels the toggle slot in each list from those flags and builds one adapter per list, marking
 * the stored selected position. It hands item clicks to ChartSelectIndexClickListener, tagged 0
 * for the primary list and 1 for the secondary. refreshItems just runs onCreate again, so any
 * change to primaryIndex, secondaryIndex or the visible flags must be made before calling it.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.ChartSelectIndexAdapter;
import com.selvalor.online.adapter.ChartSelectSecondaryIndexAdapter;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.utils.helper.TypefaceHelper;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Arrays;

import com.selvalor.online.utils.ResourceUtils;
public class ChartSelectIndexPopup extends CenterPopupView {
    public static final int DEFAULT_INDEX = 0;
    public int primaryIndex = 0;
    public int initialIndex = 0;
    public boolean primaryVisible = false;
    public int secondaryIndex = 0;
    public int extraIndex = 0;
    public boolean secondaryVisible = false;
    public CallBack callBack;
    public BaseMvpActivity activity;

    /**
     * Slot 2 holds the toggle label that onCreate overwrites from primaryVisible; slots 0 and 1
     * are the fixed indicator names.
     */
    public final ArrayList<String> primaryItems = new ArrayList<>(Arrays.asList("MA",
            "BOLL", ResourceUtils.getString(R.string.hide), ""));
    /**
     * Slot 3 holds the toggle label, which is rewritten from secondaryVisible; MACD, KDJ and RSI
     * sit at positions 0 to 2.
     */
    public final ArrayList<String> secondaryItems = new ArrayList<>(Arrays.asList("MACD",
            "KDJ", "RSI", ResourceUtils.getString(R.string.hide)));

    public ChartSelectIndexPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Only stores the caller's state; none of it is read until onCreate runs.
     */
    public ChartSelectIndexPopup(BaseMvpActivity activity, int primaryIndex, int initialIndex, boolean primaryVisible,
                                 int secondaryIndex, int extraIndex, boolean secondaryVisible, CallBack callBack) {
        super(activity);
        this.activity = activity;
        this.primaryIndex = primaryIndex;
        this.initialIndex = initialIndex;
        this.primaryVisible = primaryVisible;
        this.secondaryIndex = secondaryIndex;
        this.extraIndex = extraIndex;
        this.secondaryVisible = secondaryVisible;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chart_select_index;
    }

    @Override
    public final void onCreate() {
        TextView primaryTv = findViewById(R.id.tv_popup_primary_index);
        TextView secondaryTv = findViewById(R.id.tv_popup_secondary_index);
        TypefaceHelper.applyRegularFont(primaryTv);
        TypefaceHelper.applyRegularFont(secondaryTv);
        primaryTv.setText(ResourceUtils.getString(R.string.primary_index));
        secondaryTv.setText(ResourceUtils.getString(R.string.secondary_index));

        findViewById(R.id.iv_popup_index_close).setOnClickListener(new PopupClickListener2(this, 6));

        // A true primaryVisible shows the display string and false shows hide. The code uses set
        // rather than add, so the list keeps four items however many times onCreate runs.
        if (primaryVisible){
            primaryItems.set(2, ResourceUtils.getString(R.string.display));
        } else {
            primaryItems.set(2, ResourceUtils.getString(R.string.hide));
        }

        // Same rule for the secondary toggle slot at index 3.
        if (secondaryVisible){
            secondaryItems.set(3, ResourceUtils.getString(R.string.display));
        } else {
            secondaryItems.set(3, ResourceUtils.getString(R.string.hide));
        }

        RecyclerView primaryIndexChartRv = findViewById(R.id.rv_popup_index);
        primaryIndexChartRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ChartSelectIndexAdapter primaryIndexAdapter = new ChartSelectIndexAdapter(R.layout.item_chart_select_index, primaryItems);
        // A new adapter is built on each onCreate, so it picks up whatever primaryIndex holds at
        // that moment.
        primaryIndexAdapter.selectedPosition = primaryIndex;
        primaryIndexAdapter.activity = activity;
        primaryIndexChartRv.setAdapter(primaryIndexAdapter);
        // Tag 0 marks clicks that come from the primary list when they reach the shared listener
        // class.
        primaryIndexAdapter.setOnItemClickListener(new ChartSelectIndexClickListener(this, 0));

        RecyclerView secondaryIndexChartRv = findViewById(R.id.rv_popup_secondary_index);
        secondaryIndexChartRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ChartSelectSecondaryIndexAdapter secondaryIndexAdapter = new ChartSelectSecondaryIndexAdapter(R.layout.item_chart_select_index, secondaryItems);
        secondaryIndexAdapter.selectedPosition = secondaryIndex;
        secondaryIndexAdapter.activity = activity;
        secondaryIndexChartRv.setAdapter(secondaryIndexAdapter);
        // Tag 1 marks clicks from the secondary list.
        secondaryIndexAdapter.setOnItemClickListener(new ChartSelectIndexClickListener(this, 1));
    }

    /**
     * Rebuilds both lists after a pick: the labels follow the visible flags again and the adapters
     * highlight the current indices.
     */
    public final void refreshItems() {
        // Reruns the whole setup. Each call creates new layout managers, adapters and click
        // listeners and applies the fonts and titles again.
        onCreate();
    }

    @Override
    public final void onDestroy() {
        // Releases the activity reference that onCreate passes to the layout managers and
        // adapters.
        activity = null;
    }

    /**
     * Reports a chosen position together with a visibility flag, with one method per list.
     */
    public interface CallBack{
        void onPrimarySelected(int mainIndicatorSelect, boolean visible);
        void onSecondarySelected(int subIndicatorSelect, boolean visible);
    }
}
