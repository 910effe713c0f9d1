/*
 * Empty interface for the VIP module's flow task; it declares no members.
 */
package com.meltelor.module_vip.application

interface VipFlowTask {

}
