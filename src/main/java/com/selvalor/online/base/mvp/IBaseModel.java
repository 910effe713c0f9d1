/*
 * Empty marker interface for model types; it declares no methods.
 */
package com.selvalor.online.base.mvp;

public interface IBaseModel {
}
