package com.selvalor.libframework.extraFunction.value

import android.content.Context
import com.selvalor.online.utils.ResourceUtils

/** The colour resource [id] resolved against this context. */
fun Context?.getColor2(id: Int): Int = ResourceUtils.getColor(this, id)
