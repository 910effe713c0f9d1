/*
 * Stores a count; getCount clamps values above 99 to 99 and writes that back.
 */
package com.selvalor.online.bean;

public class SystemMsgCountBean {
    private int count;

    public int getCount() {
        if (count > 99)
            count = 99;
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
