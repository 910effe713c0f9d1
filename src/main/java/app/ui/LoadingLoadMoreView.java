/*
 * Passes a fixed style of 1 to MultiStateLoadMoreView, so the base binding always takes its
 * non-zero branch and sets only the load_failed text. style2 keeps the caller's value and picks
 * this class's own layout and what goes into loading_text.
 */
package app.ui;

import android.widget.TextView;

import com.selvalor.online.R;
import com.chad.library.adapter.base.BaseViewHolder;

import com.selvalor.online.utils.ResourceUtils;
public class LoadingLoadMoreView extends MultiStateLoadMoreView {
    public final int style2;

    public LoadingLoadMoreView(int style) {
        // The base style is 1 whatever is passed in; only style2 holds the caller's value.
        super(1);
        this.style2 = style;
    }

    @Override
    public int getLayoutId() {
        // Style 0 gives view_clean_load_more and any other value gives view_empty_load_more; the
        // base getLayoutId is never reached.
        switch (this.style2) {
            case 0:
                return R.layout.view_clean_load_more;
            default:
                return R.layout.view_empty_load_more;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder) {
        switch (this.style2) {
            case 0:
                super.convert(baseViewHolder);
                if (baseViewHolder == null) {
                    return;
                }
                TextView loadingView = (TextView) baseViewHolder.getView(R.id.loading_text);
                if (loadingView != null) {
                    loadingView.setText(ResourceUtils.getString(R.string.loading));
                    return;
                }
                return;
            default:
                // Non-zero styles clear loading_text to an empty string instead of showing the
                // loading string.
                super.convert(baseViewHolder);
                if (baseViewHolder == null) {
                    return;
                }
                TextView blankView = (TextView) baseViewHolder.getView(R.id.loading_text);
                if (blankView != null) {
                    blankView.setText("");
                    return;
                }
                return;
        }
    }
}
