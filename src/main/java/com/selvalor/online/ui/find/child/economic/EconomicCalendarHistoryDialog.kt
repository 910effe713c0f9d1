/*
 * Shows EconomicCalendarFindFragment inside a bottom sheet whose whole view is a single full-size
 * FrameLayout. The fragment is added as a child once that view exists.
 */
package com.selvalor.online.ui.find.child.economic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvalor.online.R

/**
 * Bottom sheet opened from the top entry of the economic calendar page. It holds the full
 * calendar list with its day tabs (EconomicCalendarFindFragment).
 */
class EconomicCalendarHistoryDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            // The id gives replace a container to target; onViewCreated reads it back through
            // view.id.
            id = R.id.flContainer
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after recreation the child fragment manager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, EconomicCalendarFindFragment())
                .commit()
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "EconomicCalendarHistoryDialog"

        @JvmStatic
        fun newInstance() = EconomicCalendarHistoryDialog()
    }
}
