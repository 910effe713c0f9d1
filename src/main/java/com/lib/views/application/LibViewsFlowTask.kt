/*
 * Declares an empty marker interface with no members to implement.
 */
package com.lib.views.application

interface LibViewsFlowTask
