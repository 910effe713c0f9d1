/*
 * Carries the market categories as a list that callers may change in place. Each entry is an id
 * and a name and can be put in a Parcel to pass between screens.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelor.library_base.network.response.ErrorBean;

import java.util.List;

/**
 * The symbol categories of the market tabs. The screens insert their own entries (optional id 0,
 * popular id 1) into categoryList in place.
 */
public class SymbolsCategoryBean extends ErrorBean {

    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        // Returns the stored list itself, or null when the reply had none, so insertions by
        // callers change this bean.
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public static class CategoryListBean implements Parcelable {

        private int id;
        private String name;

        public CategoryListBean() {
        }

        /**
         * Reads the id and then the name, matching writeToParcel; changing the order on one side
         * without the other corrupts the entry.
         */
        public CategoryListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            // The raw name is written, so a null name stays null across the Parcel and only
            // getName turns it into an empty string.
            dest.writeString(this.name);
        }

        public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
            @Override
            public CategoryListBean createFromParcel(Parcel in) {
                return new CategoryListBean(in);
            }

            @Override
            public CategoryListBean[] newArray(int size) {
                return new CategoryListBean[size];
            }
        };
    }
}
