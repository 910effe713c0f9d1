/*
 * Pairs a reply with a UserDetails value; either may be null.
 */
package com.selvalor.online.bean

data class ReplyList(val reply: Reply?, val userDetai: UserDetails?)
