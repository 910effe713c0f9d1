/*
 * Starts a grab-gift request on a red-packet helper when invoked. It wraps the host activity and
 * the caller's callback in a DispatchLambda and cancels any request the helper is still running.
 * It then launches the helper's grab-gift coroutine on the main dispatcher in the helper's own
 * scope, and stores the new job on the helper so a later call or cancel action can stop it.
 */
package com.selvalor.online.ui.live.redPacket.helper;

import app.ui.actions.DispatchLambda;
import com.selvalor.online.base.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class LiveGrabGiftAction
  implements Function0 {
  public final LiveRedPacketHelper $redPacketHelper;
  public final String $liveId;
  public final Integer $startId;
  public final Integer $endId;
  public final BaseActivity $host;
  public final Function1 $callback;
  
  public LiveGrabGiftAction(LiveRedPacketHelper redPacketHelper, String liveId, Integer startId, Integer endId, BaseActivity host, Function1 callback)
  {
    this.$redPacketHelper = redPacketHelper;
    this.$liveId = liveId;
    this.$startId = startId;
    this.$endId = endId;
    this.$host = host;
    this.$callback = callback;
  }
  
  @Override
  public final Object invoke() {
    DispatchLambda callbackAdapter = new DispatchLambda(12, this.$host, this.$callback);
    LiveRedPacketHelper redPacketHelper = this.$redPacketHelper;
    // Cancel the previous request before starting a new one
    Job job = redPacketHelper.job;
    if (job != null) {
      job.cancel(null);
    }
    // Overwriting job keeps only the newest request tracked. startId and endId are boxed Integers
    // and may be null.
    redPacketHelper.job = BuildersKt.launch(redPacketHelper, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LiveRedPacketHelper$getLiveGrabGift$1(redPacketHelper, this.$liveId, this.$startId, this.$endId, callbackAdapter, null));
    return Unit.INSTANCE;
  }
}
