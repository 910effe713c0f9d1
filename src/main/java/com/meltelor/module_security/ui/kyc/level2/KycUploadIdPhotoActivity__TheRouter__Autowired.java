/*
 * Fills three inputs of a KycUploadIdPhotoActivity from the parsers in TheRouter's list: a boolean
 * flag, a KycIDTypeItem and an area code. Every parser is tried for each of the three items,
 * writes happen only for non-null results, and the last non-null answer per item is what the
 * activity keeps. The flag and area code are written straight to fields, while the ID type goes
 * through setIdTypeItem, so that setter may run more than once.
 */
package com.meltelor.module_security.ui.kyc.level2;

import androidx.annotation.Keep;

import com.meltelor.module_security.bean.KycIDTypeItem;
import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class KycUploadIdPhotoActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if (target instanceof KycUploadIdPhotoActivity) {
            KycUploadIdPhotoActivity t = (KycUploadIdPhotoActivity) target;
            for (AutowiredParser parser: (LinkedList<AutowiredParser>) TheRouter.getParserList()) {
                try {
                    // bundle_key_3 is parsed as a boolean into a boxed Boolean, which is what lets
                    // the null check tell an absent value from false.
                    Boolean mFromKycAuthLevel2Activity = (Boolean) parser.parse("boolean", t,
                                       new AutowiredItem("boolean", "bundle_key_3", 0, "", "com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity", "mFromKycAuthLevel2Activity", false, ""));
                    if (mFromKycAuthLevel2Activity != null) {
                        t.mFromKycAuthLevel2Activity = mFromKycAuthLevel2Activity;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
                try {
                    // A parser that throws here still gets its turn at bundle_key_1 below, since
                    // each item has its own try block.
                    KycIDTypeItem mIDTypeItem = (KycIDTypeItem) parser.parse("com.meltelor.module_security.bean.KycIDTypeItem", t, 
                        new AutowiredItem("com.meltelor.module_security.bean.KycIDTypeItem", "bundle_key_2", 0, "", "com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity", "mIDTypeItem", false, ""));
                    if (mIDTypeItem != null) {
                        t.setIdTypeItem(mIDTypeItem);
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
                try {
                    String mAreaCode = (String) parser.parse("java.lang.String", t, 
                        new AutowiredItem("java.lang.String", "bundle_key_1", 0, "", "com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity", "mAreaCode", false, ""));
                    if (mAreaCode != null) {
                        t.mAreaCode = mAreaCode;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
            }
        }
    }
}
