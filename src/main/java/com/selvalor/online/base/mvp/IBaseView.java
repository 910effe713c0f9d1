/*
 * Adds no members of its own; it only extends BaseActive.
 */
package com.selvalor.online.base.mvp;

import com.meltelor.core.base.BaseActive;

public interface IBaseView extends BaseActive {
}
