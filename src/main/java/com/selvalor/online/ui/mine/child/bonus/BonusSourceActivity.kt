/*
 * Shows the details of one bonus record. The record id comes from the "id" extra, which
 * BonusSourceFragment puts in, and initData asks the shared presenter for that record. The result
 * arrives in showBonusRecordList, which fills in the name, amount, amount per lot and the start
 * and expiry times. The other contract callbacks are empty because this screen only uses the
 * detail request.
 */
package com.selvalor.online.ui.mine.child.bonus

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BonusDetailBean
import com.selvalor.online.bean.BonusRecordBean
import com.selvalor.online.bean.BonusRecordList
import com.selvalor.online.bean.CashRecordsBean
import com.selvalor.online.bean.ThawRecordsBean
import com.selvalor.online.databinding.ActivityBonusSourceBinding
import com.selvalor.online.mvp.contract.BonusAccountContract
import com.selvalor.online.mvp.model.BonusAccountModel
import com.selvalor.online.mvp.presenter.BonusAccountPresenter
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.parseLongOrDefault
import kotlin.LazyThreadSafetyMode

class BonusSourceActivity : BaseMvpActivity<BonusAccountPresenter, BonusAccountModel>(),
    BonusAccountContract.View {
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) { ActivityBonusSourceBinding.bind(mContainerView!!) }

    private val binding: ActivityBonusSourceBinding
        get() = bindingLazy

    /**
     * Read once, on first use. If the extra is absent, null is passed straight to the presenter.
     */
    private val idLazy by lazy {
        intent.getStringExtra("id")
    }
    override fun setLayoutId(): Int {
        return R.layout.activity_bonus_source
    }

    override fun initLanguageText() {
        binding.tvVolume.text = AppRes.getStringById(R.string.activation_ratio)
        binding.tvStartTime.text = AppRes.getStringById(R.string.starting_time)
        binding.tvExpirationTime.text = AppRes.getStringById(R.string.expiration)
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.bonus_source))
    }
    override fun initData() {
        mPresenter?.loadBonusRecordDetail(idLazy)
    }

    override fun showBonusRecordList(data: BonusRecordList) {
        data?.run {
            binding.tvName.text = name
            // The first "$" is a literal and "$gear" inserts the value, so a gear of 50 shows
            // "$50".
            binding.tvAmount.text = "$$gear"
            binding.tvVolumeValue.text = "$" + perAmount + AppRes.getStringById(R.string.lot)
            // Both timestamps are parsed as Long. A value that cannot be parsed becomes 0L, which
            // is still formatted as a date rather than hidden.
            binding.tvStartTimeValue.text = DateUtils.formatSlashDateTimeSeconds(createTime.parseLongOrDefault(0L))
            binding.tvExpirationTimeValue.text = DateUtils.formatSlashDateTimeSeconds(validTime.parseLongOrDefault(0L))
        }
    }

    override fun showCashRecords(data: CashRecordsBean) {}
    override fun showBonusRecord(data: BonusRecordBean?) {}
    override fun showBonusDetail(bonusDetailBean: BonusDetailBean?) {}
    override fun getOldFriendRecieveCash() {}
    override fun showThawRecords(data: ThawRecordsBean?) {}
}
