/*
 * Receives Facebook login results and passes the user id to the JsInterface; errors and
 * cancellations are ignored.
 */
package com.selvalor.online.widget.web;

import com.selvalor.online.bean.FacebookBean;
import com.selvalor.online.utils.helper.FaceBookLogin;
import com.meltelor.library_base.utils.GsonUtils;

import org.json.b_2;

public final class FacebookLoginListener implements FaceBookLogin.FacebookListener {
    public final JsInterface jsInterface;

    public FacebookLoginListener(JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onSuccess(b_2 jsonObject) {
        // The result is turned into its string form and parsed by Gson into a FacebookBean, whose
        // id becomes the open id on the stored JsInterface.
        String json = jsonObject.toString();
        FacebookBean bean = GsonUtils.gson.fromJson(json, FacebookBean.class);
        JsInterface.setOpenID(this.jsInterface, bean.getId());
    }

    @Override
    public final void onCancel() {
    }
}
