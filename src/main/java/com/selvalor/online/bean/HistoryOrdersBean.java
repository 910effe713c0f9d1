/*
 * Carries a list of order records that can arrive either from a JSON payload through Gson or from
 * an OrderHistoryBean through newItem, and can be passed between Android components as a
 * Parcelable. The outer type only wraps the list and parcels it with writeList/readList. Each
 * record writes its own fields in a fixed sequence, which readFromParcel and the Parcel
 * constructor read back in the same sequence. Records keep boxed fields so that missing data stays
 * null, and only some getters replace null with a default, including the two time getters that
 * scale by 1000.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lib.socket.bean.OrderHistoryBean;

import io.reactivex.internal.observers.ValueFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrdersBean implements Parcelable {

    /**
     * Leaves fundList null until setFundList runs or a payload fills it.
     */
    public HistoryOrdersBean() {
    }
    private List<FundListBean> fundList;

    public List<FundListBean> getFundList() {
        // A null list yields a new empty ArrayList on each call, so adding to the returned list
        // stores nothing in this object.
        return fundList == null ? new ArrayList<>() : fundList;
    }

    public void setFundList(List<FundListBean> fundList) {
        this.fundList = fundList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the list size and then each record with writeValue, which for a
        // Parcelable element records its class and calls its writeToParcel.
        dest.writeList(this.fundList);
    }

    public HistoryOrdersBean(Parcel in) {
        // The list is created before reading so readList has a target; after unparceling, fundList
        // is never null, even for an empty list.
        this.fundList = new ArrayList();
        // The record class loader lets readList find FundListBean's CREATOR when it rebuilds each
        // element.
        in.readList(this.fundList, FundListBean.class.getClassLoader());
    }

    /**
     * Rebuilds the outer object through the Parcel constructor; newArray only allocates the array.
     */
    public static final Creator<HistoryOrdersBean> CREATOR = new Creator<HistoryOrdersBean>() {
        @Override
        public HistoryOrdersBean createFromParcel(Parcel source) {
            return new HistoryOrdersBean(source);
        }

        @Override
        public HistoryOrdersBean[] newArray(int size) {
            return new HistoryOrdersBean[size];
        }
    };

    /**
     * One order record; implementing MultiItemEntity lets it sit in a multi-type list, where
     * getItemType always reports 1.
     */
    public static class FundListBean implements Parcelable, MultiItemEntity {

        /**
         * Gson reads this from either closePrice or close_price; the other annotated fields with
         * alternate names work the same way, and serialization uses the first name.
         */
        @SerializedName(value = "closePrice", alternate = {"close_price"})
        private Double closePrice;

        @SerializedName(value = "closeTime", alternate = {"close_time"})
        private Long closeTime;
        @SerializedName("comment")
        private String comment;
        @SerializedName(value = "swaps", alternate = {"swap"})

        private Double swaps;
        private Double sl;//止损
        private Double tp;//止盈
        @SerializedName("cash")
        private Double cash;
        private Integer status;//订单状态
        private String symbol;//商品名称
        private Integer type;//订单类型
        private Double volume;//手数
        private Double commission;
        @SerializedName(value = "openTime", alternate = {"open_time"})
        private Long openTime;
        @SerializedName(value = "order", alternate = {"orderId"})
        private String orderId;//订单编号
        private Integer cmd;
        @SerializedName(value = "openPrice", alternate = {"open_price"})
        private Double openPrice;
        /**
         * Boxed Boolean that stays null when unset, so callers must check it before unboxing the
         * result of isOz into a boolean.
         */
        private Boolean isOz;
        @SerializedName("profit")
        private Double profit;
        private String activityId;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        private Double safeDouble(Integer integer) {
            // Null becomes 0; otherwise the Integer is widened, so 3 gives 3.0.
            return integer == null ? 0 : integer.doubleValue();
        }

        private Double safeDouble(String value) {
            // Delegates to ValueFormatUtils.parseDoubleOrDefault with a default of 0.0.
            return ValueFormatUtils.parseDoubleOrDefault(value, 0.0);
        }

        public Double getCash() {
            // Getters without a default, such as cash, closePrice, cmd, comment, commission and
            // profit, return null when the value was never set.
            return cash;
        }

        public Double getClosePrice() {
            return closePrice;
        }

        public Long getCloseTime() {
            // Null becomes 0 before scaling, and a stored 12 comes back as 12000. The
            // multiplication runs on an unboxed long each time the getter is called, and the field
            // itself keeps the unscaled value.
            return (closeTime == null ? 0 : closeTime) * 1000;
        }

        public Integer getCmd() {
            return cmd;
        }

        public String getComment() {
            return comment;
        }

        public Double getCommission() {
            return commission;
        }

        public Boolean isOz() {
            return isOz;
        }


        public Long getCreatedAt() {
            return createdAt == null ? 0 : createdAt;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        public Double getOpenPrice() {
            return openPrice;
        }

        public Long getOpenTime() {
            return (openTime == null ? 0 : openTime) * 1000;
        }

        public String getOrderId() {
            return orderId;
        }

        public Double getProfit() {
            return profit;
        }

        public Double getSl() {
            return sl;
        }

        public Integer getStatus() {
            return status;
        }

        public Double getSwaps() {
            return swaps;
        }

        public String getSymbol() {
            return symbol == null ? "" : symbol;
        }

        public Double getTp() {
            return tp;
        }

        public Integer getType() {
            // Defaults to 1 when no type was set; newItem never sets type, so records built from
            // OrderHistoryBean report 1 unless setType is called.
            return type == null ? 1 : type;
        }

        public Double getVolume() {
            return volume == null ? 0 : volume;
        }

        public void setCash(Double cash) {
            this.cash = cash;
        }

        public void setClosePrice(Double closePrice) {
            this.closePrice = closePrice;
        }

        public void setCloseTime(Long closeTime) {
            this.closeTime = closeTime;
        }

        public void setCmd(Integer cmd) {
            this.cmd = cmd;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommission(Double commission) {
            this.commission = commission;
        }

        public void setOz(Boolean isOz) {
            this.isOz = isOz;
        }

        public void setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOpenPrice(Double openPrice) {
            this.openPrice = openPrice;
        }

        public void setOpenTime(Long openTime) {
            this.openTime = openTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setProfit(Double profit) {
            this.profit = profit;
        }

        public void setSl(Double sl) {
            this.sl = sl;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSwaps(Double swaps) {
            this.swaps = swaps;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTp(Double tp) {
            this.tp = tp;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setVolume(Double volume) {
            this.volume = volume;
        }

        /**
         * Neither field is filled by newItem; they come only from a payload, a parcel or their
         * setters.
         */
        private Long createdAt;
        private String imgUrl;

        public FundListBean() {
        }

        /**
         * Fills this instance from an OrderHistoryBean and returns the same instance, so it is
         * meant to be chained on a new record, as in new FundListBean().newItem(bean). Calling it
         * on an existing record overwrites the mapped fields but leaves cash, createdAt, imgUrl
         * and type as they were. Several values pass through safeDouble, which substitutes 0 for a
         * missing Integer or hands a String to parseDoubleOrDefault with default 0.0.
         */
        public FundListBean newItem(OrderHistoryBean bean) {
            setClosePrice(safeDouble(bean.getClosePrice()));
            setCloseTime(bean.getCloseTime());
            setCmd(bean.getCmd());
            // The source's close type is stored as status, and its remarks below as comment;
            // commission and swap are copied without conversion.
            setStatus(bean.getCloseType());
            setCommission(bean.getCommission());
            setOpenPrice(safeDouble(bean.getOpenPrice()));
            setOpenTime(bean.getOpenTime());
            setOrderId(bean.getOrderId());
            setProfit(safeDouble(bean.getProfit()));
            setSl(safeDouble(bean.getSl()));
            setSwaps(bean.getSwap());
            setSymbol(bean.getSymbol());
            setTp(safeDouble(bean.getTp()));
            setVolume(safeDouble(bean.getVolume()));
            setComment(bean.getRemarks());
            setOz(bean.isOzOrder());
            setActivityId(bean.getActivityId());
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here is the wire format: readFromParcel and the Parcel constructor read
            // the same fields in the same order. Adding, removing or reordering a field means
            // changing all three, or later fields are read into the wrong slots.
            dest.writeValue(this.cash);
            dest.writeValue(this.closePrice);
            dest.writeValue(this.closeTime);
            // writeValue handles null boxed numbers and booleans, and writeString accepts null, so
            // unset fields survive the round trip as null.
            dest.writeString(this.comment);
            dest.writeValue(this.cmd);
            dest.writeValue(this.commission);
            dest.writeValue(this.createdAt);
            dest.writeString(this.imgUrl);
            dest.writeValue(this.openPrice);
            dest.writeString(this.orderId);
            dest.writeValue(this.swaps);
            dest.writeValue(this.sl);
            dest.writeValue(this.tp);
            dest.writeValue(this.status);
            dest.writeString(this.symbol);
            dest.writeValue(this.type);
            dest.writeValue(this.volume);
            dest.writeValue(this.openTime);
            dest.writeValue(this.profit);
            dest.writeString(this.activityId);
            dest.writeValue(this.isOz);
        }

        /**
         * Refills an existing instance from a parcel written by writeToParcel, overwriting every
         * field, including those newItem leaves alone.
         */
        public void readFromParcel(Parcel source) {
            this.cash = (Double) source.readValue(Double.class.getClassLoader());
            this.closePrice = (Double) source.readValue(Double.class.getClassLoader());
            this.closeTime = (Long) source.readValue(Long.class.getClassLoader());
            this.comment = source.readString();
            this.cmd = (Integer) source.readValue(Integer.class.getClassLoader());
            this.commission = (Double) source.readValue(Double.class.getClassLoader());
            this.createdAt = (Long) source.readValue(Long.class.getClassLoader());
            this.imgUrl = source.readString();
            this.openPrice = (Double) source.readValue(Double.class.getClassLoader());
            this.orderId = source.readString();
            this.swaps = (Double) source.readValue(Double.class.getClassLoader());
            this.sl = (Double) source.readValue(Double.class.getClassLoader());
            this.tp = (Double) source.readValue(Double.class.getClassLoader());
            this.status = (Integer) source.readValue(Integer.class.getClassLoader());
            this.symbol = source.readString();
            this.type = (Integer) source.readValue(Integer.class.getClassLoader());
            this.volume = (Double) source.readValue(Double.class.getClassLoader());
            this.openTime = (Long) source.readValue(Long.class.getClassLoader());
            this.profit = (Double) source.readValue(Double.class.getClassLoader());
            this.activityId = source.readString();
            this.isOz = (Boolean) source.readValue(Boolean.class.getClassLoader());

        }

        /**
         * Used by CREATOR; it reads the same sequence as readFromParcel but builds a new instance.
         */
        public FundListBean(Parcel in) {
            this.cash = (Double) in.readValue(Double.class.getClassLoader());
            this.closePrice = (Double) in.readValue(Double.class.getClassLoader());
            this.closeTime = (Long) in.readValue(Long.class.getClassLoader());
            this.comment = in.readString();
            this.cmd = (Integer) in.readValue(Integer.class.getClassLoader());
            this.commission = (Double) in.readValue(Double.class.getClassLoader());
            this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
            this.imgUrl = in.readString();
            this.openPrice = (Double) in.readValue(Double.class.getClassLoader());
            this.orderId = in.readString();
            this.swaps = (Double) in.readValue(Double.class.getClassLoader());
            this.sl = (Double) in.readValue(Double.class.getClassLoader());
            this.tp = (Double) in.readValue(Double.class.getClassLoader());
            this.status = (Integer) in.readValue(Integer.class.getClassLoader());
            this.symbol = in.readString();
            this.type = (Integer) in.readValue(Integer.class.getClassLoader());
            this.volume = (Double) in.readValue(Double.class.getClassLoader());
            this.openTime = (Long) in.readValue(Long.class.getClassLoader());
            this.profit = (Double) in.readValue(Long.class.getClassLoader());
            this.activityId = in.readString();
            this.isOz = (Boolean) in.readValue(Boolean.class.getClassLoader());

        }

        /**
         * Android looks up this static CREATOR by name when it rebuilds a record from a parcel,
         * for example inside the outer readList.
         */
        public static final Creator<FundListBean> CREATOR = new Creator<FundListBean>() {
            @Override
            public FundListBean createFromParcel(Parcel source) {
                return new FundListBean(source);
            }

            @Override
            public FundListBean[] newArray(int size) {
                return new FundListBean[size];
            }
        };
    }
}
