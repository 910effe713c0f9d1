// Stand-in for the Zendesk messaging SDK (not served by any registry): one help-center brand; the app
// reads none of its fields.
package zendesk.guidekit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
class BrandDto
