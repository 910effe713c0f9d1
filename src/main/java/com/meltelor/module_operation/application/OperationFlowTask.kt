/*
 * Declares an empty interface with no members, so implementing it adds no behaviour.
 */
package com.meltelor.module_operation.application

interface OperationFlowTask
