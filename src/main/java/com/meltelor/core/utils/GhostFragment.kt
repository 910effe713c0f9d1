/*
 * Declares a Fragment with no view or state whose onAttach only calls the superclass.
 */
package com.meltelor.core.utils

import android.content.Context
import androidx.fragment.app.Fragment

class GhostFragment : Fragment() {
     override fun onAttach(context: Context) {
         super.onAttach(context)
    }
}
