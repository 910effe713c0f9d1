package com.selvalor.online.ui.live.player.view;

import android.content.Context;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ViewLiveActivityTopBinding;
import com.selvalor.online.databinding.ViewLiveReserveBinding;
import com.lib.turms.ui.partChat.adapter.EmojiAdapter;

import app.ui.actions.ActionHandler;
import app.util.view.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

/**
 * The meaning of the fields depends on kind. Kind 0: ViewLiveReserveBinding and LiveReserveView.
 * Kind 1: LiveActivityTopView and ViewLiveActivityTopBinding. Other kinds: Context and
 * LiveInputView. A mismatch throws ClassCastException.
 */
public final class LiveViewDeferredAction implements Function0 {
    public final int kind;
    public final Object binding;
    public final Object liveId;

    public LiveViewDeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.binding = obj;
        this.liveId = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.liveId;
        Object obj2 = this.binding;
        switch (this.kind) {
            case 0:
                ViewLiveReserveBinding viewLiveReserveBinding = (ViewLiveReserveBinding) obj2;
                LiveReserveView liveReserveView = (LiveReserveView) obj;
                int i = LiveReserveView.zero;
                viewLiveReserveBinding.reserveNowText.setText(com.fasterxml.jackson.annotation.c_2.A(R.string.live_start_refresh));
                // The reserve button is rebound with action 16 once the text switches to refresh.
                ViewExtensions.setClick(viewLiveReserveBinding.reserveNowLayout, new ActionHandler(liveReserveView, 16));
                // Restart the countdown, cancelling any one still running
                Job countdownJob = liveReserveView.countdownJob;
                if (countdownJob != null) {
                    countdownJob.cancel(null);
                }
                // The new job replaces the cancelled one, so the view holds at most one countdown.
                liveReserveView.countdownJob = kotlinx.coroutines.BuildersKt.launch(liveReserveView.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveReserveView$initCountdown$1$1$1$2(liveReserveView, null));
                com.google.common.base.c_2.F("event_live_group_refresh");
                return Unit.INSTANCE;
            case 1:
                int i2 = LiveActivityTopView.DEFAULT_VISIBILITY_FLAG;
                ((LiveActivityTopView) obj2).setTimeOverView((ViewLiveActivityTopBinding) obj);
                return Unit.INSTANCE;
            default:
                int i3 = LiveInputView.zero;
                // The emoji adapter is wrapped alone in a ConcatAdapter, and that ConcatAdapter is
                // the return value.
                EmojiAdapter adapter = new EmojiAdapter((Context) obj2, true);
                adapter.setClickListener(new LiveInputClickAction((LiveInputView) obj, 0));
                return new ConcatAdapter(new RecyclerView.Adapter[]{adapter});
        }
    }
}
