/*
 * Shows uploaded ID files as rows: strings containing ".pdf" in any case get the PDF icon inside
 * 30 dp padding, and other strings go through ImageModelMapper.toModel and load with corner radius
 * 8. The padding is computed once per adapter instance.
 */
package com.meltelor.module_security.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageModelMapper
import app.image.loadRounded
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.module_security.R
import com.meltelor.module_security.databinding.ItemRvKycUploadIdFileBinding
import io.reactivex.internal.observers.ValueFormatUtils

class KycUploadIDFileRvAdapter : BaseQuickAdapter<String, KycUploadIDFileRvAdapter.IDFileVH>(){

    private val padding : Int = ValueFormatUtils.dp2px(30)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): IDFileVH {
        return IDFileVH(parent)
    }

    override fun onBindViewHolder(
        holder: IDFileVH,
        position: Int,
        item: String?
    ) {
        // A null item leaves the holder's previous image in place.
        item ?:return
        if(item.lowercase().contains(".pdf")){
            holder.binding.photoImg.setPadding(padding,padding,padding,padding)
            holder.binding.photoImg.setImageResource(R.drawable.ic_pdf)
        }else{
            // Zero padding undoes the PDF padding a recycled holder may still carry.
            holder.binding.photoImg.setPadding(0,0,0,0)
            holder.binding.photoImg.loadRounded(ImageModelMapper.toModel(item), 8)
        }
    }

    class IDFileVH(
        parent: ViewGroup,
        val binding: ItemRvKycUploadIdFileBinding = ItemRvKycUploadIdFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
