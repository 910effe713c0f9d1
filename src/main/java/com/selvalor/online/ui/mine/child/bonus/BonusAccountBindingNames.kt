package com.selvalor.online.ui.mine.child.bonus

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.ActivityBonusAccountBinding

// The names the bonus account page gives the views of its layout; each reads the view the generated
// binding holds under its id name, or looks up the ids the binding does not hold.

val ActivityBonusAccountBinding.tvBonusTitle get() = tvBonus

/** The block at the top of the page, shown once the user has bound a phone. */
val ActivityBonusAccountBinding.llBonusTop: View get() = root.findViewById(R.id.clBonusTop)

/** The content below the top block; its top margin drops to 0 while the top block shows. */
val ActivityBonusAccountBinding.clContent: View get() = root.findViewById(R.id.clContent)
