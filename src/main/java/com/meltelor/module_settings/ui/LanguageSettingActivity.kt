package com.meltelor.module_settings.ui

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.ext.setupRecyclerView
import com.meltelor.module_settings.adapter.LanguageSettingRvAdapter
import com.meltelor.module_settings.databinding.ActivityLanguageSettingBinding
import com.meltelor.module_settings.vm.LanguageSettingViewModel
import kotlinx.coroutines.launch

class LanguageSettingActivity : BaseActivity<LanguageSettingViewModel, ActivityLanguageSettingBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    internal val adapter: LanguageSettingRvAdapter by lazy { LanguageSettingRvAdapter() }

    override fun initView() {
        // Loading starts here; the results reach the list through the collector set up in
        // createObserver.
        viewModel.loadSupportLanguages()
    }

    override fun createObserver() {
        val stateFlow = viewModel.languageState.stateFlow

        // Collect only while the activity is at least STARTED
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the adapter's whole list.
                stateFlow.collect { state ->
                    adapter.setList(state)
                }
            }
        }

        // Any emission closes the screen, whatever value it carries.
        viewModel.languageJsonResult.observe(this) {
            finish()
        }
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {
        // The position is unused; only the tapped item's data is written into languageFlow.
        adapter.onItemClickListener = { position, item ->
            viewModel.languageFlow.value = item.data as LanguageAdapter
        }

        mViewBind.rvLanguage.setupRecyclerView(
            layoutManager = LinearLayoutManager(this),
            adapter = adapter
        )
    }
}
