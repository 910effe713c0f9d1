package com.selvalor.online.base.bean;

import app.analytics.NamedValue;

/**
 * EventBus 事件: an action name with an optional payload. It is a NamedValue (name = action,
 * tag = data), so the subscribers that take NamedValue receive it as well.
 */
public class Event<T> extends NamedValue {

    public Event(String action) {
        super(action);
    }

    public Event(String action, T data) {
        super(action, data);
    }

    public String getAction() {
        return getName();
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) tag;
    }

    public void setData(T data) {
        this.tag = data;
    }

    @Override
    public String toString() {
        return "Event{action='" + name + "', data=" + tag + "}";
    }
}
