/*
 * Refreshes the storage upload token through TurmsUser and returns it, possibly null.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.TurmsUser
import com.lib.turms.ui.partGeneral.bean.StorageTokenBean

class StorageTokenRequest {

    suspend operator fun invoke(): StorageTokenBean? {
        return TurmsUser.refreshGoogleStorageToken()
    }
}
