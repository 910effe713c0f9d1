/*
 * Copies three values into a KycPersonalInfoActivity: an UploadResult, a KycIDTypeItem and an area
 * code string. Each parser in the list is asked for every item in turn, and a non-null result
 * replaces the current field value. With two parsers that both return an area code, the second
 * one's value stays. Failures are caught per item, so one bad value stops neither the other items
 * nor later parsers.
 */
package com.meltelor.module_security.ui.kyc.level1;

import androidx.annotation.Keep;

import com.meltelor.library_base.bean.UploadResult;
import com.meltelor.module_security.bean.KycIDTypeItem;
import com.therouter.TheRouter;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class KycPersonalInfoActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if (target instanceof KycPersonalInfoActivity) {
            KycPersonalInfoActivity t = (KycPersonalInfoActivity) target;
            for (AutowiredParser parser: (LinkedList<AutowiredParser>) TheRouter.getParserList()) {
                try {
                    // bundle_key_3 feeds uploadResult, and a ClassCastException from this cast is
                    // caught below like any other parser error.
                    UploadResult mUploadResult = (UploadResult) parser.parse("com.meltelor.library_base.bean.UploadResult", t, 
                        new com.therouter.router.AutowiredItem("com.meltelor.library_base.bean.UploadResult", "bundle_key_3", 0, "", "com.meltelor.module_security.ui.kyc.level1.KycPersonalInfoActivity", "mUploadResult", false, ""));
                    if (mUploadResult != null) {
                        t.uploadResult = mUploadResult;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
                try {
                    // bundle_key_2 fills idTypeItem, and a parser that returns null here keeps
                    // whatever an earlier parser stored.
                    KycIDTypeItem mIDTypeItem = (KycIDTypeItem) parser.parse("com.meltelor.module_security.bean.KycIDTypeItem", t, 
                        new com.therouter.router.AutowiredItem("com.meltelor.module_security.bean.KycIDTypeItem", "bundle_key_2", 0, "", "com.meltelor.module_security.ui.kyc.level1.KycPersonalInfoActivity", "mIDTypeItem", false, ""));
                    if (mIDTypeItem != null) {
                        t.idTypeItem = mIDTypeItem;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
                try {
                    // bundle_key_1 is read as a String here, while the Level1 injector reads the
                    // same key as a boolean, so each key's type depends on the target activity.
                    String mAreaCode = (String) parser.parse("java.lang.String", t, 
                        new com.therouter.router.AutowiredItem("java.lang.String", "bundle_key_1", 0, "", "com.meltelor.module_security.ui.kyc.level1.KycPersonalInfoActivity", "mAreaCode", false, ""));
                    if (mAreaCode != null) {
                        t.areaCode = mAreaCode;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
            }
        }
    }
}
