package com.selvalor.online.mvp.presenter;

import com.selvalor.online.mvp.contract.EmailChangeContract;

/**
 * 邮箱换绑
 */
public class EmailChangePresenter extends EmailChangeContract.Presenter {
}
