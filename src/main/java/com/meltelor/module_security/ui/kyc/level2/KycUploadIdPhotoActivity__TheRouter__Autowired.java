package com.meltelor.module_security.ui.kyc.level2;

import androidx.annotation.Keep;

import com.meltelor.module_security.bean.KycIDTypeItem;
import com.lxj.xpopup.util.a_2;
import com.therouter.d_2;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class KycUploadIdPhotoActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Any other target type is ignored. Each parser is asked for each field, and later non-null
     * values overwrite earlier ones.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof KycUploadIdPhotoActivity) {
            KycUploadIdPhotoActivity t = (KycUploadIdPhotoActivity) target;
            for (AutowiredParser parser: (LinkedList<AutowiredParser>) d_2.a_4) {
                // The keys are bundle_key_3 for mFromKycAuthLevel2Activity, bundle_key_2 for
                // mIDTypeItem and bundle_key_1 for mAreaCode. A wrong type throws on the cast, is
                // caught, and skips only that field.
                try {
                    Boolean mFromKycAuthLevel2Activity = (Boolean) parser.a("boolean", t,
                                       new a_2("boolean", "bundle_key_3", "com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity", "mFromKycAuthLevel2Activity"));
                    // A null result leaves the field as it was, so defaults survive a missing
                    // extra.
                    if (mFromKycAuthLevel2Activity != null) {
                        t.mFromKycAuthLevel2Activity = mFromKycAuthLevel2Activity;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = d_2.a_4;
                }
                try {
                    KycIDTypeItem mIDTypeItem = (KycIDTypeItem) parser.a("com.meltelor.module_security.bean.KycIDTypeItem", t, 
                        new a_2("com.meltelor.module_security.bean.KycIDTypeItem", "bundle_key_2", "com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity", "mIDTypeItem"));
                    if (mIDTypeItem != null) {
                        t.mIDTypeItem = mIDTypeItem;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = d_2.a_4;
                }
                try {
                    String mAreaCode = (String) parser.a("java.lang.String", t, 
                        new a_2("java.lang.String", "bundle_key_1", "com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity", "mAreaCode"));
                    if (mAreaCode != null) {
                        t.mAreaCode = mAreaCode;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = d_2.a_4;
                }
            }
        }
    }
}
