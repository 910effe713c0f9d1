/*
 * Runs a certification form whose content depends on the user's area code. initData asks for user
 * info and recharge status. The user's area code then starts loadConfigs, which requests the
 * first-pay config and the bank card list. The first-pay response either switches to the verified
 * area and reloads, or requests the id-type config, and that builds the field list and the
 * optional picture grid. Picked images are uploaded one at a time, and their returned ids are
 * gathered in passportPicIds. On submit, those ids, configList's key/value pairs, the type and the
 * area code are bundled for UpdateCertificationActivity. Picking a different country resets all of
 * this state and reloads.
 */
package com.selvalor.online.ui.mine.child

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvalor.libframework.extraFunction.value.ListUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.CertificationConfigAdapter
import com.selvalor.online.adapter.FullyGridLayoutManager
import com.selvalor.online.adapter.GridImageAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BankCardBean
import com.selvalor.online.bean.BankcardAuditStatusBean
import com.selvalor.online.bean.CertificationErrorBean
import com.selvalor.online.bean.ConfigBean
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.bean.FirstPayConfigBean
import com.selvalor.online.bean.IdCardBgImgBean
import com.selvalor.online.bean.IdTypeConfigBean
import com.selvalor.online.bean.IdTypeConfigConfig
import com.selvalor.online.bean.RechargeStatusBean
import com.selvalor.online.bean.request.BankCardRequestBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.selvalor.online.databinding.ActivityCertificationBinding
import com.selvalor.online.mvp.contract.CertificationContract
import com.selvalor.online.mvp.model.CertificationModel
import com.selvalor.online.mvp.presenter.CertificationPresenter
import com.selvalor.online.widget.popup.CertificateHintPopup
import com.selvalor.online.widget.popup.ChangeBankcardFailPopup
import com.selvalor.online.widget.popup.ChangeBankcardSuccessPopup
import com.selvalor.online.widget.popup.ChangeBankcardWaitPopup
import com.selvalor.online.widget.popup.IdentifyWaitPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.file.MediaPickerManager
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.helper.ChatHelper
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue
import event.MessageEvent
import app.events.EventBusUtils
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import app.util.view.onClick
import com.lib.turms.ktUtil.visible
import common.CommonUtils as ImageLoader
import io.reactivex.internal.observers.ValueFormatUtils
import ssl.ApiClient as ApiManager
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.await
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class CertificationActivity : BaseMvpActivity<CertificationPresenter, CertificationModel>(), CertificationContract.View{

    /**
     * Retrofit service for a multipart POST to /fileStream; each call sends one part, and the
     * wrapped bean may be null.
     */
    interface UploadApiService {
        @Multipart
        @POST("/fileStream")
        fun getFileStream(
            @Part file:  MultipartBody.Part
        ): Call<BaseResponseBean<FileStreamBean>?>
    }

    /**
     * Stored with a leading "+", such as "+91". Every branch compares it as a string, and only
     * "+91" chooses the alternate string set.
     */
    internal var areaCode:String? = null
    /**
     * Null means no id type is chosen. The submit button refuses to continue while it is null.
     */
    internal var certificateType:Int? = null
    /**
     * Bound lazily from mContainerView without synchronization, so it must first be touched on the
     * main thread after the container view exists.
     */
    val binding: ActivityCertificationBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCertificationBinding.bind(mContainerView!!) }
    /**
     * Matched in onActivityResult to recognise the result of the country picker.
     */
    internal val requestCode = 101
    /**
     * Created in initView before any picker can open. The add-picture callback of the grid calls
     * pickImage on it.
     */
    @JvmField
    var fileChooser: MediaPickerManager? = null
    /**
     * The running upload. New picks are ignored while it is active, and it is cancelled when the
     * area changes and in onDestroy.
     */
    internal var uploadJob:Job? = null
    internal var configAdapter:CertificationConfigAdapter? = null
    /**
     * Only the first-pay config entries whose type is 0. They are later filtered by groupId
     * against certificateType.
     */
    private var configList: MutableList<ConfigBean>? = null
    internal var idTypeConfigs:List<IdTypeConfigConfig>? = null
    /**
     * Ids of uploaded pictures, each followed by a comma. For example, two successful uploads
     * returning 12 and 34 leave "12,34,".
     */
    @JvmField internal val passportPicIds:StringBuilder = java.lang.StringBuilder()
    @JvmField internal var imageAdapter:GridImageAdapter? = null

    /**
     * This same list object becomes the grid adapter's items. Clearing it and then calling
     * notifyDataSetChanged therefore empties the grid shown on screen.
     */
    @JvmField internal val selectedImages:ArrayList<Any> = ArrayList()
    /**
     * Copied from the first-pay config. Null, 1 and 2 each change which views and colours
     * showIdTypeConfig uses.
     */
    private var status:Int? = null
    /**
     * Cleared and refilled from configList on every submit, then passed as a Serializable extra.
     */
    internal val certificateDynamic:HashMap<String?,String?> = HashMap()
    /**
     * Set from the recharge status. When true, the country row and the replace link ignore taps,
     * and the value is passed to the config adapter.
     */
    private var hasFirstRecharge = false
    @JvmField internal var identifyWaitPopup:IdentifyWaitPopup? = null
    /**
     * Lets the verified-area switch in showFirstPayConfig happen only once, so the reload it
     * triggers cannot loop.
     */
    private var isFirstLoad = true

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_certification
    }

    override fun onCertificationSubmitted() {

    }

    /**
     * Starts two independent requests. Their results arrive through showUserInfo and
     * showRechargeStatus, and this code does not fix the order in which they come back.
     */
    override fun initData() {
        mPresenter?.getUserInfo()
        mPresenter?.getRechargeStatus()
    }

    override fun initView() {
        binding.rlCountriesRegions.onClick {
            // Once a first recharge exists, the area cannot be changed from this screen.
            if (hasFirstRecharge) return@onClick
            val intent = Intent(this@CertificationActivity, CountryActivity::class.java)
            startActivityForResult(intent, requestCode)
        }
        binding.btnBack.onClick {
            finish()
        }
        binding.stvSubmit.onClick {
            // The prompt text is chosen by area code, and nothing is submitted until a type has
            // been chosen.
            if (certificateType == null){
                ToastUtils.show(
                    if (areaCode == "+91")
                        ResourceUtils.getString(R.string.please_select_id_type_91)
                    else ResourceUtils.getString(R.string.please_select_id_type)
                )
                return@onClick
            }
            openUpdateCertification()
        }
        binding.tvBankcardChangeSuccess.onClick {
            // Unlike submit, this path does not check certificateType before opening the update
            // screen.
            if (hasFirstRecharge) return@onClick
            openUpdateCertification()
        }

        fileChooser = MediaPickerManager(this)
        // The callback receives the paths of the picked files and replaces the whole previous
        // selection.
        fileChooser?.registerLaunchers(2) { selectList: List<String> ->
            if (uploadJob?.isActive == true) {
                return@registerLaunchers
            }
            // Old ids and images are dropped first, so the builder and the grid hold only the new
            // pick.
            passportPicIds.delete(0, passportPicIds.length)
            selectedImages.clear()
            selectedImages.addAll(selectList)
            imageAdapter?.notifyDataSetChanged()
            uploadFileStream(selectList.map { filePath ->
                val file = File(filePath)
                MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            })
        }
    }

    /**
     * Uploads one part and returns its bean only when the response reports ok. A 403 goes to
     * onError, which has no 403 branch, so only the base handling runs. Other failures show the
     * response's errors text, or network_failed when that is null. Exceptions are logged and shown
     * as a toast, and the method returns null.
     */
    private suspend fun loadFileStream(
        part: MultipartBody.Part
    ): FileStreamBean? {
        var result: FileStreamBean?=null
        try {
            val response = ApiManager.retrofitFactory.getService(UploadApiService::class.java)
                .getFileStream(
                    part
                ).await()

            if(response?.isOk.isTrue()){
                result = response?.data
            }else{
                if(response?.code == 403){
                    onError(response.code,response.message)
                }else{
                    val networkFailed = ResourceUtils.getString(R.string.network_failed)
                    ToastUtils.show(response?.data?.errors ?: networkFailed)
                }
            }
        }catch (e: Exception){
            // Rethrowing cancellation lets uploadJob.cancel() stop the loop instead of turning the
            // cancel into a network-failure toast.
            if (e is CancellationException) throw e
            ValueFormatUtils.logE(e.toString())
            ToastUtils.show(ResourceUtils.getString(R.string.network_failed))
        }
        return result
    }

    /**
     * Uploads the parts one after another on MainScope, so ids are appended on the main thread in
     * pick order. A failed upload is skipped, so with two parts where the second fails the result
     * is "12,". The old job is not cancelled here; the picker callback guards against overlap
     * instead.
     */
    internal fun uploadFileStream(pathList:List<MultipartBody.Part>){
        uploadJob = MainScope().launch {
            pathList.forEach {
                val result = loadFileStream(it)
                result?.id?.let { id -> passportPicIds.append(id).append(",") }
            }
        }
    }

    /**
     * On the success event, posts the task-success event and then closes this screen.
     */
    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("EVENT_CERTIFICATION_SUCCESS",event.name)) {
            EventBusUtils.post(MessageEvent("event_task_success"))
            finish()
        }
    }

    /**
     * Returning true registers this screen so it receives the events that receiveEvent handles.
     */
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Copies each config key/value into certificateDynamic, overwriting earlier values for
     * duplicate keys. It then bundles that map, the area code, the type converted by
     * ValueFormatUtils.toInt and the id string, and opens the update screen. The bank card fail
     * popup also calls this.
     */
    fun openUpdateCertification(){
        val arr = certificateDynamic
        arr.clear()
        configList?.forEach {
            arr[it.key] = it.value
        }

        val bundle = Bundle()
        bundle.putString("area_code",areaCode)
        bundle.putSerializable("certificate_dynamic",arr)
        bundle.putInt("certificate_type",ValueFormatUtils.toInt(certificateType))
        bundle.putString("passport_picId", passportPicIds.toString())
        startActivity(UpdateCertificationActivity::class.java,bundle)
    }

    override fun showIdCardBgImg(bean: IdCardBgImgBean?) {

    }

    /**
     * Caches the user, then reloads configs only when a non-null area code comes back. The reload
     * runs through ValueFormatUtils.runIfNotEmpty.
     */
    override fun showUserInfo(bean: UserParentBean?) {
        UserHelper.updateUserFromParent(bean)
        val userAreaCode = bean?.user?.getAreaCode()
        if (userAreaCode != null) {
            ValueFormatUtils.runIfNotEmpty(userAreaCode) {
                areaCode = bean.user?.getAreaCode()
                updateCountryRegion(false)
                loadConfigs()
            }
        }
    }

    /**
     * Acts only on an OK result for requestCode 101 with a country attached. Picking the country
     * that is already set, such as 91 while areaCode is "+91", changes nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == this.requestCode){
            val country = data?.getParcelableExtra<Country>("country")
            if (country != null) {
                val code = country.code
                if (areaCode != "+$code"){
                    areaCode = "+${code}"
                    updateTexts()
                    // The job is cancelled before the ids are cleared, so a running upload cannot
                    // append an id from the old area after the reset.
                    uploadJob?.cancel()
                    passportPicIds.delete(0,passportPicIds.length)
                    selectedImages.clear()
                    imageAdapter?.notifyDataSetChanged()
                    // The type is reset to null, and the configs are loaded again for the
                    // new area.
                    certificateType = null
                    // The list is emptied so the adapter shows nothing until the new area's config
                    // arrives. The sort below then runs on an empty list.
                    configList?.clear()
                    // compareByDescending on a Boolean puts the entries keyed certificate_type,
                    // tips or uploaded_copy_id first. The sort is stable, so all other entries
                    // keep their order.
                    configAdapter?.setNewData(configList?.sortedWith(compareByDescending { (it.key == "certificate_type") || (it.key == "tips") || (it.key == "uploaded_copy_id") }))
                    binding.stvCertificateType.setTextColor(resources.getColor(R.color.colorBlack))
                    binding.stvCertificateType.text = if (areaCode == "+91")
                        ResourceUtils.getString(R.string.please_select_id_type_91)
                    else ResourceUtils.getString(R.string.please_select_id_type)
                    binding.tvTimeZone.text = country.name
                    val flag = country.flag
                    ImageLoader.loadImage(binding.rivTimeZone, flag)
                    loadConfigs()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadJob?.cancel()
    }

    /**
     * Sends both area-based requests. The first-pay response continues the chain toward the
     * id-type config, and the bank card response updates the bank card section.
     */
    internal fun loadConfigs(){
        mPresenter?.getFirstPayConfig(ImageAuthConfigRequestBean(areaCode))
        
        mPresenter?.getBankCardList(BankCardRequestBean().apply { 
            this.areaCode = this@CertificationActivity.areaCode
        })
    }

    /**
     * Picks which type to show. If the list is empty or status is set, it picks the entry matching
     * certificateType, which finds nothing when the type is null. Otherwise it picks the first
     * entry: with status null and types [3, 5], type 3 is chosen.
     */
    override fun showIdTypeConfig(bean: IdTypeConfigBean?) {
        val config = bean?.config
        idTypeConfigs = config

        val config1 = if (config.isNullOrEmpty() || status != null) {
            idTypeConfigs?.firstOrNull { it.type == certificateType }
        } else idTypeConfigs?.let { ListUtils.getOrNull(0, it) }

        showIdTypeConfig(config1)
    }

    /**
     * With null, it resets the type labels and returns. Otherwise it adopts the type, styles its
     * title by status and builds a new config adapter on every call. Status 1 writes to the
     * success label, and status 2 writes in red.
     */
    fun showIdTypeConfig(it: IdTypeConfigConfig?){
        if (it == null){
            binding.stvCertificateType.text = if (areaCode == "+91")
                ResourceUtils.getString(R.string.please_select_id_type_91)
            else ResourceUtils.getString(R.string.please_select_id_type)
            if (status == null){
                binding.certificateType.text = if (areaCode == "+91")
                    ResourceUtils.getString(R.string.certificate_type_91)
                else ResourceUtils.getString(R.string.certificate_type)
            }
            return
        }

        certificateType = it.type
        if(status != null){
            if (status == 1){
                binding.tvCertificateTypeSuccess.text = it.title
            }else if(status == 2){
                binding.stvCertificateType.setTextColor(resources.getColor(R.color.marquee_red_color))
                binding.stvCertificateType.text = it.title
            }
        }else{
            binding.stvCertificateType.setTextColor(resources.getColor(R.color.colorBlack))
            binding.stvCertificateType.text = it.title
        }
        // The section label comes from the config entry whose key is "type", compared without
        // regard to case.
        binding.certificateType.text = configList?.firstOrNull { config -> config.key.equals("type", ignoreCase = true) }?.keyLanguage
        // Only fields in the chosen type's group are listed. The "type" entry itself is left out.
        val filterConfig = configList?.filter { config -> config.groupId == certificateType && !config.key.equals("type", ignoreCase = true) }

        val manager = LinearLayoutManager(this@CertificationActivity, RecyclerView.VERTICAL, false)
        binding.rvCertification.layoutManager = manager
        // The first flag is false only for status 1, and the second is true only for status 2. The
        // third is hasFirstRecharge as it stands now, and a later recharge response does not
        // update this adapter.
        configAdapter = CertificationConfigAdapter(status == null || status != 1, status != null && status == 2, hasFirstRecharge)
        binding.rvCertification.adapter = configAdapter
        configAdapter?.setNewData(filterConfig?.sortedWith(compareByDescending { (it.key == "certificate_type") || (it.key == "tips") || (it.key == "uploaded_copy_id") }))

        // && binds tighter than ||, so the picture section is hidden when status is 1 or when
        // uploadPicture is anything but 1.
        if (status != null && status == 1 || it.uploadPicture == null || it.uploadPicture != 1) {
            binding.rlPassportImg.gone()
        } else{
            binding.rlPassportImg.visible()
            binding.passportPhoto.text = it.passportPhotosTitle
            val manager2 = FullyGridLayoutManager(this@CertificationActivity)
            binding.rvPassportImg.layoutManager = manager2
            val adapter = GridImageAdapter()
            // These items and maxCount are replaced below. The effective values are the shared
            // selectedImages list and a maxCount of 2.
            adapter.items = ArrayList<Any>()
            adapter.maxCount = 3
            adapter.inflater = LayoutInflater.from(this@CertificationActivity)
            // Tapping add opens the picker. Its result comes back through the callback registered
            // in initView.
            adapter.callback = GridImageAdapter.OnAddPicClickListener {
                fileChooser?.pickImage(
                    this@CertificationActivity,
                )
            }
            imageAdapter = adapter
            adapter.items = selectedImages
            adapter.maxCount = 2
            binding.rvPassportImg.adapter = imageAdapter
            // Removing an item runs this empty listener, so passportPicIds keeps the removed
            // picture's id.
            imageAdapter?.onItemRemoveListener = GridImageAdapter.OnItemDeleteListener { _, _ -> }
        }
    }

    /**
     * Sets every label and the title from the "+91" string set or the default set. It is called
     * before country flags are updated.
     */
    private fun updateTexts() {
        if (areaCode == "+91") {
            binding.countriesRegions.text = ResourceUtils.getString(R.string.country_region_91)
            binding.stvTitle.text = ResourceUtils.getString(R.string.personal_information_91)
            binding.stvBankcardSuccess.text = ResourceUtils.getString(R.string.bankcard_information_91)
            binding.tvBankcardChangeSuccess.text = ResourceUtils.getString(R.string.replace_91)
            binding.tvPassportLimit.text = "* ${AppRes.getStringById(R.string.passport_limit_91)}(${AppRes.getStringById(R.string.media_pic_choose_tips_1)})"
            binding.stvSubmit.text = ResourceUtils.getString(R.string.next_step_91)
            title = ResourceUtils.getString(R.string.authenticate_91)
            binding.tvFirst.text = ResourceUtils.getString(R.string.schedule_first_91)
            binding.tvSecond.text = ResourceUtils.getString(R.string.binding_bankcard_91)
            binding.tvThird.text = ResourceUtils.getString(R.string.schedule_third_91)
            binding.tvBottomLimit.text = ResourceUtils.getString(R.string.certification_bottom_limit91)
        }else{
            binding.countriesRegions.text = ResourceUtils.getString(R.string.country_region)
            binding.stvTitle.text = ResourceUtils.getString(R.string.personal_information)
            binding.stvBankcardSuccess.text = ResourceUtils.getString(R.string.bankcard_information)
            binding.tvBankcardChangeSuccess.text = ResourceUtils.getString(R.string.replace)
            binding.tvPassportLimit.text = "* ${AppRes.getStringById(R.string.passport_limit)}(${AppRes.getStringById(R.string.media_pic_choose_tips_1)})"
            binding.stvSubmit.text = ResourceUtils.getString(R.string.next_step)
            title = ResourceUtils.getString(R.string.authenticate)
            binding.tvFirst.text = ResourceUtils.getString(R.string.schedule_first)
            binding.tvSecond.text = ResourceUtils.getString(R.string.binding_bankcard)
            binding.tvThird.text = ResourceUtils.getString(R.string.schedule_third)
            binding.tvBottomLimit.text = ResourceUtils.getString(R.string.certification_bottom_limit)
        }
    }

    /**
     * An empty or missing bank list shows the change-bankcard view and hides the success block.
     */
    override fun showBankCard(bean: BankCardBean?) {
        if (bean?.bankList.isNullOrEmpty()){
            binding.clBankcardSuccess.gone()
            binding.viewChangeBankcard.visible()
        }else{
            binding.clBankcardSuccess.visible()
            binding.viewChangeBankcard.gone()
        }
    }

    /**
     * Popup code 1 shows success with the cached card, 2 shows failure with three actions, and 3
     * shows a dismissible wait popup. Code 3 only shows when areaCode is non-null. Other codes
     * show nothing.
     */
    override fun showBankcardAuditStatus(bean: BankcardAuditStatusBean?) {
        when(bean?.bankinfo?.popupCode){
            1->{
                ChangeBankcardSuccessPopup(
                    this,
                    UserHelper.getUser()?.bankCardInfo?.getLongPic(),
                    UserHelper.getUser()?.bankCardInfo?.getNumber(),
                    areaCode
                ) { finish() }.apply { popupInfo = getPopupInfo() }.show()
            }
            2->{
                val failCont = if (areaCode == "+91") ResourceUtils.getString(R.string.again_change_91)!!
                else ResourceUtils.getString(R.string.again_change)!!
                ChangeBankcardFailPopup(
                    this,
                    bean.bankinfo.popupMsg,
                    ResourceUtils.getString(R.string.customer_service),
                    failCont,
                    // Customer service opens the chat, the second button reopens the update screen, and close leaves.
                    object : ChangeBankcardFailPopup.CallBack {
                        override fun onConfirm() = ChatHelper.launchChat(this@CertificationActivity, localClassName, "")
                        override fun cancel() = openUpdateCertification()
                        override fun close() = finish()
                    }
                ).apply { popupInfo = getPopupInfo() }.show()
            }
            3->{
                (areaCode?.run { ChangeBankcardWaitPopup(
                    this@CertificationActivity,
                    this
                ) { finish() } })?.apply { popupInfo = getPopupInfo(dismissible = true) }?.show()
            }
        }
    }

    override fun onCertificationComplete() {

    }

    /**
     * Shows a wait popup with the check remarks as tips. Each call replaces the stored popup
     * reference.
     */
    override fun showCertificationError(bean: CertificationErrorBean?) {
        val tips = bean?.identifyInfo?.checkRemarks
        identifyWaitPopup = IdentifyWaitPopup(this, tips, areaCode) { }

        identifyWaitPopup?.popupInfo = getPopupInfo()
        identifyWaitPopup?.show()
    }

    /**
     * Keeps type-0 entries and the status, and overrides certificateType when the bean carries a
     * type. With status 2, areaCode "+1" and verifiedArea "+91" on the first load, the area
     * switches to "+91" and everything reloads. On the second response isFirstLoad is false, so it
     * asks for the id-type config.
     */
    override fun showFirstPayConfig(bean: FirstPayConfigBean?) {
        if (bean == null) return
        configList = bean.config?.filter { it.type == 0 }?.toMutableList()
        status = bean.status
        bean.type?.let { certificateType = it }
        // The nullable equals with ignoreCase also handles a null areaCode. It compares as unequal
        // to a non-empty verifiedArea.
        if (status == 2 && !bean.verifiedArea.isNullOrEmpty() && !areaCode.equals(bean.verifiedArea, ignoreCase = true) && isFirstLoad) {
            isFirstLoad = false
            areaCode = bean.verifiedArea
            updateCountryRegion(false)
            loadConfigs()
        } else {
            isFirstLoad = false
            mPresenter?.getIdTypeConfig(ImageAuthConfigRequestBean(areaCode))
        }
    }

    /**
     * Finds the country whose numeric code matches areaCode with "+" removed, so "+91" is compared
     * with 91. The value is parsed by parseIntOrDefault with 0 as the fallback. fromStep2 chooses
     * between the success views and the form views.
     */
    internal fun updateCountryRegion(fromStep2: Boolean) {
        updateTexts()
        val countries = Country.loadCountries(this).filterIsInstance<Country>()
        countries.forEach { country ->
            val code = country.code
            val name = country.name
            val flag = country.flag
            if (code == ValueFormatUtils.parseIntOrDefault(areaCode?.replace("+", ""), 0)) {
                if (fromStep2) {
                    ImageLoader.loadImage(binding.rivTimeZoneSuccess, flag)
                    binding.tvTimeZoneSuccess.text = name
                } else {
                    ImageLoader.loadImage(binding.rivTimeZone, flag)
                    binding.tvTimeZone.text = name
                }
            }
        }
    }

    /**
     * Index 0 and any index other than 1 show the schedule with different icon sets. Index 1 hides
     * the schedule.
     */
    internal fun updateStepIcons(index: Int) {
        when (index) {
            0 -> {
                binding.clSchedule.visible()
                binding.ivFirst.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_first))
                binding.ivSecond.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_second))
                binding.ivThird.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_third_un))
                binding.viewFirst.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_arrow))
                binding.viewSecond.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_arrow_un))
            }
            1 -> {
                binding.clSchedule.gone()
            }
            else -> {
                binding.clSchedule.visible()
                binding.ivFirst.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_first))
                binding.ivSecond.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_second_un))
                binding.ivThird.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_third_un))
                binding.viewFirst.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_arrow_un))
                binding.viewSecond.setImageDrawable(resources.getDrawable(R.drawable.ic_certification_arrow_un))
            }
        }
    }

    /**
     * Both the type text and the region text turn red when true and black when false.
     */
    internal fun updateTitleColors(hasCertification: Boolean) {
        binding.stvCertificateType.setTextColor(
            resources.getColor(if (hasCertification) R.color.marquee_red_color else R.color.colorBlack)
        )
        binding.tvTimeZone.setTextColor(
            resources.getColor(if (hasCertification) R.color.marquee_red_color else R.color.colorBlack)
        )
    }

    /**
     * Swaps the editable form views for the read-only success views. Only the editable branch also
     * sets the limit title by area code.
     */
    internal fun setFormVisibility(hasCertification: Boolean) {
        if (hasCertification) {
            binding.rivTimeZone.gone()
            binding.tvTimeZone.gone()
            binding.ivTimeZone.gone()
            binding.stvCertificateType.gone()
            binding.stvSubmit.gone()
            binding.tvBottomLimit.gone()
            binding.ivIdTypeArrow.gone()
            binding.layoutAudit.visible()
            binding.rivTimeZoneSuccess.visible()
            binding.tvTimeZoneSuccess.visible()
            binding.tvCertificateTypeSuccess.visible()
        } else {
            binding.rivTimeZone.visible()
            binding.tvTimeZone.visible()
            binding.ivTimeZone.visible()
            binding.stvCertificateType.visible()
            binding.stvSubmit.visible()
            binding.tvBottomLimit.visible()
            binding.ivIdTypeArrow.visible()
            binding.emailBindTitle.text = if (areaCode == "+91") {
                ResourceUtils.getString(R.string.certificate_limit1_91)
            } else {
                ResourceUtils.getString(R.string.certificate_limit1)
            }
            binding.layoutAudit.gone()
            binding.rivTimeZoneSuccess.gone()
            binding.tvTimeZoneSuccess.gone()
            binding.tvCertificateTypeSuccess.gone()
        }
    }

    /**
     * Shows a non-dismissible hint popup whose callback closes this screen.
     */
    private fun showHintPopup(
        title: String,
        desc: SpannableString?,
        tips1: String?,
        tips2: String,
        tips3: String?
    ) {
        CertificateHintPopup(
            this,
            title,
            desc,
            tips1,
            tips2,
            tips3
        ) { finish() }.apply { popupInfo = getPopupInfo() }.show()
    }

    // Settings for this screen's popups; they only close on back press or outside touch when dismissible
    private fun getPopupInfo(dismissible: Boolean = false): PopupConfig {
        // A fresh config is built for every popup, so one popup's settings never carry over to
        // another.
        val popupInfo = PopupConfig()
        popupInfo.isDismissOnBackPressed = dismissible
        popupInfo.isDismissOnTouchOutside = dismissible
        popupInfo.autoDismiss = true
        popupInfo.atView = null
        popupInfo.watchView = null
        popupInfo.hasBlurBg = false
        popupInfo.hasShadowBg = true
        popupInfo.callback = null
        popupInfo.maxWidth = Int.MIN_VALUE
        popupInfo.isCenterHorizontal = false
        popupInfo.isRequestFocus = true
        popupInfo.isDarkTheme = false
        popupInfo.enableDrag = false
        popupInfo.isViewMode = false
        return popupInfo
    }

    /**
     * After the base handling, codes 1002, 1010 and 2077 each get a popup. For 1010, the quoted
     * message is marked with a blue span whose click does nothing. Code 2077 closes the screen
     * when acknowledged.
     */
    override fun onError(code: Int, errorMsg: String) {
        super.onError(code, errorMsg)

        when(code) {
            1002 -> {
                showHintPopup(errorMsg, null, null, ResourceUtils.getString(R.string.customer_service)!!, null)
            }
            1010 -> {
                val tips = ResourceUtils.getString(R.string.information_occupied)
                val descString = AppRes.getFormattedString(R.string.information_occupied_content, "\"${errorMsg}\"")
                val desc = AppRes.createClickableSpans(
                    descString,
                    arrayOf("\"${errorMsg}\"" to {}),
                    resources.getColor(R.color.colorPrimaryBlue),
                    false
                )

                val tips2 = ResourceUtils.getString(R.string.information_occupied3)
                val tips3 = ResourceUtils.getString(R.string.customer_service)
                val tips4 = ResourceUtils.getString(R.string.cancel)

                showHintPopup(tips!!, desc, tips2, tips3!!, tips4)
            }
            2077 -> UniversalPopup(this,
                R.drawable.ic_open_order_timeout,
                null,
                ResourceUtils.getString(R.string.network_failed),
                ResourceUtils.getString(R.string.know),
                null,
                { finish() }
            ).apply { popupInfo = getPopupInfo() }.show()
        }
    }

    override fun showEnhancedKycStatus(bean: EnhancedKycStatusBean?) {

    }

    /**
     * A non-empty first recharge time locks the country row. The row's click listener is also
     * removed, in addition to the check inside the listener.
     */
    override fun showRechargeStatus(bean: RechargeStatusBean?) {
        val firstRechargeTime = bean?.firstRechargeTime
        hasFirstRecharge = !(firstRechargeTime.isNullOrEmpty())
        if (hasFirstRecharge) binding.rlCountriesRegions.setOnClickListener(null)
    }
}
