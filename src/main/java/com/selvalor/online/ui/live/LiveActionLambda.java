/*
 * Runs one of several UI and service actions from a single Function0. The general constructor
 * fills the slots in order, while the two typed constructors fix kind 0 or 4 and place each
 * argument in the slot that invoke reads for that kind. invoke casts each slot to the type its
 * kind expects, so a slot of the wrong type fails with a ClassCastException only when the action
 * runs, not when it is built. Every branch returns Unit.INSTANCE.
 */
package com.selvalor.online.ui.live;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.CompleteUrlBean;
import com.selvalor.online.bean.VipRoomBean;
import com.selvalor.online.ui.find.child.chatroom.ChatroomActivity;
import com.selvalor.online.ui.mine.child.LanguageSelectActivity;
import com.selvalor.online.ui.mine.child.LanguageSelectCallBack;
import com.selvalor.online.widget.popup.DealSuccessLanguagePopup;
import com.lib.service.ZendeskErrType;

import app.util.ConfigCacheHolder;
import event.EventMessage;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
import app.zendesk2.ZendeskHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Four actions share one Function0. Kind picks the action, and the four slots hold its captured
 * values, whose types differ per kind.
 */
public final class LiveActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LiveActionLambda(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        // The slots are read into locals once; first always holds the target (activity, context or
        // weak reference), and fourth holds the id, bean or callback.
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.second;
        Object obj3 = this.third;
        Object obj4 = this.first;
        switch (i) {
            case 0: {
                LiveHistoryActivity activity = (LiveHistoryActivity) obj4;
                // Kind 0 passes fourth as the Integer and second and third as the two Strings,
                // matching the typed constructor's parameter order.
                activity.openActivityPage(activity, (Integer) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            }
            case 1: {
                LanguageSelectActivity activity = (LanguageSelectActivity) obj4;
                CompleteUrlBean bean = (CompleteUrlBean) obj;
                // The shared config cache is emptied before the language event is posted, so it is
                // already empty when the event goes out.
                ConfigCacheHolder.cache.clear();
                EventBusUtils.post(new EventMessage("EVENT_SELECT_LANGUAGE", bean));
                DealSuccessLanguagePopup popup = activity.popup;
                // The popup is only configured when the activity already holds one; without it the
                // event is still posted but nothing is shown.
                if (popup != null) {
                    popup.setKnow(ResourceUtils.getString(R.string.know));
                    activity.popup.setMessage(ResourceUtils.getString(R.string.language_success));
                    activity.popup.getLoadFinish();
                    activity.popup.setCallBack(new LanguageSelectCallBack(activity, 1));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) obj4;
                Bundle bundle = new Bundle();
                // second, third and fourth become the first, second and fourth VipRoomBean
                // arguments, and the other three are null.
                bundle.putParcelable("vipRoomBean", new VipRoomBean((String) obj2, (String) obj3, null, (String) obj, null, null));
                // A context that is neither a BaseActivity nor an Application starts nothing.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).startActivity(ChatroomActivity.class, bundle);
                } else if (context instanceof Application) {
                    // Starting an activity from an application context needs a new task
                    Intent intent = new Intent(context, ChatroomActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The context is held weakly; if it has been collected by the time this runs, the
                // login is skipped and the callback is never called.
                Reference reference = (WeakReference) obj4;
                Function2 callback = (Function2) obj;
                if (ZendeskHelper.initialized) {
                    Context context = (Context) reference.get();
                    if (context != null) {
                        ZendeskHelper.INSTANCE.initOrLogin(context, (String) obj2, (String) obj3, callback);
                    }
                } else {
                    // When the helper is not initialized, the callback hears at once with an
                    // INITIALIZE error and a new IllegalArgumentException, and the context is
                    // never looked up.
                    callback.invoke(ZendeskErrType.INITIALIZE, new IllegalArgumentException());
                }
                return Unit.INSTANCE;
            }
            // Any other kind does nothing.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Typed constructor for kind 0; the Integer id goes into fourth, which invoke passes first to
     * openActivityPage.
     */
    public LiveActionLambda(LiveHistoryActivity activity, String second, Integer fourth, String third) {
        this.kind = 0;
        this.first = activity;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Typed constructor for kind 4: the weak context goes into first and the two-argument result
     * callback into fourth.
     */
    public LiveActionLambda(WeakReference reference, Function2 callback, String second, String third) {
        this.kind = 4;
        this.first = reference;
        this.fourth = callback;
        this.second = second;
        this.third = third;
    }
}
