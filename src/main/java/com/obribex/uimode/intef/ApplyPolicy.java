package com.obribex.uimode.intef;

/**
 * <p>UiMode value 应用策略
 *
 */
public interface ApplyPolicy {}
