package com.selvalor.online.ui.discover.fragment

import com.selvalor.online.databinding.FragmentAnnouncementBinding

// The name the announcement list gives the list of its layout; it reads the view the generated
// binding holds under its id name.

val FragmentAnnouncementBinding.recyclerView get() = rv
