/*
 * Wraps a list of red envelope order entries in an ErrorBean subclass, with each entry Parcelable
 * so it can cross Android component boundaries. An entry is flattened by writeToParcel and rebuilt
 * by the Parcel constructor through CREATOR, and the two must agree on order. Unlike
 * RedEnvelopeOrderBean, commission, profit and volume are Strings and cmd and deduction are
 * primitives, so among the non-String fields only ticket can be null.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelor.library_base.network.response.ErrorBean;

import java.util.List;

public class RedEnvelopeOrdersBean extends ErrorBean{

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        private int cmd;
        private String commission;
        private double deduction;
        private String profit;
        private String symbol;
        private Long ticket;
        private String volume;

        public int getCmd() {
            return cmd;
        }

        public String getCommission() {
            return commission;
        }

        public double getDeduction() {
            return deduction;
        }

        public String getProfit() {
            return profit;
        }

        public String getSymbol() {
            return symbol;
        }

        public Long getTicket() {
            return ticket;
        }

        public String getVolume() {
            return volume;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setDeduction(double deduction) {
            this.deduction = deduction;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTicket(Long ticket) {
            this.ticket = ticket;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public ListBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the order cmd, profit, symbol, ticket, volume, commission, deduction, which
         * differs from the field declaration order; the Parcel constructor follows this write
         * order, not the declarations.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cmd);
            dest.writeString(profit);
            dest.writeString(symbol);
            // writeValue tags the value with its type, so a null ticket is written and read back
            // as null; writeLong would throw on unboxing a null.
            dest.writeValue(ticket);
            dest.writeString(volume);
            dest.writeString(commission);
            dest.writeDouble(deduction);
        }

        public ListBean(Parcel in) {
            //这里的读取顺序跟之前的写入顺序一致
            cmd = in.readInt();
            profit = in.readString();
            symbol = in.readString();
            // The cast relies on writeToParcel having stored a Long or null at this position.
            ticket = (Long) in.readValue(Long.class.getClassLoader());

            volume = in.readString();
            commission = in.readString();
            deduction = in.readDouble();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

    }
}
