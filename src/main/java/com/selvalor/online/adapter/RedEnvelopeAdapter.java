/*
 * Binds red-envelope coupon rows: convert casts each item, looks up the row's views and stores
 * them and the item in instance fields, and the helpers read those fields afterward. This means
 * showValidity, updateTaskProgress and restoreActiveStyle only describe the row most recently
 * passed to convert, and must run inside that same bind. The constructor's mode picks which
 * timestamp is shown, whether the whole row is clickable, and whether the blue or the grey artwork
 * is used. The coupon's enabled code picks the status label and whether the row is greyed out. The
 * first bind of a view saves its original progress drawable and text colors as view tags, which
 * restoreActiveStyle later puts back.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.TextViewHelper;

import app.callbacks.AppDefaultsFunction;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.R;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.widget.CountDownView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.utils.DateUtils;
import com.google.common.base.SharedHelpers;
import io.reactivex.internal.observers.ValueFormatUtils;

public class RedEnvelopeAdapter extends BaseQuickAdapter {

    public final Context context;
    public final int mode;
    /**
     * Overwritten on every convert call, so it refers to the last row bound, not to any particular
     * row.
     */
    public RedEnvelopeListBean.ListBean item;
    /**
     * The view fields are reassigned from each holder in convert; they only point at the current
     * row's views.
     */
    public TextView taskNameView;
    public TextView timeText;
    public TextView taskView;
    public ProgressBar progressBar;
    /**
     * The finished amount as shown in the task text, with "0.00" replaced by "0".
     */
    public String taskFinish;
    public LinearLayout taskLayout;
    public SuperTextView hoursText;
    public CountDownView countDownView;

    /**
     * Mode 1 makes rows clickable and shows "valid period" from validAt; mode 2 shows usageAt;
     * mode 3 shows validAt as an expiration time; modes other than 1 use grey artwork.
     */
    public RedEnvelopeAdapter(Context context, int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {

        RedEnvelopeListBean.ListBean item1 = (RedEnvelopeListBean.ListBean) data;
        item = item1;
        holder.setText(R.id.tv_item_red_envelope_rule, ResourceUtils.getString(R.string.rules_use));
        TextView type = holder.getView(R.id.tv_red_envelope_type);
        ConstraintLayout typeLayout = holder.getView(R.id.cl_red_envelope_type);
        TextView small = holder.getView(R.id.stv_item_red_envelope);
        ImageView unlock = holder.getView(R.id.iv_item_red_envelope_un);
        taskNameView = holder.getView(R.id.tv_red_envelope_task_name);
        taskView = holder.getView(R.id.tv_red_envelope_task);
        TextView moneyLayout = holder.getView(R.id.tv_red_envelope_money_start);
        TextView money = holder.getView(R.id.tv_red_envelope_money_end);
        timeText = holder.getView(R.id.tv_item_red_envelope_time);
        ConstraintLayout usedLayout = holder.getView(R.id.cl_item_red_envelope_used);
        AppCompatTextView used = holder.getView(R.id.tv_item_red_envelope_used);
        progressBar = holder.getView(R.id.pb_red_envelope);
        taskLayout = holder.getView(R.id.ll_red_envelope_task);
        hoursText = holder.getView(R.id.stvCountdown);
        countDownView = holder.getView(R.id.countdown);
        // Remember the layout's own progress drawable and task colors so a reused row can get them back.
        if (progressBar.getTag(R.id.pb_red_envelope) == null) {
            progressBar.setTag(R.id.pb_red_envelope, progressBar.getProgressDrawable());
            taskNameView.setTag(R.id.tv_red_envelope_task_name, taskNameView.getTextColors());
            taskView.setTag(R.id.tv_red_envelope_task, taskView.getTextColors());
        }
        // The typeface is created from assets again on every bind.
        countDownView.setFont(Typeface.createFromAsset(ResourceUtils.getAssets(), "fonts/DIN-Medium.ttf"));
        countDownView.setTimeOverListener(new AppDefaultsFunction(12));
        // Taps on the rule area go to the adapter's child-click listener.
        holder.addOnClickListener(R.id.ll_item_red_envelope_rule);

        // Amount is shown as integer part and ".decimals" in separate views
        String s = ValueFormatUtils.formatNumber(item.getCash(), 2, 2);
        if (!TextUtils.isEmpty(s)) {
            // The dot is a regex metacharacter, hence the escape; "12.50" splits into "12" and
            // "50", shown as "12" and ".50". Without exactly two parts, both amount views are left
            // unchanged.
            String[] split = s.split("\\.");
            if (split.length == 2) {
                moneyLayout.setText(split[0]);
                TextViewHelper.appendAndSetText(new StringBuilder("."), split[1], money);
            }
        }
        String s1 = "";
        // Type codes 1 to 5 pick the label; any other code gives an empty label.
        switch (item.getType()) {
            case 1:
                s1 = ResourceUtils.getString(R.string.give_cash);
                break;
            case 2:
                s1 = ResourceUtils.getString(R.string.commission_credit);
                break;
            case 3:
                s1 = ResourceUtils.getString(R.string.offset_loss);
                break;
            case 4:
                s1 = ResourceUtils.getString(R.string.withdraw_red_envelope);
                break;
            case 5:
                s1 = ResourceUtils.getString(R.string.financial_red_envelope);
                break;
            default:
                s1 = "";
                break;
        }
        // A count above 1 adds a multiplier, e.g. count 3 gives "label ×3"; a count of 0 or 1 adds
        // nothing.
        type.setText(s1 + (item.getCount() > 1 ? " ×" + item.getCount() : ""));

        // An empty timestamp skips showValidity and leaves the time views as they were; a
        // non-numeric one makes Long.parseLong throw.
        switch (mode) {
            case 1:
                holder.addOnClickListener(R.id.ll_item_red_envelope);
                if (!TextUtils.isEmpty(item.getValidAt())) {
                    showValidity(Long.parseLong(item.getValidAt()), ResourceUtils.getString(R.string.valid_period));
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(item.getUsageAt())) {
                    showValidity(Long.parseLong(item.getUsageAt()), ResourceUtils.getString(R.string.use_time));
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(item.getValidAt())) {
                    showValidity(Long.parseLong(item.getValidAt()), ResourceUtils.getString(R.string.expiration_time));
                }
                break;
        }
        int rid = 0;
        int color = 0;
        int cBgId = 0;
        // In mode 1, types 2, 3 and 5 share one background, type 4 has its own, and type 1 and
        // unknown types use the type-1 background.
        if (mode == 1) {
            switch (item.getType()) {
                case 1:
                default:
                    rid = R.drawable.ic_red_envelope_type1;
                    break;
                case 2:
                case 3:
                    rid = R.drawable.ic_red_envelope_type2;
                    break;
                case 4:
                    rid = R.drawable.ic_red_envelope_type3;
                    break;
                case 5:
                    rid = R.drawable.ic_red_envelope_type2;
                    break;
            }
            color = R.color.colorPrimaryBlue;
            cBgId = R.drawable.ic_red_envelope_next_blue;
        } else {
            rid = R.drawable.ic_red_envelope_type_gray;
            color = R.color.colorLightGray;
            cBgId = R.drawable.ic_red_envelope_next_gray;
        }
        typeLayout.setBackground(ResourceUtils.loadDrawable(rid, context));
        small.setTextColor(context.getResources().getColor(color));
        unlock.setImageDrawable(context.getResources().getDrawable(cBgId));

        // Status label by the coupon's enabled state
        String z = "";
        // Codes 1 and 2 reapply the saved active style; 4, 5, 31 and 32 grey the progress bar and
        // show the stamp; 30 greys the progress bar but hides the stamp. Only 4 and 5 grey the
        // task texts. Any other code leaves the label empty and the styles untouched.
        switch (item.getEnabled()) {
            case 1:
                z = ResourceUtils.getString(R.string.to_completed);
                restoreActiveStyle();
                usedLayout.setVisibility(View.GONE);
                break;
            case 2:
                // A use status of 1 wins over the type-1 "exchange" label.
                if (item.getFinancingCouponUseStatus() == 1) {
                    z = ResourceUtils.getString(R.string.using);
                } else if (item.getType() == 1) {
                    z = ResourceUtils.getString(R.string.exchange);
                } else {
                    z = ResourceUtils.getString(R.string.to_use);
                }
                restoreActiveStyle();
                usedLayout.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                z = ResourceUtils.getString(R.string.expired);
                taskNameView.setTextColor(ResourceUtils.getColor(R.color.color_gray));
                taskView.setTextColor(ResourceUtils.getColor(R.color.color_gray));
                usedLayout.setVisibility(View.VISIBLE);
                used.setText(ResourceUtils.getString(R.string.expired).toUpperCase());
                progressBar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_coupon_gray_progress));
                break;
            case 30:
                usedLayout.setVisibility(View.GONE);
                z = ResourceUtils.getString(R.string.under_review);
                progressBar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_coupon_gray_progress));
                break;
            case 31:
                z = ResourceUtils.getString(R.string.used);
                usedLayout.setVisibility(View.VISIBLE);
                used.setText(ResourceUtils.getString(R.string.used).toUpperCase());
                progressBar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_coupon_gray_progress));
                break;
            case 32:
                z = ResourceUtils.getString(R.string.audit_failure);
                usedLayout.setVisibility(View.VISIBLE);
                used.setText(ResourceUtils.getString(R.string.audit_failure).toUpperCase());
                progressBar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.shape_coupon_gray_progress));
                break;
        }
        small.setText(z);
        // The task block is shown only when both amounts are present and the task type is 2, 3 or
        // 4.
        if (item.getTaskFinish() == null || item.getTaskCondition() == null) {
            updateTaskProgress(false);
        } else {
            taskFinish = item.getTaskFinish();
            // Normalizing makes an untouched task read "0/100" instead of "0.00/100"; the string
            // still parses as 0 for the progress bar.
            if (item.getTaskFinish().equals("0.00")) {
                taskFinish = "0";
            }
            switch (item.getTaskType()) {
                case 2:
                    updateTaskProgress(true);
                    // The label text is the type's string followed by ":".
                    TextViewHelper.appendStringAndSetText(R.string.grid_icon1, new StringBuilder(), ":", taskNameView);
                    break;
                case 3:
                    updateTaskProgress(true);
                    TextViewHelper.appendStringAndSetText(R.string.recharge, new StringBuilder(), ":", taskNameView);
                    break;
                case 4:
                    updateTaskProgress(true);
                    TextViewHelper.appendStringAndSetText(R.string.firm_bargain, new StringBuilder(), ":", taskNameView);
                    break;
                default:
                    updateTaskProgress(false);
                    break;
            }
        }
    }

    // Active coupons show remaining days, hours or a countdown for the last hour; others show the plain date
    public final void showValidity(long validAt, String type) {
        // Both times are cut to whole seconds before subtracting; validAt is in milliseconds, and
        // the result is seconds left, negative once passed.
        long s = (validAt / 1000) - (ResourceUtils.currentTimeMillis() / 1000);

        // Only enabled codes 1 and 2 get a relative countdown; every other code shows the label
        // and the dotted absolute date.
        if ((item.getEnabled() == 1 || item.getEnabled() == 2)) {
            if (s > 24 * 60 * 60) {
                timeText.setVisibility(View.VISIBLE);
                hoursText.setVisibility(View.GONE);
                countDownView.setVisibility(View.GONE);
                // Whole days, truncated: 90000 s gives 1 day.
                long day = s / (24 * 60 * 60);
                timeText.setText(ResourceUtils.getString(R.string.remaining_days) + ": " + day + " " + ResourceUtils.getString(R.string.day));
            } else if (s > 60 * 60) {
                timeText.setVisibility(View.GONE);
                hoursText.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.GONE);
                // Here s is at most 86400, so the modulo has no effect; 7200 s gives 2 hours, 5399
                // s gives 1.
                long hour = (s % (24 * 60 * 60)) / (60 * 60);
                hoursText.setText(ResourceUtils.getString(R.string.expires_in) + " " + hour + " " + ResourceUtils.getString(R.string.hour));
            } else if (s > 0) {
                timeText.setVisibility(View.VISIBLE);
                hoursText.setVisibility(View.GONE);
                countDownView.setVisibility(View.VISIBLE);
                timeText.setText(ResourceUtils.getString(R.string.expire));
                // The countdown gets milliseconds back from the whole-second value, e.g. 1800 s
                // becomes 1800000 ms, and only then starts.
                countDownView.setTimeDiff(s * 1000);
                countDownView.startTimer();
            } else {
                // An already passed time hides all three views.
                timeText.setVisibility(View.GONE);
                hoursText.setVisibility(View.GONE);
                countDownView.setVisibility(View.GONE);
            }
        } else {
            timeText.setVisibility(View.VISIBLE);
            hoursText.setVisibility(View.GONE);
            countDownView.setVisibility(View.GONE);
            String dotDate = DateUtils.formatDotDate(validAt);
            timeText.setText(type + ":" + dotDate);
        }
    }


    /**
     * Reads the item and taskFinish fields, so convert must set them first; false hides the task
     * name and task row.
     */
    public final void updateTaskProgress(boolean open) {
        if (open) {
            taskNameView.setVisibility(View.VISIBLE);
            taskLayout.setVisibility(View.VISIBLE);
            taskView.setText(taskFinish + "/" + item.getTaskCondition());

            try {
                // Percentage truncated to an int: "25" of "100" gives 25. A condition of "0" gives
                // an infinite quotient, which the int cast turns into Integer.MAX_VALUE.
                int pb = (int) (Double.parseDouble(taskFinish) / Double.parseDouble(item.getTaskCondition()) * 100);
                progressBar.setProgress(pb);
            } catch (Exception e) {
                // Unparseable amounts are only logged, and the bar keeps its previous progress.
                SharedHelpers.logError("Exception:", e);
            }
        } else {
            taskNameView.setVisibility(View.GONE);
            taskLayout.setVisibility(View.GONE);
        }

    }

    private void restoreActiveStyle() {
        // The casts rely on the tags written in convert's first-bind block.
        progressBar.setProgressDrawable((Drawable) progressBar.getTag(R.id.pb_red_envelope));
        taskNameView.setTextColor((ColorStateList) taskNameView.getTag(R.id.tv_red_envelope_task_name));
        taskView.setTextColor((ColorStateList) taskView.getTag(R.id.tv_red_envelope_task));
    }
}
