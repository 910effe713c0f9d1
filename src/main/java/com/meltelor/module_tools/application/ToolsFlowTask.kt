/*
 * Empty interface for the tools module's flow task; it declares no members.
 */
package com.meltelor.module_tools.application

interface ToolsFlowTask {

}
