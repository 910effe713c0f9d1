// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// IKLine: one bar: prices, volume, date text and the indicator values the chart draws.
package com.github.jalvitra.klinechart.entity;

public interface IKLine {
    float getOpenPrice();

    float getClosePrice();

    float getHighPrice();

    float getLowPrice();

    float getMA5Price();

    float getMA10Price();

    float getMA20Price();

    float getMA30Price();

    float getMA60Price();

    String getDate();

    float getUp();

    float getVolume();

    float getBoll();

    float getBollUpper();

    float getBollMid();

    float getBollLower();

    float getDif();

    float getDea();

    float getMacd();

    float getK();

    float getD();

    float getJ();

    float getRsi();

    float getWR();
}
