/*
 * Builds the bind-phone reward text from the cached task-center list. It finds the first task of
 * type 17, takes its first reward, and formats that reward's value and name into a string
 * resource.
 */
package com.selvalor.online.utils;

import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.bean.NewTaskBean;
import com.selvalor.online.bean.NewTaskReward;

import app.data.filter.CollectionUtils;

import java.math.BigDecimal;
import java.util.Iterator;

public abstract class NewTaskRewardHelper {
    public static final String getBindPhoneRewardText() {
        Object obj;
        // Linear search that stops at the first NewTaskBean whose type is 17; if none is found,
        // obj ends as null.
        Iterator it = AppCacheKeys.openTaskCenterTypeList.getValue().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Integer type = ((NewTaskBean) obj).getType();
            if (type != null && type.intValue() == 17) {
                break;
            }
        }
        NewTaskBean newTaskBean = (NewTaskBean) obj;
        NewTaskReward newTaskReward = CollectionUtils.firstOrNull(newTaskBean != null ? newTaskBean.getRewards() : null);
        String value = newTaskReward != null ? newTaskReward.getValue() : null;
        // Returns "" when there is no such task, no reward or a null value, or when the value,
        // parsed with default 0.0, is zero or less. Example: value "5" with name "coins" fills
        // bind_phone_get_x with "5 coins".
        return (value == null || io.reactivex.internal.observers.ValueFormatUtils.parseBigDecimalOrDefault(value, 0.0).compareTo(BigDecimal.ZERO) <= 0) ? "" : com.fasterxml.jackson.annotation.AppRes.getFormattedString(R.string.bind_phone_get_x, value + " " + newTaskReward.getName());
    }
}
