/*
 * Fills the KYC type and display name of a KycAuthLevel2Activity from the parsers in TheRouter's
 * list. Each value goes through a setter rather than a field write, and the setter runs once for
 * every parser that returns non-null. With three answering parsers, setKycType is called three
 * times and the last value remains. An error from a parser affects only the one item it was
 * parsing.
 */
package com.meltelor.module_security.ui.kyc.level2;

import androidx.annotation.Keep;

import com.therouter.router.AutowiredItem;
import com.therouter.TheRouter;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class KycAuthLevel2Activity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if (target instanceof KycAuthLevel2Activity) {
            KycAuthLevel2Activity t = (KycAuthLevel2Activity) target;
            for (AutowiredParser parser: (LinkedList<AutowiredParser>) TheRouter.getParserList()) {
                try {
                    // The string under bundle_key_1 is handed to setKycType.
                    String mAreaCode = (String) parser.parse("java.lang.String", t, 
                        new AutowiredItem("java.lang.String", "bundle_key_1", 0, "", "com.meltelor.module_security.ui.kyc.level2.KycAuthLevel2Activity", "mAreaCode", false, ""));
                    if (mAreaCode != null) {
                        t.setKycType(mAreaCode);
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
                try {
                    // The string under bundle_key_2 goes to setDisplayName, and a null result
                    // skips the call.
                    String authName = (String) parser.parse("java.lang.String", t, 
                        new AutowiredItem("java.lang.String", "bundle_key_2", 0, "", "com.meltelor.module_security.ui.kyc.level2.KycAuthLevel2Activity", "realName", false, ""));
                    if (authName != null) {
                        t.setDisplayName(authName);
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
            }
        }
    }
}
