/*
 * Shows a chat message that carries a file and lets a tap open that file or download it first.
 * bindView fills the icon, name and size from the message's first part and resets the progress
 * views. It links the message body to requestFilePermissionAndDownload and the close icon to
 * cancelDownloadClick. A download asks for storage permission and stores a coroutine scope in
 * downloadTasks under the file url. It then streams progress into the row and, when it finishes,
 * restores the idle views and removes the scope. openFile passes the stored file to another app
 * through an ACTION_VIEW intent.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.formatFileSize
import com.lib.turms.main.util.logE
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.FilePart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.FileDownloadManager
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each instance has its own downloadTasks map, so a url being fetched through one FileMsgItem
 * instance is not visible to another instance.
 */
class FileMsgItem(val adapter: MessageAdapter2, isMine: Boolean) : BaseMsgItem(MessageType.File, isMine) {

    // Running downloads, keyed by file url
    private val downloadTasks = mutableMapOf<String, CoroutineScope>()

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        val messageBean = item.messageBean
        // If any link up to the first part is null, the method returns before touching a view, so
        // a recycled row keeps what it showed before.
        val messagePart = messageBean?.message?.partList.safeFirst() ?: return
        val filePart = FilePart(messagePart)

        val clMessage = getViewGroup(R.id.clMessage)
        // The bound item acts as an identity token: the download coroutine compares it by
        // reference to decide whether this row still shows the same message.
        clMessage?.tag = item

        val imgIcon = getImageView(R.id.imgIconFile)
        // The codes "0", "1" and "2" choose the pdf, excel and word icons; any other value falls
        // back to the pdf icon.
        imgIcon?.setImageResource(
            when (filePart.fileType) {
                "0" -> R.mipmap.chat_icon_pdf
                "1" -> R.mipmap.chat_icon_excel
                "2" -> R.mipmap.chat_icon_word
                else -> R.mipmap.chat_icon_pdf
            }
        )

        val txtTitle = getTextView(R.id.txtTitle)
        val fileName = filePart.fileName
        txtTitle?.text = fileName

        val txtSize = getTextView(R.id.txtSize)
        txtSize?.text = filePart.fileSize

        val llProgressBar = getViewGroup(R.id.llProgressBar)
        val imgProgressBarLeft = getImageView(R.id.imgProgressBarLeft)
        val progressBar = getProgressBar(R.id.progressBar)
        val imgClose = getImageView(R.id.imgClose)
        val fileUrl = filePart.fileUrl

        // The progress views are reset to idle on every bind, whether or not downloadTasks still
        // holds a running download for this url.
        llProgressBar?.gone()
        imgProgressBarLeft?.setImageResource(R.mipmap.chat_icon_progress_gray_left)
        imgClose?.gone()

        // The holder and view references captured here are passed to the companion, so the
        // download coroutine can write into these same views later.
        clMessage?.click { _ ->
            requestFilePermissionAndDownload(this@bindView, fileUrl, this@FileMsgItem, llProgressBar, imgProgressBarLeft, imgClose, progressBar, txtSize, filePart)
        }

        imgClose?.click { _ ->
            cancelDownloadClick(fileUrl, this@FileMsgItem, llProgressBar, imgProgressBarLeft, imgClose, txtSize, filePart)
        }
    }

    override fun getItemView(parent: ViewGroup): View {
        // The view is inflated without being attached. isMine then picks the right-bordered
        // background for own messages and the left-bordered one for others.
        val inflate = parent.inflate(R.layout.chat_layout_message_file, false)
        if (isMine) {
            inflate.findViewById<ConstraintLayout>(R.id.clMessage)?.background(R.drawable.chat_bg_chat_white_right_border)
        } else {
            inflate.findViewById<ConstraintLayout>(R.id.clMessage)?.background(R.drawable.chat_bg_chat_white_left_border)
        }
        return inflate
    }


    companion object {

        fun requestFilePermissionAndDownload(
            holder: MessageHolder,
            fileUrl: String,
            item: FileMsgItem,
            llProgressBar: ViewGroup?,
            imgProgressBarLeft: ImageView?,
            imgClose: ImageView?,
            progressBar: ProgressBar?,
            txtSize: TextView?,
            filePart: FilePart
        ) {
            // RxPermissions needs an Activity. With any other context the tap does nothing and
            // shows no message.
            val activity = holder.itemView.context as? Activity
            activity ?: return
            val rxPermissions = RxPermissions(activity)
            // RxPermissions emits true only when both storage permissions are granted, and false
            // otherwise.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : Observer<Boolean> {

                    override fun onSubscribe(d: Disposable) {}

                    override fun onComplete() {}

                    // A permission error is ignored, so the user gets no toast.
                    override fun onError(e: Throwable) {}

                    override fun onNext(granted: Boolean) {
                        if (granted) {
                            // A download starts only when neither local lookup finds the file.
                            // Otherwise the existing file is opened directly.
                            if (FileDownloadManager.getLocalFile(fileUrl) == null && !FileDownloadManager.isDownloadFile(holder.itemView.context, fileUrl, FileDownloadManager.FileType.File)) {
                                // A second tap on a url that is already downloading only shows the
                                // "downloading" toast, so at most one scope per url is tracked.
                                if (!item.downloadTasks.containsKey(fileUrl)) {
                                    llProgressBar?.visible()
                                    imgProgressBarLeft?.setImageResource(R.mipmap.chat_icon_progress_blue_left)
                                    imgClose?.visible()

                                    // The scope is stored before the launch, so a tap on the close
                                    // icon at any moment afterwards finds it and can cancel it.
                                    val downloadScope = MainScope()
                                    item.downloadTasks[fileUrl] = downloadScope
                                    // The holder may be rebound to another message while this runs.
                                    val boundTag = holder.getViewGroup(R.id.clMessage)?.tag

                                    downloadScope.launch(Dispatchers.IO) {
                                        // The lambda receives progress for the bar and the bytes
                                        // received so far. The suspend call returns a status that
                                        // selects the outcome below.
                                        val fileDownloadStatus = FileDownloadManager.downloadFile(fileUrl, type = FileDownloadManager.FileType.File) { progress, size ->
                                            // Progress updates arrive off the main thread
                                            MainScope().launch {
                                                if (holder.getViewGroup(R.id.clMessage)?.tag !== boundTag) return@launch
                                                progressBar?.setProgress(progress)
                                                // The text becomes the fixed file size, five spaces,
                                                // then the formatted amount received so far.
                                                txtSize?.text = filePart.fileSize + "     " + size.formatFileSize()
                                            }
                                        }
                                        // Views still showing this message return to the idle
                                        // state on the main thread whatever the outcome, before
                                        // the status picks the toast or action.
                                        withContext(Dispatchers.Main) {
                                            if (holder.getViewGroup(R.id.clMessage)?.tag === boundTag) {
                                                llProgressBar?.gone()
                                                imgProgressBarLeft?.setImageResource(R.mipmap.chat_icon_progress_gray_left)
                                                imgClose?.gone()
                                                txtSize?.text = filePart.fileSize
                                            }
                                            // DownloadIng needs no action. FileAlreadyExists opens
                                            // the file, and the success and failure statuses only
                                            // show a toast.
                                            when (fileDownloadStatus) {
                                                is FileDownloadManager.FileDownloadStatus.DownloadIng -> {

                                                }

                                                is FileDownloadManager.FileDownloadStatus.DownloadSuccess -> {
                                                    shortToast(string(R.string.chat_fileDownloadSuccess))
                                                }

                                                is FileDownloadManager.FileDownloadStatus.FileAlreadyExists -> {
                                                    item.openFile(holder.itemView.context, fileUrl)
                                                }

                                                is FileDownloadManager.FileDownloadStatus.DownloadFailed -> {
                                                    shortToast(string(R.string.chat_fileDownloadFailure))
                                                }
                                            }
                                            // Removing the entry lets a later tap start a new
                                            // download for this url. Cancelling releases the scope
                                            // the coroutine ran in.
                                            item.downloadTasks.remove(fileUrl)?.cancel()
                                        }
                                    }
                                } else {
                                    shortToast(string(R.string.chat_fileDownloading))
                                }
                            } else {
                                item.openFile(holder.itemView.context, fileUrl)
                            }
                        } else {
                            shortToast(string(R.string.picture_jurisdiction))
                        }
                    }

                })
        }

        /**
         * This only acts when a scope is registered for the url, so a tap with no tracked download
         * does nothing.
         */
        fun cancelDownloadClick(
            fileUrl: String,
            item: FileMsgItem,
            llProgressBar: ViewGroup?,
            imgProgressBarLeft: ImageView?,
            imgClose: ImageView?,
            txtSize: TextView?,
            filePart: FilePart
        ) {
            // The scope is cancelled and removed before the views are reset. A later tap on the
            // message can then start a fresh download.
            item.downloadTasks[fileUrl]?.let {
                it.cancel()
                item.downloadTasks.remove(fileUrl)
                shortToast(string(R.string.chat_fileCancelDownload))
                llProgressBar?.gone()
                imgProgressBarLeft?.setImageResource(R.mipmap.chat_icon_progress_gray_left)
                imgClose?.gone()
                txtSize?.text = filePart.fileSize
            }
        }

    }

    /**
     * Both failure paths show a toast. A missing uri gives the "cannot open file" message, and a
     * failure to start the viewer, such as no app for the type, is logged and gives the "cannot
     * open file type" message.
     */
    fun openFile(context: Context, fileUrl: String) {
        val downloadFileUri = FileDownloadManager.getDownloadFileUri(context, fileUrl, FileDownloadManager.FileType.File)
        if (downloadFileUri != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // Every file is opened with the single FileType.File mime type, whatever its type
                // code.
                intent.setDataAndType(downloadFileUri, FileDownloadManager.FileType.File.mimeType)
                // NEW_TASK lets the intent start from a context that is not an Activity. The
                // read-grant flag lets the receiving app read the uri.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                ContextCompat.startActivity(context, intent, null)
            } catch (e: Exception) {
                e.logE
                shortToast(string(R.string.chat_cannot_open_file_type))
            }
        } else {
            shortToast(string(R.string.chat_cannot_open_file))
        }
    }

}
