/*
 * Declares an interface with no members, so implementers need not add any methods.
 */
package com.meltelor.module_chart.application

interface ChartFlowTask {
}
