/*
 * Opens the shop address screen with the id, picture URL, name and remarks in a bundle. It is
 * started through BaseActivity's helper when the context is one, or as a new task from an
 * Application context; any other context opens nothing.
 */
package com.selvalor.online.utils.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.ui.home.child.task.ShopAddressActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenShopAddressAction implements Function0 {
    public final Context context;
    public final long id;
    public final String picUrl;
    public final String name;
    public final String remarks;

    public OpenShopAddressAction(Context context, long id, String picUrl, String name, String remarks) {
        this.context = context;
        this.id = id;
        this.picUrl = picUrl;
        this.name = name;
        this.remarks = remarks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bundle bundle = new Bundle();
        // The id is stored as a long under the key id, so the receiving screen must read it with
        // the same key and type.
        bundle.putLong("id", this.id);
        bundle.putString("pic_url", this.picUrl);
        bundle.putString("name", this.name);
        bundle.putString("remarks", this.remarks);
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivity(ShopAddressActivity.class, bundle);
        } else if (context instanceof Application) {
            Application application = (Application) context;
            Intent intent = new Intent(context, (Class<?>) ShopAddressActivity.class);
            // An Application context has no task of its own, so Android only lets it start an
            // activity with this flag set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            application.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
