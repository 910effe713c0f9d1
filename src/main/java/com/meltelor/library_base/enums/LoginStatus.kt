package com.meltelor.library_base.enums

/**
 * Codes start at 1, not 0, unlike the other enums here.
 */
enum class LoginStatus(val type:Int) {
     SUCCESS(1),   // 成功
     FAIL(2),      // 失败
     EXPIRE(3),    // 过期
     LOGOUT(4),    // 退登
}
