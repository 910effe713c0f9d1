/*
 * Parcelable record list that extends ErrorBean. Each ListBean entry holds a status, a type, a
 * username, an area code, a mobile number and a list of integers called tripartite. The outer bean
 * writes its list as a typed list and reads it back through ListBean.CREATOR, while each ListBean
 * writes and reads its fields in one fixed order. writeToParcel writes only the list, not any
 * state inherited from ErrorBean.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelor.library_base.network.response.ErrorBean;

import java.util.ArrayList;
import java.util.List;

public class BindingRecordBean extends ErrorBean implements Parcelable {

    private List<ListBean> list;

    public BindingRecordBean() {
    }

    /**
     * Returns the field as-is, so it is null until a list is set or read from a Parcel.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        private int status;
        private int type;
        private String username;
        private String areaCode;
        private String mobile;
        private List<Integer> tripartite;

        public ListBean() {

        }

        /**
         * Reads fields in the order writeToParcel writes them: status, type, username, areaCode,
         * mobile, then tripartite. Changing one side without the other misaligns every later
         * field.
         */
        public ListBean(Parcel in) {
            this.status = in.readInt();
            this.type = in.readInt();
            this.username = in.readString();
            this.areaCode = in.readString();
            this.mobile = in.readString();
            // readList appends into an existing list, so a new ArrayList is made first. Integer's
            // class loader is passed for reading the boxed values.
            this.tripartite = new ArrayList<>();
            in.readList(this.tripartite,Integer.class.getClassLoader());
        }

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

        public String getAreaCode() {
            return areaCode == null ? "" : areaCode;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns a new empty list when the field is null, without storing it.
         */
        public List<Integer> getTripartite() {
            return tripartite == null ? new ArrayList<>() : tripartite;
        }

        public int getType() {
            return type;
        }

        /**
         * Unlike the area code and mobile getters, this returns null unchanged.
         */
        public String getUsername() {
            return username;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTripartite(List<Integer> tripartite) {
            this.tripartite = tripartite;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeInt(this.type);
            dest.writeString(this.username);
            dest.writeString(this.areaCode);
            dest.writeString(this.mobile);
            dest.writeList(this.tripartite);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,  int flags) {
        // Pairs with createTypedArrayList in the Parcel constructor below, which rebuilds each
        // entry through ListBean.CREATOR.
        dest.writeTypedList(this.list);
    }

    public BindingRecordBean(Parcel in) {
        this.list = in.createTypedArrayList(BindingRecordBean.ListBean.CREATOR);
    }

    public static final Parcelable.Creator<BindingRecordBean> CREATOR = new Parcelable.Creator<BindingRecordBean>() {
        @Override
        public BindingRecordBean createFromParcel(Parcel in) {
            return new BindingRecordBean(in);
        }

        @Override
        public BindingRecordBean[] newArray(int size) {
            return new BindingRecordBean[size];
        }
    };
}
