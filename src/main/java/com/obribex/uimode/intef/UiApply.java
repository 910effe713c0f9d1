package com.obribex.uimode.intef;

import android.util.TypedValue;
import android.view.View;

import uimode.ResourceEntry;

/**
 * <p>UiMode Value 给 View 应用处理
 *
 */
public interface UiApply {
  /**
   * Interface fields are implicitly static and final, so every implementer shares this single
   * TypedValue.
   */
  TypedValue typedValue = new TypedValue();

  /** 处理器是否支持给定的 属性 */
  boolean accepts(String name);

  /**
   * 将 value 对应的效果应用到 view 上。 supply view with value
   *
   * @return Whether apply successful.
   */
  boolean applyTo(View view, ResourceEntry value);
}
