/*
 * Footer for the end-of-list state: it passes style on to LoadingLoadMoreView but always inflates
 * view_load_more, and after the parent's binding it puts the end string into load_end.
 */
package app.ui;

import android.widget.TextView;

import com.selvalor.online.R;
import com.chad.library.adapter.base.BaseViewHolder;

import com.selvalor.online.utils.ResourceUtils;
public final class LoadMoreEndView extends LoadingLoadMoreView {
    public LoadMoreEndView(int style) {
        super(style);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder) {
        // The parent fills or blanks loading_text first; the parent also returns on a null holder
        // before this check is reached.
        super.convert(baseViewHolder);
        if (baseViewHolder == null) {
            return;
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.load_end);
        if (textView != null) {
            textView.setText(ResourceUtils.getString(R.string.end));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_load_more;
    }
}
