/*
 * Lists third-party account bindings. Rows of type 3 are labelled Google and rows of type 4
 * Facebook, and each is styled as bound or unbound through bindStatus. Rows of any other type get
 * no name, icon or status from convert.
 */
package com.selvalor.online.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.R;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.ui.mine.child.BindingTripartiteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BindingTripartiteAdapter extends BaseQuickAdapter<BindingRecordBean.ListBean,BaseViewHolder> {
    public final BindingTripartiteActivity activity;
    public BindingTripartiteAdapter(BindingTripartiteActivity activity) {
        super(R.layout.item_binding_tripartite);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BindingRecordBean.ListBean item) {
        ImageView iv = baseViewHolder.getView(R.id.riv_item_binding_tripartite);
        if (item.getType() == 3){
            baseViewHolder.setText(R.id.tv_item_tripartite_binding_name,"Google");
            iv.setImageResource(R.drawable.ic_google);
            bindStatus(baseViewHolder,item);

        }

        if (item.getType() == 4){
            baseViewHolder.setText(R.id.tv_item_tripartite_binding_name,"Facebook");
            iv.setImageResource(R.drawable.ic_facebook);
            bindStatus(baseViewHolder,item);

        }
    }

    /**
     * Status 0 means not bound: the status text is red, loses any click listener left from an
     * earlier bind, and the whole row becomes clickable so taps fall to it. Any other status shows
     * the green bound text and registers it for the adapter's child click callback. The row is
     * then disabled, so only that text responds.
     */
    public final void bindStatus(BaseViewHolder baseViewHolder, BindingRecordBean.ListBean item) {
        TextView view = baseViewHolder.getView(R.id.tv_item_tripartite_unbinding);
        ConstraintLayout cl = baseViewHolder.getView(R.id.cl_item_binding_tripartite);
        if (item.getStatus() == 0){
            view.setText(ResourceUtils.getString(R.string.not_binding));
            view.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, activity));
            view.setOnClickListener(null);
            view.setClickable(false);
            cl.setClickable(true);
            cl.setEnabled(true);
        }else {
            view.setText(ResourceUtils.getString(R.string.bound));
            view.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, activity));
            baseViewHolder.addOnClickListener(R.id.tv_item_tripartite_unbinding);
            cl.setClickable(false);
            cl.setEnabled(false);
        }
    }

    /**
     * Position-based ids shift when rows are inserted or removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }
}
