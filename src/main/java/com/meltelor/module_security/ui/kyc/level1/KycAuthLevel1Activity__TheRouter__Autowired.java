package com.meltelor.module_security.ui.kyc.level1;

import androidx.annotation.Keep;

import com.therouter.d_2;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class KycAuthLevel1Activity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * This does nothing unless the target is a KycAuthLevel1Activity. Every parser is asked for
     * every field, and each non-null answer overwrites the previous one, so the last parser with a
     * value wins.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof KycAuthLevel1Activity) {
            KycAuthLevel1Activity t = (KycAuthLevel1Activity) target;
            for (AutowiredParser parser: (LinkedList<AutowiredParser>) d_2.a_4) {
                // Each field has its own try, so a failing parser skips only that field.
                // bundle_key_1 feeds mIsFromLevel3.
                try {
                    Boolean mIsFromLevel3 = (Boolean) parser.a("boolean", t, 
                        new com.lxj.xpopup.util.a_2("boolean", "bundle_key_1", "com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity", "mIsFromLevel3"));
                    // A null result leaves the field at whatever value it already had.
                    if (mIsFromLevel3 != null) {
                        t.mIsFromLevel3 = mIsFromLevel3;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = d_2.a_4;
                }
                try {
                    Boolean mEnableL2 = (Boolean) parser.a("boolean", t, 
                        new com.lxj.xpopup.util.a_2("boolean", "bundle_key_2", "com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity", "mEnableL2"));
                    if (mEnableL2 != null) {
                        t.mEnableL2 = mEnableL2;
                    }
                } catch (Exception e) {
                    // errors from a parser are ignored
                    LinkedList parsers = d_2.a_4;
                }
            }
        }
    }
}
