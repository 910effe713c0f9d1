/*
 * Caches chat data under string keys: room member info that expires after a day, group info with
 * no expiry, and last-read times held in separate stores for group and private chats so equal ids
 * do not clash.
 */
package com.lib.turms.ui.util

import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.util.mmkv.DataSetCacheUtil
import com.lib.turms.ui.util.mmkv.DataSetNumberCacheUtil

//mmkv cache
object TurmsCache {
    private val userInfo=DataSetCacheUtil("user_",RoomMemberBean::class.java)
    fun getRoomMemberInfo(roomId:Long,userId:Long):RoomMemberBean?{
        val key="${roomId}_${userId}"
        // A stored bean with no lastUpdatedDate falls through to the null return but stays stored,
        // while an expired one is deleted before null is returned.
        userInfo.get(key)?.let { bean->
            bean.lastUpdatedDate?.let { lastUpdatedDate->
                // entries whose member was not updated within the last day are dropped
                if(getCurrentTimeStamp()-lastUpdatedDate>=86400000L){
                    userInfo.del(key)
                } else {
                    return bean
                }
            }
        }
        return null
    }
    fun setRoomMemberInfo(bean: RoomMemberBean){
        // Nothing is stored when userId or groupId is null; groupId 12 with userId 34 gives key
        // "12_34", the same key getRoomMemberInfo builds from roomId 12 and userId 34.
        bean.userId?.let { return userInfo.set("${bean.groupId?:return}_$it",bean)}
    }

    private val groupInfo=DataSetCacheUtil("group_",RoomBean::class.java)
    fun getGroupInfo(id:String):RoomBean?{
        return groupInfo.get(id)
    }
    fun setGroupInfo(bean: RoomBean){
        // Stored under the id's string form, so getGroupInfo must be given that same string to
        // find it.
        bean.id?.let { groupInfo.set(it.toString(),bean) }
    }

    private val groupReadTime=DataSetNumberCacheUtil("groupRead_",0L)
    private val groupMessage=DataSetCacheUtil("groupMessage_",MessageBean::class.java)
    private val privateChatReadTime=DataSetNumberCacheUtil("privateChatRead_",0L)
    fun getLastReadTime(isGroupMessage: Boolean, chatId:Long): Long {
        return (if(isGroupMessage)groupReadTime else privateChatReadTime).get(chatId.toString())
    }
    fun setLastReadTime(isGroupMessage: Boolean,chatId:Long,time:Long){
        (if(isGroupMessage)groupReadTime else privateChatReadTime).set(chatId.toString(),time)
    }
}
