// Stand-in for the hCaptcha Android SDK (not served by any registry). There is no network here: a
// verification answers a token made from the site key and the time.
// HCaptchaDialogFragment: the dialog shown while a challenge runs; it shows a loading spinner.
package com.hcaptcha.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

public class HCaptchaDialogFragment extends DialogFragment {
    public static final String TAG = "HCaptchaDialogFragment";

    /** Spinner shown until the challenge has an answer. */
    public View loadingContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        loadingContainer = new ProgressBar(inflater.getContext());
        root.addView(loadingContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return root;
    }
}
