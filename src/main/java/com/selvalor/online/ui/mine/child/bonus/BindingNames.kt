package com.selvalor.online.ui.mine.child.bonus

import com.selvalor.online.databinding.FragmentBonusSourceBinding

// The names the bonus source page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val FragmentBonusSourceBinding.smartRefreshLayout get() = refreshLayout
