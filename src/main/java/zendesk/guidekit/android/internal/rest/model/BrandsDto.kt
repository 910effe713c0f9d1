/*
 * Wraps a list of BrandDto entries for kotlinx.serialization.
 */
package zendesk.guidekit.android.internal.rest.model

import kotlinx.serialization.Serializable

/**
 * No default, so decoding fails when brands is missing.
 */
@Serializable
data class BrandsDto(
    val brands: List<BrandDto>
)
