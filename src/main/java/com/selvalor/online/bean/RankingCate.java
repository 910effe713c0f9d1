/*
 * An enum of three ranking periods whose toString returns its key, so WEEK gives "weekly".
 */
package com.selvalor.online.bean;

import org.jetbrains.annotations.NotNull;

public enum RankingCate {
    DAY("24h"),
    WEEK("weekly"),
    MONTH("permonth");
    private final String cate;

    RankingCate(String cate) {
        this.cate = cate;
    }
    @NotNull
    @Override
    public String toString() {
        return cate;
    }
}
