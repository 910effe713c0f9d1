package com.lib.turms.ui.util

import android.content.Context
import android.view.View

/**
 * Implementations build and fill views of type T; url, width and height may be null, so each load
 * must cope with a missing value.
 */
interface ImageEngine<T : View> {
    fun activityUrl(): String

    /** 把图片View生成出来 */
    fun generateImageView(context: Context): T

    // 裸加载
    /**
     * 把图片放入view中
     * @param imageView 该View
     * @param url 图片的url，本地或网络
     * @param width 宽度
     * @param height 高度
     * @param placeholder 默认图片
     */
    fun load(
        imageView: T,
        url: String?,
        width: Int?,
        height: Int?,
        placeholder: Int
    )

    // circle
    /**
     * 以圆形加载图片
     * @param imageView 该View
     * @param url 图片的url，本地或网络
     * @param width 宽度
     * @param height 高度
     * @param placeholder 默认图片
     */
    fun loadCircle(
        imageView: T,
        url: String?,
        width: Int?,
        height: Int?,
        placeholder: Int
    )

    // round
    /**
     * 裁边加载图片
     * @param imageView 该View
     * @param url 图片的url，本地或网络
     * @param width 宽度
     * @param height 高度
     * @param placeholder 默认图片
     */
    fun loadRound(
        imageView: T,
        url: String?,
        r: Int,
        width: Int?,
        height: Int?,
        placeholder: Int
    )
}
