// Stand-in for the Turms Kotlin client (not served by any registry): one user's profile as queried.
package im.turms.client.model

import im.turms.client.model.proto.model.user.UserInfo
import java.util.Date

data class UserInfoWithVersion(
    val userInfo: UserInfo?,
    val lastUpdatedDate: Date?,
)
