/*
 * Declares a class with no fields, methods or explicit constructors.
 */
package com.selvalor.online.bean;

public class BankcardResultKnownBean {
}
