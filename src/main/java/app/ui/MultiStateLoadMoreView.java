/*
 * Load-more footer built on BaseRecyclerViewAdapterHelper's LoadMoreView, with two looks picked by
 * style. Style 0 inflates the details layout and fills the loading, failed and end texts. Any
 * other value inflates the horizontal layout and sets only the failed text. The library's convert
 * runs first in both cases. The three view-id getters return the same ids for every style, so any
 * layout used here or in a subclass is expected to hold those ids for the base to switch between
 * states.
 */
package app.ui;

import android.widget.TextView;

import com.selvalor.online.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import com.selvalor.online.utils.ResourceUtils;
public class MultiStateLoadMoreView extends LoadMoreView {
    public final int style;

    public MultiStateLoadMoreView(int style) {
        super();
        this.style = style;
    }

    @Override
    public int getLayoutId() {
        switch (this.style) {
            case 0:
                return R.layout.view_details_load_more;
            default:
                return R.layout.view_horizontal_load_more;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder) {
        // super.convert runs before the null check, so a null holder reaches the library first.
        switch (this.style) {
            case 0:
                super.convert(baseViewHolder);
                if (baseViewHolder == null) {
                    return;
                }
                TextView loadingView = (TextView) baseViewHolder.getView(R.id.loading_text);
                if (loadingView != null) {
                    loadingView.setText(ResourceUtils.getString(R.string.loading));
                }
                TextView loadFailedView = (TextView) baseViewHolder.getView(R.id.load_failed);
                if (loadFailedView != null) {
                    loadFailedView.setText(ResourceUtils.getString(R.string.load_failed));
                }
                // Each text view is checked for null on its own, so a missing view skips only its
                // own text and the others are still set.
                TextView loadEndView = (TextView) baseViewHolder.getView(R.id.load_end);
                if (loadEndView != null) {
                    loadEndView.setText(ResourceUtils.getString(R.string.end));
                    return;
                }
                return;
            // Non-zero styles set no loading or end text; those views keep whatever text the
            // layout gives them.
            default:
                super.convert(baseViewHolder);
                if (baseViewHolder == null) {
                    return;
                }
                TextView failedView = (TextView) baseViewHolder.getView(R.id.load_failed);
                if (failedView != null) {
                    failedView.setText(ResourceUtils.getString(R.string.load_failed));
                    return;
                }
                return;
        }
    }

    @Override
    public final int getLoadEndViewId() {
        // Both branches return the same id, so style has no effect here; the same holds for the
        // two getters below.
        switch (this.style) {
            case 0:
                return R.id.load_more_load_end_view;
            default:
                return R.id.load_more_load_end_view;
        }
    }

    @Override
    public final int getLoadFailViewId() {
        switch (this.style) {
            case 0:
                return R.id.load_more_load_fail_view;
            default:
                return R.id.load_more_load_fail_view;
        }
    }

    @Override
    public final int getLoadingViewId() {
        switch (this.style) {
            case 0:
                return R.id.load_more_loading_view;
            default:
                return R.id.load_more_loading_view;
        }
    }
}
