/*
 * Captures the views and data of one file-message row so that a click can start the permission
 * check and download through FileMsgItem.Companion.requestFilePermissionAndDownload. Each
 * constructor argument is stored in a final field and passed on unchanged at every invoke. Because
 * nothing here refreshes that state after construction, repeated clicks always act on the same
 * views and the same FilePart.
 */
package com.lib.turms.ui.partChat.adapter.type.builder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lib.turms.ui.partChat.adapter.MessageHolder;
import com.lib.turms.ui.partGeneral.bean.FilePart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileMsgBinder implements Function1 {
    public final String label;
    public final MessageHolder holder;
    public final FileMsgItem fileMsgItem;
    public final ViewGroup fileLayout;
    public final ImageView fileImage;
    public final ImageView fileStateImage;
    public final ProgressBar progressBar;
    public final TextView fileNameView;
    public final FilePart filePart;

    /**
     * The parameters arrive in field order: label, holder, item, layout, file image, state image,
     * progress bar, name view, file part. Swapping the two ImageView arguments would swap
     * fileImage and fileStateImage in the download call, and the compiler cannot catch it because
     * both share a type.
     */
    public FileMsgBinder(String str, MessageHolder messageHolder, FileMsgItem fileMsgItem, ViewGroup viewGroup, ImageView imageView, ImageView imageView2, ProgressBar progressBar, TextView textView, FilePart filePart) {
        this.label = str;
        this.holder = messageHolder;
        this.fileMsgItem = fileMsgItem;
        this.fileLayout = viewGroup;
        this.fileImage = imageView;
        this.fileStateImage = imageView2;
        this.progressBar = progressBar;
        this.fileNameView = textView;
        this.filePart = filePart;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = this.label;
        MessageHolder messageHolder = this.holder;
        FileMsgItem fileMsgItem = this.fileMsgItem;
        ViewGroup viewGroup = this.fileLayout;
        ImageView imageView = this.fileImage;
        ImageView imageView2 = this.fileStateImage;
        ProgressBar progressBar = this.progressBar;
        TextView textView = this.fileNameView;
        FilePart filePart = this.filePart;
        // label (the file's url) is passed second, after the holder, so the field order here does
        // not match the parameter order of requestFilePermissionAndDownload.
        View view = (View) obj;
        FileMsgItem.Companion.requestFilePermissionAndDownload(messageHolder, str, fileMsgItem, viewGroup, imageView, imageView2, progressBar, textView, filePart);
        // Returns Unit.INSTANCE so a Kotlin caller sees a unit-returning click handler. Nothing
        // from the download call is passed back through this value.
        return Unit.INSTANCE;
    }
}
