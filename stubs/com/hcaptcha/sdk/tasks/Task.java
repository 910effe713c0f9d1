// Stand-in for the hCaptcha Android SDK (not served by any registry). There is no network here: a
// verification answers a token made from the site key and the time.
// Task: holds the listeners of one verification and hands them its outcome.
package com.hcaptcha.sdk.tasks;

import com.hcaptcha.sdk.HCaptchaException;

import java.util.ArrayList;
import java.util.List;

public abstract class Task<TResult> {
    public final List<OnSuccessListener<TResult>> onSuccessListeners = new ArrayList<>();
    public final List<OnFailureListener> onFailureListeners = new ArrayList<>();
    public final List<OnOpenListener> onOpenListeners = new ArrayList<>();

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        onSuccessListeners.add(listener);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        onFailureListeners.add(listener);
        return this;
    }

    public Task<TResult> addOnOpenListener(OnOpenListener listener) {
        onOpenListeners.add(listener);
        return this;
    }

    protected void setResult(TResult result) {
        for (OnSuccessListener<TResult> listener : new ArrayList<>(onSuccessListeners)) {
            listener.onSuccess(result);
        }
    }

    protected void setException(HCaptchaException exception) {
        for (OnFailureListener listener : new ArrayList<>(onFailureListeners)) {
            listener.onFailure(exception);
        }
    }

    protected void captchaOpened() {
        for (OnOpenListener listener : new ArrayList<>(onOpenListeners)) {
            listener.onOpen();
        }
    }
}
