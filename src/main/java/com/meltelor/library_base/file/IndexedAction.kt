package com.meltelor.library_base.file

/** The app's numbered callbacks (kind, source, extra): the same class as [CallbackAdapter]. */
typealias IndexedAction = CallbackAdapter
