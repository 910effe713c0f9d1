/*
 * Marker interface shared by chatroom list item beans; declares no members.
 */
package com.lib.turms.ui.partGeneral.bean

interface ChatroomListBaseBean
