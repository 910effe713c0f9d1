/*
 * Shows a fixed list of four time intervals (1, 5, 10 and 30 minutes) as a vertical list. Each
 * entry pairs a duration in milliseconds with its formatted label. initView attaches the adapter
 * built from that list.
 */
package com.selvalor.online.ui.mine.child.security

import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivitySecurityIntervalBinding
import com.fasterxml.jackson.annotation.AppRes

class SecurityIntervalActivity : BaseActivity() {

    /**
     * Binds to the already inflated container view, so reading it while mContainerView is still
     * null throws.
     */
    private val binding: ActivitySecurityIntervalBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySecurityIntervalBinding.bind(mContainerView!!)
    }

    /**
     * Each time is minutes × 60 × 1000, so the 5-minute entry holds 300 000 ms, and its label gets
     * the same count as the string "5".
     */
    private val intervals = arrayListOf(
        SecurityIntervalEntity(
            time = 1 * 60 * 1000L,
            text = AppRes.getFormattedString(R.string.interval_x_minute, "1")
        ), SecurityIntervalEntity(
            time = 5 * 60 * 1000L,
            text = AppRes.getFormattedString(R.string.interval_x_minute, "5")
        ), SecurityIntervalEntity(
            time = 10 * 60 * 1000L,
            text = AppRes.getFormattedString(R.string.interval_x_minute, "10")
        ), SecurityIntervalEntity(
            time = 30 * 60 * 1000L,
            text = AppRes.getFormattedString(R.string.interval_x_minute, "30")
        )
    )
    /**
     * Built on first use in initView, always from the same four entries.
     */
    private val adapter by lazy {
        SecurityItemAdapter(R.layout.item_security_interval, intervals)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_security_interval
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.password_evocation_time))

        // A plain LinearLayoutManager lays the entries out top to bottom.
        binding.recyclerView.apply {
            this.adapter = this@SecurityIntervalActivity.adapter
            this.layoutManager = LinearLayoutManager(this@SecurityIntervalActivity)
        }
    }
}
