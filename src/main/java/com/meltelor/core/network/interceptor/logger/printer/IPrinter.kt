/*
 * Declares IPrinter, an interface with no members, so any class can implement it without adding
 * methods.
 */
package com.meltelor.core.network.interceptor.logger.printer

interface IPrinter
