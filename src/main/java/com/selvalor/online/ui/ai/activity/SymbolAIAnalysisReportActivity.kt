/*
 * Shows an AI analysis report for one symbol. The symbol comes from the intent, and the presenter
 * loads the report for it. Its showReport callback first types a scripted "thinking" sequence,
 * then types the overview title and content. The overview and the detail list share the screen and
 * are swapped through detailVisible: the full-report button sets it and the back key clears it.
 * Like and dislike taps toggle the bean's feedback and send it to the presenter, and any typing in
 * progress is cancelled in onDestroy or when a new report arrives.
 */
package com.selvalor.online.ui.ai.activity

import android.view.KeyEvent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.databinding.ActivitySymbolAiAnalysisReportBinding
import com.selvalor.online.ui.ai.adapter.SymbolAIAnalysisReportAdapter
import com.selvalor.online.ui.ai.bean.SymbolAIAnalysisReportBean
import com.selvalor.online.ui.ai.helper.TypewriterTextHelper
import com.selvalor.online.ui.ai.mvp.contract.SymbolAIAnalysisReportContract
import com.selvalor.online.ui.ai.mvp.model.SymbolAIAnalysisReportModel
import com.selvalor.online.ui.ai.mvp.presenter.SymbolAIAnalysisReportPresenter
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.facebook.internal.LibraryAdapter
import com.fasterxml.jackson.annotation.AppRes
import common.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
import app.util.view.setVerticalAdapter
import app.util.view.show
class SymbolAIAnalysisReportActivity : BaseMvpActivity<SymbolAIAnalysisReportPresenter, SymbolAIAnalysisReportModel>(),
    SymbolAIAnalysisReportContract.View {

    private companion object {
        private const val DEFAULT_STATE: Int = 0
    }

    /**
     * Binds on first access, so it must not be read before mContainerView is set, because the !!
     * throws on null.
     */
    val binding by lazy { ActivitySymbolAiAnalysisReportBinding.bind(mContainerView!!) }
    /**
     * Null when the extra is absent, and it is passed on unchanged to loadReport and SymbolCache.
     */
    private val symbol by lazy { intent.getStringExtra("symbol") }
    private val reportAdapter by lazy {
        SymbolAIAnalysisReportAdapter()
    }

    /**
     * Holds the coroutine that runs the overview reveal, so a later showReport or onDestroy can
     * cancel it.
     */
    private var overviewJob: Job? = null

    /**
     * Starts false because the reveal sequence ends with the thinking text hidden, which matches
     * the collapsed state.
     */
    private var thinkingExpanded = false
    /**
     * True while detailsList replaces overviewLayout, and onKeyDown reads it to decide between
     * going back and finishing.
     */
    internal var detailVisible = false

    override fun setLayoutId(): Int = R.layout.activity_symbol_ai_analysis_report

    override fun initData() {
        mPresenter?.loadReport(symbol)
    }

    override fun initLanguageText() {
        with(binding) {
            aiInsightsText.setText(AppRes.getStringById(R.string.symbol_ai_ai_insights))
            overviewLabel.setText(AppRes.getStringById(R.string.symbol_ai_key_points_overview))
            viewFullReportButton.setText(AppRes.getStringById(R.string.symbol_ai_view_full_report))
            overviewThinkingText.setText(AppRes.getStringById(R.string.symbol_ai_thinking))
        }
    }

    override fun initView() {
        hideToolBar()

        with(binding) {
            backIcon.setClick { finish() }

            // This local shadows the intent string, and when the cache has no entry the icon URL
            // is null and the name falls back to "".
            val symbol = SymbolCache.getSymbol(symbol)
            AppRes.loadUrl(this@SymbolAIAnalysisReportActivity, symbol?.iconUrl, icon)
            symbolNameText.text = symbol?.name ?: ""

            AppRes.setClickableSpanText(
                tvDisclaimer,
                AppRes.getFormattedString(
                    R.string.symbol_ai_analysis_report_disclaimer,
                    AppRes.getStringById(R.string.symbol_ai_analysis_report_disclaimer_terms)
                ),
                arrayOf(AppRes.getStringById(R.string.symbol_ai_analysis_report_disclaimer_terms) to {}),
                false,
                CommonUtils.getColor(this@SymbolAIAnalysisReportActivity, R.color.colorBrand)
            )

            // Swaps the overview for the detail list, and the back key reverses this swap.
            viewFullReportButton.setClick {
                detailVisible = true
                overviewLayout.gone()
                detailsList.show()
            }
        }
    }

    /**
     * Stops the three typewriter views and the reveal job before the base class tears down the
     * activity.
     */
    override fun onDestroy() {
        with(binding) {
            TypewriterTextHelper.cancelTypewriter(tvOverviewTitle)
            TypewriterTextHelper.cancelTypewriter(tvOverviewContent)
            TypewriterTextHelper.cancelTypewriter(tvOverviewThinkingContent)
        }
        overviewJob?.cancel()
        super.onDestroy()
    }

    /**
     * The back key is always consumed: in detail mode it returns to the overview, and otherwise it
     * finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            with(binding) {
                if (detailVisible) {
                    detailVisible = false
                    detailsList.gone()
                    overviewLayout.show()
                } else finish()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * A null report is ignored and leaves the screen as it is.
     */
    override fun showReport(bean: SymbolAIAnalysisReportBean?) {
        bean ?: return

        with(binding) {
            tvDisclaimer.setClick {
            }

            insightsIcon.setClick {
            }

            updateFeedbackIcons(bean.feedback)
            ivLike.setClick {
                // Tapping again clears the choice, and a cleared choice is sent as 0. For example,
                // null becomes 1 and 1 is submitted, then a second tap gives null and 0 is
                // submitted.
                bean.feedback = if (bean.feedback == 1) null else 1
                updateFeedbackIcons(bean.feedback)
                mPresenter?.submitFeedback(bean.id, bean.feedback ?: 0, UserHelper.getSid())
            }

            ivUnLike.setClick {
                bean.feedback = if (bean.feedback == -1) null else -1
                updateFeedbackIcons(bean.feedback)
                mPresenter?.submitFeedback(bean.id, bean.feedback ?: 0, UserHelper.getSid())
            }

            val title = bean.overviewTitle
            val content = bean.overviewContent
            // Cancelling the earlier job keeps two sequences from typing into the same views.
            overviewJob?.cancel()
            overviewJob = lifecycleScope.launch {
                // Types the text into the view and suspends until the typing has finished
                suspend fun type(view: TextView, text: CharSequence, duration: Long) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        TypewriterTextHelper.startTypewriter(view, this@launch, text, duration) c@{
                            // Once the continuation is cancelled, resuming it would be invalid, so
                            // a late completion is dropped.
                            if (!cont.isActive) return@c

                            cont.resume(Unit)
                        }

                        // When the coroutine is cancelled mid-type, this stops the animation on
                        // that view.
                        cont.invokeOnCancellation {
                            TypewriterTextHelper.cancelTypewriter(view)
                        }
                    }
                }

                // The four thinking lines are typed in turn into one view with 800 ms each, and
                // the pauses add 4 × 500 = 2000 ms.
                type(tvOverviewThinkingContent, AppRes.getStringById(R.string.symbol_ai_thinking_content1), 800)
                delay(500)
                type(tvOverviewThinkingContent, AppRes.getStringById(R.string.symbol_ai_thinking_content2), 800)
                delay(500)
                type(tvOverviewThinkingContent, AppRes.getStringById(R.string.symbol_ai_thinking_content3), 800)
                delay(500)
                type(tvOverviewThinkingContent, AppRes.getStringById(R.string.symbol_ai_thinking_content4), 800)
                delay(500)

                overviewThinkingText.text = AppRes.getStringById(R.string.symbol_ai_thinking_complete)
                LibraryAdapter.rotateArrow(ivOverviewThinking, 0f, 180f)
                tvOverviewThinkingContent.gone()
                // The hidden view is refilled with all four lines joined by newlines, so expanding
                // it shows the full sequence.
                tvOverviewThinkingContent.text = AppRes.getStringById(R.string.symbol_ai_thinking_content1) + "\n" +
                    AppRes.getStringById(R.string.symbol_ai_thinking_content2) + "\n" +
                    AppRes.getStringById(R.string.symbol_ai_thinking_content3) + "\n" +
                    AppRes.getStringById(R.string.symbol_ai_thinking_content4)

                // The listener is attached only after the thinking phase, so the section cannot be
                // toggled while it is being typed.
                overviewThinkingLayout.setOnClickListener {
                    if(thinkingExpanded) {
                        LibraryAdapter.rotateArrow(ivOverviewThinking, 0f, 180f)
                        tvOverviewThinkingContent.gone()
                    } else {
                        LibraryAdapter.rotateArrow(ivOverviewThinking, 180f, 0f)
                        tvOverviewThinkingContent.show()
                    }
                    
                    thinkingExpanded = !thinkingExpanded
                }

                // The title and the content get 2000 ms each with a 500 ms gap. The loader is
                // hidden and the button and disclaimer are shown only after the content finishes,
                // so the details cannot be opened mid-typing.
                tvOverviewTitle.show()
                type(tvOverviewTitle, title, 2000)
                delay(500)
                tvOverviewContent.show()
                type(tvOverviewContent, content, 2000)
                overviewThinkingLoader.gone()
                viewFullReportButton.show()
                disclaimerLayout.show()
                tvDisclaimer.show()
            }

            reportAdapter.also {
                detailsList.setVerticalAdapter(it)
                // The first report entry is left out of the list, so three entries show as two. A
                // null reportContent passes null, and an empty one passes an empty list.
                it.setNewData(bean.reportContent?.drop(1))
            }

            copyIcon.setClick {
            }
        }
    }

    /**
     * Hides the opposite icon once a choice is made, and null shows both unselected. For example,
     * 1 shows the selected like icon and hides the dislike icon.
     */
    private fun ActivitySymbolAiAnalysisReportBinding.updateFeedbackIcons(feedback: Int?) {
        ivLike.isVisible = feedback != -1
        ivUnLike.isVisible = feedback != 1
        ivLike.setImageDrawable(
            CommonUtils.getDrawable(
                if (feedback == 1) R.drawable.ic_symbol_ai_analysis_report_like_sel
                else R.drawable.ic_symbol_ai_analysis_report_like,
                this@SymbolAIAnalysisReportActivity
            )
        )
        ivUnLike.setImageDrawable(
            CommonUtils.getDrawable(
                if (feedback == -1) R.drawable.ic_symbol_ai_analysis_report_un_like_sel
                else R.drawable.ic_symbol_ai_analysis_report_un_like,
                this@SymbolAIAnalysisReportActivity
            )
        )
    }
}
