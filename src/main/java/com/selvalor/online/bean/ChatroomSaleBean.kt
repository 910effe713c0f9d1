/*
 * Holds a nullable, mutable sales contact: customer ID, stage name, WhatsApp and type.
 */
package com.selvalor.online.bean

data class ChatroomSaleBean (
    var customerSid: Int? = null,
    var stageName: String? = null,
    var whatsapp: String? = null,
    var type: Int? = null,
)
