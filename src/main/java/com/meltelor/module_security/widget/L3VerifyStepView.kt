/*
 * The view inflates its merge layout into itself and reads icon, name, description and stepType
 * from XML once. After that, setVerifyStatus drives what is shown: each status, combined with
 * stepType, picks optional status, description and action strings, and a missing string hides its
 * view. The action button's click goes to VerifyStepClickListener with the kind the status chose,
 * and the row's click goes to ViewClickDispatcher.
 */
package com.meltelor.module_security.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.security.verify.VerifyStepClickListener
import app.util.view.setClick
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.databinding.MergeLayoutL3VerifyStepBinding
import com.meltelor.module_security.enums.VerifyStepStatus
import com.selvalor.online.ui.mine.child.ViewClickDispatcher

/**
 * One step of the level-3 verification (identity, address or risk assessment): icon, name,
 * description, its review status and the action button that status allows.
 *
 * stepType is the server's step type: 1 risk assessment, 2 identity, 3 address.
 */
class L3VerifyStepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bound right after inflation; bind(this) finds the views because the merge layout's children
     * become this view's own children.
     */
    private val binding: MergeLayoutL3VerifyStepBinding

    /** Runs when the action button offers to verify (again). */
    var primaryAction: (() -> Unit)? = null

    /** Runs when the action button offers to contact customer service. */
    var secondaryAction: (() -> Unit)? = null

    /** Runs when the whole row is clicked. */
    var clickListener: (() -> Unit)? = null

    /**
     * Set only from the XML attribute, so it never changes after init. A missing attribute leaves
     * 0, which falls into the else branches below; under ENABLE, 0 gets go_verify, since only 1
     * gets go_finish.
     */
    var stepType = 0
        private set

    var verifyStatus = VerifyStepStatus.NONE
        private set

    /**
     * Kept so that a status with no description of its own brings back the XML text instead of
     * leaving the previous status's description.
     */
    private var defaultDesc: CharSequence? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.merge_layout_l3_verify_step, this)
        binding = MergeLayoutL3VerifyStepBinding.bind(this)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.L3VerifyStepView)
            try {
                val iconRes = array.getResourceId(R.styleable.L3VerifyStepView_stepIcon, 0)
                if (iconRes != 0) {
                    binding.stepIcon.setImageResource(iconRes)
                }
                // A resource reference is localised through text(); a literal string in XML gives
                // resource id 0, so getString supplies it instead.
                binding.stepName.text = text(array.getResourceId(R.styleable.L3VerifyStepView_stepName, 0))
                    ?: array.getString(R.styleable.L3VerifyStepView_stepName)
                defaultDesc = text(array.getResourceId(R.styleable.L3VerifyStepView_stepDesc, 0))
                    ?: array.getString(R.styleable.L3VerifyStepView_stepDesc)
                binding.stepDesc.text = defaultDesc
                // Read before the setVerifyStatus call at the end of init, so the first render
                // already uses the step type.
                stepType = array.getInt(R.styleable.L3VerifyStepView_stepType, 0)
            } finally {
                array.recycle()
            }
        }
        setOnClickListener(ViewClickDispatcher(this, 17))
        // NONE sets no strings, so the status and the action button start hidden and the XML
        // description shows.
        setVerifyStatus(VerifyStepStatus.NONE)
    }

    /**
     * Resource id 0 means not set and gives null. In the layout editor the plain getString is used
     * instead of LanguageUtils.
     */
    private fun text(resId: Int): String? =
        if (resId == 0) null else if (isInEditMode) context.getString(resId) else LanguageUtils.getLocalizedString(resId, context)

    /**
     * Shows the status text and description for this step and sets what the action button does.
     */
    fun setVerifyStatus(status: VerifyStepStatus) {
        verifyStatus = status
        // Every call makes the row visible again, even if a caller had hidden it.
        visibility = View.VISIBLE
        var statusText: Int? = null
        var descText: Int? = null
        var actionText: Int? = null
        // Records which status set the button: 0 for ENABLE (and NONE, where the button stays
        // hidden), 1 for REJECTED, 2 for FAILED_LIMIT and 3 for FORBIDDEN.
        var actionKind = 0
        when (status) {
            VerifyStepStatus.NONE -> {}
            VerifyStepStatus.ENABLE -> {
                actionText = if (stepType == 1) R.string.kyc_l3_go_finish else R.string.kyc_l3_go_verify
                actionKind = 0
            }
            VerifyStepStatus.PENDING -> {
                statusText = when (stepType) {
                    2 -> R.string.kyc_l3_id_pending
                    3 -> R.string.kyc_l3_address_pending
                    else -> R.string.kyc_auth_l3_pending
                }
                // The else branch returns null here, so a pending step of any other type keeps
                // defaultDesc.
                descText = when (stepType) {
                    2 -> R.string.kyc_l3_id_pending_desc
                    3 -> R.string.kyc_l3_address_pending_desc
                    else -> null
                }
            }
            VerifyStepStatus.VERIFIED -> {
                statusText = when (stepType) {
                    2 -> R.string.kyc_l3_id_verified
                    3 -> R.string.kyc_l3_address_verified
                    else -> R.string.kyc_l3_risk_completed
                }
                descText = when (stepType) {
                    2 -> R.string.kyc_l3_id_verified_desc
                    3 -> R.string.kyc_l3_address_verified_desc
                    else -> R.string.kyc_l3_risk_completed_desc
                }
            }
            VerifyStepStatus.REJECTED -> {
                statusText = when (stepType) {
                    2 -> R.string.kyc_l3_id_failed
                    3 -> R.string.kyc_l3_address_failed
                    else -> R.string.kyc_auth_l3_rejected
                }
                descText = when (stepType) {
                    2 -> R.string.kyc_l3_id_failed_desc
                    3 -> R.string.kyc_l3_address_failed_desc
                    else -> null
                }
                actionText = R.string.kyc_l3_id_re_verify
                actionKind = 1
            }
            VerifyStepStatus.FAILED_LIMIT -> {
                statusText = when (stepType) {
                    2 -> R.string.kyc_l3_id_failed
                    3 -> R.string.kyc_l3_address_failed
                    else -> R.string.kyc_auth_l3_rejected
                }
                // For example, stepType 3 gets the address contact text, while 1, 2 or 0 get the
                // general one. Both set kind 2.
                actionText = if (stepType == 3) R.string.kyc_l3_address_contact_service else R.string.kyc_l3_contact_service
                actionKind = 2
            }
            VerifyStepStatus.FORBIDDEN -> {
                // FORBIDDEN ignores stepType and shows the same texts for every step.
                statusText = R.string.kyc_auth_l3_rejected
                actionText = R.string.kyc_l3_contact_service
                actionKind = 3
            }
        }
        binding.verifyStatus.visibility = if (statusText == null) View.GONE else View.VISIBLE
        binding.verifyStatus.text = statusText?.let { text(it) }
        // With no description chosen, the XML description is restored.
        binding.stepDesc.text = descText?.let { text(it) } ?: defaultDesc
        binding.goAction.visibility = if (actionText == null) View.GONE else View.VISIBLE
        binding.goAction.text = actionText?.let { text(it) }
        // The listener is replaced on every call, so its kind always matches the latest status. It
        // is set even when the button is hidden.
        binding.goAction.setClick(VerifyStepClickListener(this, actionKind))
    }
}
