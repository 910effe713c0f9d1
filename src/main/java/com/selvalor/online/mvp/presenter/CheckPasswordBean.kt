package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.SimpleBooleanDataEntity

/**
 * The answer of the lock-password check (/checkPayPwd): its data field is true when the password
 * is right. It is the same entity the model's request is typed with.
 */
typealias CheckPasswordBean = SimpleBooleanDataEntity
