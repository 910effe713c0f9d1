/*
 * Copies the Integer route parameters evaluateId and liveId into a FeedbackActivity by asking
 * every parser registered with TheRouter to read each one. A target of any other type is left
 * untouched.
 */
package com.meltelor.module_settings.ui;

import androidx.annotation.Keep;

import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class FeedbackActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if (target instanceof FeedbackActivity) {
            FeedbackActivity object = (FeedbackActivity) target;
            // Parsers run in list order and each may overwrite the previous result, so the last
            // parser that returns non-null for a key wins. A null result keeps the field's current
            // value.
            for (AutowiredParser parser : (LinkedList<AutowiredParser>) com.therouter.TheRouter.getParserList()) {
                // Each key has its own try block, so an exception while reading evaluateId is
                // ignored and liveId is still attempted.
                try {
                    Integer evaluateId = (Integer) parser.parse("java.lang.Integer", object, new com.therouter.router.AutowiredItem("java.lang.Integer", "evaluateId", 0, "", "com.meltelor.module_settings.ui.FeedbackActivity", "mEvaluateId", false, ""));
                    if (evaluateId != null) {
                        object.evaluateId = evaluateId;
                    }
                } catch (Exception ignore) {
                }
                try {
                    Integer liveId = (Integer) parser.parse("java.lang.Integer", object, new com.therouter.router.AutowiredItem("java.lang.Integer", "liveId", 0, "", "com.meltelor.module_settings.ui.FeedbackActivity", "mLiveId", false, ""));
                    if (liveId != null) {
                        object.liveId = liveId;
                    }
                } catch (Exception ignore) {
                }
            }
        }
    }
}
