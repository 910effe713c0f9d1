/*
 * Every colour and drawable function here passes its id, and its owner when it takes one, to
 * ResourceUtils.getColor or ResourceUtils.getDrawable. The many names all lead to those same two
 * lookups. Only dimension2 reads its value straight from the view's own resources. Where an Int
 * receiver form would compile to the same static JVM signature as a top-level function, @JvmName
 * keeps the two apart.
 */
package com.selvalor.libframework.extraFunction.value

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.selvalor.online.utils.ResourceUtils

/*
 * Colour, drawable and dimension lookups as top-level and extension functions. The owner
 * argument is a Context, Fragment or View; without one the application context is used.
 */

fun getResColor(id: Int): Int = ResourceUtils.getColor(id)

/**
 * The view itself is passed as the owner, so the colour is resolved through that view.
 */
fun View.getResColor(id: Int): Int = ResourceUtils.getColor(this, id)

fun getColorInt(id: Int): Int = ResourceUtils.getColor(id)

fun colorOf(id: Int): Int = ResourceUtils.getColor(id)

fun colorOf(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

fun color(id: Int): Int = ResourceUtils.getColor(id)

/**
 * The resource id is the receiver, so for example someColorId.color6 resolves it with no owner.
 */
val Int.color6: Int get() = ResourceUtils.getColor(this)

fun getColorCompat(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

fun View.getColorCompat(id: Int): Int = ResourceUtils.getColor(this, id)

fun getCompatColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

fun Context.getCompatColor(id: Int): Int = ResourceUtils.getColor(this, id)

fun Context.getColor4(id: Int): Int = ResourceUtils.getColor(this, id)

fun View.getViewColorOf(id: Int): Int = ResourceUtils.getColor(this, id)

fun getColor2(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

fun getColor2(id: Int): Int = ResourceUtils.getColor(id)

fun getColor3(id: Int): Int = ResourceUtils.getColor(id)

fun getColor5(id: Int): Int = ResourceUtils.getColor(id)

fun drawable(id: Int): Drawable = ResourceUtils.getDrawable(id)

fun getDrawableById(id: Int): Drawable = ResourceUtils.getDrawable(id)

fun Context.getDrawableCompat(id: Int): Drawable = ResourceUtils.getDrawable(this, id)

/**
 * The id comes first and the owner second here, the reverse of colorOf and getColor2.
 */
fun getCompatDrawable(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)

/**
 * When no owner is given, null is passed on to ResourceUtils as the owner.
 */
fun getDrawable(id: Int, owner: Any? = null): Drawable = ResourceUtils.getDrawable(owner, id)

/**
 * Int.getDrawable(owner) and getDrawable(id, owner) would both compile to the static method
 * getDrawable(int, Object), so this one is given its own JVM name.
 */
@JvmName("getDrawableOf")
fun Int.getDrawable(owner: Any?): Drawable = ResourceUtils.getDrawable(owner, this)

fun getDrawable2(id: Int): Drawable = ResourceUtils.getDrawable(id)

fun getDrawable3(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)

@JvmName("getDrawable3Of")
fun Int.getDrawable3(owner: Any?): Drawable = ResourceUtils.getDrawable(owner, this)

fun getDrawable4(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)

/**
 * Resources.getDimension returns the size in pixels as an unrounded Float.
 */
fun View.dimension2(id: Int): Float = resources.getDimension(id)

fun getColor(id: Int): Int = ResourceUtils.getColor(id)

fun getColorFromContext(id: Int, owner: Any?): Int = ResourceUtils.getColor(owner, id)

@JvmName("getDrawable4Of")
fun Int.getDrawable4(owner: Any?): Drawable = ResourceUtils.getDrawable(owner, this)

@JvmName("drawableOf")
fun Int.drawable(owner: Any?): Drawable = ResourceUtils.getDrawable(owner, this)
