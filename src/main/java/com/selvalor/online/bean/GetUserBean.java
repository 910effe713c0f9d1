/*
 * Holds a fetched user profile: GetUserBean wraps one UserBean, which carries VIP, rate, invite
 * and upgrade values plus nested bank-card, identity, account-status, trading-account and badge
 * objects. Every class here implements Parcelable, so the whole tree can cross an Android Parcel:
 * nested beans go through writeParcelable and readParcelable with their own class loader, and
 * badges go through a typed list. In each class the Parcel constructor must read fields in the
 * same order that writeToParcel writes them. Most String getters turn a null field into an empty
 * string.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvalor.online.base.bean.ErrorBean;

import java.util.List;

/**
 * Only user is written and read by this class's parcel methods; nothing from the ErrorBean parent
 * is passed along by them.
 */
public class GetUserBean extends ErrorBean implements Parcelable {

    /**
     * May be null, since writeParcelable records a null and readParcelable hands back null, so a
     * missing user survives a round trip.
     */
    private UserBean user;

    /**
     * Declared explicitly because the Parcel constructor removes Java's implicit no-arg one; user
     * starts out null.
     */
    public GetUserBean() {

    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Declares no no-arg constructor; its only constructor reads from a Parcel.
     */
    public static class UserBean implements Parcelable {
        /**
         * The "" defaults hold only until the Parcel constructor overwrites them with readString
         * results, which are null wherever null was written, so read these values through the
         * getters rather than the fields.
         */
        private String vipLevel = "";
        private String vipNum = "";
        private String vipScore = "";
        private String mood = "";
        /**
         * Crosses the Parcel as a single byte, 1 for true and 0 for false.
         */
        private boolean setPayPwd = false;
        //头像
        private String avatar;
        private BankCardInfoBean bankCardInfo;
        private IdentifyInfoBean identifyInfo;
        private AccountStatusBean accountStatus;
        private SocketAccountEntity mt4Account;
        /**
         * Written with writeTypedList and rebuilt with EmblemBean.CREATOR, so a null list comes
         * back null and an empty list comes back as an empty ArrayList; getBadgeList does not
         * replace null.
         */
        private List<EmblemBean> badgeList;

        //汇率
        private String exchangeRate;

        /**
         * Boxed so that null can stand for unset; writeValue and readValue keep null apart from 0,
         * which writeInt could not do.
         */
        private Integer payPwdMode;
        private String exchangeRateName;
        //区域Code
        private String areaCode;
        //单位名称
        private String unit;
        /**
         * 用户邀请码
         */
        private String myInviteCode;
        /**
         * 注册时间
         */
        private String regTime;
        /**
         * 汇率精度
         */
        private int digits;
        /**
         * 红包数量
         */
        private int redEnvelopeNumber;

        /**
         * Boxed like payPwdMode and parceled the same way, so a null value survives the round
         * trip.
         */
        private Integer isAgent;
        //冻结
        private double upgradeFreeze;
        /**
         * Plain int with no range check in its setter; it is parceled with writeInt.
         */
        private int upgradeEnabled;  //是否可以升级


        /**
         * Reads in exactly the order writeToParcel writes. Adding, dropping or moving a field on
         * one side only makes every later read pick up bytes meant for another field. Field
         * initializers run before this body, so the "" and false defaults are replaced by whatever
         * was written.
         */
        protected UserBean(Parcel in) {
            avatar = in.readString();
            // Each nested bean is read with its own class's loader so that Parcel can find that
            // class's CREATOR; a written null comes back as null.
            bankCardInfo = in.readParcelable(BankCardInfoBean.class.getClassLoader());
            identifyInfo = in.readParcelable(IdentifyInfoBean.class.getClassLoader());
            accountStatus = in.readParcelable(AccountStatusBean.class.getClassLoader());
            mt4Account = in.readParcelable(SocketAccountEntity.class.getClassLoader());
            vipLevel = in.readString();
            vipNum = in.readString();
            vipScore = in.readString();
            mood = in.readString();
            exchangeRate = in.readString();
            areaCode = in.readString();
            unit = in.readString();
            myInviteCode = in.readString();
            regTime = in.readString();
            digits = in.readInt();
            redEnvelopeNumber = in.readInt();
            upgradeFreeze = in.readDouble();
            upgradeEnabled = in.readInt();
            // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
            setPayPwd = in.readByte() != 0;
            // readValue returns an Object that is cast back to Integer; a written null comes back
            // as null rather than 0.
            payPwdMode = (Integer) in.readValue(Integer.class.getClassLoader());
            isAgent = (Integer) in.readValue(Integer.class.getClassLoader());
            exchangeRateName = in.readString();
            // Last read, matching the final writeTypedList in writeToParcel.
            badgeList = in.createTypedArrayList(EmblemBean.CREATOR);
        }

        /**
         * Parcel looks up this static field by the name CREATOR when readParcelable rebuilds a
         * UserBean; newArray only allocates an empty array of the given size.
         */
        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel in) {
                return new UserBean(in);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };

        public AccountStatusBean getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(AccountStatusBean accountStatus) {
            this.accountStatus = accountStatus;
        }

        public SocketAccountEntity getMt4Account() {
            return mt4Account;
        }

        public void setMt4Account(SocketAccountEntity mt4Account) {
            this.mt4Account = mt4Account;
        }

        public String getAvatar() {
            // Returns "" in place of null, as most String getters in this file do.
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public BankCardInfoBean getBankCardInfo() {
            return bankCardInfo;
        }

        public void setBankCardInfo(BankCardInfoBean bankCardInfo) {
            this.bankCardInfo = bankCardInfo;
        }

        public IdentifyInfoBean getIdentifyInfo() {
            return identifyInfo;
        }

        public void setIdentifyInfo(IdentifyInfoBean identifyInfo) {
            this.identifyInfo = identifyInfo;
        }

        public String getVipLevel() {
            return vipLevel == null ? "" : vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getVipNum() {
            return vipNum == null ? "" : vipNum;
        }

        public void setVipNum(String vipNum) {
            this.vipNum = vipNum;
        }

        public String getVipScore() {
            return vipScore == null ? "" : vipScore;
        }

        public void setVipScore(String vipScore) {
            this.vipScore = vipScore;
        }

        public String getMood() {
            return mood == null ? "" : mood;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

        public boolean isSetPayPwd() {
            return setPayPwd;
        }

        public void setSetPayPwd(boolean setPayPwd) {
            this.setPayPwd = setPayPwd;
        }

        public String getExchangeRate() {
            return exchangeRate == null ? "" : exchangeRate;
        }

        public void setExchangeRate(String exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public Integer getPayPwdMode() {
            return payPwdMode;
        }

        public void setPayPwdMode(Integer payPwdMode) {
            this.payPwdMode = payPwdMode;
        }

        public String getExchangeRateName() {
            // Unlike the other String getters, returns the stored value as it is, which can be
            // null.
            return exchangeRateName;
        }

        public void setExchangeRateName(String exchangeRateName) {
            this.exchangeRateName = exchangeRateName;
        }

        public String getAreaCode() {
            return areaCode == null ? "" : areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMyInviteCode() {
            return myInviteCode == null ? "" : myInviteCode;
        }

        public void setMyInviteCode(String myInviteCode) {
            this.myInviteCode = myInviteCode;
        }

        public String getRegTime() {
            return regTime == null ? "" : regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public int getDigits() {
            return digits;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public int getRedEnvelopeNumber() {
            return redEnvelopeNumber;
        }

        public void setRedEnvelopeNumber(int redEnvelopeNumber) {
            this.redEnvelopeNumber = redEnvelopeNumber;
        }

        public Integer getIsAgent() {
            return isAgent;
        }

        public void setIsAgent(Integer agent) {
            isAgent = agent;
        }

        public double getUpgradeFreeze() {
            return upgradeFreeze;
        }

        public void setUpgradeFreeze(double upgradeFreeze) {
            this.upgradeFreeze = upgradeFreeze;
        }

        public int getUpgradeEnabled() {
            return upgradeEnabled;
        }

        public void setUpgradeEnabled(int upgradeEnabled) {
            this.upgradeEnabled = upgradeEnabled;
        }

        public List<EmblemBean> getBadgeList() {
            return badgeList;
        }

        public void setBadgeList(List<EmblemBean> badgeList) {
            this.badgeList = badgeList;
        }

        @Override
        public int describeContents() {
            // Zero, since no field holds a file descriptor that would need a contents flag.
            return 0;
        }

        /**
         * Must stay field-for-field in step with the parcel constructor. This covers the order of
         * nested beans, strings, the int, int, double, int, then the pay-password flag, pay mode,
         * agent flag, rate name and badges.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeParcelable(bankCardInfo, flags);
            dest.writeParcelable(identifyInfo, flags);
            dest.writeParcelable(accountStatus, flags);
            dest.writeParcelable(mt4Account, flags);
            dest.writeString(vipLevel);
            dest.writeString(vipNum);
            dest.writeString(vipScore);
            dest.writeString(mood);
            dest.writeString(exchangeRate);
            dest.writeString(areaCode);
            dest.writeString(unit);
            dest.writeString(myInviteCode);
            dest.writeString(regTime);
            dest.writeInt(digits);
            dest.writeInt(redEnvelopeNumber);
            dest.writeDouble(upgradeFreeze);
            dest.writeInt(upgradeEnabled);
            dest.writeByte(setPayPwd ? (byte) 1 : (byte) 0);
            // writeValue writes a type tag before the number, so a null Integer is written as a
            // null tag and read back as null.
            dest.writeValue(payPwdMode);
            dest.writeValue(isAgent);
            dest.writeString(exchangeRateName);
            // A null list is written as a -1 count, which createTypedArrayList turns back into
            // null.
            dest.writeTypedList(badgeList);
        }

        /**
         * Identity details, parceled as four strings followed by two ints, in declaration order on
         * both sides.
         */
        public static class IdentifyInfoBean implements Parcelable {

            private String areaCode;
            private String idCard;
            private String name;
            private String realName;
            /**
             * Defaults to -1, so an object from the no-arg constructor reports status -1 rather
             * than 0; the Parcel constructor overwrites it with the written value.
             */
            private int status = -1;
            private int type;

            public IdentifyInfoBean() {

            }

            protected IdentifyInfoBean(Parcel in) {
                areaCode = in.readString();
                idCard = in.readString();
                name = in.readString();
                realName = in.readString();
                status = in.readInt();
                type = in.readInt();
            }

            public static final Creator<IdentifyInfoBean> CREATOR = new Creator<IdentifyInfoBean>() {
                @Override
                public IdentifyInfoBean createFromParcel(Parcel in) {
                    return new IdentifyInfoBean(in);
                }

                @Override
                public IdentifyInfoBean[] newArray(int size) {
                    return new IdentifyInfoBean[size];
                }
            };

            public String getAreaCode() {
                return areaCode == null ? "" : areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getIdCard() {
                return idCard == null ? "" : idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRealName() {
                return realName == null ? "" : realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Uses the same order as the Parcel constructor above: areaCode, idCard, name,
             * realName, status, type.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(areaCode);
                dest.writeString(idCard);
                dest.writeString(name);
                dest.writeString(realName);
                dest.writeInt(status);
                dest.writeInt(type);
            }
        }

        /**
         * Bank-card details whose parcel order is bankAddress, bankId, bankName, number,
         * swiftCode, longPic, minPic; this differs from the field declaration order but is the
         * same in the reader and the writer.
         */
        public static class BankCardInfoBean implements Parcelable {

            private int bankId;
            private String bankName;
            private String number;
            private String swiftCode;
            private String bankAddress;
            private String minPic;
            private String longPic;

            public BankCardInfoBean() {

            }

            protected BankCardInfoBean(Parcel in) {
                bankAddress = in.readString();
                bankId = in.readInt();
                bankName = in.readString();
                number = in.readString();
                swiftCode = in.readString();
                // longPic is read before minPic to match the writer; because both are Strings,
                // swapping only one side would quietly exchange the two picture values.
                longPic = in.readString();
                minPic = in.readString();
            }

            public static final Creator<BankCardInfoBean> CREATOR = new Creator<BankCardInfoBean>() {
                @Override
                public BankCardInfoBean createFromParcel(Parcel in) {
                    return new BankCardInfoBean(in);
                }

                @Override
                public BankCardInfoBean[] newArray(int size) {
                    return new BankCardInfoBean[size];
                }
            };

            public String getBankAddress() {
                return bankAddress == null ? "" : bankAddress;
            }

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }

            public int getBankId() {
                return bankId;
            }

            public void setBankId(int bankId) {
                this.bankId = bankId;
            }

            public String getBankName() {
                return bankName == null ? "" : bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getNumber() {
                return number == null ? "" : number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getSwiftCode() {
                return swiftCode == null ? "" : swiftCode;
            }

            public void setSwiftCode(String swiftCode) {
                this.swiftCode = swiftCode;
            }

            public String getMinPic() {
                return minPic == null ? "" : minPic;
            }

            public void setMinPic(String minPic) {
                this.minPic = minPic;
            }

            public String getLongPic() {
                return longPic == null ? "" : longPic;
            }

            public void setLongPic(String longPic) {
                this.longPic = longPic;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes in the order the Parcel constructor reads, not in field declaration order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(bankAddress);
                dest.writeInt(bankId);
                dest.writeString(bankName);
                dest.writeString(number);
                dest.writeString(swiftCode);
                dest.writeString(this.longPic);
                dest.writeString(this.minPic);
            }
        }
    }

    /**
     * Reads only user, mirroring writeToParcel; passing UserBean's loader lets Parcel find
     * UserBean.CREATOR.
     */
    protected GetUserBean(Parcel in) {
        user = in.readParcelable(UserBean.class.getClassLoader());
    }

    /**
     * Looked up by name when a GetUserBean is read back with readParcelable.
     */
    public static final Creator<GetUserBean> CREATOR = new Creator<GetUserBean>() {
        @Override
        public GetUserBean createFromParcel(Parcel in) {
            return new GetUserBean(in);
        }

        @Override
        public GetUserBean[] newArray(int size) {
            return new GetUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable passes flags on unchanged to UserBean.writeToParcel.
        dest.writeParcelable(user, flags);
    }
}
