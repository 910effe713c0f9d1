/*
 * Wraps one of several LinkActivity behaviours as a no-argument Kotlin function, with action
 * choosing the branch. Actions 0 and 1 finish the activity and return Unit. Any other value
 * returns the activity's "source" string extra, with "" passed as the fallback.
 */
package com.selvalor.online.receiver;

import com.selvalor.online.base.activity.BaseActivity;

import common.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkActivityAction implements Function0 {
	public final int action;
	public final LinkActivity activity;

	public LinkActivityAction(LinkActivity linkActivity, int i) {
		this.action = i;
		this.activity = linkActivity;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int i = this.action;
		BaseActivity baseActivity = this.activity;
		switch (i) {
			case 0:
				int initialCode = LinkActivity.initialCode;
				baseActivity.finish();
				return Unit.INSTANCE;
			case 1:
				baseActivity.finish();
				return Unit.INSTANCE;
			default:
				// The result here is whatever CommonUtils.getStringExtra2 returns for the key, not
				// Unit.
				return CommonUtils.getStringExtra2(baseActivity, "source", "");
		}
	}
}
