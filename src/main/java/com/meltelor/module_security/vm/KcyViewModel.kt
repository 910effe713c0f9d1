/*
 * Drives the know-your-customer flows for levels L1, L2 and L3. Each public method builds a
 * request body from its arguments, calls a remote service and puts the reply into one of the
 * fields below, which the screens observe. Calls made through requestToLiveData deliver a
 * ResultState wrapper. Calls made through requestWithLoading hand the bare reply to a lambda that
 * assigns it. Some fields are shared by two methods, so the response that arrives last overwrites
 * the earlier one.
 */
package com.meltelor.module_security.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.mine_kyc_info_app
import ssl.ApiClient
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.flow.EventFlow
import com.meltelor.core.livedata.event.EventLiveData
import com.meltelor.core.state.ResultState
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.ext.requestToLiveData
import com.meltelor.library_base.ext.requestToResultState
import com.meltelor.library_base.network.response.ApiResponse
import com.meltelor.library_base.ext.requestWithLoading
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.module_security.bean.BankFieldConfigBean
import com.meltelor.module_security.bean.BankFieldsBody
import com.meltelor.module_security.bean.CheckIDPhotoOcrBean
import com.meltelor.module_security.bean.CheckIDPhotoOcrBody
import com.meltelor.module_security.bean.KycIDTypeBean
import com.meltelor.module_security.bean.KycIDTypesBody
import com.meltelor.module_security.bean.KycL1SubmitInfoBody
import com.meltelor.module_security.bean.KycL2ExampleBody
import com.meltelor.module_security.bean.KycL2SubmitBody
import com.meltelor.module_security.bean.KycL3ExampleBody
import com.meltelor.module_security.bean.KycL3StepStatusBean
import com.meltelor.module_security.bean.KycL3SubmitBody
import securityapi.SecurityApiProvider

class KcyViewModel: BaseViewModel(){

    val requestLauncher = EventFlow<Any>(viewModelScope)

    /**
     * Filled by both getKycL1IDTypes and getKycL2IDTypes, whichever replies last.
     */
    val idTypes = MutableLiveData<ResultState<KycIDTypeBean>>()

    /**
     * Set only by getBankFieldsConfig, and its value may be null.
     */
    val bankFieldsEvent = EventLiveData<BankFieldConfigBean?>()

    val kycAuthInfo = MutableLiveData<ResultState<KycAuthInfoBean>>()

    /**
     * Receives the reply of submitKycL1Info.
     */
    val submitEvent = EventLiveData<BaseBean?>()


    /**
     * Receives the OCR check from checkKycL2UploadResult, which runs without a loading indicator.
     */
    val uploadResult = MutableLiveData<ResultState<CheckIDPhotoOcrBean>>()


    val submitL2Result = MutableLiveData<ResultState<BaseBean>>()


    // receives both the L2 and the L3 examples
    val examplesLiveData = MutableLiveData<Any?>()

    /**
     * Set by getKycL3StepStatusNotCheck, and its value may be null.
     */
    val stepStatusEvent = EventLiveData<KycL3StepStatusBean?>()

    /**
     * Receives the reply of submitKycL3Address wrapped as a ResultState.
     */
    val submitL3Result = MutableLiveData<ResultState<BaseBean>>()

    fun checkKycL2UploadResult(type: Int, areaCode: String, idNo: String?, ocrName: String?){
        // The arguments are positional: areaCode, type, two nulls, then ocrName and idNo, in that
        // order.
        val body = CheckIDPhotoOcrBody(areaCode, type, null, null, ocrName, idNo)
        requestToLiveData({
            SecurityApiProvider.service.checkKycL2UploadResult(body)
        }, uploadResult, false)
    }

    fun getBankFieldsConfig(areaCode: String){
        requestWithLoading({
            SecurityApiProvider.service.getBankFieldsConfig(BankFieldsBody(areaCode))
        }, { bankFieldsEvent.value = it }, isShowLoading = true)
    }

    fun getKycAuthInfo(isShowLoading: Boolean){
        requestToLiveData({
            // This call goes through ApiClient instead of SecurityApiProvider, so it reaches a
            // different service object.
            ApiClient.getService().mine_kyc_info_app()
        }, kycAuthInfo, isShowLoading)
    }

    fun getKycL1IDTypes(areaCode: String){
        requestToLiveData({
            SecurityApiProvider.service.getKycL1IDTypes(KycIDTypesBody(areaCode))
        }, idTypes, true)
    }

    fun getKycL2Examples(type: Int, areaCode: String){
        requestWithLoading({
            SecurityApiProvider.service.getKycL2Examples(KycL2ExampleBody(areaCode, type))
        }, { examplesLiveData.value = it }, isShowLoading = true)
    }

    fun getKycL2IDTypes(areaCode: String){
        requestToLiveData({
            SecurityApiProvider.service.getKycL2IDTypes(KycIDTypesBody(areaCode))
        }, idTypes, true)
    }

    fun getKycL3Examples(areaCode: String){
        requestWithLoading({
            SecurityApiProvider.service.getKycL3Examples(KycL3ExampleBody(areaCode))
        }, { examplesLiveData.value = it }, isShowLoading = true)
    }

    fun getKycL3StepStatusNotCheck(isShowLoading: Boolean){
        requestWithLoading({
            SecurityApiProvider.service.requestKycL3StepStatus()
        }, { stepStatusEvent.value = it }, isShowLoading = isShowLoading)
    }

    /*******************for kyc L1***********************/
    fun submitKycL1Info(
        areaCode: String,
        type: Int,
        idNo: String?,
        ocrName:String?,
        ocrIdCard:String?,
        dynamicFieldMap: HashMap<String, String>
    ){
        // The caller's map is changed in place, and these three keys replace any entries of the
        // same name. For example, type 2 and ocrName null store "2" and "" in the map.
        dynamicFieldMap["type"] = type.toString()
        dynamicFieldMap["ocrName"] = ocrName ?: ""
        dynamicFieldMap["ocrIdCard"] = ocrIdCard ?: ""
        // The map already holds type, ocrName and ocrIdCard, while type and idNo are also passed
        // as separate fields.
        val body = KycL1SubmitInfoBody(
            areaCode, type, idNo, dynamicFieldMap
        )
        requestWithLoading({
            SecurityApiProvider.service.submitKycL1Info(body)
        }, { submitEvent.value = it }, isShowLoading = true)
    }


    /*******************for kyc L2***************/
    fun submitKycL2IDPhoto(type: Int, areaCode: String, idNo: String?, ocrName:String?, ocrIdCard:String?){
        // Unlike L1, this method builds a new map, so it holds only these three keys.
        val dynamicFieldMap = HashMap<String, String>()
        dynamicFieldMap["type"] = type.toString()
        dynamicFieldMap["ocrName"] = ocrName ?: ""
        dynamicFieldMap["ocrIdCard"] = ocrIdCard ?: ""
        val body = KycL2SubmitBody(areaCode, type, idNo, dynamicFieldMap)
        requestToLiveData({
            SecurityApiProvider.service.submitKycL2(body)
        }, submitL2Result, true)
    }


    /***********************for kyc L3**********************/
    fun submitKycL3Address(frontImg: String, addressLine: String?, remark: String?){
        // This method always sends kycType 1, together with the image and address strings it is
        // given.
        val body = KycL3SubmitBody(
            kycType = 1,
            frontImg = frontImg,
            addressLine = addressLine,
            remark = remark
        )
        requestToLiveData({
            SecurityApiProvider.service.submitKycL3(body)
        }, submitL3Result, true)
    }

    /**
     * The request's outcome as a ResultState in [resultState]: the screens unwrap it with
     * handleResult.
     */
    private fun <T : BaseBean> requestToLiveData(
        block: suspend () -> ApiResponse<T>?,
        resultState: MutableLiveData<ResultState<T>>,
        showLoading: Boolean,
    ) = requestToResultState(block, resultState, showLoading)

    companion object{
        // A null defaultDigits counts as 0, so the result is true only when the value is set and
        // positive. For example, null gives false and 3 gives true.
        fun hasStepStatus(): Boolean = (SymbolCache.defaultDigits ?: 0) > 0

        // This is an extension inside the companion, so it can be called on a KcyViewModel only
        // where the companion's members are in scope.
        fun KcyViewModel.refreshStepStatus(){
            if(KcyViewModel.hasStepStatus()){
                // This fetches the step status without a loading indicator, and only when
                // hasStepStatus returns true; otherwise it does nothing.
                getKycL3StepStatusNotCheck(false)
            }
        }
    }
}
