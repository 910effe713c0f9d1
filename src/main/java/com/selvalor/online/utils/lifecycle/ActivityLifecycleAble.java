package com.selvalor.online.utils.lifecycle;

/**
 * An activity's lifecycle subject; its streams are bound with RxLifecycleAndroid.bindActivity.
 */
public interface ActivityLifecycleAble extends LifecycleAble {
}
