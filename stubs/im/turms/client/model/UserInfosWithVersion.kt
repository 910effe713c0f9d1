// Stand-in for the Turms Kotlin client (not served by any registry): several users' profiles as queried.
package im.turms.client.model

import im.turms.client.model.proto.model.user.UserInfo
import java.util.Date

data class UserInfosWithVersion(
    val userInfos: List<UserInfo>,
    val lastUpdatedDate: Date?,
)
