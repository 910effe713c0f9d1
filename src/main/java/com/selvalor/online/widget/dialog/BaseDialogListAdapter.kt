/*
 * Pins BaseQuickAdapter's holder to BaseViewHolder, so subclasses give only an item type and a row
 * layout.
 */
package com.selvalor.online.widget.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseDialogListAdapter<T>(layoutRes: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutRes)
