/*
 * Callback that hands an implementer the non-null symbol list entry to switch to, taken from
 * VarietiesBean.
 */
package com.selvalor.online.utils.listener;

import com.meltelor.library_base.bean.VarietiesBean;

import org.jetbrains.annotations.NotNull;

/**
 * 切换交易品种
 */
public interface SwitchSymbolListener {
    void switchSymbol(@NotNull VarietiesBean.SymbolListBean symbol);
}
