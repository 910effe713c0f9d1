package unread

/** The unread message count shown on the tab badges: kept by [common.CommonUtils]. */
typealias UnreadCounter = common.CommonUtils
