/*
 * Callback that receives the chosen Country when a selection is made.
 */
package com.selvalor.online.widget.country;

/**
 * 说明: 国家选择回调接口
 */
public interface OnPick {
    void onPick(Country country);
}
