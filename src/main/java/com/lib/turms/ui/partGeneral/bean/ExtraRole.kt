/*
 * Maps numeric member role codes to constants with display labels; forNumber turns 20 and any
 * unlisted code into OTHER.
 */
package com.lib.turms.ui.partGeneral.bean

enum class ExtraRole(value: Int, name: String) {
    OWNER(0, "群主"),
    MANAGER(1, "管理"),
    MEMBER(2, "成员"),
    PERSONAL_MANAGER(10, "私人客服"),
    CUSTOMER(21, "客服"),
    SALE(22, "销售"),
    OTHER(20, "未知");

    companion object {

        /**
         * For example 21 gives CUSTOMER, while 3 gives OTHER.
         */
        fun forNumber(value: Int) = when (value) {
            0 -> OWNER
            1 -> MANAGER
            2 -> MEMBER
            10 -> PERSONAL_MANAGER
            21 -> CUSTOMER
            22 -> SALE
            else -> OTHER
        }
    }
}
