package com.obribex.uimode.intef;

/**
 * <p>Factory 创建的功能支持
 *
 */
public interface InflaterSupport {
  /** 判断 自定义 UiMode 属性是否存在 */
  boolean isUiModeAttr(String attrName);

  /** 判断给定的 resId 属否满足查询 res value 的要求 */
  boolean isResIdValid(Integer resId);

  /** 判断自定义属性解析的对应的 res value 现有的处理是否支持此 attrName 的功能 */
  boolean isValueApplicable(String attrName, String resTypeName);
}
