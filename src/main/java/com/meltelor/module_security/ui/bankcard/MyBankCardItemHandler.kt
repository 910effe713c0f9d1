/*
 * Binds one bank card's details into MyBankCardsActivity's views for type 0, and opens the
 * bank-card edit route for any other type. Type 0 hooks the edit icon to a new handler of type 1,
 * so tapping the icon runs the routing branch. The card's status then decides whether the edit
 * icon and the status tag show, and picks the tag's text, colour and background. p1 must be a
 * MyBankCardInfo for type 0 and is ignored otherwise.
 */
package com.meltelor.module_security.ui.bankcard

import androidx.core.content.ContextCompat
import com.meltelor.library_base.bean.MyBankCardInfo
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.therouter.TheRouter
import format.maskAllButLastFour
import app.image.loadImage
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
import app.util.view.show
import com.meltelor.libres.R as LibresR

class MyBankCardItemHandler(val activity: MyBankCardsActivity, val type: Int) :
    Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        with(activity) {
            when (type) {
                0 -> {
                    (p1 as MyBankCardInfo).let { data ->
                        mViewBind.apply {
                            ivBankLogo.loadImage(data.longPic)
                            tvCurrentCardName.text = data.bankName ?: ""
                            tvCurrentCardNumber.text = data.number?.maskAllButLastFour()
                            // A new handler is built for each bind, and it ignores whatever
                            // argument setClick passes to it.
                            ivEdit.setClick(MyBankCardItemHandler(activity, 1))
                            // Status 1 only shows the edit button, 2 marks the card as failed, any other status as pending
                            when (data.status) {
                                1 -> {
                                    // tvBindStatus is hidden for status 1, so no earlier label stays shown.
                                    tvBindStatus.gone()
                                    ivEdit.show()
                                }
                                2 -> {
                                    tvBindStatus.run {
                                        val statusColor =
                                            ContextCompat.getColor(activity, LibresR.color.red_6)
                                        // A failed card keeps its edit icon visible, while a
                                        // pending card (the else branch) hides it.
                                        ivEdit.show()
                                        show()
                                        // The string is localized against the tag view itself
                                        // (this is tvBindStatus).
                                        text = LanguageUtils.getLocalizedStringForView(R.string.bank_card_failed, this)
                                        setTextColor(statusColor)
                                        setBackgroundResource(R.drawable.shape_kyc_failed_tag_bg)
                                    }
                                }
                                else -> {
                                    tvBindStatus.run {
                                        val statusColor = ContextCompat.getColor(activity, LibresR.color.yellow_6)
                                        ivEdit.gone()
                                        show()
                                        text = LanguageUtils.getLocalizedStringForView(R.string.bank_card_pending, this)
                                        setTextColor(statusColor)
                                        setBackgroundResource(R.drawable.shape_kyc_pending_tag_bg)
                                    }
                                }
                            }
                        }


                    }
                }
                else -> {
                    // The navigation uses the activity as its context and adds no extras, so no
                    // card data travels with the route.
                    TheRouter.build("https://selvalor.com/security/bank_card_edit").navigation(activity)
                }
            }
        }
    }

}
