/*
 * Carries a login response: the error fields inherited from ErrorBean plus one UserBean holding
 * account, bank card, identity and open-rule data. Each nested class is a plain holder filled
 * through its setters and read through its getters. Most getters return an empty string instead of
 * a null String, and getOpenRulesList returns a new empty list instead of null. Object-typed
 * fields other than the rules list, and the Integer payPwdMode, are returned as stored and may be
 * null.
 */
package com.selvalor.online.bean;

import com.selvalor.online.base.bean.ErrorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户登录信息返回信息
 */
public class LoginBean extends ErrorBean {

    /**
     * Returned unchanged by getUser, so it is null until setUser is called or the response holds
     * no user.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Account data for the signed-in user; reading a String field never yields null, but the
     * nested object fields may.
     */
    public static class UserBean {

        private String uid;
        private String nickname;
        private String mobile;
        private String email;
        private String token;
        private String notOpenTips;
        /**
         * Boxed, so getPayPwdMode returns null when unset; assigning that result to an int throws
         * a NullPointerException.
         */
        private Integer payPwdMode;
        private List<OpenRulesBean> openRulesList;

        private SocketAccountEntity mt4Account;
        private BankCardInfoBean bankCardInfo;
        private IdentifyInfoBean identifyInfo;
        private String sid;
        /**
         * Starts false and stays false unless setSetPayPwd(true) is called.
         */
        private boolean setPayPwd = false;

        public BankCardInfoBean getBankCardInfo() {
            return bankCardInfo;
        }

        public String getEmail() {
            // A null email comes back as "", so callers cannot tell an absent value from an empty
            // one; the same holds for every String getter here.
            return email == null ? "" : email;
        }

        public IdentifyInfoBean getIdentifyInfo() {
            return identifyInfo;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        /**
         * Unlike the String getters, mt4Account, bankCardInfo and identifyInfo are returned as
         * stored and are null until set.
         */
        public SocketAccountEntity getMt4Account() {
            return mt4Account;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public String getNotOpenTips() {
            return notOpenTips == null ? "" : notOpenTips;
        }

        public List<OpenRulesBean> getOpenRulesList() {
            // When no list was set, each call builds a new empty list, so items added to it are
            // lost. Store a list with setOpenRulesList to keep changes.
            return openRulesList == null ? new ArrayList<>() : openRulesList;
        }

        public Integer getPayPwdMode() {
            return payPwdMode;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public String getToken() {
            return token == null ? "" : token;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public boolean isSetPayPwd() {
            return setPayPwd;
        }

        /*--------------Setter------------*/

        public void setBankCardInfo(BankCardInfoBean bankCardInfo) {
            this.bankCardInfo = bankCardInfo;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIdentifyInfo(IdentifyInfoBean identifyInfo) {
            this.identifyInfo = identifyInfo;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMt4Account(SocketAccountEntity mt4Account) {
            this.mt4Account = mt4Account;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNotOpenTips(String notOpenTips) {
            this.notOpenTips = notOpenTips;
        }

        public void setOpenRulesList(List<OpenRulesBean> openRulesList) {
            // The given list reference is stored as is; passing null makes getOpenRulesList fall
            // back to a fresh empty list again.
            this.openRulesList = openRulesList;
        }

        public void setPayPwdMode(Integer payPwdMode) {
            this.payPwdMode = payPwdMode;
        }

        public void setSetPayPwd(boolean setPayPwd) {
            this.setPayPwd = setPayPwd;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Bank card details; bankId is a primitive, so an unset id reads as 0, while the String
         * getters give "" for null.
         */
        public static class BankCardInfoBean {
            private String swiftCode;
            private int bankId;
            private String bankName;
            private String number;
            private String bankAddress;

            public String getBankAddress() {
                return bankAddress == null ? "" : bankAddress;
            }

            public int getBankId() {
                return bankId;
            }

            public String getBankName() {
                return bankName == null ? "" : bankName;
            }

            public String getNumber() {
                return number == null ? "" : number;
            }

            public String getSwiftCode() {
                return swiftCode == null ? "" : swiftCode;
            }

            /*-----------Setter------------------*/

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }

            public void setBankId(int bankId) {
                this.bankId = bankId;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setSwiftCode(String swiftCode) {
                this.swiftCode = swiftCode;
            }
        }

        /**
         * Identity details; status and type are primitives defaulting to 0, so a missing value
         * cannot be told apart from an explicit 0.
         */
        public static class IdentifyInfoBean {
            private String areaCode;
            private String idCard;
            private String name;
            private int status;
            private String realName;
            private int type;

            public String getAreaCode() {
                return areaCode == null ? "" : areaCode;
            }

            public String getIdCard() {
                return idCard == null ? "" : idCard;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getRealName() {
                return realName == null ? "" : realName;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Pairs a symbol name with its notOpenTime text; both getters return "" when the value is
         * null.
         */
        public static class OpenRulesBean {

            private String notOpenTime;
            private String symbolName;

            public String getNotOpenTime() {
                return notOpenTime == null ? "" : notOpenTime;
            }

            public String getSymbolName() {
                return symbolName == null ? "" : symbolName;
            }

            public void setNotOpenTime(String notOpenTime) {
                this.notOpenTime = notOpenTime;
            }

            public void setSymbolName(String symbolName) {
                this.symbolName = symbolName;
            }
        }

    }
}
