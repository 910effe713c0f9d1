// Stand-in for the Zendesk messaging SDK (not served by any registry): the content kinds of a
// support-chat message that the app's callbacks cast to.
package zendesk.conversationkit.android.model

sealed class MessageContent {

    /** An image sent in the chat. */
    data class Image(
        val text: String = "",
        val mediaUrl: String = "",
        val localUri: String? = null,
        val mediaType: String = "",
        val mediaSize: Long = 0L
    ) : MessageContent()

    /** A file sent in the chat. */
    data class File(
        val text: String = "",
        val altText: String? = null,
        val mediaUrl: String = "",
        val mediaType: String = "",
        val mediaSize: Long = 0L
    ) : MessageContent()

    /** A file this device is uploading. */
    data class FileUpload(
        val uri: String = "",
        val name: String = "",
        val size: Long = 0L,
        val mimeType: String = ""
    ) : MessageContent()
}
