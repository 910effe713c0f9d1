/*
 * Empty marker interface with no methods, so implementing it adds no behavior.
 */
package com.lib.views.dialog;

public interface SpecialEditText {}
