/*
 * Models a payment-channel response as a tree of three nested layers. The top level holds a bonus
 * list and one pay block. The pay block holds a tips text and a list of channels. Each channel
 * holds many display, amount and popup fields plus a list of preferential tiers. Every layer
 * implements Parcelable so the whole tree can pass between Android components. Each writeToParcel
 * writes its fields in one fixed sequence, and the matching Parcel constructor must read them back
 * in exactly that sequence. Most String and list getters in the nested layers turn null into an
 * empty value, so callers can skip null checks.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. Unlike the nested beans, its two getters return the fields as stored, so
 * either can be null when the JSON or a caller left it unset.
 */
public class PaymentChannelBean implements Parcelable {

    /** bonus : [{"id":9,"isTips":true,"category":4,"content":"Additional 10% cash rebate for your first deposit. Hurry up!"}] */
    private List<BonusEventBean> bonus;
    /**
     * The single pay block. It is parceled before the bonus list, and the reader relies on that.
     */
    private PayBean pay;

    /**
     * Empty constructor: both fields stay null until the setters fill them.
     */
    public PaymentChannelBean() {
    }

    /**
     * Rebuilds the bean from a parcel written by writeToParcel. Pay must be read first and bonus
     * second, mirroring the write order; swapping them would read each value from the other's
     * position in the parcel.
     */
    public PaymentChannelBean(Parcel in) {
        // readList fills an existing list instead of returning a new one, so the target list has
        // to exist before the call.
        this.bonus = new ArrayList<>();
        this.pay = in.readParcelable(PayBean.class.getClassLoader());
        // The class loader lets the parcel resolve BonusEventBean when it recreates each element
        // that writeList stored by class name.
        in.readList(this.bonus, BonusEventBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparceling. createFromParcel hands the parcel
     * to the Parcel constructor, and newArray only allocates an array whose slots are null.
     */
    public static final Creator<PaymentChannelBean> CREATOR = new Creator<PaymentChannelBean>() {
        @Override
        public PaymentChannelBean createFromParcel(Parcel in) {
            return new PaymentChannelBean(in);
        }

        @Override
        public PaymentChannelBean[] newArray(int size) {
            return new PaymentChannelBean[size];
        }
    };

    /**
     * Zero means no file descriptors are written into the parcel; the nested beans return the same
     * value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<BonusEventBean> getBonus() {
        return bonus;
    }

    public PayBean getPay() {
        return pay;
    }

    public void setBonus(List<BonusEventBean> bonus) {
        this.bonus = bonus;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    /**
     * Writes pay then bonus. That is the exact order the Parcel constructor reads, so a change
     * here must be made there too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of PayBean's own data and passes the flags
        // on to PayBean.writeToParcel. The stored name is why the reader supplies a class loader.
        dest.writeParcelable(this.pay, flags);
        // Each element is written through writeValue, so every entry must be a type Parcel can
        // write, such as a Parcelable bonus bean.
        dest.writeList(this.bonus);
    }

    /**
     * Middle layer: a tips text plus the list of channels. It is parceled as the string first and
     * the list second.
     */
    public static class PayBean implements Parcelable{
        private String payTips;
        private List<PayListBean> payList;

        public PayBean() {
        }

        /**
         * Reads payTips then payList, the order writeToParcel below uses; the list is created
         * first because readList fills it in place.
         */
        public PayBean(Parcel in) {
            this.payTips = in.readString();
            this.payList = new ArrayList<>();
            in.readList(this.payList, PayListBean.class.getClassLoader());
        }

        /**
         * Same role as the top-level CREATOR, building PayBean through its Parcel constructor.
         */
        public static final Creator<PayBean> CREATOR = new Creator<PayBean>() {
            @Override
            public PayBean createFromParcel(Parcel in) {
                return new PayBean(in);
            }

            @Override
            public PayBean[] newArray(int size) {
                return new PayBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * When payList is null this returns a new empty list that is never stored. Adding to the
         * result leaves the bean unchanged; use setPayList to keep a list.
         */
        public List<PayListBean> getPayList() {
            return payList == null ? new ArrayList<>() : payList;
        }

        /**
         * A null tips value comes back as an empty string.
         */
        public String getPayTips() {
            return payTips == null ? "" : payTips;
        }

        public void setPayList(List<PayListBean> payList) {
            this.payList = payList;
        }

        public void setPayTips(String payTips) {
            this.payTips = payTips;
        }

        /**
         * The order must stay payTips then payList to match the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payTips);
            dest.writeList(this.payList);
        }

        /**
         * One payment channel. All its fields travel in one long fixed sequence that differs from
         * the declaration order below. A new field must be inserted at the same position in both
         * the Parcel constructor and writeToParcel.
         */
        public static class PayListBean implements Parcelable{
            /** payName : Transfers via Neteller */
            private String payName;
            private String prices;
            private String notice;
            private String unit;
            /** currency : 1.0 */
            private double currency;
            private String agreementUrl;
            private String agreementTip;
            private String tip1;
            private String tip2;
            private String defendTip;
            private String notation;
            private String extra;
            /**
             * Binds the JSON key intro_url to this field, because the Java name introUrl does not
             * match the key.
             */
            @SerializedName("intro_url")
            private String introUrl;
            /**
             * Binds the JSON key intro_title to introTitle, for the same reason as introUrl.
             */
            @SerializedName("intro_title")
            private String introTitle;
            private String requestUrl;
            /** payId : 1 */
            private int payId;
            /** status : 1 */
            private int status;
            /** digits : 2 */
            private int digits;
            /** isInput : 1 */
            private int isInput;
            /** recommend : 1 */
            private int recommend;
            /** verified : 1 */
            private int verified;
            /** isPopup : 1 */
            private int isPopup;
            private String popupTip;
            /** loadMore : 1 */
            private int loadMore;
            private String payImgUrl;
            /** inputCash : 1 */
            private int inputCash;
            /** defaultUnit : 1 */
            private int defaultUnit;
            /** lastUse : 1 */
            private int lastUse;
            /** preferentialType : 0 */
            private int preferentialType;
            /** preferentialList : [{"category":1,"amount":"<(5,50]","preferential":"<5.00%","type":2},{"category":3,"amount":">100","preferential":"<100.00","type":3}] */
            private List<PreferentialBean> preferentialList;
            /**
             * discount, addMoney and the two range fields are kept as strings exactly as received;
             * nothing in this class parses them into numbers.
             */
            private String discount;
            /** discountType : 1 */
            private int discountType;
            private String addMoney;
            private String discountRange;
            private String addMoneyRange;
            /** addMoneyType : 1 */
            private int addMoneyType;
            /** payAgain : 1 */
            private int payAgain;
            /** isShowPop : 1 */
            private int isShowPop;
            private String popTitle;
            private String popContent;
            /**
             * The recharge limits are also plain strings; no comparison or range check is made on
             * them here.
             */
            private String rechargeMax;
            private String rechargeMin;
            /** firstPay : false */
            private boolean firstPay;

            public PayListBean() {
            }

            /**
             * Reads fields in the same sequence writeToParcel writes them. Because that sequence
             * is not the declaration order, edit it by following writeToParcel rather than the
             * field list.
             */
            public PayListBean(Parcel in) {
                this.agreementTip = in.readString();
                this.agreementUrl = in.readString();
                // currency is the only double in the sequence. It must be read with readDouble to
                // match writeDouble; an int read here would shift every later field.
                this.currency = in.readDouble();
                this.defendTip = in.readString();
                this.extra = in.readString();
                this.introTitle = in.readString();
                this.introUrl = in.readString();
                this.isInput = in.readInt();
                this.notation = in.readString();
                this.notice = in.readString();
                this.payId = in.readInt();
                this.payImgUrl = in.readString();
                this.payName = in.readString();
                this.prices = in.readString();
                this.recommend = in.readInt();
                this.requestUrl = in.readString();
                this.status = in.readInt();
                this.tip1 = in.readString();
                this.tip2 = in.readString();
                this.unit = in.readString();
                this.verified = in.readInt();
                this.isPopup = in.readInt();
                this.popupTip = in.readString();
                this.loadMore = in.readInt();
                this.digits = in.readInt();
                this.inputCash = in.readInt();
                this.preferentialType = in.readInt();
                this.discount = in.readString();
                this.discountType = in.readInt();
                this.addMoney = in.readString();
                this.discountRange = in.readString();
                this.addMoneyRange = in.readString();
                this.addMoneyType = in.readInt();
                this.payAgain = in.readInt();
                // The boolean travels as a single byte: true is written as 1 and false as 0, and
                // any non-zero byte reads back as true.
                this.firstPay = in.readByte() != 0;
                // The preferential list sits in the middle of the sequence. It has to be created
                // and filled here, before defaultUnit is read, or every later field would be
                // misread.
                this.preferentialList = new ArrayList<>();
                in.readList(this.preferentialList, PreferentialBean.class.getClassLoader());
                // defaultUnit, isShowPop, the popup texts, the recharge limits and lastUse come
                // after the list in both the read and the write sequence.
                this.defaultUnit = in.readInt();
                this.isShowPop = in.readInt();
                this.popTitle = in.readString();
                this.popContent = in.readString();
                this.rechargeMax = in.readString();
                this.rechargeMin = in.readString();
                this.lastUse = in.readInt();
            }

            /**
             * Same role as the other CREATOR fields, delegating to the PayListBean Parcel
             * constructor.
             */
            public static final Creator<PayListBean> CREATOR = new Creator<PayListBean>() {
                @Override
                public PayListBean createFromParcel(Parcel in) {
                    return new PayListBean(in);
                }

                @Override
                public PayListBean[] newArray(int size) {
                    return new PayListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Like most String getters in this class, a null field comes back as an empty string.
             */
            public String getAddMoney() {
                return addMoney == null ? "" : addMoney;
            }

            public String getAddMoneyRange() {
                return addMoneyRange == null ? "" : addMoneyRange;
            }

            public int getAddMoneyType() {
                return addMoneyType;
            }

            public String getAgreementTip() {
                return agreementTip == null ? "" : agreementTip;
            }

            public String getAgreementUrl() {
                return agreementUrl == null ? "" : agreementUrl;
            }

            /**
             * Returned as stored; it is 0.0 when never set or missing from the input.
             */
            public double getCurrency() {
                return currency;
            }

            public int getDefaultUnit() {
                return defaultUnit;
            }

            /**
             * Returns defendTip as stored, so unlike most of its neighbours it can be null.
             */
            public String getDefendTip() {
                return defendTip;
            }

            public int getDigits() {
                return digits;
            }

            public String getDiscount() {
                return discount == null ? "" : discount;
            }

            public String getDiscountRange() {
                return discountRange == null ? "" : discountRange;
            }

            public int getDiscountType() {
                return discountType;
            }

            public String getExtra() {
                return extra == null ? "" : extra;
            }

            public int getInputCash() {
                return inputCash;
            }

            public String getIntroTitle() {
                return introTitle == null ? "" : introTitle;
            }

            public String getIntroUrl() {
                return introUrl == null ? "" : introUrl;
            }

            public int getIsInput() {
                return isInput;
            }

            public int getIsShowPop() {
                return isShowPop;
            }

            public int getLastUse() {
                return lastUse;
            }

            public int getLoadMore() {
                return loadMore;
            }

            public String getNotation() {
                return notation == null ? "" : notation;
            }

            public String getNotice() {
                return notice == null ? "" : notice;
            }

            public int getPayAgain() {
                return payAgain;
            }

            public int getPayId() {
                return payId;
            }

            public String getPayImgUrl() {
                return payImgUrl == null ? "" : payImgUrl;
            }

            public String getPayName() {
                return payName == null ? "" : payName;
            }

            public String getPopContent() {
                return popContent == null ? "" : popContent;
            }

            public String getPopTitle() {
                return popTitle == null ? "" : popTitle;
            }

            public String getPopupTip() {
                return popupTip == null ? "" : popupTip;
            }

            public int getPreferentialType() {
                return preferentialType;
            }

            public String getPrices() {
                return prices == null ? "" : prices;
            }

            public String getRechargeMax() {
                return rechargeMax == null ? "" : rechargeMax;
            }

            /**
             * rechargeMin is returned as stored and may be null, whereas getRechargeMax turns null
             * into an empty string.
             */
            public String getRechargeMin() {
                return rechargeMin;
            }

            public int getRecommend() {
                return recommend;
            }

            public String getRequestUrl() {
                return requestUrl == null ? "" : requestUrl;
            }

            public int getStatus() {
                return status;
            }

            public String getTip1() {
                return tip1 == null ? "" : tip1;
            }

            public String getTip2() {
                return tip2 == null ? "" : tip2;
            }

            public String getUnit() {
                return unit == null ? "" : unit;
            }

            public int getVerified() {
                return verified;
            }

            public boolean isFirstPay() {
                return firstPay;
            }

            /**
             * Like getPayList, a null list yields a fresh empty list that is not stored in the
             * bean.
             */
            public List<PreferentialBean> getPreferentialList() {
                return preferentialList == null ? new ArrayList<>() : preferentialList;
            }

            public void setAddMoney(String addMoney) {
                this.addMoney = addMoney;
            }

            public void setAddMoneyRange(String addMoneyRange) {
                this.addMoneyRange = addMoneyRange;
            }

            public void setAddMoneyType(int addMoneyType) {
                this.addMoneyType = addMoneyType;
            }

            public void setAgreementTip(String agreementTip) {
                this.agreementTip = agreementTip;
            }

            public void setAgreementUrl(String agreementUrl) {
                this.agreementUrl = agreementUrl;
            }

            public void setCurrency(double currency) {
                this.currency = currency;
            }

            public void setDefaultUnit(int defaultUnit) {
                this.defaultUnit = defaultUnit;
            }

            public void setDefendTip(String defendTip) {
                this.defendTip = defendTip;
            }

            public void setDigits(int digits) {
                this.digits = digits;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setDiscountRange(String discountRange) {
                this.discountRange = discountRange;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setFirstPay(boolean firstPay) {
                this.firstPay = firstPay;
            }

            public void setInputCash(int inputCash) {
                this.inputCash = inputCash;
            }

            public void setIntroTitle(String introTitle) {
                this.introTitle = introTitle;
            }

            public void setIntroUrl(String introUrl) {
                this.introUrl = introUrl;
            }

            public void setIsInput(int isInput) {
                this.isInput = isInput;
            }

            public void setIsShowPop(int isShowPop) {
                this.isShowPop = isShowPop;
            }

            public void setLastUse(int lastUse) {
                this.lastUse = lastUse;
            }

            public void setLoadMore(int loadMore) {
                this.loadMore = loadMore;
            }

            public void setNotation(String notation) {
                this.notation = notation;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public void setPayAgain(int payAgain) {
                this.payAgain = payAgain;
            }

            public void setPayId(int payId) {
                this.payId = payId;
            }

            public void setPayImgUrl(String payImgUrl) {
                this.payImgUrl = payImgUrl;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public void setPopContent(String popContent) {
                this.popContent = popContent;
            }

            public void setPopTitle(String popTitle) {
                this.popTitle = popTitle;
            }

            /**
             * Setter and getter for the int field isPopup. The getter returns the raw int, so
             * callers compare it against a number rather than testing a boolean.
             */
            public void setPopup(int popup) {
                isPopup = popup;
            }

            public int isPopup() {
                return isPopup;
            }

            public void setPopupTip(String popupTip) {
                this.popupTip = popupTip;
            }

            public void setPreferentialList(List<PreferentialBean> preferentialList) {
                this.preferentialList = preferentialList;
            }

            public void setPreferentialType(int preferentialType) {
                this.preferentialType = preferentialType;
            }

            public void setPrices(String prices) {
                this.prices = prices;
            }

            public void setRechargeMax(String rechargeMax) {
                this.rechargeMax = rechargeMax;
            }

            public void setRechargeMin(String rechargeMin) {
                this.rechargeMin = rechargeMin;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setRequestUrl(String requestUrl) {
                this.requestUrl = requestUrl;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTip1(String tip1) {
                this.tip1 = tip1;
            }

            public void setTip2(String tip2) {
                this.tip2 = tip2;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }

            /**
             * Uses the same sequence as the Parcel constructor; a field added here must be read at
             * the same point there.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.agreementTip);
                dest.writeString(this.agreementUrl);
                dest.writeDouble(this.currency);
                dest.writeString(this.defendTip);
                dest.writeString(this.extra);
                dest.writeString(this.introTitle);
                dest.writeString(this.introUrl);
                dest.writeInt(this.isInput);
                dest.writeString(this.notation);
                dest.writeString(this.notice);
                dest.writeInt(this.payId);
                dest.writeString(this.payImgUrl);
                dest.writeString(this.payName);
                dest.writeString(this.prices);
                dest.writeInt(this.recommend);
                dest.writeString(this.requestUrl);
                dest.writeInt(this.status);
                dest.writeString(this.tip1);
                dest.writeString(this.tip2);
                dest.writeString(this.unit);
                dest.writeInt(this.verified);
                dest.writeInt(this.isPopup);
                dest.writeString(this.popupTip);
                dest.writeInt(this.loadMore);
                dest.writeInt(this.digits);
                dest.writeInt(this.inputCash);
                dest.writeInt(this.preferentialType);
                dest.writeString(this.discount);
                dest.writeInt(this.discountType);
                dest.writeString(this.addMoney);
                dest.writeString(this.discountRange);
                dest.writeString(this.addMoneyRange);
                dest.writeInt(this.addMoneyType);
                dest.writeInt(this.payAgain);
                // Encodes firstPay as 1 or 0 so the constructor can decode it with readByte.
                dest.writeByte(this.firstPay ? (byte) 1 : (byte) 0);
                // writeList sends each PreferentialBean through writeValue, which is why the
                // constructor passes PreferentialBean's class loader to readList.
                dest.writeList(this.preferentialList);
                dest.writeInt(this.defaultUnit);
                dest.writeInt(this.isShowPop);
                dest.writeString(this.popTitle);
                dest.writeString(this.popContent);
                dest.writeString(this.rechargeMax);
                dest.writeString(this.rechargeMin);
                dest.writeInt(this.lastUse);
            }
            /**
             * One preferential tier of a channel: a category, an amount text, a preferential text
             * and a type. It is parceled as category, amount, preferential, type.
             */
            public static class PreferentialBean implements Parcelable {
                /** category : 1 */
                private int category;
                /** amount : <(5,50] */
                private String amount;
                /** preferential : <5.00% */
                private String preferential;
                /** type : 2 */
                private int type;

                public PreferentialBean() {
                }

                /**
                 * Reads the four fields in the order writeToParcel writes them.
                 */
                public PreferentialBean(Parcel in) {
                    this.category = in.readInt();
                    this.amount = in.readString();
                    this.preferential = in.readString();
                    this.type = in.readInt();
                }

                /**
                 * Same role as the outer CREATOR fields, delegating to the Parcel constructor.
                 */
                public static final Creator<PreferentialBean> CREATOR = new Creator<PreferentialBean>() {
                    @Override
                    public PreferentialBean createFromParcel(Parcel in) {
                        return new PreferentialBean(in);
                    }

                    @Override
                    public PreferentialBean[] newArray(int size) {
                        return new PreferentialBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * A null amount comes back as an empty string, as does a null preferential below.
                 */
                public String getAmount() {
                    return amount == null ? "" : amount;
                }

                public int getCategory() {
                    return category;
                }

                public String getPreferential() {
                    return preferential == null ? "" : preferential;
                }

                public int getType() {
                    return type;
                }

                /**
                 * Refills this existing instance from a parcel, overwriting the current values. It
                 * uses the same four-field order as the constructor, so it must be kept in step
                 * with writeToParcel as well.
                 */
                public void readFromParcel(Parcel source) {
                    this.category = source.readInt();
                    this.amount = source.readString();
                    this.preferential = source.readString();
                    this.type = source.readInt();
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public void setCategory(int category) {
                    this.category = category;
                }

                public void setPreferential(String preferential) {
                    this.preferential = preferential;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * This order must match both the Parcel constructor and readFromParcel.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.category);
                    dest.writeString(this.amount);
                    dest.writeString(this.preferential);
                    dest.writeInt(this.type);
                }


            }
        }
    }
}
