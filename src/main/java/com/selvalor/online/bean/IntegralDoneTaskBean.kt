/*
 * Carries one mutable integral count, which its comment calls points.
 */
package com.selvalor.online.bean

data class IntegralDoneTaskBean(
        /**
         * 积分
         */
        var integral: Int
)
