/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.meltelor.module_bdc.application

interface BDCFlowTask {
}
