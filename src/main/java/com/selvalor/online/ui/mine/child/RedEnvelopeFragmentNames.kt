package com.selvalor.online.ui.mine.child

import me.yokeyword.fragmentation.SupportActivity

// The names the red envelope list's popup callbacks give the activity that hosts the fragment.

val RedEnvelopeFragment.hostActivity: SupportActivity get() = _mActivity
val RedEnvelopeFragment.parentActivity: SupportActivity get() = _mActivity
val RedEnvelopeFragment.hostContext: SupportActivity get() = _mActivity

val com.selvalor.online.databinding.FragmentRedEnvelopeBinding.refreshLayout get() = srlRedEnvelope
val com.selvalor.online.databinding.FragmentRedEnvelopeBinding.recyclerView get() = rvRedEnvelope
