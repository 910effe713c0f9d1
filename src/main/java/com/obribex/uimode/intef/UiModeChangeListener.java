package com.obribex.uimode.intef;

/**
 * <p>UiMode 改变监听器
 *
 */
public interface UiModeChangeListener {
  /**
   * <p>UiMode 变化回调
   */
  void onUiModeChanged();
}
