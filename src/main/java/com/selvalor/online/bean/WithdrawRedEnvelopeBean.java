/*
 * Plain holder pairing a red envelope id with a count. Both are primitive ints, so unset values
 * read as 0 rather than null.
 */
package com.selvalor.online.bean;

/**
 * @describe  红包配置
 */
public class WithdrawRedEnvelopeBean {
    private int redId;
    private int redNum;

    public int getRedId() {
        return redId;
    }

    public int getRedNum() {
        return redNum;
    }

    public void setRedId(int redId) {
        this.redId = redId;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }
}
