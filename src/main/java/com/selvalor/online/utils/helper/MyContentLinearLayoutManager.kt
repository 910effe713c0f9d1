package com.selvalor.online.utils.helper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The layout manager of the position and pending-order lists: a LinearLayoutManager, vertical
 * unless the caller asks otherwise.
 */
class MyContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout)
}
