/*
 * A mutable event that carries an int type and an optional payload and is posted through
 * EventBusUtil. Each isEvent helper runs its block and returns null on a match, and returns the
 * event unchanged otherwise. This lets receivers chain checks so that only the first matching
 * block runs.
 */
package com.lib.turms.ui.util

/**
 * 事件总线的事件
 * 使用方法见: [isEvent], [EventCode]
 */
class Event(var type: Int, var obj: Any? = null) {

    /** 发布这个事件 */
    fun post() {
        EventBusUtil.post(this)
    }

    override fun toString() = "UpdateEvent{type=$type, obj=$obj}"

    /** 设置[obj]并返回自身，便于链式调用 */
    fun setObj(obj: Any?): Event {
        this.obj = obj
        return this
    }

    /** 设置[type]并返回自身，便于链式调用 */
    fun setType(type: Int): Event {
        this.type = type
        return this
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <K> Event?.isEvent(code: EventCode<K>, block: (K) -> Unit): Event? {
        if (this == null) {
            return null
        }
        return if (this.type == code.code) {
            block(this.obj as K)
            null
        } else {
            this
        }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <K> Event?.isEvent(codes: List<EventCode<K>>, block: (K?) -> Unit): Event? {
        if (this == null) {
            return null
        }
        // A match on any code in the list runs the block, and an empty list never matches.
        return if (codes.firstOrNull { this.type == it.code } != null) {
            block(this.obj as K?)
            null
        } else {
            this
        }
    }

    inline fun Event?.isEventAny(codes: List<EventCode<*>>, block: Any?.() -> Unit): Event? {
        if (this == null) {
            return null
        }
        return if (codes.firstOrNull { this.type == it.code } != null) {
            block(this.obj)
            null
        } else {
            this
        }
    }

}
