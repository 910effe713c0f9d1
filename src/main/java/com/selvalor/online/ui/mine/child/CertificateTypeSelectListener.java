/*
 * Reacts to a choice in the certificate type popup on CertificationActivity. It discards the
 * images uploaded for the previous type and then shows the configuration for the chosen index.
 */
package com.selvalor.online.ui.mine.child;

import androidx.recyclerview.widget.RecyclerView;

import app.data.filter.CollectionUtils;

import com.selvalor.online.bean.IdTypeConfigConfig;
import com.selvalor.online.widget.popup.CertificateTypeListPopup;

import java.util.List;

public final class CertificateTypeSelectListener implements CertificateTypeListPopup.CallBack {

    public final CertificationActivity activity;
    public final List idTypeConfigs;

    public CertificateTypeSelectListener(CertificationActivity certificationActivity, List list) {
        this.activity = certificationActivity;
        this.idTypeConfigs = list;
    }

    @Override // com.selvalor.online.widget.popup.CertificateTypeListPopup.CallBack
    public final void onTypeSelected(int i) {
        CertificationActivity certificationActivity = this.activity;
        // The picture id builder and the selected image list are emptied together, and the adapter
        // is then refreshed. This keeps the grid from showing images that belong to the old type.
        certificationActivity.passportPicIds.delete(0, certificationActivity.passportPicIds.length());
        certificationActivity.selectedImages.clear();
        RecyclerView.Adapter adapter = certificationActivity.imageAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The popup's index is looked up in the list captured at construction.
        certificationActivity.showIdTypeConfig((IdTypeConfigConfig) CollectionUtils.getOrNullSafe(i, this.idTypeConfigs));
    }
}
