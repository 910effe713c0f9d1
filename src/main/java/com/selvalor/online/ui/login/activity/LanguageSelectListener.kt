/*
 * Handles a language picked in the language popup for LoginHomeActivity: it shows loading, resets
 * the shared config cache, logs the pick and then passes the bean to the activity to be saved.
 */
package com.selvalor.online.ui.login.activity

import androidx.lifecycle.lifecycleScope
import com.selvalor.online.ui.login.dialog.LanguageSelectionPopup
import com.selvalor.online.utils.helper.DataReportHelper
import com.meltelor.library_base.bean.LanguageSelectBean
import app.util.ConfigCacheHolder

class LanguageSelectListener(
    val activity: LoginHomeActivity
) : LanguageSelectionPopup.LCallBack {
    
    override fun onLanguageSelected(languageBean: LanguageSelectBean.LanguageBean) {
        // Loading is shown here, and this listener never dismisses it.
        activity.showLoading()
        ConfigCacheHolder.instance.reset()
        val name = languageBean.name
        // The language name is the logged value, with 1 and a fixed action label.
        DataReportHelper.logEvent(
            name,
            1,
            "Language Change Action"
        )
        // saves the chosen language in the activity's lifecycle scope
        activity.actionSaveLanguage(languageBean)
    }
}
