package com.selvalor.online.utils.helper

/**
 * 验证码的发送渠道: email, SMS or WhatsApp.
 */
enum class CodeType {
    Email,
    Phone,
    WhatsApp
}
