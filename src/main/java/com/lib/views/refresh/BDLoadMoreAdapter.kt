/*
 * Footer for a paged RecyclerView list that shows one of four views (loading, complete, failed,
 * end) according to the trailing load state. onBindViewHolder shows one view per state, or none
 * for NoneState. onCreateViewHolder wires taps on the failed and complete views to retry().
 */
package com.lib.views.refresh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lib.views.databinding.ItemFlQuickLoadMoreBinding
import app.paging.state.LoadingState
import app.paging.state.NoneState

/**
 * 上拉加载更多适配器
 */
class BDLoadMoreAdapter : TrailingLoadStateAdapter<BDLoadMoreAdapter.CustomVH>(false) {

    /**
     * Keeps the inflated binding so each bind can toggle the four footer views directly.
     */
    class CustomVH(viewBinding: ItemFlQuickLoadMoreBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    /**
     * Every branch sets all four views, because a recycled holder may still show the previous
     * state's view.
     */
    override fun onBindViewHolder(holder: CustomVH, loadState: LoadState) {
        when(loadState){
            is LoadingState->{
                holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
                holder.binding.loadMoreLoadingView.visibility = View.VISIBLE
                holder.binding.loadMoreLoadFailView.visibility = View.GONE
                holder.binding.loadMoreLoadEndView.visibility = View.GONE
            }
            is NoneState -> {
                holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
                holder.binding.loadMoreLoadingView.visibility = View.GONE
                holder.binding.loadMoreLoadFailView.visibility = View.GONE
                holder.binding.loadMoreLoadEndView.visibility = View.GONE
            }
            is LoadState.Error -> {
                holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
                holder.binding.loadMoreLoadingView.visibility = View.GONE
                holder.binding.loadMoreLoadFailView.visibility = View.VISIBLE
                holder.binding.loadMoreLoadEndView.visibility = View.GONE
            }
            is LoadState.NotLoading -> {
                // The end view replaces the complete view once pagination has ended: end=true
                // shows only loadMoreLoadEndView, and end=false shows only
                // loadMoreLoadCompleteView.
                val end = loadState.endOfPaginationReached
                holder.binding.loadMoreLoadCompleteView.visibility = if (end) View.GONE else View.VISIBLE
                holder.binding.loadMoreLoadingView.visibility = View.GONE
                holder.binding.loadMoreLoadFailView.visibility = View.GONE
                holder.binding.loadMoreLoadEndView.visibility = if (end) View.VISIBLE else View.GONE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): CustomVH {
        // attachToParent is false because the RecyclerView adds the footer itself.
        val binding = ItemFlQuickLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val vh = CustomVH(binding)

        // 点击重试
        binding.loadMoreLoadFailView.setOnClickListener { retry() }
        // The complete view triggers the same retry() as the failed view.
        binding.loadMoreLoadCompleteView.setOnClickListener { retry() }

        return vh
    }

}
