package settings

import app.storage.MmkvProvider

/** On/off switches kept on the device (MMKV), such as "GarvaLor" for the floating symbol window. */
object SettingsStore {

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        MmkvProvider.getMmkv().encode(key, value)
    }
}
