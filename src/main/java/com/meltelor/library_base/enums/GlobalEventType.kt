/*
 * Enumerates app-wide event kinds; at present only the nickname edit.
 */
package com.meltelor.library_base.enums

enum class GlobalEventType {
    EDIT_USER_NICKNAME, // 编辑昵称
}
