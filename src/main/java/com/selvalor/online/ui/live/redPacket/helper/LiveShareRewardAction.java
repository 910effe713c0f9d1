/*
 * Requests a share reward when invoked. It builds a fresh LiveShareRewardHelper for the host
 * activity and wraps the caller's callback in a StringCallbackAdapter. It cancels any job that
 * helper already holds, then stores the job returned by getLiveShareReward on the helper. The
 * helper is a local variable, so this action holds no reference to it after returning.
 */
package com.selvalor.online.ui.live.redPacket.helper;

import com.selvalor.online.base.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class LiveShareRewardAction
  implements Function0<Unit> {
  public final BaseActivity $host;
  public final Integer $liveId;
  public final Integer $endId;
  public final boolean $isShared;
  public final Function1 $callback;
  
  public LiveShareRewardAction(BaseActivity host, Integer liveId, Integer endId, boolean isShared, Function1 callback)
  {
    this.$host = host;
    this.$liveId = liveId;
    this.$endId = endId;
    this.$isShared = isShared;
    this.$callback = callback;
  }
  
  @Override
  public final Unit invoke() {
    LiveShareRewardHelper liveShareRewardHelper = new LiveShareRewardHelper(this.$host);
    // Mode 4 falls into the adapter's default branch, which forwards each string to the callback
    // when the callback is non-null.
    StringCallbackAdapter callbackAdapter = new StringCallbackAdapter(this.$callback, 4);
    // Cancel the previous request before starting a new one
    Job job = liveShareRewardHelper.job;
    if (job != null) {
      job.cancel(null);
    }
    liveShareRewardHelper.job = liveShareRewardHelper.getLiveShareReward(this.$liveId, this.$endId, this.$isShared, callbackAdapter);
    return Unit.INSTANCE;
  }
}
