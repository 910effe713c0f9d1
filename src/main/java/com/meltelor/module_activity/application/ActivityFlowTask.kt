/*
 * Declares an interface with no members, so any class can implement it without adding methods.
 */
package com.meltelor.module_activity.application

interface ActivityFlowTask {
}
