/*
 * Three callbacks a custom tab receives with its holder and position: initialization, selection
 * and deselection.
 */
package com.selvalor.online.utils

interface TabLayoutUtilCustomTabChange {

    fun selected(holder: TabViewHolder, position: Int) // 当tab选中的回调

    fun unselected(holder: TabViewHolder, position: Int) // 当tab未选中的回调

    fun init(holder: TabViewHolder, position: Int) // tab初始化时的回调
}
