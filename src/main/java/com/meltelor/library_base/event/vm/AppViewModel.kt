/*
 * Declares an app-level view model that adds nothing beyond BaseViewModel.
 */
package com.meltelor.library_base.event.vm

import com.meltelor.core.base.viewmodel.BaseViewModel

class AppViewModel : BaseViewModel()
