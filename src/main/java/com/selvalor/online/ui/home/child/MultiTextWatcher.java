/*
 * Watches edit-text changes for three owners, chosen by kind. With kind 0, typing in the symbol
 * search box filters the full variety list and swaps the search results in for the default
 * sections, and clearing the box restores them through updateVisibility. With kind 1, the volume
 * box in BusinessPopup is parsed into a volume, coloured by whether it lies between the first and
 * last entries of volumeList, and passed to updateCommission. In that case afterTextChanged also
 * caps the input at two decimal places. With any other kind, each edit makes the BaseEditText
 * refresh its typeface.
 */
package com.selvalor.online.ui.home.child;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ActivitySymbolSearchBinding;
import com.selvalor.online.utils.helper.VarietySearchKt;
import com.selvalor.online.widget.popup.BusinessPopup;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.VarietiesHelper;
import com.lib.views.component.BaseEditText;

import java.util.ArrayList;
import java.util.List;

import com.selvalor.online.utils.ResourceUtils;
// kind 0: SymbolSearchActivity search input, 1: BusinessPopup volume input, other: BaseEditText
public final class MultiTextWatcher implements TextWatcher {
    /**
     * Selects the owner type that target is cast to in every callback.
     */
    public final int kind;
    public final Object target;

    public MultiTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void handleAfterText(Editable s) {
    }

    private final void handleBeforeText(CharSequence s, int start, int count, int after) {
    }

    private final void handleChangeText(CharSequence s, int start, int count, int after) {
    }

    private final void handleChangedCount(CharSequence s, int start, int count, int after) {
    }

    private final void handleTextEvent(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // keep at most two digits after the decimal point
                String obj = editable.toString().trim();
                int iIndexOf = obj.indexOf(".");
                // No dot, or at most two digits after it, leaves the text unchanged.
                if (iIndexOf < 0 || obj.length() - iIndexOf <= 3) {
                    return;
                }
                // Only one character is removed per call; the edit fires the watcher again, so
                // longer fractions are trimmed one pass at a time until two digits remain.
                editable.delete(iIndexOf + 3, iIndexOf + 4);
                return;
            default:
                ((BaseEditText) this.target).updateTypeface();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                SymbolSearchActivity symbolSearchActivity = (SymbolSearchActivity) this.target;
                // Empty text restores the default layout through updateVisibility instead of
                // searching.
                if (s.length() != 0) {
                    ActivitySymbolSearchBinding activitySymbolSearchBinding = symbolSearchActivity.getBinding();
                    if (activitySymbolSearchBinding != null) {
                        AppCompatEditText symbolSearchInput = activitySymbolSearchBinding.etSymbolSearch;
                        if (symbolSearchInput.getText() != null) {
                            // The query is read from the bound input, trimmed and lower-cased;
                            // text that is only whitespace trims to empty and changes nothing.
                            String strLowerCase = symbolSearchInput.getText().toString().trim().toLowerCase();
                            if (!TextUtils.isEmpty(strLowerCase)) {
                                List<VarietiesBean.SymbolListBean> list = symbolSearchActivity.searchResults;
                                // The existing results list is reused and cleared, so the adapter
                                // keeps the same list instance across queries.
                                if (list != null) {
                                    list.clear();
                                } else {
                                    symbolSearchActivity.searchResults = new ArrayList<>();
                                }
                                VarietiesBean varieties = VarietiesHelper.INSTANCE.getVarieties();
                                List<VarietiesBean.SymbolListBean> symbolList = varieties.getSymbolList();
                                // Without a symbol list the cleared results are not pushed to the
                                // adapter.
                                if (symbolList != null) {
                                    symbolSearchActivity.searchResults.addAll(VarietySearchKt.searchVarieties(strLowerCase, symbolList));
                                    // The result list replaces the cached, popular and hot-symbol sections.
                                    activitySymbolSearchBinding.rvSymbolSearch.setVisibility(View.VISIBLE);
                                    activitySymbolSearchBinding.rvSymbolCache.setVisibility(View.GONE);
                                    activitySymbolSearchBinding.tvPopular.setVisibility(View.GONE);
                                    activitySymbolSearchBinding.tvCheck.setVisibility(View.GONE);
                                    activitySymbolSearchBinding.rvSymbolSearchHot.setVisibility(View.GONE);
                                    symbolSearchActivity.searchAdapter.setNewData(symbolSearchActivity.searchResults);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                symbolSearchActivity.updateVisibility();
                return;
            case 1:
                BusinessPopup businessPopup = (BusinessPopup) this.target;
                List<String> list3 = businessPopup.volumeList;
                try {
                    // Any edit drops the selected preset, because typed volume may not match one.
                    businessPopup.selectedPosition = -1;
                    String string = s.toString();
                    // Empty text or text that starts with "." counts as volume 0 and resets the
                    // normal colour.
                    if (!TextUtils.isEmpty(string) && !string.startsWith(".")) {
                        // The volume is stored before the range check, so out-of-range values are
                        // kept and still priced.
                        businessPopup.volume = Double.parseDouble(string);
                        // out of the allowed range: show the value in red
                        if (Double.parseDouble(string) < Double.parseDouble(list3.get(0))) {
                            businessPopup.volumeEdit.setTextColor(ResourceUtils.getColor(R.color.color_dark_red, businessPopup.dealChartActivity));
                        } else if (Double.parseDouble(string) > Double.parseDouble(list3.get(list3.size() - 1))) {
                            businessPopup.volumeEdit.setTextColor(ResourceUtils.getColor(R.color.color_dark_red, businessPopup.dealChartActivity));
                        } else {
                            businessPopup.volumeEdit.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_text, businessPopup.dealChartActivity));
                        }
                        businessPopup.updateCommission(businessPopup.volume);
                        return;
                    }
                    businessPopup.volume = 0.0;
                    businessPopup.volumeEdit.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_text, businessPopup.dealChartActivity));
                    return;
                } catch (Exception e) {
                    com.google.common.base.SharedHelpers.logError("Exception:", e);
                    return;
                }
            default:
                return;
        }
    }
}
