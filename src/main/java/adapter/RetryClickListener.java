/*
 * Click handler that asks a trailing load-state adapter to retry after a failed load; it keeps a
 * mode value for its switch.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;

public final class RetryClickListener implements View.OnClickListener {

    public final int mode;

    public final DefaultTrailingLoadStateAdapter adapter;

    public RetryClickListener(DefaultTrailingLoadStateAdapter adapter,
                              int evaluate) {
        this.mode = evaluate;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Every mode value, 0 or any other, ends in the same invokeFailRetry() call.
        switch (mode) {
            default: {
                adapter.invokeFailRetry();
                break;
            }
            case 0: {
                adapter.invokeFailRetry();
                break;
            }
        }
    }
}
