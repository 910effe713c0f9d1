/*
 * Lists the languages from the presenter and marks the one in use. initData asks the presenter for
 * the list, and showLanguageList fills the adapter and marks the row for the stored language, or
 * the first row. Taps move the mark through selectedPositions, a static set that is shared across
 * instances and cleared in onDestroy. The menu's save action is routed to ClickHandler.
 * showCompleteUrl stores the returned language data and finishes once storage reports back. Error
 * code 2077 closes the popup and shows a dialog that finishes the screen.
 */
package com.selvalor.online.ui.mine.child;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalor.online.R;
import com.selvalor.online.adapter.LanguageAdapter;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.CompleteUrlBean;
import com.selvalor.online.databinding.ActivityLanguageSelectBinding;
import com.selvalor.online.mvp.contract.LanguageSelectContract;
import com.selvalor.online.mvp.model.LanguageSelectModel;
import com.selvalor.online.mvp.presenter.LanguageSelectPresenter;
import com.selvalor.online.utils.helper.RecycleViewDividerHelper;
import com.selvalor.online.widget.popup.DealSuccessLanguagePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.LanguageSelectBean;
import com.meltelor.library_base.language.LanguageUtils;
import com.meltelor.library_base.language.MMKVLanguageUtil;
import com.meltelor.library_base.utils.DensityUtils;
import com.selvalor.online.utils.ResourceUtils;
import app.prefs.AppUtils;
import app.callbacks.ClickHandler;

import java.util.HashSet;
import java.util.List;

public class LanguageSelectActivity extends BaseMvpActivity<LanguageSelectPresenter, LanguageSelectModel> implements LanguageSelectContract.View, BaseQuickAdapter.OnItemClickListener {

    public ActivityLanguageSelectBinding binding;

    public LanguageAdapter adapter;

    public List languages;

    public long lastClickTime = 0L;


    public final Handler handler = new Handler();

    /**
     * Position of the last tapped row, with -1 meaning no tap yet. showLanguageList never sets it,
     * so a first tap on the preselected row still runs the selection code.
     */
    public int selectedIndex = -1;

    /**
     * Static set of Integer positions, shared by every instance and emptied only in onDestroy and
     * before each new mark.
     */
    public static final HashSet selectedPositions = new HashSet<>();

    @Override
    public final int setLayoutId() {
        return R.layout.activity_language_select;
    }


    @Override
    public final void initLanguageText() {


    }

    @Override
    public final void initView() {

        setTitle(ResourceUtils.getString(R.string.language_select));

        // Binds here directly, once, as long as a content view exists.
        if (this.binding == null && getContentView() != null) {
            this.binding = ActivityLanguageSelectBinding.bind(getContentView());
        }

        ActivityLanguageSelectBinding binding = this.binding;

        if (binding == null) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.languageList.setLayoutManager(layoutManager);

        adapter = new LanguageAdapter();

        if (binding.languageList.getItemDecorationCount() == 0) {

            binding.languageList.addItemDecoration(new RecycleViewDividerHelper(this, DensityUtils.dp2px(0.5f), R.color.color_active_item_decoration));
        }

        binding.languageList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }


    @Override
    public final void initData() {

        mPresenter.getLanguage();
    }

    @Override
    public final void showLanguageList(LanguageSelectBean languageSelectBean) {

        languages = languageSelectBean.getLanguage();

        adapter.setNewData(languages);

        // Uses the stored language, or "en" when none is stored, and compares both sides in lower
        // case. For example, stored "EN" becomes "en" and matches a row whose code is "En".
        String language = (String) AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language");

        if (language != null) {

            language = language.toLowerCase();

        } else {

            language = "en";
        }

        for (int i = 0; i < languages.size(); i++) {

            if (language.equals(((LanguageSelectBean.LanguageBean) languages.get(i)).getLanguage().toLowerCase())) {

                // The set is cleared first so the toggle adds the position. Toggling a position
                // already in the set would remove it instead.
                selectedPositions.clear();

                toggleSelection(i);

                return;
            }
        }

        // When no row matches, the first row is marked.
        toggleSelection(0);

    }

    @Override
    public final void showCompleteUrl(CompleteUrlBean completeUrlBean, String language, String hrefLang) {

        // finish is posted to the UI thread, whichever thread runs the storage callback. The
        // callback must return a value, so it returns null.
        MMKVLanguageUtil.INSTANCE.updateLanguageData(language, completeUrlBean.getVersion(), completeUrlBean.getData(), () -> {
            runOnUiThread(this::finish);
            return null;
        });
    }

    @Override
    public final void onError(int code, String msg) {

        super.onError(code, msg);

        // Only this error code closes the screen. The popup is dismissed and dropped first, and
        // the dialog's action calls finish.
        if (code == 2077) {

            if (null != popup && popup.isShow()) {

                popup.dismiss();

                popup = null;
            }

            showDialog(ResourceUtils.getString(R.string.network_problem), false, () -> finish());
        }

    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // Empties the static set so the next instance starts without leftover marks.
        selectedPositions.clear();

    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // A repeated tap on the same row is ignored. The set is cleared so the toggle leaves only
        // the tapped row marked, also when it is the row marked for the current language.
        if (selectedIndex != position) {
            selectedIndex = position;

            selectedPositions.clear();

            toggleSelection(position);
        }
    }

    public DealSuccessLanguagePopup popup;


    /**
     * Adds the position when it is absent and removes it when present, then redraws the whole
     * list.
     */
    public final void toggleSelection(int position) {

        Integer positionInteger = position;

        if (selectedPositions.contains(positionInteger)) {

            selectedPositions.remove(positionInteger);

        } else {

            selectedPositions.add(positionInteger);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * The save item's action view is cast to a TextView, given the localized label, and its clicks
     * are routed to ClickHandler with the value 25.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_save, menu);


        MenuItem moreItem = menu.findItem(R.id.item_save);

        View actionView = moreItem.getActionView();

        TextView titleView = (TextView) actionView;

        titleView.setText(ResourceUtils.getString(R.string.save));

        titleView.setOnClickListener(new ClickHandler(this, 25));

        return super.onCreateOptionsMenu(menu);
    }


}
