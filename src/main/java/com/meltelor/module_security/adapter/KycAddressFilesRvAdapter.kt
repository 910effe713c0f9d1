/*
 * Shows files given as strings, choosing per row between a PDF icon and a rounded thumbnail. The 8
 * dp padding is computed once per adapter, and binding decides by whether the lowercased string
 * contains ".pdf" anywhere, not only at the end.
 */
package com.meltelor.module_security.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadRounded
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.module_security.R
import com.meltelor.module_security.databinding.ItemRvAddressPhotoBinding
import io.reactivex.internal.observers.ValueFormatUtils

class KycAddressFilesRvAdapter : BaseQuickAdapter<String, KycAddressFilesRvAdapter.AddressVH>(){

    private val padding : Int = ValueFormatUtils.dp2px(8)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AddressVH {
        return AddressVH(parent)
    }

    override fun onBindViewHolder(
        holder: AddressVH,
        position: Int,
        item: String?
    ) {
        item?: return
        // Example: "Scan.PDF" lowercases to "scan.pdf" and gets the icon; "a.pdf.jpg" also matches
        // because contains is used.
        if(item.lowercase().contains(".pdf")){
            holder.binding.ivAddress.setPadding(padding,padding,padding,padding)
            holder.binding.ivAddress.setImageResource(R.drawable.ic_pdf)
        }else{
            // Padding is reset to zero because a recycled holder may still carry the PDF padding
            // from an earlier row.
            holder.binding.ivAddress.setPadding(0,0,0,0)
            holder.binding.ivAddress.loadRounded(item, 4)
        }
    }

    class AddressVH(
        parent: ViewGroup,
        val binding: ItemRvAddressPhotoBinding = ItemRvAddressPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
