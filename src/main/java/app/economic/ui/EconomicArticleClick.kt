/*
 * Acts on clicks in EconomicArticleActivity according to type. A share click builds a popup whose
 * link is a localized URL followed by the encoded JSON of the article's xmlId and the user's
 * invite code. Trade clicks post a "deal_chart_back" event, open the deal chart with the
 * activity's current symbol and then close the article screen. Any other type opens the photo
 * browser on the article's single media URL. Every branch reads state from the activity it was
 * built with, so the article and symbol are taken at click time.
 */
package app.economic.ui

import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.find.child.economic.EconomicArticleActivity
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.DefaultSharePopup
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import common.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import app.analytics.NamedValue
import app.events.EventPoster
import app.prefs.AppUtils
import popup.PopupConfig
import android.support.v4.media.TextHelper
import org.json.JSONObject

class EconomicArticleClick(
    @JvmField val activity: EconomicArticleActivity,
    // Selects the click action: 0 share, 1-3 back to trade, else open image
    @JvmField val type: Int
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val economicArticleActivity = this.activity
        when (type) {
            0 -> {
                val article = economicArticleActivity.article
                val xmlId = "xmlId" to article?.xmlId
                val inviteCode = UserHelper.getMyInviteCode()
                // A missing invite code becomes an empty string, so the inviteCode key is still
                // present in the shared JSON.
                val params = mapOf(xmlId, "inviteCode" to (inviteCode ?: ""))
                // The stored language selects which localized form of economic_share_url the share
                // link starts with.
                val language = AppUtils.getDataFromSP(LanguageUtils.matchSupportedLanguage(), "language") as String
                // These settings allow dismissal by back press or by touching outside, and give
                // the popup a shadow background with no anchor or watch view.
                val popupConfig = PopupConfig()
                popupConfig.dismissOnBackPressed = true
                popupConfig.dismissOnTouchOutside = true
                popupConfig.autoDismiss = true
                popupConfig.atView = null
                popupConfig.watchView = null
                popupConfig.hasBlurBg = false
                popupConfig.hasShadowBg = true
                popupConfig.callback = null
                popupConfig.navigationBarColor = Int.MIN_VALUE
                popupConfig.lightStatusBar = false
                popupConfig.requestFocus = true
                popupConfig.clickThrough = false
                popupConfig.destroyOnDismiss = false
                popupConfig.keepScreenOn = false
                // The share text is the formatted URL with the encoded JSON appended, for example
                // a string holding {"xmlId":…,"inviteCode":""} when no invite code exists.
                val sharePopup: BasePopupView = DefaultSharePopup(
                    economicArticleActivity,
                    economicArticleActivity.article?.title,
                    TextHelper.concat(
                        AppRes.getFormattedString(R.string.economic_share_url, language),
                        CommonUtils.encode(JSONObject(params).toString())
                    ),
                    null
                )
                // The config is attached before show() so that the popup is displayed with these
                // settings.
                sharePopup.popupInfo = popupConfig
                sharePopup.show()
            }
            // Types 1, 2 and 3 run the same steps and differ only in symbol_to: 1, 2, or no value
            // at all.
            1 -> {
                EventPoster.post(NamedValue("deal_chart_back"))
                val bundle = Bundle()
                bundle.putParcelable("symbol_list", SymbolCache.getSymbol(economicArticleActivity.symbol))
                bundle.putInt("symbol_to", 1)
                bundle.putString("source", "EconomicArticle")
                NavigationHelper.openDealChart(economicArticleActivity, bundle)
                // The activity is marked as having gone to trade, and only then finished, after
                // the deal chart has been requested.
                economicArticleActivity.navigatedToTrade = true
                economicArticleActivity.finish()
            }
            2 -> {
                EventPoster.post(NamedValue("deal_chart_back"))
                val bundle = Bundle()
                bundle.putParcelable("symbol_list", SymbolCache.getSymbol(economicArticleActivity.symbol))
                bundle.putInt("symbol_to", 2)
                bundle.putString("source", "EconomicArticle")
                NavigationHelper.openDealChart(economicArticleActivity, bundle)
                economicArticleActivity.navigatedToTrade = true
                economicArticleActivity.finish()
            }
            // Type 3 leaves out symbol_to, so the deal chart sees no value for that key rather
            // than a number.
            3 -> {
                EventPoster.post(NamedValue("deal_chart_back"))
                val bundle = Bundle()
                bundle.putParcelable("symbol_list", SymbolCache.getSymbol(economicArticleActivity.symbol))
                bundle.putString("source", "EconomicArticle")
                NavigationHelper.openDealChart(economicArticleActivity, bundle)
                economicArticleActivity.navigatedToTrade = true
                economicArticleActivity.finish()
            }
            else -> {
                // Both image extras come from article.media. If article is null, the array holds
                // one null entry and curImageUrl is null.
                val bundle = Bundle()
                val article = economicArticleActivity.article
                bundle.putStringArray("imageUrls", arrayOf(article?.media))
                val article2 = economicArticleActivity.article
                bundle.putString("curImageUrl", article2?.media)
                economicArticleActivity.startActivity(PhotoBrowserActivity::class.java, bundle)
            }
        }
    }
}
