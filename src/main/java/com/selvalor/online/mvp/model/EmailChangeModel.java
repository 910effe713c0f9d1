package com.selvalor.online.mvp.model;

import com.selvalor.online.mvp.contract.EmailChangeContract;

/**
 * Empty: it implements the contract's Model without adding any requests.
 */
public class EmailChangeModel implements EmailChangeContract.Model {
}
