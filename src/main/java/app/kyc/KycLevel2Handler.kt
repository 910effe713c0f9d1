/*
 * Handles the ID-type page of the second-level KYC flow as a single (Any) -> Unit whose kind,
 * fixed at construction, decides what it does with its argument. A click checks the adapter for a
 * selected ID type and routes to the photo upload page with it. The state observer hands a
 * ResultState to BaseRequestExt.handleResult with two new handlers of the success and error kinds.
 * The success kind preselects a recommended type and fills the adapter; the error kind shows an
 * empty view.
 */
package app.kyc

import android.os.Bundle
import android.view.View
import com.meltelor.core.network.AppException
import com.meltelor.core.state.ResultState
import com.meltelor.library_base.ext.BaseRequestExt
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.KycIDTypeBean
import com.meltelor.module_security.ui.kyc.level2.KycAuthLevel2Activity
import com.therouter.router.Navigator
import com.selvalor.online.utils.ToastHelper
/**
 * KYC 实名认证二级页面处理处理类
 */
class KycLevel2Handler(val activity: KycAuthLevel2Activity,val kind:Int) : (Any) -> Unit {

    /**
     * Values for kind; each selects one branch of invoke, and any value other than 0 to 2 falls
     * into the error branch.
     */
    companion object{
        const val FLAG_ID_TYPE_ON_CLICK = 0
        const val FLAG_OBSERVER_STATE = 1
        const val FLAG_OBSERVER_SUCCESS = 2
        const val FLAG_OBSERVER_ERROR = 3
    }

    /**
     * p1 is cast to a type that depends on kind, so a value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when(kind){
            FLAG_ID_TYPE_ON_CLICK ->{
                val value = p1 as View// the clicked view itself is not used
                // Selection is held on the items themselves, so if several are flagged the first
                // one wins.
                val selectedIdTypeItem =
                    activity.idTypesAdapter.items.firstOrNull { item -> item.isSelected }
                // With nothing selected, the localized title text is shown as an info toast when
                // it resolves, and no navigation happens.
                if (selectedIdTypeItem == null) {
                    LanguageUtils.getString(R.string.kyc_l1_title, activity)
                        ?.let { ToastHelper.showInfo(it) }
                        return
                    } else {
                        val navigator = Navigator("https://selvalor.com/security/kyc_upload_id_photo")
                        val extras: Bundle = navigator.extras
                        extras.putString("bundle_key_1", activity.kycType)
                        // The selected item is passed whole as a Serializable, alongside the KYC
                        // type and a true flag.
                        extras.putSerializable("bundle_key_2", selectedIdTypeItem)
                        extras.putBoolean("bundle_key_3", true)
                        navigator.navigation(activity)
                    }
            }
            FLAG_OBSERVER_STATE->{
                BaseRequestExt.handleResult(activity,p1 as ResultState<KycIDTypeBean>, KycLevel2Handler(activity,FLAG_OBSERVER_SUCCESS),KycLevel2Handler(activity,FLAG_OBSERVER_ERROR))
            }
            FLAG_OBSERVER_SUCCESS->{
                // Only the first recommended entry is marked; a null config is passed to
                // submitList as null.
                val kycIDTypeBean = p1 as KycIDTypeBean
                // 默认选中recommended为true的选项(如果有）
                kycIDTypeBean.config?.firstOrNull { it.recommended }?.isSelected=true
                activity.idTypesAdapter.submitList(kycIDTypeBean.config)
            }
            else->{
                val it = p1 as AppException
                // The exception is cast but not read; any error replaces the list with the shared
                // empty layout.
                activity.idTypesAdapter.setStateViewLayout(activity,com.meltelor.library_base.R.layout.layout_common_empty_view)
            }
        }

    }
}
