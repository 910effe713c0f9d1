/*
 * Contract for entities that supply a non-null pinyin string, as Country does.
 */
package com.selvalor.online.widget.country;

import androidx.annotation.NonNull;

/**
 * 说明: 拼音接口
 */
public interface PyEntity {
    @NonNull String getPinyin();
}
