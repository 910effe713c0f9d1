/*
 * Renders selectable ID-type rows: an icon chosen by type (1 ID card, 2 passport, any other value
 * the payee icon), the title, a recommend badge, and a selected or unselected background and flag.
 * Selection lives in each item's isSelected and the adapter only reads it, so callers change the
 * items and then call refresh or withModels to redraw every row. itemClickListener keeps a
 * listener typed for Any and forwards it, cast, to the base adapter.
 */
package com.meltelor.module_security.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.view.setVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.KycIDTypeItem
import com.meltelor.module_security.databinding.ItemRvKycIdTypeBinding

class KycIDTypesRvAdapter : BaseQuickAdapter<KycIDTypeItem, KycIDTypesRvAdapter.IDTypeVH>(){
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): IDTypeVH {
        val vh = IDTypeVH(parent)
        return vh
    }

    override fun onBindViewHolder(
        holder: IDTypeVH,
        position: Int,
        item: KycIDTypeItem?
    ) {
        item?:return
        with(holder.binding){
            ivTypeLogo.setImageResource(
                when(item.type){
                    1 -> R.drawable.ic_id_card
                    2 -> R.drawable.ic_passport
                    else -> R.drawable.ic_payee
                }
            )
            tvTypeName.text = item.title
            tvRecommend.setVisible(item.recommended)
            // Both branches set the background and the flag, so a recycled row never keeps the
            // previous row's selection look.
            if(item.isSelected){
                root.setBackgroundResource(R.drawable.shape_id_type_selected)
                ivSelectFlag.setImageResource(R.drawable.ic_selected_brand6)
            }else{
                root.setBackgroundResource(R.drawable.shape_id_type_unselected)
                ivSelectFlag.setImageResource(R.drawable.ic_unselected_content3)
            }
        }
    }

    /** Redraws every row from the current items (the KYC pages call it once the list is attached). */
    @Suppress("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    /**
     * Redraws exactly as refresh does.
     */
    fun withModels() = refresh()

    /** The row click listener, as the KYC level-1 page sets it. */
    var itemClickListener: OnItemClickListener<Any>? = null
        set(value) {
            // The value is stored before forwarding so the getter returns the listener that is
            // installed; a null value is forwarded as null.
            field = value
            // The cast is unchecked because of type erasure, and a listener typed for Any accepts
            // the KycIDTypeItem values it will receive.
            @Suppress("UNCHECKED_CAST")
            setOnItemClickListener(value as OnItemClickListener<KycIDTypeItem>?)
        }

    class IDTypeVH(
        parent: ViewGroup,
        val binding: ItemRvKycIdTypeBinding = ItemRvKycIdTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
