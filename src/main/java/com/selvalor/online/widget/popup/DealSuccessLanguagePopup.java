/*
 * Shows a centered result dialog that starts in a loading state and switches to a message with a
 * confirm button once getLoadFinish is called. onCreate looks up the views and stores them in
 * public fields, which setMessage, setKnow and getLoadFinish then use, so those three must only
 * run after creation. The confirm button dismisses the popup and then notifies the optional
 * CallBack, while onShow notifies the optional showCallBack. The loadingText field is read once in
 * onCreate, so callers set the loading label through it before the popup is built.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import com.selvalor.online.utils.ResourceUtils;
public class DealSuccessLanguagePopup extends CenterPopupView implements View.OnClickListener {
    public showCallBack showCallBack;
    public CallBack callBack;
    public ProgressBar progressBar;
    public View dividerView;
    public TextView messageView;
    public TextView loadingLabel;
    public SuperTextView knowButton;
    /**
     * Read only in onCreate, so it must be set before the popup is created; a null or empty value
     * keeps the layout's label text.
     */
    public String loadingText;

    public DealSuccessLanguagePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The mode argument is not stored, so this behaves the same as the one-argument constructor.
     */
    public DealSuccessLanguagePopup(Context context, int mode) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_language_success;
    }

    @Override
    public final void onCreate() {
        progressBar = findViewById(R.id.pb_deal_success);
        dividerView = findViewById(R.id.view_deal_success);
        messageView = findViewById(R.id.tv_deal_success);
        loadingLabel = findViewById(R.id.tv_load_deal_success);
        knowButton = findViewById(R.id.stv_deal_success);

        if (!TextUtils.isEmpty(null)) {
            messageView.setText(null);
        }

        if (!TextUtils.isEmpty(loadingText)) {
            loadingLabel.setText(loadingText);
        }

        if (!TextUtils.isEmpty(null)) {
            knowButton.setText(null);
        } else {
            // TextUtils.isEmpty(null) returns true, so this branch always runs and the button
            // starts with the R.string.know text until setKnow replaces it.
            knowButton.setText(ResourceUtils.getString(R.string.know));
        }

        knowButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.stv_deal_success) {
            // Dismissal is started before the callback, so the callback runs while the popup is
            // already closing.
            dismiss();
            if (callBack != null) callBack.onConfirm();
        }
    }

    @Override
    public int getMaxWidth() {
        // The width cap is 80% of the value from XPopupUtils.getAppWidth, e.g. 1080 gives 864 after truncation.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public final void onDismiss() {
        // Remove the fragments
        if (getContext() instanceof FragmentActivity) {
            FragmentManager mFragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            List<Fragment> fragmentList = mFragmentManager.getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                // This class returns null here, so nothing is removed unless a subclass overrides
                // getInternalFragmentNames; matching is by simple class name only, so any fragment
                // whose class has a listed simple name is removed.
                if (getInternalFragmentNames() != null) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        String className = fragmentList.get(i).getClass().getSimpleName();
                        if (getInternalFragmentNames().contains(className)) {
                            // commitAllowingStateLoss lets the removal go through even after the
                            // activity has saved its state, where a plain commit would throw.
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
     * Needs onCreate to have run, since messageView is assigned there; a null or empty message
     * leaves the current text unchanged.
     */
    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    /**
     * Overrides the default button text from onCreate; null or empty input keeps it.
     */
    public void setKnow(String know) {
        if (!TextUtils.isEmpty(know)) {
            knowButton.setText(know);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setShowCallBack(DealSuccessLanguagePopup.showCallBack showCallBack) {
        this.showCallBack = showCallBack;
    }

    /**
     * Switches from the loading views (progress bar and loading label) to the result views
     * (divider, message and button); like the setters, it needs the fields assigned in onCreate.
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
