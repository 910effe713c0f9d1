/*
 * Carries a list of red envelope entries, each of which can be passed between Android components
 * as a Parcelable. Entries are filled from JSON, with SerializedName mapping the snake_case keys.
 * They are flattened by writeToParcel and rebuilt either by the Parcel constructor, which CREATOR
 * calls, or by readFromParcel on an existing instance. A Parcel carries no field names, so both
 * readers must consume fields in exactly the order writeToParcel writes them; changing one of the
 * three without the others shifts every later value. getList returns null, not an empty list, when
 * the key is missing.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedEnvelopeListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One red envelope entry. Only getBundle, getClickValue, getUrl and getUsageAt turn null into
     * ""; the other String getters, such as getRedName or getValidAt, pass null through.
     */
    public static class ListBean implements Parcelable {

        @SerializedName("activity_order")
        private String activityOrder;
        @SerializedName("auto_review")
        private int autoReview;
        private double cash;
        @SerializedName("create_at")
        private String createAt;
        @SerializedName("usage_at")
        private String usageAt;
        private int enabled;
        private int id;
        /**
         * Parsed as a long, so a numeric mt4_order wider than int still fits, but a non-numeric
         * string under this key makes Gson fail the whole parse.
         */
        @SerializedName("mt4_order")
        private long mt4Order;
        @SerializedName("red_name")
        private String redName;
        @SerializedName("red_rule_text")
        private String redRuleText;
        private int type;

        private String bundle;

        @SerializedName("task_condition")
        private String taskCondition;

        @SerializedName("task_finish")
        private String taskFinish;

        @SerializedName("task_type")
        private int taskType;

        @SerializedName("valid_at")
        private String validAt;

        @SerializedName("click_type")
        private int clickType;
        @SerializedName("click_value")
        private String clickValue;

        @SerializedName("url_type")
        private int urlType;

        private String url;


        /**
         * totalCount and financingCouponUseStatus have no SerializedName, so Gson binds them only
         * from keys spelled exactly like the field names; both still travel through the Parcel.
         */
        private int totalCount;
        private int financingCouponUseStatus;

        public String getBundle() {
            return bundle == null?"":bundle;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public int getClickType() {
            return clickType;
        }

        public String getClickValue() {
            return clickValue == null?"":clickValue;
        }

        public String getUrl() {
            return url == null?"":url;
        }

        public int getUrlType() {
            return urlType;
        }

        public void setClickType(int clickType) {
            this.clickType = clickType;
        }

        public void setClickValue(String clickValue) {
            this.clickValue = clickValue;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlType(int urlType) {
            this.urlType = urlType;
        }

        public int getFinancingCouponUseStatus() {
            return financingCouponUseStatus;
        }

        public void setFinancingCouponUseStatus(int financingCouponUseStatus) {
            this.financingCouponUseStatus = financingCouponUseStatus;
        }

        /**
         * Exposes totalCount under the name count; this does not change the JSON key, which Gson
         * takes from the field name.
         */
        public int getCount() {
            return totalCount;
        }

        public void setCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getValidAt() {
            return validAt;
        }

        public void setValidAt(String validAt) {
            this.validAt = validAt;
        }

        public String getTaskCondition() {
            return taskCondition;
        }

        public String getTaskFinish() {
            return taskFinish;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskCondition(String taskCondition) {
            this.taskCondition = taskCondition;
        }

        public void setTaskFinish(String taskFinish) {
            this.taskFinish = taskFinish;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getActivityOrder() {
            return activityOrder;
        }

        public int getAutoReview() {
            return autoReview;
        }

        public double getCash() {
            return cash;
        }

        public String getCreateAt() {
            return createAt;
        }

        public int getEnabled() {
            return enabled;
        }

        public int getId() {
            return id;
        }

        public long getMt4Order() {
            return mt4Order;
        }

        public String getRedName() {
            return redName;
        }

        public String getRedRuleText() {
            return redRuleText;
        }

        public int getType() {
            return type;
        }

        public String getUsageAt() {
            return usageAt == null ? "" : usageAt;
        }

        public void setActivityOrder(String activityOrder) {
            this.activityOrder = activityOrder;
        }

        public void setAutoReview(int autoReview) {
            this.autoReview = autoReview;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMt4Order(long mt4Order) {
            this.mt4Order = mt4Order;
        }

        public void setRedName(String redName) {
            this.redName = redName;
        }

        public void setRedRuleText(String redRuleText) {
            this.redRuleText = redRuleText;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUsageAt(String usageAt) {
            this.usageAt = usageAt;
        }

        /**
         * No-argument constructor for direct creation and for Gson; every field starts at null or
         * 0 until set.
         */
        public ListBean() {
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills this existing instance in the same order as writeToParcel, overwriting every
         * field. The Parcel position must sit at the start of data written by writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            activityOrder = in.readString();
            autoReview = in.readInt();
            cash = in.readDouble();
            createAt = in.readString();
            usageAt = in.readString();
            enabled = in.readInt();
            id = in.readInt();
            mt4Order = in.readLong();
            redName = in.readString();
            redRuleText = in.readString();
            taskCondition = in.readString();
            taskFinish = in.readString();
            taskType = in.readInt();
            type = in.readInt();
            validAt = in.readString();
            clickType = in.readInt();
            clickValue = in.readString();
            urlType = in.readInt();
            totalCount = in.readInt();
            financingCouponUseStatus = in.readInt();
            url = in.readString();
            bundle = in.readString();
        }

        /**
         * Lets Android rebuild single entries and arrays from a Parcel; createFromParcel delegates
         * to the Parcel constructor.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Performs the same reads as readFromParcel. readString restores a written null as null,
         * so the getters' empty-string fallbacks still apply after the round trip.
         */
        public ListBean(Parcel in) {
            //这里的读取顺序跟之前的写入顺序一致
            activityOrder = in.readString();
            autoReview = in.readInt();
            cash = in.readDouble();
            createAt = in.readString();
            usageAt = in.readString();
            enabled = in.readInt();
            id = in.readInt();
            mt4Order = in.readLong();
            redName = in.readString();
            redRuleText = in.readString();
            taskCondition = in.readString();
            taskFinish = in.readString();
            // taskType is read before type, following writeToParcel rather than the field
            // declaration order.
            taskType = in.readInt();
            type = in.readInt();
            validAt = in.readString();
            clickType = in.readInt();
            clickValue = in.readString();
            urlType = in.readInt();
            totalCount = in.readInt();
            financingCouponUseStatus = in.readInt();
            url = in.readString();
            bundle = in.readString();
        }

        /**
         * The fixed order here is what both readers depend on; url and bundle come last, after
         * financingCouponUseStatus. Inserting a field without adding it at the same position in
         * both readers misaligns every value after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(activityOrder);
            dest.writeInt(autoReview);
            dest.writeDouble(cash);
            dest.writeString(createAt);
            dest.writeString(usageAt);
            dest.writeInt(enabled);
            dest.writeInt(id);
            dest.writeLong(mt4Order);
            dest.writeString(redName);
            dest.writeString(redRuleText);
            dest.writeString(taskCondition);
            dest.writeString(taskFinish);
            dest.writeInt(taskType);
            dest.writeInt(type);
            dest.writeString(validAt);
            dest.writeInt(clickType);
            dest.writeString(clickValue);
            dest.writeInt(urlType);
            dest.writeInt(totalCount);
            dest.writeInt(financingCouponUseStatus);
            dest.writeString(url);
            dest.writeString(bundle);
        }
    }
}
