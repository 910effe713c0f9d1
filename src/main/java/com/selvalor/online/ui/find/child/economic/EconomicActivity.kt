/*
 * Shows three economic pages (articles, calendar and trade news) in a ViewPager whose tabs are
 * radio buttons in a RadioGroup. The activity listens to both widgets so each keeps the other in
 * step: a swipe checks the matching button through onPageSelected, and a checked button moves the
 * pager through onCheckedChanged. Page indices 0, 1 and 2 follow the order the fragments are added
 * in initViewPager. The first page comes from the "page" value read in getParams.
 */
package com.selvalor.online.ui.find.child.economic

import app.analytics.NamedValue

import android.os.Bundle
import android.text.TextUtils
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.Event
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.helper.TabLayoutAdapter
import com.selvalor.online.widget.BadgeRadioButton

class EconomicActivity : BaseActivity(), ViewPager.OnPageChangeListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Page shown first. It stays 0 unless getParams finds a bundle, and it is read only when the
     * runnable posted in initViewPager runs.
     */
    private var initialPage = 0


    /**
     * Only the "trade_news_update" event is acted on, and any other name is ignored. It sets the
     * trade-news badge number to 0 and restyles its size and padding.
     */
    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("trade_news_update", event.name)){
            val rbTradeNews =findViewById<BadgeRadioButton>(R.id.rb_trade_news)
            rbTradeNews?.setBadgeNumber(0)?.setBadgeSize(15)?.setBadgePadding(5)
        }
    }
    override fun regEvent(): Boolean {
        return true
    }
    override fun setLayoutId(): Int {
        return R.layout.activity_economic
    }

    override fun initView() {
        hideToolBar()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<ViewPager>(R.id.view_pager)?.addOnPageChangeListener(this)
        findViewById<RadioGroup>(R.id.rg_tab)?.setOnCheckedChangeListener(this)
        initViewPager()
        findViewById<BadgeRadioButton>(R.id.rb_trade_news)?.setBadgeShown(false)
    }
    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        if (bundle != null) {
            initialPage = bundle.getInt("page", 0)
        }
    }
    override fun initLanguageText() {
        findViewById<TextView>(R.id.tv_center_title)?.text = ResourceUtils.getString(R.string.economic)
        findViewById<BadgeRadioButton>(R.id.rb_article)?.text = ResourceUtils.getString(R.string.articles)
        findViewById<BadgeRadioButton>(R.id.rb_calendar)?.text = ResourceUtils.getString(R.string.calendar)
        findViewById<BadgeRadioButton>(R.id.rb_trade_news)?.text = ResourceUtils.getString(R.string.trade_news)
    }
    private fun initViewPager() {
        val fragments = ArrayList<Fragment>(3)
        fragments.add(EconomicArticleFragment())
        fragments.add(EconomicCalendarFragment())
        fragments.add(EconomicTradeNewsFragment())
        val adapter = TabLayoutAdapter(supportFragmentManager, fragments)
        // There are three pages, so a limit of 2 keeps every fragment alive on either side of the
        // current one, and switching tabs does not rebuild them.
        findViewById<ViewPager>(R.id.view_pager)?.setOffscreenPageLimit(2)
        findViewById<ViewPager>(R.id.view_pager)?.adapter = adapter
        // Choosing the first page is posted to the pager's queue rather than done at once, so it
        // runs after the current pass. A bundle value outside 0..2 is clamped by ViewPager to the
        // nearest page.
        findViewById<ViewPager>(R.id.view_pager)?.post(Runnable {
            findViewById<ViewPager>(R.id.view_pager)?.setCurrentItem(initialPage)
        })
    }

    override fun onPageScrollStateChanged(arg0: Int) {}
    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
    /**
     * Checking a button here fires onCheckedChanged, which sets the pager to the page that is
     * already selected. Selecting the trade-news page also calls setBadgeNumber(-1) on its button.
     */
    override fun onPageSelected(arg0: Int) {
        when (arg0) {
            0 -> findViewById<BadgeRadioButton>(R.id.rb_article)?.isChecked = true
            1 -> findViewById<BadgeRadioButton>(R.id.rb_calendar)?.isChecked = true
            2 -> {
                findViewById<BadgeRadioButton>(R.id.rb_trade_news)?.isChecked = true
                findViewById<BadgeRadioButton>(R.id.rb_trade_news)?.setBadgeNumber(-1)
            }
            else -> {}
        }
    }
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_article -> findViewById<ViewPager>(R.id.view_pager)?.setCurrentItem(0)
            R.id.rb_calendar -> findViewById<ViewPager>(R.id.view_pager)?.setCurrentItem(1)
            R.id.rb_trade_news ->findViewById<ViewPager>(R.id.view_pager)?.setCurrentItem(2)
            else -> {}
        }
    }
}
