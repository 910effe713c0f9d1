package com.selvalor.online.ui.mine.child

import android.view.View

// The monitoring page reads its included ping rows (plain views in the generated binding) as
// bindings: a row's root is the row itself.

val View.root: View get() = this
