/*
 * Adds an optional UserBean to ErrorBean; the no-arg constructor leaves it null.
 */
package com.meltelor.library_base.bean

import com.meltelor.library_base.network.response.ErrorBean

class UserParentBean : ErrorBean {
    var user: UserBean? = null

    constructor(user: UserBean?) {
        this.user = user
    }

    constructor()
}
