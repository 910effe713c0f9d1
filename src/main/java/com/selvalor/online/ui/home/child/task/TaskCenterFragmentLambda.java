/*
 * Supplies three lazily computed values for TaskCenterFragment through one Function0, and kind
 * picks which one: the event tab index from the fragment's arguments, or the result of one of two
 * static fragment helpers.
 */
package com.selvalor.online.ui.home.child.task;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class TaskCenterFragmentLambda implements Function0 {
    public final int kind;
    public final TaskCenterFragment fragment;

    public TaskCenterFragmentLambda(TaskCenterFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseBundle arguments = this.fragment.getArguments();
                // With no arguments bundle this returns null rather than a number; a bundle
                // without the key gives 0 from getInt.
                return arguments != null ? Integer.valueOf(arguments.getInt("event_tab_index")) : null;
            }
            case 1:
                return TaskCenterFragment.mMessageView$lambda$1(this.fragment);
            default:
                return TaskCenterFragment.mMessageCloseView$lambda$2(this.fragment);
        }
    }
}
