/*
 * Stops a live helper's work when invoked. The mode chosen at construction picks which helper type
 * the stored scope is cast to. For that helper it cancels the current request job, if one exists,
 * and then the helper's scope job. The scope must be the helper type that matches the mode, or the
 * cast throws ClassCastException.
 */
package com.selvalor.online.ui.live.redPacket.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Cancels the running request job and the scope job of a live helper.
 */
public final class CancelJobsAction
  implements Function0 {
  public final int mode;
  public final CoroutineScope scope;

  public CancelJobsAction(CoroutineScope scope, int mode)
  {
    this.mode = mode;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    // Mode 0 is the recharge-welfare helper, 1 is the red-packet helper, and any other value is
    // the share-reward helper.
    switch (this.mode) {
    case 0: {
      LiveRechargeWelfareHelper helper = (LiveRechargeWelfareHelper)this.scope;
      Job job = helper.job;
      if (job != null) {
        job.cancel(null);
      }
      helper.scopeJob.cancel(null);
      return Unit.INSTANCE;
    }
    case 1: {
      LiveRedPacketHelper helper = (LiveRedPacketHelper)this.scope;
      Job job = helper.job;
      if (job != null) {
        job.cancel(null);
      }
      helper.scopeJob.cancel(null);
      return Unit.INSTANCE;
    }
    default: {
      LiveShareRewardHelper helper = (LiveShareRewardHelper)this.scope;
      Job job = helper.job;
      if (job != null) {
        job.cancel(null);
      }
      helper.scopeJob.cancel(null);
      return Unit.INSTANCE;
    }
    }
  }
}
