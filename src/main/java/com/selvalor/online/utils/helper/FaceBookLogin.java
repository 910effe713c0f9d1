/*
 * Wraps the Facebook login SDK in one object per screen. The constructor registers callbacks for
 * this instance's CallbackManager, and login starts the permission request. A successful login
 * triggers a Graph me request whose profile or error goes to the listener. The listener can be set
 * after construction, since each callback reads the field when it fires.
 */
package com.selvalor.online.utils.helper;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Facebook sign-in of the login and register screens: asks for the public profile and email, then
 * reads the profile (id, name, email) and hands it to the listener. The screen passes its activity
 * results to getCallbackManager().
 */
public final class FaceBookLogin {

    public interface FacebookListener {
        void facebookLoginSuccess(JSONObject profile);

        void facebookLoginCancel();

        void facebookLoginFail(String errorMessage);
    }

    private final Activity activity;
    /**
     * Each instance owns its manager, and results reach the callbacks only when the screen
     * forwards its activity results to it.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    private FacebookListener facebookListener;

    public FaceBookLogin(Activity activity) {
        this.activity = activity;
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                requestProfile(result);
            }

            @Override
            public void onCancel() {
                // With no listener set, cancel and error are dropped without any other signal.
                if (facebookListener != null) {
                    facebookListener.facebookLoginCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (facebookListener != null) {
                    facebookListener.facebookLoginFail(error.getMessage());
                }
            }
        });
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void setFacebookListener(FacebookListener facebookListener) {
        this.facebookListener = facebookListener;
    }

    public void login() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }

    private void requestProfile(LoginResult result) {
        // A null profile is reported as a failure, carrying the Graph error message when the
        // response has one and null otherwise.
        GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), (profile, response) -> {
            if (facebookListener == null) {
                return;
            }
            if (profile != null) {
                facebookListener.facebookLoginSuccess(profile);
            } else {
                facebookListener.facebookLoginFail(response != null && response.getError() != null
                        ? response.getError().getErrorMessage() : null);
            }
        });
        Bundle parameters = new Bundle();
        // Limits the me request to the id, name and email fields.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        // Returns at once; the listener is reached later from the callback above.
        request.executeAsync();
    }
}
