/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.selvalor.online.widget.web;

public interface IWebPageView {

}
