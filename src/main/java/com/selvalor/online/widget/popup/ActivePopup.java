/*
 * Centered promotional popup. It loads a banner image from imageUrl with Glide, and a tap on the
 * image or the close icon reports the choice and dismisses the popup. If the check box is ticked,
 * popupId is appended to the cached prompt list. A tap on the image with a PopupCloseCallback set
 * records the popup count and clicked key, then opens the banner's target. That target is
 * TranslucentActivity when an event URL exists, otherwise an Android deep link. The tap also logs
 * analytics events. The caller sets context, imageUrl, popupId, popupInfo and notHintMode before
 * these are read in onCreate and onClick.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.Banner;
import com.selvalor.online.databinding.PopupActiveBinding;
import com.selvalor.online.ui.find.child.TranslucentActivity;
import com.selvalor.online.utils.helper.AnalyticsHelper;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.utils.helper.NewPopupListHelper;
import com.selvalor.online.utils.helper.PopupCloseCallback;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

import e4.RequestListenerWrapper;
import kotlin.Unit;
import com.selvalor.online.utils.ResourceUtils;
import app.util.TaggedHolder;

public class ActivePopup extends CenterPopupView implements View.OnClickListener {
    public Context context;
    /**
     * Stored in the prompt list when the check box is ticked at close.
     */
    public int popupId;
    public String imageUrl;
    public PopupCloseCallback popupInfo;
    public int notHintMode;
    public PopupActiveBinding binding;
    /**
     * Assigned in onCreate and read in onClick, so clicks depend on onCreate having bound the
     * view.
     */
    public CheckBox hintCheckBox;

    public ActivePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Shows the close button and, in "not hint" mode, the "do not show again" row.
     */
    public static Unit showCloseButton(ActivePopup popup) {
        // Returns Unit.INSTANCE on both paths; if the view is not bound, nothing changes.
        PopupActiveBinding b = popup.getBinding();
        if (b == null) {
            return Unit.INSTANCE;
        }
        View notHintLayout = b.popupLayout;
        ImageView closeIcon = b.closeIcon;
        // The popup handles the close tap itself; onClick tells the two views apart by view id.
        closeIcon.setOnClickListener(popup);
        closeIcon.setVisibility(View.VISIBLE);
        // Only notHintMode 1 shows the row. Any other value hides it.
        if (popup.notHintMode == 1) {
            notHintLayout.setVisibility(View.VISIBLE);
            b.hintText.setText(ResourceUtils.getString(R.string.not_hint));
        } else {
            notHintLayout.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_active;
    }

    @Override
    public final void onCreate() {
        PopupActiveBinding b = getBinding();
        if (b == null) {
            return;
        }

        b.popupIcon.setOnClickListener(this);
        hintCheckBox = b.closePositionCheckBox;
        PopupBindingSupplier supplier = new PopupBindingSupplier(this, 1);
        // A load starts only with a context and a non-empty URL; otherwise the image view keeps
        // its layout state.
        if (context != null && imageUrl != null && imageUrl.length() != 0) {
            // GlideUtil.toFullUrl expands the stored URL, and the request listener wraps the
            // mode-1 supplier with mode 3.
            Glide.with(context).load(com.selvalor.online.utils.GlideUtil.INSTANCE.toFullUrl(imageUrl))
                    .listener(new RequestListenerWrapper(supplier, 3))
                    .into(b.popupIcon);
        }

    }

    @Override
    public final void onClick(View view) {
        int id = popupId;
        PopupCloseCallback callback = popupInfo;

        int viewId = view.getId();
        if (viewId == R.id.iv_popup_active) {
            // Without a callback, an image tap skips the prompt list, navigation and analytics and
            // only dismisses the popup.
            if (callback != null) {
                if (hintCheckBox.isChecked()) {
                    // add this popup id to the cached prompt list
                    TaggedHolder promptHolder = AppCacheKeys.isPromptList;
                    // The list is read and extended, then the stored copy is cleared and rewritten
                    // whole. Nothing prevents the same id from being appended twice.
                    ArrayList list = promptHolder.getList();
                    Integer value = id;
                    list.add(value);
                    promptHolder.clearStored();
                    promptHolder.putList(list);
                }

                BaseActivity activity = callback.activity;
                String popupKey = callback.popupKey;
                Banner b = callback.banner;
                int count = callback.count;
                // The map is written only when count exceeds storedCount. For example, count 3
                // with storedCount 2 stores 3, while equal values leave the map untouched.
                if (count > callback.storedCount) {
                    NewPopupListHelper.popupCountMap.put(popupKey, count);
                }
                // A non-empty event URL takes priority and opens TranslucentActivity with the
                // banner. Otherwise a deep link opens only when both androidUrl and name are
                // non-empty.
                if ((b != null ? b.getEventUrl() : null) == null || (b != null ? b.getEventUrl() : null).length() == 0) {
                    if ((b != null ? b.getAndroidUrl() : null) == null || (b != null ? b.getAndroidUrl() : null).length() == 0 || (b != null ? b.getName() : null) == null || (b != null ? b.getName() : null).length() == 0) {
                    } else {
                        InternalJumpHelper.openDeepLink(activity, Uri.parse(b != null ? b.getAndroidUrl() : null), b != null ? b.getName() : null);
                    }
                } else if (b != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("popup_banner", b);
                    activity.startActivity(TranslucentActivity.class, bundle);
                }

                ArrayList popupList = NewPopupListHelper.popupList;
                (callback.popupType == 1 ? NewPopupListHelper.clickedActivityList : NewPopupListHelper.clickedPopupList).add(popupKey);
                String name = b != null ? b.getName() : null;
                int bannerId = io.reactivex.internal.observers.ValueFormatUtils.toInt(b != null ? b.getId() : null);
                Bundle eventBundle = AnalyticsHelper.newBundle();
                eventBundle.putString("name", name);
                eventBundle.putInt("id", bannerId);
                AnalyticsHelper.logEvent(eventBundle, "popup_open");
                String androidUrl = b != null ? b.getAndroidUrl() : null;
                // A null androidUrl is logged as an empty string.
                AnalyticsHelper.logValue("popup", androidUrl == null ? "" : androidUrl);
                String url = b != null ? b.getAndroidUrl() : null;
                // A second event is logged when androidUrl contains the send_position_url string
                // resource; a null URL is treated as empty.
                if ((url != null ? url : "").contains(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.send_position_url))) {
                    AnalyticsHelper.logEvent(AnalyticsHelper.newBundle(), "send_positon_popup_open");
                }
            }
            if (callback != null) {
                // Passes 1 for an image tap; the close icon passes 0.
                callback.onPopupClose(1);
            }
            this.dismiss();
        } else if (viewId == R.id.iv_popup_active_close) {
            // Unlike the image tap, the close icon saves the prompt list even when no callback is
            // set.
            if (hintCheckBox.isChecked()) {
                TaggedHolder promptHolder = AppCacheKeys.isPromptList;
                ArrayList list = promptHolder.getList();
                Integer value = id;
                list.add(value);
                promptHolder.clearStored();
                promptHolder.putList(list);
            }
            if (callback != null) {
                callback.onPopupClose(0);
            }
            this.dismiss();
        }

    }

    public ActivePopup(Context context, int position) {
        super(context);

    }

    /**
     * Binds once and caches; returns null until getPopupImplView exists.
     */
    private PopupActiveBinding getBinding() {
        PopupActiveBinding current = binding;
        if (current != null) {
            return current;
        }

        if (getPopupImplView() != null) {
            binding = PopupActiveBinding.bind(getPopupImplView());
        }
        return binding;

    }

    public interface CallBack {
    }

}
