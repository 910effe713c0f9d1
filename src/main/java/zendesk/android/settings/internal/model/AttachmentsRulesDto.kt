/*
 * Maps the JSON key multi_attachments onto the required Boolean property multiAttachments via
 * kotlinx.serialization.
 */
package zendesk.android.settings.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AttachmentsRulesDto(
    @SerialName(value = "multi_attachments")
    val multiAttachments: Boolean,
)
