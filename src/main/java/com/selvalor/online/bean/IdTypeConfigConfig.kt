/*
 * Describes one ID type with two nullable titles and two nullable integer settings.
 */
package com.selvalor.online.bean

data class IdTypeConfigConfig(
    var title: String? = null,
    var type: Int? = null,
    var passportPhotosTitle: String? = null,
    var uploadPicture: Int? = null
) {
    /**
     * Prints all four properties in the same format the data class would generate by default.
     */
    override fun toString(): String {
        return "IdTypeConfigConfig(title=$title, type=$type, passportPhotosTitle=$passportPhotosTitle, uploadPicture=$uploadPicture)"
    }
}
