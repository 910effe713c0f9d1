/*
 * Holds string keys for price unit, rise/fall colour rule and API address type settings.
 */
package com.meltelor.library_base.bean

object CommonConstant {

    /**
     * 标价单位
     */
    const val NUMBER_UNIT_TYPE = "number_unit_type"

    /**
     * 涨跌配色规则
     */
    const val COLOR_RISE_FALL_TYPE = "color_rise_fall_type"

    /**
     * 接口地址类型
     */
    const val API_URL_TYPE = "api_url_type"

}
