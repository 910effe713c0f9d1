/*
 * Draws a horizontal progress bar as a rounded background rectangle plus a left-to-right
 * LinearGradient fill clipped to that same rounded shape. XML attributes set the max, progress,
 * colors, corner radius and minimum visible percentage in init. The setters clamp their values and
 * invalidate. onSizeChanged builds the shader across the full view width, so each color maps to a
 * fixed position on the bar rather than stretching over the filled part, and it defaults the
 * radius to half the height. onDraw fills up to the larger of the real width and the minimum
 * visible width.
 */
package com.meltelor.library_base.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.meltelor.libres.R
import com.meltelor.library_base.R.styleable

/**
 * 多色渐变进度条View
 * 功能：支持多色渐变展示、动态设置进度值、自定义背景色/圆角
 */
@Suppress("unused")
class MultiColorProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 画笔：背景画笔（灰色/填满背景）
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 画笔：进度画笔（多色渐变+动态裁剪）
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 裁剪路径：用于动态显示进度
    private val clipPath = Path()

    // 进度值：当前进度（>=0，默认0）
    var progress: Int = 0
        set(value) {
            // 进度限制在0~max之间
            field = value.coerceIn(0, max)
            invalidate() // 重绘
        }

    // 最大进度值：默认100
    var max: Int = 100
        set(value) {
            // A requested max of 0 or below is stored as 1, so the division in onDraw always has a
            // positive divisor.
            field = value.coerceAtLeast(1) // 最大值至少为1，避免除0
            // Assigning through the progress setter re-clamps it: lowering max from 100 to 50
            // while progress is 80 leaves progress at 50.
            progress = progress.coerceIn(0, value) // 同步修正当前进度
            invalidate()
        }

    // 背景色：默认灰色
    private var backgroundColor = ContextCompat.getColor(context, R.color.bg_1_gray)

    // 渐变颜色数组：支持XML传入，默认3色（青、黄、红）
    private var gradientColors: IntArray = intArrayOf(
        ContextCompat.getColor(context, R.color.green_1),  // 默认起始：青色
        ContextCompat.getColor(context, R.color.yellow_1),  // 默认中间：黄色
        ContextCompat.getColor(context, R.color.red_1)      // 默认终点：红色
    )

    // 圆角半径：默认半圆角（无需XML传入时，顶层可手动计算设置）
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * 最小可见进度百分比（0-100）
     * 示例：5f 表示无论实际进度多小，进度条都至少显示 5%
     */
    var minVisibleProgress: Float = 0f // 默认不强制显示最小值
        set(value) {
            // 限制范围 0-100
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    // 布局矩形缓存（避免重复创建）
    private val rect = RectF()

    /**
     * max is assigned before progress so that the XML progress is clamped against the XML max
     * rather than the default 100.
     */
    init {
        // 解析XML自定义属性
        context.obtainStyledAttributes(attrs, styleable.MultiColorProgressBar, defStyleAttr, 0).apply {
            try {
                max = getInt(styleable.MultiColorProgressBar_max, 100).coerceAtLeast(1) // 最大进度
                progress = getInt(styleable.MultiColorProgressBar_progress, 0) // 初始进度
                backgroundColor = getColor(
                    styleable.MultiColorProgressBar_backgroundColor,
                    ContextCompat.getColor(getContext(), R.color.bg_1_gray)
                ) // 背景色
                cornerRadius = getDimension(
                    styleable.MultiColorProgressBar_cornerRadius,
                    0f
                ) // 圆角半径（从XML读取）
                minVisibleProgress = getFloat(
                    styleable.MultiColorProgressBar_minVisibleProgress,
                    0f
                )
                // 解析XML中的颜色数组
                val colorsResId = getResourceId(styleable.MultiColorProgressBar_gradientColors, 0)
                // A resource id of 0 means the gradientColors attribute was not given, so the
                // default colors stay.
                if (colorsResId != 0) {
                    try {
                        // A failure reading the array, or an array with fewer than two colors,
                        // leaves the default three colors in place.
                        val colors = resources.getIntArray(colorsResId)
                        if (colors.size >= 2) {
                            gradientColors = colors
                        }
                    } catch (e: Exception) {
                        // 颜色数组无效时保留默认渐变色
                    }
                }
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                recycle() // 回收资源，避免内存泄漏
            }
        }
        // The parsed background color reaches drawing only through the paint, so it must be copied
        // here after parsing.
        backgroundPaint.color = backgroundColor
        // 进度修正（确保初始值合法）
        progress = progress.coerceIn(0, max)
        backgroundPaint.color = backgroundColor

    }

    /**
     * 布局尺寸变化：重新创建渐变shader（宽度变化后需更新）
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 若圆角未设置，默认设为半圆角（匹配高度的一半）
        if (cornerRadius == 0f) {
            // Because the setter stores this value, later size changes keep the first radius: h=24
            // gives 12, and a later h=40 still draws with 12.
            cornerRadius = h / 2f
        }
        // The gradient spans 0 to w, so at 50% progress with three colors only the green-to-yellow
        // half is visible.
        val shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            gradientColors, null, Shader.TileMode.CLAMP
        )
        // setGradientColors builds this shader the same way, and whichever ran last wins until the
        // next size change.
        progressPaint.shader = shader
    }

    /**
     * 绘制逻辑核心：
     * 1. 绘制灰色圆角背景
     * 2. 裁剪出进度范围的路径
     * 3. 在裁剪路径内绘制多色渐变
     */
    override fun onDraw(canvas: Canvas) {
        // 防止绘制尺寸为0的情况
        if (width <= 0 || height <= 0) return

        // 1. 绘制背景（圆角矩形灰色填充）
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // cornerRadius may still be 0 here when it was set explicitly, which draws square corners.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

        // 2. 计算当前进度对应的宽度
        val progressRatio =
            if (max == 0) 0f else progress * 1.0f / max // 进度占比（0~1），除0保护
        // Example: width 200, progress 30, max 100 gives 60px; with minVisibleProgress 5 the
        // minimum is 10px, so 60px is drawn, and progress 0 would still draw 10px.
        val calculatedWidth = (width * progressRatio)
        // 计算最小可见宽度
        val minVisibleWidth = width * minVisibleProgress / 100f
        // 最终进度宽度 = 实际进度 和 最小宽度 中的较大值
        val finalProgressWidth = calculatedWidth.coerceAtLeast(minVisibleWidth)

        // 3. 绘制多色渐变进度（无进度时不绘制）
        if (finalProgressWidth <= 0f) return
        // 保存原始画布状态
        canvas.save()
        // 构建裁剪路径（与背景一致的圆角矩形）
        clipPath.reset()
        // The clip keeps a fill that is narrower than twice the radius inside the background's
        // rounded left end instead of overflowing it.
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(clipPath) // 裁剪画布为圆角路径
        // 在裁剪范围内绘制渐变进度（从左到右填充到指定进度位置）
        rect.set(0f, 0f, finalProgressWidth, height.toFloat())
        // rect now holds the progress bounds, and the next onDraw resets it to the full size
        // before drawing the background.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint)
        // 恢复画布状态（解除裁剪）
        canvas.restore()
    }

    /**
     * 提供给外部设置渐变颜色
     * */
    fun setGradientColors(@ColorRes vararg colorResIds: Int) {
        // 转换颜色资源为 Color 类型
        val colorList = colorResIds.map { ContextCompat.getColor(context, it) }
        // The arguments are color resource ids, each resolved through ContextCompat, and an
        // unknown id throws before any state changes.
        val colorArray = colorList.toIntArray()
        // 验证参数合法性
        require(colorArray.size >= 2) {
            "At least two colors are required for gradient"
        }
        // 更新本地渐变颜色
        gradientColors = colorArray
        // 重新创建渐变着色器
        val shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            gradientColors, null, Shader.TileMode.CLAMP
        )
        // Before layout the width is 0, and onSizeChanged replaces this shader once a real width
        // exists.
        progressPaint.shader = shader
        // 触发重绘
        invalidate()
    }

    /**
     * 得到多色渐变的颜色数组
     * */
    public fun getGradientColors(): IntArray {
        // Returning a copy means that changing the returned array does not alter the colors being
        // drawn.
        return gradientColors.clone()
    }

    /**
     * 提供给外部设置背景色
     * */
    fun setMBackgroundColor(color: Int) {
        // onDraw reads only the paint, so the paint must be updated along with the field.
        backgroundColor = color
        backgroundPaint.color = color
        invalidate()
    }
}
