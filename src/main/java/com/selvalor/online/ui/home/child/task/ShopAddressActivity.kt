/*
 * Collects a postal address for a gift. The gift's picture, title and description come from the
 * launching intent, and the form is prefilled from the last saved address once the presenter
 * returns it. Country, province and city are chosen from popups fed by presenter data, and each
 * choice clears the levels below it; the dialling code comes from a separate country screen. Every
 * text change and selection reruns updateSubmitButton, so the confirm button tracks whether all
 * required values are present. Confirming hands the values to the presenter, and onAddressSaved
 * closes the screen after a dialog.
 */
package com.selvalor.online.ui.home.child.task

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.ShopAddressAllCountryBean
import com.selvalor.online.bean.ShopAddressLatestBean
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.databinding.ActivityShopAddressBinding
import com.selvalor.online.mvp.contract.ShopAddressContract
import com.selvalor.online.mvp.model.ShopAddressModel
import com.selvalor.online.mvp.presenter.ShopAddressPresenter
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.widget.popup.ShopAddressPopup
import com.lxj.xpopup.XPopup
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.language.CountryUtil
import utils.ViewUtils
import common.CommonUtils as UiUtils
import statusbar.StatusBarHelper
import com.lib.turms.ktUtil.click
class ShopAddressActivity : BaseMvpActivity<ShopAddressPresenter, ShopAddressModel>(), ShopAddressContract.View, TextWatcher {

    /**
     * Names from the last all-countries response, rebuilt in place on each showAllCountryList
     * call.
     */
    internal var entityList: ArrayList<String?>? = null
    private var provinceList: ArrayList<String?>? = null
    private var cityList: ArrayList<String?>? = null
    /**
     * Supplies the saved address's id on submit; it stays null until showLatestAddress runs.
     */
    internal var latestAddress: ShopAddressLatestBean? = null
    /**
     * country, province and city hold the chosen names that updateSubmitButton and the submit
     * read. The matching Index fields hold the picked item's id, which is passed back to the popup
     * as the current selection.
     */
    internal var country: String? = null
    internal var province: String? = null
    internal var city: String? = null
    private var countryCode: String? = null
    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var countryIndex: Int? = null
    private var provinceIndex: Int? = null
    private var cityIndex: Int? = null

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityShopAddressBinding.bind(mContainerView!!) }

    /**
     * A missing "id" extra gives 0, which is what submit sends as giftId.
     */
    private val giftId: Long by lazy { intent.getLongExtra("id", 0) }

    private val imageUrl: String by lazy { intent.getStringExtra("pic_url").orEmpty() }

    private val titleText: String by lazy { intent.getStringExtra("name").orEmpty() }
    private val hintText: String by lazy { intent.getStringExtra("remarks").orEmpty() }

    override fun setLayoutId(): Int = R.layout.activity_shop_address

    override fun initView() {
        hideToolBar()
        StatusBarHelper.setup(this, getToolBar())
        // Loads the gift picture into a 70 dp square.
        com.google.android.play.core.appupdate.ScreenHelper.loadImage(
            binding.ivGift,
            this,
            imageUrl,
            io.reactivex.internal.observers.ValueFormatUtils.dp2px(70),
            io.reactivex.internal.observers.ValueFormatUtils.dp2px(70),
            0,
            0,
            112
        )
        binding.tvGiftTitle.text = titleText
        binding.tvGiftContent.text = hintText
        binding.ivBack.click { finish() }
        // If the presenter has no country list yet, countries is null and the tap does nothing.
        binding.flCountry.click {
            // The country row picks from the server's countries, as the province and city rows do
            // from its provinces; picking one clears the province and the city.
            mPresenter?.countries?.filterNotNull()?.let { items ->
                XPopup.Builder(this).asCustom(ShopAddressPopup(this, countryIndex, countries = items, countryCallback = {
                    binding.tvCountry.text = it.name
                    country = it.name
                    countryIndex = it.id
                    binding.tvProvince.text = null
                    province = null
                    provinceIndex = null
                    binding.tvCity.text = null
                    city = null
                    cityIndex = null
                    updateSubmitButton()
                })).show()
            }
        }
        // Only requests the list, scoped to the chosen country name; the picker opens in
        // showProvinceList when the presenter answers.
        binding.flProvince.click {
            mPresenter?.getProvinceList(country)
        }
        // Works like the province row, but the list is scoped by both the country and province
        // names and arrives in showCityList.
        binding.flCity.click {
            mPresenter?.getCityList(country, province)
        }
        binding.flCode.click {
            // The code row opens the country picker with request code 100, which onActivityResult
            // matches.
            startActivityForResult(CountryActivity::class.java, 100)
        }
        binding.stvConfirm.click {
            // Sends the raw text of each field. id is null when no saved address was loaded, and
            // area is the "+code" string set by setCountry or the saved address.
            mPresenter?.submitShopAddress(
                name = binding.etName.text.toString(),
                mobile = binding.etNumber.text.toString(),
                area = areaCode,
                postCode = binding.etPostCode.text.toString(),
                country = country,
                province = province,
                city = city,
                detail = binding.etDetailedAddress.text.toString(),
                id = latestAddress?.address?.id,
                giftId = giftId,
            )
        }
        // All five fields, including the extension field, rerun the button check on each keystroke
        // through onTextChanged.
        binding.etNumber.addTextChangedListener(this)
        binding.etExt.addTextChangedListener(this)
        binding.etName.addTextChangedListener(this)
        binding.etPostCode.addTextChangedListener(this)
        binding.etDetailedAddress.addTextChangedListener(this)
        // Seeds the dialling code from the device's country, or from a fallback Country when none
        // is found, so areaCode has a value from the start.
        setCountry(CountryUtil.getCountry2(this) ?: Country(62, "", com.meltelor.library_base.R.drawable.flag_id, "", ""))
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSubmitButton()
    }

    // The submit button is only enabled when every required input and selection is filled in
    internal fun updateSubmitButton() {
        // Starts false and flips to true on the first blank value. The extension field is not
        // among the checked inputs, so it stays optional.
        var isEmpty = false
        ViewUtils.forEachItem(
            arrayOf<EditText>(
                binding.etNumber,
                binding.etName,
                binding.etPostCode,
                binding.etDetailedAddress
            )
        ) { if (it.text.isNullOrEmpty()) isEmpty = true }
        // Null and empty both count as missing. After a country change clears province and city,
        // the button stays disabled until both are picked again.
        ViewUtils.forEachItem(arrayOf(country, province, city, areaCode)) { if (it.isNullOrEmpty()) isEmpty = true }
        binding.stvConfirm.isEnabled = !isEmpty
        // Both the fill and the pressed colour follow the same flag, so a disabled button uses the
        // disabled colour for both.
        binding.stvConfirm.setSolid(
            UiUtils.getColor(
                this,
                if (isEmpty) R.color.colorPointMallPhysicalDisable else R.color.colorPointMallPhysical

            )
        )
        binding.stvConfirm.setPressBgColor(UiUtils.getColor(this, if (isEmpty) R.color.colorPointMallPhysicalDisable else R.color.colorPointMallPhysicalPress))
    }

    override fun onAddressSaved() {
        // finish sits in the dialog's callback rather than being called directly.
        showDialog(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_success), false) {
            finish()
        }
    }

    override fun initLanguageText() {
        binding.tvTitle.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address)
        binding.tvAddressTitle.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address)
        binding.tvCountry.hint = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.select_country)
        binding.tvProvince.hint = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.select_province)
        binding.tvCity.hint = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.select_city)
        binding.stvConfirm.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_confirm)
        binding.tvAddressLimit.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_limit)
        binding.etNumber.hint = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.telephone_number)
        binding.etExt.hint = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.telephone_ext)
        binding.etName.hint = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_name)
        binding.etPostCode.hint = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_address_post_code)
        binding.etDetailedAddress.hint = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.shop_detailed_address)
    }

    override fun initData() {
        // Results come back through showLatestAddress and showAllCountryList.
        mPresenter?.loadLatestShopAddress()
        mPresenter?.loadAllCountries()
    }

    override fun showAllCountryList(bean: SimpleListEntity<*>?) {
        if (bean != null) {
            // A null list returns early and keeps the previous names. Each item is cast to
            // ShopAddressAllCountryBean, and a null item stores a null name.
            val items = bean.list ?: return
            if (entityList == null) entityList = ArrayList()
            entityList?.clear()
            entityList?.addAll(items.map { (it as ShopAddressAllCountryBean?)?.name })
        }
    }

    override fun showLatestAddress(bean: ShopAddressLatestBean?) {
        latestAddress = bean
        val address = bean?.address
        // Without an address the form stays as it was, though latestAddress is still replaced.
        if (address != null) {
            binding.tvCountry.setText(address.country)
            country = address.country
            binding.tvCity.setText(address.city)
            city = address.city
            binding.tvProvince.setText(address.province)
            province = address.province
            binding.tvCode.setText(address.area.orEmpty())
            // A saved address with no area shows an empty code and nulls areaCode, replacing any
            // value seeded in initView; the button then stays disabled until a code is picked.
            areaCode = address.area
            binding.etNumber.setText(address.mobile)
            binding.etPostCode.setText(address.postCode)
            binding.etName.setText(address.name)
            binding.etDetailedAddress.setText(address.detail)

            // The location rows and areaCode change without any text event, so the check is rerun
            // here.
            updateSubmitButton()
        }
    }

    // A picked province clears the city, since the city list depends on the province.
    override fun showProvinceList(list: List<ShopAddressAllCountryBean?>?) {
        // A null list opens nothing, and null entries are dropped before the popup sees them.
        val items = list?.filterNotNull() ?: return
        provinceList = items.mapTo(ArrayList()) { it.name }
        XPopup.Builder(this).asCustom(ShopAddressPopup(this, provinceIndex, provinces = items, provinceCallback = {
            binding.tvProvince.text = it.name
            province = it.name
            provinceIndex = it.id
            binding.tvCity.text = null
            city = null
            cityIndex = null
            updateSubmitButton()
        })).show()
    }

    override fun showCityList(list: List<ShopAddressAllCountryBean?>?) {
        // Handles cities the same way; picking one leaves country and province untouched.
        val items = list?.filterNotNull() ?: return
        cityList = items.mapTo(ArrayList()) { it.name }
        XPopup.Builder(this).asCustom(ShopAddressPopup(this, cityIndex, cities = items, cityCallback = {
            binding.tvCity.text = it.name
            city = it.name
            cityIndex = it.id
            updateSubmitButton()
        })).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the 100 used by the code row. A cancelled pick or a result without a "country"
        // extra changes nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val selectedCountry = data.getParcelableExtra<Country>("country")
            selectedCountry?.let { setCountry(it) }
        }
    }

    internal var areaCode : String? = null
    private fun setCountry(country: Country) {
        // A Country whose code is 44 becomes "+44", which is shown on the code row and stored as
        // areaCode for submit and the button check.
        val countryCode = "+${country.code}"
        binding.tvCode.text = countryCode
        areaCode = countryCode
        updateSubmitButton()
    }
}
