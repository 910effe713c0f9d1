/*
 * A BaseViewModel subclass that adds no state or behaviour of its own.
 */
package com.meltelor.library_base.vm

import com.meltelor.core.base.viewmodel.BaseViewModel

class CommonViewModel : BaseViewModel() {

}
