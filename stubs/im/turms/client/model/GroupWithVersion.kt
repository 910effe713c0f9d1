// Stand-in for the Turms Kotlin client (not served by any registry): one group as queried.
package im.turms.client.model

import im.turms.client.model.proto.model.group.Group
import java.util.Date

data class GroupWithVersion(
    val group: Group,
    val lastUpdatedDate: Date?,
)
