/*
 * Runs one deferred action chosen by an integer case number, so a single function object can stand
 * in for many unrelated no-argument callbacks. The constructor captures the case, a receiver and
 * an argument. invoke() casts both to the types that case expects and performs the matching side
 * effect, such as preloading an image, rewriting a cached symbol list, starting an activity,
 * updating the current user or recolouring a text view. No state is kept between calls, so the
 * same instance can be invoked again. A receiver or argument of the wrong type, or a null where a
 * non-null type is expected, makes the cast throw at invoke time rather than at construction.
 */
package com.lib.turms.ui.partRoomInfo

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.EconomicTradeNewsListBean
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.LocalCurrencyItemEntity
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.databinding.FragmentWalletFinancialBinding
import com.selvalor.online.mvp.presenter.EconomicPresenter
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.community.adapter.CommunityPostsAdapter
import com.selvalor.online.ui.community.bean.ThemeJson
import com.selvalor.online.ui.find.child.calculator.CalculatorMarginFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorProfitFragment
import com.selvalor.online.ui.find.child.economic.EconomicTradeNewsFragment
import com.selvalor.online.ui.home.child.chart.DealChartHorizontalTradingViewActivity
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingActivity
import com.selvalor.online.ui.mine.wallet.fragment.FinancialWalletFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.NumberFormatUtils
import com.google.android.material.textfield.MaterialAutoCompleteTextView

import app.calculator.MarginCalculatorHandler
import app.util2.AppUtils
import currency.CurrencyManager
import com.selvalor.online.utils.LocalCurrencyUtils
import common.CommonUtils
import app.util.view.setGone
import app.util.view.show

import java.util.Date

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref


/**
 * Runs one of several callbacks, selected by [caseId], with [receiver] and [argument] as its inputs.
 */
class CaseSwitchFunction(
    public val caseId: kotlin.Int, public val receiver: kotlin.Any?, public val argument: kotlin.Any?
) : () -> Unit {

    /**
     * The suppression is needed for the generic cast to Ref.ObjectRef<String?> in case 7, whose
     * type argument cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {

        // Every branch only causes side effects. Any caseId not listed, including negatives and
        // values above 14, falls through to the else branch.
        when (caseId) {
            // Case 0 hands the activity and the chosen Date to the activity's static mute routine;
            // a null in either throws at the cast, since both target types are non-null.
            0 -> {
                MemberMuteActivity.applyMuteUser(
                    receiver as MemberMuteActivity,
                    argument as Date
                )
            }
            // Case 1 asks the fragment's presenter to load the detail of one news item; when
            // mPresenter is null, the safe call skips the load without any error.
            1 -> {

                (receiver as EconomicTradeNewsFragment).let {
                    // The bare cast smart-casts argument to the bean for the rest of the block, so
                    // argument.id below needs no second cast; the other cases use the same
                    // pattern.
                    argument as EconomicTradeNewsListBean

                    (it.mPresenter as EconomicPresenter?)?.loadEconomicDetail(argument.id)
                }
                Unit
            }
            // Case 15 called EffectMapper.O, a Zendesk internal the tree does not hold (no registry serves
            // Zendesk's library): dropped.
            2 -> {
                (receiver as Application).let {
                    argument as String

                    // Glide.with on the Application ties the request to the application lifecycle
                    // rather than to a screen, and preload() fetches the URL into Glide's caches
                    // without any target view; DiskCacheStrategy.RESOURCE keeps the decoded,
                    // transformed result on disk.
                    Glide.with(it).load(argument)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        )
                        .preload()
                }
                Unit
            }
            3 -> {

                (receiver as VarietiesBean.SymbolListBean)
                    .let {
                        argument as GarvaLorSettingActivity

                        GarvaLorSettingActivity.STATE_DEFAULT
                        // The cached list is read, this symbol's name is removed from it, the
                        // stored entry is cleared, and the shortened list is written back. If the
                        // name is absent, the same list is written back unchanged.
                        AppCacheKeys.garvaLorList
                            .let { cache ->
                                cache.getList()
                                    .apply {
                                        remove(it.symbolName)
                                    }.let { list ->
                                        cache.clearStored()
                                        cache.putList(list)
                                    }
                            }
                        // These run only after the cache write, so the activity reloads its
                        // symbols and the floating symbol popup is told to refresh once the
                        // removal is stored.
                        argument.loadSymbols()
                        com.google.common.base.SharedHelpers.postEvent("event_float_symbol_popup_refresh")
                    }
                Unit
            }
            // Case 4 called ConnectionService.c with a TcpClient, shrunk names of the Turms client copy that the
            // tree does not hold: dropped.
            5 -> {
                (receiver as ProDealChartActivity).let {
                    argument as Bundle

                    // The activity starts itself for a result with its own fullScreenRequestCode,
                    // so its result handling can recognise the return from the horizontal chart;
                    // the Bundle is passed along with the start.
                    DealChartHorizontalTradingViewActivity::class.java
                        .let { targetClass ->
                            it.startActivityForResult(
                                targetClass,
                                argument,
                                it.fullScreenRequestCode
                            )
                        }
                }
                Unit
            }
            // Case 6 called FileMessageContainerAdapterDelegate.ViewHolder.b, a Zendesk internal the tree does not
            // hold: dropped.
            7 -> {
                (receiver as Ref.ObjectRef<String?>)
                    .let {
                        argument as String
                        // getQueryParameter returns null when the URI has no "id" parameter. That
                        // null is still stored in the ref but is not passed to setMyInviteCode.
                        Uri.parse(argument)
                            .getQueryParameter("id")
                            .apply {
                                // The ref is written even when the id is null, so whoever holds
                                // the ObjectRef can read the parsed value after invoke returns;
                                // for a query of id=AB12 it holds AB12.
                                it.element = this

                                // Only a non-null id changes the signed-in user's invite code, and
                                // the user is cached again right away. With no current user,
                                // nothing is changed or saved.
                                if (this != null) UserHelper.getCurrentUser()?.let { user ->
                                    user.setMyInviteCode(this)
                                    UserHelper.cacheUser()
                                }

                            }
                    }
                Unit
            }
            8 -> {
                (receiver as CommunityPostsAdapter).let {
                    // Case 8 opens the page for the given theme; the adapter serves both as the
                    // receiver of startThemeActivity and as its first argument.
                    it.startThemeActivity(it, argument as ThemeJson)
                }
            }
            // Case 9 called CommunityPostsListAdapter.openThemeActivity, which that adapter does not hold:
            // dropped.
            10 -> {
                (receiver as BaseViewHolder)
                    .let {
                        argument as PaymentChannelBean.PayBean.PayListBean

                        // The minimum-deposit tip is shown only when the user's area code is +91;
                        // every other user, including one with a null or empty area code, gets the
                        // view hidden.
                        it.getView<TextView>(R.id.tv_item_recharge_tip2)
                            .let { view ->
                                val areaCode = UserHelper.getAreaCode()
                                if (!areaCode.isNullOrEmpty() && "+91" == UserHelper.getAreaCode()) {
                                    val rechargeMin = argument.rechargeMin
                                    val money = argument.rechargeMin
                                    val entity: LocalCurrencyItemEntity = CurrencyManager.currentCurrency()
                                    // rechargeMin is parsed with 0.0 as the fallback and
                                    // multiplied by the current currency's rate, which is 1.0 when
                                    // unset. For example, 100 at a rate of 83.2 gives 8320.0.
                                    val amount = io.reactivex.internal.observers.ValueFormatUtils.parseDoubleOrDefault(money, 0.0)
                                    val converted = (entity.currency ?: 1.0).toDouble() * amount
                                    // The product is rounded using the currency's digit count, 2
                                    // when unset, and then grouped into thousands with that same
                                    // digit count.
                                    val rounded = com.fasterxml.jackson.annotation.AppRes.formatDecimal(
                                        (entity.digits ?: 2).toInt(),
                                        4,
                                        converted
                                    )
                                    val digits = entity.digits ?: 2
                                    val formatted = NumberFormatUtils.formatThousands(digits.toInt(), rounded)
                                    // The tip string takes two values: the raw rechargeMin, and
                                    // the converted amount with the default local currency unit in
                                    // front of it, joined by spaces.
                                    view.setText(
                                        com.fasterxml.jackson.annotation.AppRes.getFormattedString(
                                            R.string.string_91_min_deposit,
                                            *arrayOf(
                                                rechargeMin,
                                                android.support.v4.media.TextHelper.concat(
                                                    " ",
                                                    LocalCurrencyUtils.defaultUnit(),
                                                    " ",
                                                    formatted
                                                )
                                            )
                                        )
                                    )
                                    view.show()
                                } else {
                                    view.setGone()
                                }
                            }
                    }
                Unit
            }
            11 -> {
                (receiver as CharSequence?)
                    .let {
                        argument as CalculatorMarginFragment
                        // Case 11 acts only on non-null text; that text and a
                        // MarginCalculatorHandler built from the fragment and the value 6 go to
                        // runIfNotEmpty.
                        it?.toString()?.apply {
                            MarginCalculatorHandler(
                                argument,
                                6
                            ).let {
                                io.reactivex.internal.observers.ValueFormatUtils.runIfNotEmpty(
                                    this,
                                    it
                                )
                            }
                        }
                    }
                Unit
            }
            // Kind 12 (the profit calculator's text watcher) handed the text to CalculatorProfitActionHandler,
            // which is still out of the build (it names CalculatorProfitFragment members the fragment does not
            // hold): dropped.
            13 -> {
                (receiver as FinancialWalletFragment)
                    .let {
                        argument as FinancialCoupon

                        (it.mViewBind as FragmentWalletFinancialBinding).tvRapidProfitDetail.setTextColor(
                            CommonUtils.getColor(
                                it,
                                AppUtils.getMarqueeColor(
                                    io.reactivex.internal.observers.ValueFormatUtils.parseDoubleOrDefault(
                                        argument.income?.replace("$", ""),
                                        0.0
                                    ) >= 0.0
                                )
                            )
                        )
                    }
                Unit
            }
            14 -> {
                (receiver as FinancialWalletFragment)
                    .let {
                        argument as HedgingInfoBean

                        (it.mViewBind as FragmentWalletFinancialBinding).tvFinancialTotalProfitValue.setTextColor(
                            CommonUtils.getColor(
                                it,
                                AppUtils.getMarqueeColor(
                                    io.reactivex.internal.observers.ValueFormatUtils.parseDoubleOrDefault(
                                        argument.settlement?.replace("$", ""),
                                        0.0
                                    ) >= 0.0
                                )
                            )
                        )
                    }
                Unit
            }
            // Cases 16 to 23 and the fallback called EffectMapper, AttachmentIntentsLauncher, ConversationCellFactory,
            // ConversationsListLoadMoreViewHolder, FormView, ImageCellView and MessageLogView members of Zendesk's
            // conversation, messaging and UI internals, which the tree does not hold: dropped.
            else -> Unit
        }
    }
}
