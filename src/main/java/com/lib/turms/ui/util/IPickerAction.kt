/*
 * Declares a single callback for a picker, with no arguments and no result.
 */
package com.lib.turms.ui.util

/**
 * 具体逻辑由使用者实现
 */
interface IPickerAction {
    fun clickType()
}
