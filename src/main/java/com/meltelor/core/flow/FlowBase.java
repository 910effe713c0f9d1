/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.meltelor.core.flow;

public abstract class FlowBase {
}
