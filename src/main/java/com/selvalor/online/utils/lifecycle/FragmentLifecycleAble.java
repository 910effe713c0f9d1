package com.selvalor.online.utils.lifecycle;

/**
 * A fragment's lifecycle subject; its streams are bound with RxLifecycleAndroid.bindFragment.
 */
public interface FragmentLifecycleAble extends LifecycleAble {
}
