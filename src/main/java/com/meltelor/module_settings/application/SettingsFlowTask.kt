/*
 * Declares an internal marker interface with no members for this module.
 */
package com.meltelor.module_settings.application

internal interface SettingsFlowTask
