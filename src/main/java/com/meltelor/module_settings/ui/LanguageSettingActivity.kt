/*
 * Shows the list of supported languages and applies the one the user taps. initView asks the view
 * model for the languages, createObserver puts each emitted list into the adapter and passes each
 * language-JSON result to LanguageSettingHandler, and handleSavedState wires item taps back to the
 * view model and attaches the adapter to the RecyclerView.
 */
package com.meltelor.module_settings.ui

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.ext.setupRecyclerView
import com.meltelor.module_settings.adapter.LanguageSettingRvAdapter
import com.meltelor.module_settings.databinding.ActivityLanguageSettingBinding
import com.meltelor.module_settings.vm.LanguageSettingViewModel
import kotlinx.coroutines.launch

class LanguageSettingActivity : BaseActivity<LanguageSettingViewModel, ActivityLanguageSettingBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The adapter is created lazily on first use, so the state collector and the click listener
     * always work on this one instance.
     */
    internal val adapter: LanguageSettingRvAdapter by lazy { LanguageSettingRvAdapter() }

    override fun initView() {
        viewModel.requestSupportLanguages()
    }

    override fun createObserver() {
        val stateFlow = viewModel.stateFlow

        // Collect only while the activity is at least STARTED
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state is cast to LanguageSelectBean, and any other type of state throws
                // ClassCastException here, which ends the collection.
                stateFlow.collect { state ->
                    adapter.submitList((state as LanguageSelectBean).language)
                }
            }
        }

        // Each result goes to LanguageSettingHandler, whose popups close the screen on confirm.
        viewModel.languageJsonResult.observe(this) {
            // A new handler is built for each result.
            LanguageSettingHandler(this, 0)(it)
        }
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {
        // The tapped language is loaded and applied through requestLanguageJson.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.requestLanguageJson(adapter.items[position])
        }

        mViewBind.rvLanguage.setupRecyclerView(
            layoutManger = LinearLayoutManager(this),
            bindAdapter = adapter
        )
    }
}
