/*
 * Sets the sourceParam field of a KycUploadAddressActivity from the string each parser in
 * TheRouter's list returns for bundle_key_1. Parsers run in list order and a non-null result
 * replaces the previous one, so the last answering parser decides the value. A parser that returns
 * null or fails leaves the value unchanged.
 */
package com.meltelor.module_security.ui.kyc.level3;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class KycUploadAddressActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        // Objects of any other class are ignored, so passing the wrong target does nothing.
        if (target instanceof KycUploadAddressActivity) {
            KycUploadAddressActivity t = (KycUploadAddressActivity) target;
            for (AutowiredParser parser: (LinkedList<AutowiredParser>) TheRouter.getParserList()) {
                try {
                    String mAreaCode = (String) parser.parse("java.lang.String", t, 
                        new com.therouter.router.AutowiredItem("java.lang.String", "bundle_key_1", 0, "", "com.meltelor.module_security.ui.kyc.level3.KycUploadAddressActivity", "mAreaCode", false, ""));
                    if (mAreaCode != null) {
                        t.sourceParam = mAreaCode;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
            }
        }
    }
}
