/*
 * Enumerates message kinds by integer code and resolves a received code back to its kind.
 */
package com.lib.turms.ui.partGeneral.enum_

/**
 * 消息类型枚举
 */

enum class MessageType constructor(val type: Int) {
    Text(0), Image(10), Audio(5), Video(6), Complex(8), Activity(20),
    TextLink(402),
    Symbol(101), TradeShare(102),
    Packages(2001), Strategy(2002), JoinLive(2003),
    File(2004), TextMention(2005),ROUTE(401),
    //未知
    Unknown(-1);

    companion object {
        /**
         * Scans the entries one by one; a null or unlisted code, such as 3, returns Unknown rather
         * than throwing.
         */
        fun getType(type: Int?): MessageType {
            MessageType.values().forEach {
                if (type != null && it.type == type) return it
            }
            return Unknown
        }
    }
}
