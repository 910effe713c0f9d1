/*
 * Shows a centered dialog that previews identity details before they are submitted: a card
 * background loaded from an asset image, lines for the name, ID, bank and bank card number, and
 * two numbered notes. The data comes only through the secondary constructor, which stores it in
 * private fields that onCreate reads. With the primary constructor, no background or detail line
 * is filled and confirm has no callback. The country code picks the strings: "+91" selects the _91
 * resources, and any other value, null included, selects the default ones.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.databinding.PopupCertificateSubmitBinding
import com.selvalor.online.utils.helper.CommonHelper
import com.lxj.xpopup.core.CenterPopupView
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions

class CertificateSubmitPopup(context: Context): CenterPopupView(context) {
    /**
     * 接口回调
     */
    fun interface CallBack {
        /**
         * 提交
         */
        fun onSubmit()
    }

    /**
     * 绑定
     */
    private val binding by lazy { PopupCertificateSubmitBinding.bind(popupImplView) }

    private var activity: BaseMvpActivity<*, *>? = null
    private var bankCard: String? = null
    private var imageUrl: String? = null
    private var countryCode: String? = null
    /**
     * The keys read are name, idCard and bankCard. A missing key reads as null, and its line is
     * then left untouched.
     */
    private var info: HashMap<String, String>? = null
    internal var callBack: CallBack? = null

    /**
     * The activity is passed up as the popup's Context and is also stored in a field.
     */
    constructor(activity: BaseMvpActivity<*, *>, bankCard: String?, countryCode: String?, imageUrl: String?, info: HashMap<String, String>?, callBack: CallBack?) : this(activity) {
        this.activity = activity
        this.bankCard = bankCard
        this.imageUrl = imageUrl
        this.countryCode = countryCode
        this.info = info
        this.callBack = callBack
    }

    override fun getImplLayoutId(): Int = R.layout.popup_certificate_submit

    public override fun onCreate() {
        /**
         * 加载背景
         */
        val url = imageUrl
        // A null or empty url leaves cardBackground as it is in the layout.
        if (!url.isNullOrEmpty()) {
            CommonHelper.loadAssetImage(context, url, binding.cardBackground)
        }

        /**
         * 信息
         */
        val code = countryCode
        val map = info
        // A null map skips all four lines, including the bankCard field, because that field is
        // read inside this block.
        if (map != null) {
            val name: String? = map["name"]
            val idCard: String? = map["idCard"]
            val bankCardNum: String? = map["bankCard"]
            if (!name.isNullOrEmpty()) {
                // Each line is a label, then ": ", then the value; with code "+91" the label comes
                // from name_91 instead of name.
                val text: String = (if (code == "+91") ResourceUtils.resourceString(R.string.name_91) else ResourceUtils.resourceString(R.string.name)) + ": " + name
                binding.nameText.text = text
            }
            if (!idCard.isNullOrEmpty()) {
                val text: String = (if (code == "+91") ResourceUtils.resourceString(R.string.id_card_91) else ResourceUtils.resourceString(R.string.id_card)) + ": " + idCard
                binding.idCardText.text = text
            }
            // The bankCard constructor value fills bankcardText, while the map's bankCard key
            // fills bankcardNumText.
            val card = bankCard
            if (!card.isNullOrEmpty()) {
                val text: String = (if (code == "+91") ResourceUtils.resourceString(R.string.bankcard_91) else ResourceUtils.resourceString(R.string.bankcard)) + ": " + card
                binding.bankcardText.text = text
            }
            if (!bankCardNum.isNullOrEmpty()) {
                val text: String = (if (code == "+91") ResourceUtils.resourceString(R.string.bankcard_num_91) else ResourceUtils.resourceString(R.string.bankcard_num)) + ": " + bankCardNum
                binding.bankcardNumText.text = text
            }
        }

        /**
         * 说明
         */
        if (code == "+91") {
            val limit1: String = ResourceUtils.resourceString(R.string.certificate_limit1_91)
            val limit2: String = ResourceUtils.resourceString(R.string.certificate_limit2_91)
            // The two notes are joined by a newline and three spaces, so "2." lines up under "1."
            // after the asterisk.
            binding.limitText.text = "* 1.$limit1\n   2.$limit2"
            binding.backChangeText.text = ResourceUtils.resourceString(R.string.back_change_91)
            binding.confirmSubmitButton.text = ResourceUtils.resourceString(R.string.confirm_submit_91)
        } else {
            val limit1: String = ResourceUtils.resourceString(R.string.certificate_limit1)
            val limit2: String = ResourceUtils.resourceString(R.string.certificate_limit2)
            binding.limitText.text = "* 1.$limit1\n   2.$limit2"
            binding.backChangeText.text = ResourceUtils.resourceString(R.string.back_change)
            binding.confirmSubmitButton.text = ResourceUtils.resourceString(R.string.confirm_submit)
        }

        /**
         * 返回修改
         */
        ViewExtensions.setClick(binding.backChangeText) { this.dismiss() }

        /**
         * 确认
         */
        ViewExtensions.setClick(binding.confirmSubmitButton) {
            // The dialog is dismissed before onSubmit runs.
            this.dismiss()
            callBack?.onSubmit()
        }
    }
}
