/*
 * Shows a list of BankItem rows, each displaying only a bank logo. BaseQuickAdapter asks for a
 * BankVH per row, which inflates ItemRvBankBinding, and binding loads item.longPic into the logo
 * view through loadImage.
 */
package com.meltelor.module_security.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.module_security.bean.BankItem
import com.meltelor.module_security.databinding.ItemRvBankBinding

class BankRvAdapter : BaseQuickAdapter<BankItem, BankRvAdapter.BankVH>(){
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BankVH {
        return BankVH(parent)
    }

    override fun onBindViewHolder(
        holder: BankVH,
        position: Int,
        item: BankItem?
    ) {
        // A null item skips binding, so a recycled holder keeps whatever logo it showed before.
        item ?: return

        holder.binding.ivBankLogo.loadImage(item.longPic)
    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView adds the row view
     * itself.
     */
    class BankVH(
        parent: ViewGroup,
        val binding: ItemRvBankBinding = ItemRvBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
