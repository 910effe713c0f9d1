/*
 * Lists KYC level-3 example documents, each row showing a title and an image. The compact flag is
 * fixed at construction and only affects holder creation: compact rows get a 156 dp width and 8 dp
 * padding around the image, otherwise the layout's own sizes stand. Binding sets docTitle and
 * loads docImage.
 */
package com.meltelor.module_security.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.module_security.bean.KycL3ExampleItem
import com.meltelor.module_security.databinding.ItemRvIdExampleBinding
import io.reactivex.internal.observers.ValueFormatUtils

class IDExampleRvAdapter(val compact: Boolean) : BaseQuickAdapter<KycL3ExampleItem, IDExampleRvAdapter.ExampleVH>(){
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ExampleVH {
        val vh = ExampleVH(parent)
        // Compact sizing is applied once per holder at creation rather than on bind, since the
        // flag cannot change for this adapter.
        if(compact){
            with(vh.binding.root){
                (layoutParams as ViewGroup.LayoutParams).apply {
                    width = ValueFormatUtils.dp2px(156)
                }.let {
                    // Assigning layoutParams back makes the view take the changed width on its
                    // next layout.
                    layoutParams = it
                }
            }
            with(ValueFormatUtils.dp2px(8)){
                vh.binding.ivExample.setPadding(this,this,this,this)
            }
        }
        return vh
    }

    override fun onBindViewHolder(
        holder: ExampleVH,
        position: Int,
        item: KycL3ExampleItem?
    ) {
        // A null item leaves the holder's previous title and image in place.
        item?:return
        holder.binding.tvName.text = item.docTitle
        holder.binding.ivExample.loadImage(item.docImage)
    }

    class ExampleVH(
        parent: ViewGroup,
        val binding: ItemRvIdExampleBinding = ItemRvIdExampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
