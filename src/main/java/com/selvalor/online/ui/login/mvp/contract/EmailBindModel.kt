/*
 * Supplies the email-binding model by reusing the login model's implementation unchanged.
 */
package com.selvalor.online.ui.login.mvp.contract

import com.selvalor.online.mvp.model.LoginModel

class EmailBindModel : LoginModel(), EmailBindContract.Model
