/*
 * Lets the user pick a take-profit or stop-loss filter for history orders with a two-button radio
 * group, then returns that choice to the calling activity. initView restores the checked button
 * from the tp_sl_type argument. onCheckedChanged applies the tab styling and records 1 for tp or 0
 * for sl. A bus event named event_history_picker with tag 2 sends the type back with date_type 2.
 * If nothing is selected, a toast prompts the user instead.
 */
package com.selvalor.online.ui.position.child;

import app.analytics.NamedValue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.databinding.FragmentHistoryPickerTpSlBinding;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.helper.TabStyleUtils;

/**
 *  持倉 - 歷史訂單 止盈/止損 選擇
 */
public class HistoryPickerTpSlFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * 1 means tp and 0 means sl; the starting value 2 means nothing is selected yet.
     */
    private int tpSlType = 2;

    private FragmentHistoryPickerTpSlBinding binding;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_history_picker_tp_sl;
    }

    @Override
    public void initLanguageText() {
        FragmentHistoryPickerTpSlBinding binding = getBinding();
        if(binding == null){
            return;
        }
        // Button labels come from string resources rather than the layout.
        binding.tpButton.setText(ResourceUtils.getString(R.string.tp_order));
        binding.slButton.setText(ResourceUtils.getString(R.string.sl_order));

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentHistoryPickerTpSlBinding binding = getBinding();
        if(binding == null){
            return;
        }
        // The listener is attached before a button is checked, so restoring the check below also
        // runs onCheckedChanged, which applies the tab styles and sets tpSlType.
        binding.tpSlGroup.setOnCheckedChangeListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing argument object leaves tpSlType at 2, and then no button is checked.
            tpSlType = arguments.getInt("tp_sl_type");
        }
        switch (tpSlType) {
            case 0:
                binding.slButton.setChecked(true);
                break;
            case 1:
                binding.tpButton.setChecked(true);
                break;
            default:
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void receiveEvent(NamedValue event) {
        if (TextUtils.equals("event_history_picker", event.getName())) {
            switch ((int) event.tag) {
                case 2:
                    if (getActivity() == null) return;
                    // Only an explicit tp or sl choice returns a result; the initial value 2 shows
                    // the prompt instead.
                    if (tpSlType == 0 || tpSlType == 1) {
                        Intent intent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        intent.putExtra("tp_sl_type", tpSlType);
                        // date_type 2 tells the caller that this is a tp/sl pick and not a month
                        // pick, which uses 0.
                        intent.putExtra("date_type", 2);
                        getActivity().finish();
                    } else {
                        showToast(ResourceUtils.getString(R.string.please_select_tl_sl));
                    }
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentHistoryPickerTpSlBinding binding = getBinding();
        if(binding == null){
            return;
        }
        switch (checkedId) {
            // The clicked button gets the selected tab style and the other one is deselected, so
            // exactly one looks active.
            case R.id.rb_tp:
                TabStyleUtils.select(binding.tpButton);
                TabStyleUtils.deselect(binding.slButton);
                tpSlType = 1;
                break;
            case R.id.rb_sl:
                TabStyleUtils.deselect(binding.tpButton);
                TabStyleUtils.select(binding.slButton);
                tpSlType = 0;
                break;
            default:
        }
    }

    private FragmentHistoryPickerTpSlBinding getBinding(){
        if(binding == null && getContentView() !=null){
            binding = FragmentHistoryPickerTpSlBinding.bind(getContentView());
        }
        return binding;
    }
}
