package com.selvalor.online.widget

import app.ui.MultiStateLoadMoreView

/**
 * The list footer with the loading, failed and end texts: the vertical style of
 * [MultiStateLoadMoreView].
 */
class CommonLoadMoreView : MultiStateLoadMoreView(0)
