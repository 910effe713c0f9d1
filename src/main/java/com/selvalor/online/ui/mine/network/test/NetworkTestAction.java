/*
 * One Function0 class provides several deferred actions for the network test screen, and the
 * integer id given at construction picks which one runs. Id 0 reposts every stored result to the
 * UI thread. Id 1 delegates to the activity's container binding. Ids 2 to 4 resolve color
 * resources, and id 5 builds an array of four item bindings. Any other id builds a rotation
 * animator.
 */
package com.selvalor.online.ui.mine.network.test;

import android.animation.ObjectAnimator;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ItemNetworkTest2Binding;
import com.lib.socket.bean.SocketNetworkTestBean;

import common.CommonUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkTestAction implements Function0 {
    public final NetworkTestActivity activity;
    public final int id;

    public NetworkTestAction(NetworkTestActivity networkTestActivity, int i) {
        this.id = i;
        this.activity = networkTestActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Each result gets its own updater, created with the flag true and queued with
                // runOnUiThread, because view changes must happen on the main thread.
                for (Map.Entry<String, SocketNetworkTestBean> entry : this.activity.results.entrySet()) {
                    SocketNetworkTestBean value = entry.getValue();
                    NetworkTestActivity networkTestActivity = this.activity;
                    networkTestActivity.runOnUiThread(new NetworkTestUpdater(value, networkTestActivity, true));
                }
                return Unit.INSTANCE;
            case 1:
                return NetworkTestActivity.bindContainer(this.activity);
            case 2:
                return Integer.valueOf(CommonUtils.getColor(this.activity, R.color.colorPrimaryRed));
            case 3:
                return Integer.valueOf(CommonUtils.getColor(this.activity, R.color.colorNetworkTestLow));
            case 4:
                return Integer.valueOf(CommonUtils.getColor(this.activity, R.color.colorPrimaryGreen));
            case 5:
                return new ItemNetworkTest2Binding[]{this.activity.getBinding().stvUse, this.activity.getBinding().ivPacketLossLoading, this.activity.getBinding().ivNetworkTestSelection, this.activity.getBinding().ivLinksLoading};
            default:
                // Animates the activity's rotationAnim property from 0 to 360, so ObjectAnimator
                // needs a matching setter on the activity.
                return ObjectAnimator.ofFloat(this.activity, "rotationAnim", 0.0f, 360.0f);
        }
    }
}
