/*
 * Shows a centered result dialog that begins with a progress indicator and loading text, then
 * reveals a message and confirm button when getLoadFinish is called. onCreate binds the views into
 * public fields, sets the default button text, wires the click listener and finally picks a light
 * or dark background from the current theme. The setters and getLoadFinish rely on those fields,
 * so they must be called after creation. Confirming dismisses the popup and then calls the
 * optional CallBack; showing calls the optional showCallBack.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.utils.ThemeUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import com.selvalor.online.utils.ResourceUtils;
public class DealSuccessPopup extends CenterPopupView implements View.OnClickListener {
    public showCallBack showCallBack;
    public CallBack callBack;
    public ProgressBar progressBar;
    public View dividerView;
    public TextView messageView;
    public TextView loadingLabel;
    public SuperTextView knowButton;

    public DealSuccessPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Both branches replace the background of the ll_deal_success view; the early return keeps the
     * light drawable from being applied over the dark one.
     */
    private void setDark(boolean dark) {
        View background = findViewById(R.id.ll_deal_success);
        if (dark) {
            background.setBackground(ResourceUtils.loadDrawable(R.drawable.shape_popup_bottom_limit_bg_dark, null));
            return;
        }
        background.setBackground(ResourceUtils.loadDrawable(R.drawable.shape_popup_bottom_limit_bg, null));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_deal_success;
    }

    @Override
    public final void onCreate() {
        LinearLayout dealSuccessLayout = findViewById(R.id.ll_deal_success);
        progressBar = findViewById(R.id.pb_deal_success);
        dividerView = findViewById(R.id.view_deal_success);
        messageView = findViewById(R.id.tv_deal_success);
        loadingLabel = findViewById(R.id.tv_load_deal_success);
        knowButton = findViewById(R.id.stv_deal_success);

        if (!TextUtils.isEmpty(null)) {
            messageView.setText(null);
        }

        if (!TextUtils.isEmpty(null)) {
            loadingLabel.setText(null);
        }

        if (!TextUtils.isEmpty(null)) {
            knowButton.setText(null);
        } else {
            // Because TextUtils.isEmpty(null) is true, this else branch is the one that runs,
            // giving the button the R.string.know text at creation.
            knowButton.setText(ResourceUtils.getString(R.string.know));
        }

        knowButton.setOnClickListener(this);

        // Runs last in onCreate, after every view lookup; the theme is read only here, so a theme
        // change while the popup is open does not repaint its background.
        setDark(ThemeUtils.isDarkTheme());
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.stv_deal_success) {
            // The popup starts dismissing before the optional callback is called.
            dismiss();
            if (callBack != null) callBack.onConfirm();
        }
    }

    @Override
    public int getMaxWidth() {
        // The width cap is 80% of the value from XPopupUtils.getAppWidth, e.g. 1080 gives 864.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public final void onDismiss() {
        // Remove the fragments
        if (getContext() instanceof FragmentActivity) {
            FragmentManager mFragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            List<Fragment> fragmentList = mFragmentManager.getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                // With the null returned by getInternalFragmentNames in this class, the loop is
                // skipped; a subclass override listing simple class names enables removal.
                if (getInternalFragmentNames() != null) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        String className = fragmentList.get(i).getClass().getSimpleName();
                        if (getInternalFragmentNames().contains(className)) {
                            // commitAllowingStateLoss avoids the exception a plain commit throws
                            // once the activity state has been saved.
                            mFragmentManager.beginTransaction().remove(fragmentList.get(i)).commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onShow() {
        if (showCallBack != null) showCallBack.show();
    }

    @Override
    public List<String> getInternalFragmentNames() {
        return null;
    }

    /**
     * Requires the views from onCreate; null or empty text is ignored and the previous message
     * stays.
     */
    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    /**
     * Replaces the R.string.know default set in onCreate only when the given text is non-empty.
     */
    public void setKnow(String know) {
        if (!TextUtils.isEmpty(know)) {
            knowButton.setText(know);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setShowCallBack(DealSuccessPopup.showCallBack showCallBack) {
        this.showCallBack = showCallBack;
    }

    /**
     * Hides the progress bar and loading label and shows the divider, message and button; calling
     * it before onCreate would find the fields still null.
     */
    public void getLoadFinish() {
        progressBar.setVisibility(GONE);
        loadingLabel.setVisibility(GONE);
        dividerView.setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        knowButton.setVisibility(VISIBLE);
    }

    public interface CallBack {
        void onConfirm();
    }

    public interface showCallBack {
        void show();
    }
}
