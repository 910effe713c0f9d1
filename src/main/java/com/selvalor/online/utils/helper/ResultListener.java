package com.selvalor.online.utils.helper;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONObject;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * One object serves three callback kinds, and target must match the one used: the FacebookListener
 * for the graph result, ResultCallbackAdapter for onSuccess, RxHelper$First for subscribe.
 */
public final class ResultListener implements OnSuccessListener, GraphRequest.GraphJSONObjectCallback, ObservableOnSubscribe {
    public final Object target;

    public ResultListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onCompleted(JSONObject json, GraphResponse response) {
        // A null JSON result or a null listener is dropped without any call.
        if (json != null) {
            FaceBookLogin.FacebookListener listener = (FaceBookLogin.FacebookListener) this.target;
            if (listener != null) {
                listener.facebookLoginSuccess(json);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((ResultCallbackAdapter) this.target).invoke(obj);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        ((RxHelper.First) this.target).onFirst();
        // Completes after execute() returns and emits no items; if execute() throws, onComplete is
        // not reached.
        observableEmitter.onComplete();
    }
}
