/*
 * Empty marker interface with no members, so implementing it requires no methods.
 */
package com.meltelor.module_information.application

interface InformationFlowTask
