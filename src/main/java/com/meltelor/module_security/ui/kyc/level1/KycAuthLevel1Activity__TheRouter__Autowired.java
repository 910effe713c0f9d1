/*
 * Fills two fields of a KycAuthLevel1Activity from what each parser in TheRouter's parser list
 * returns. For every parser, in list order, both keys are tried, and any non-null result
 * overwrites its field, so when several parsers answer the same key the last one wins. A parser
 * that throws, or returns something the cast rejects, skips only that one field for that parser.
 * Objects of any other class are left alone.
 */
package com.meltelor.module_security.ui.kyc.level1;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class KycAuthLevel1Activity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if (target instanceof KycAuthLevel1Activity) {
            KycAuthLevel1Activity t = (KycAuthLevel1Activity) target;
            for (AutowiredParser parser: (LinkedList<AutowiredParser>) TheRouter.getParserList()) {
                try {
                    // The value under bundle_key_1 goes to isReauth, and a null result leaves the
                    // field as it was.
                    Boolean mIsFromLevel3 = (Boolean) parser.parse("boolean", t, 
                        new com.therouter.router.AutowiredItem("boolean", "bundle_key_1", 0, "", "com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity", "mIsFromLevel3", false, ""));
                    if (mIsFromLevel3 != null) {
                        t.isReauth = mIsFromLevel3;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
                try {
                    Boolean mEnableL2 = (Boolean) parser.parse("boolean", t, 
                        new com.therouter.router.AutowiredItem("boolean", "bundle_key_2", 0, "", "com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity", "mEnableL2", false, ""));
                    if (mEnableL2 != null) {
                        t.isResubmit = mEnableL2;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = TheRouter.getParserList();
                }
            }
        }
    }
}
