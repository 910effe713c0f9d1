/*
 * Shows a system notification for an incoming push message unless a registered interceptor handles
 * it, and forwards refreshed push tokens. FireBaseUtil supplies the interceptor, the intent
 * generator and the token callback, and the service keeps no state of its own. A message that is
 * not intercepted goes through these steps: its data map is turned into an Intent, the Intent is
 * wrapped in a one-shot PendingIntent, a notification is built on the default channel, the channel
 * is created, and the notification is posted.
 */
package com.selvalor.online.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.selvalor.online.R
import com.fasterxml.jackson.annotation.AppRes
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selvalor.online.utils.firebase.FireBaseUtil
import app.util.view.ability as parseBoolean
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils as ColorHelper
import java.util.Random

class FirebaseMsgService : FirebaseMessagingService() {
    override fun onMessageReceived(msg: RemoteMessage) {
        // The default notification is only shown when no interceptor consumed the message
        if (FireBaseUtil.getMessageInterceptor()?.invoke(msg) != true) {
            val data = msg.data
            val notification = msg.notification
            // Messages that lack a notification payload, or whose data map is empty, produce no
            // notification at all.
            if (notification != null && data.keys.isNotEmpty()) {
                val intent = FireBaseUtil.getIntentGenerator().invoke(this, data)
                val sdkInt = Build.VERSION.SDK_INT
                var pendingIntent: PendingIntent
                if (sdkInt >= Build.VERSION_CODES.S) {
                        // From Android 12 a PendingIntent must state its mutability. The result of
                        // AppRes.getStringById, passed through parseBoolean(true), chooses between
                        // FLAG_IMMUTABLE and FLAG_MUTABLE.
                        pendingIntent = if (AppRes.getStringById(R.string.anr_switch_firebase_msg_service).parseBoolean(true)) {
                        // Each PendingIntent gets a random request code from 0 to 999, so
                        // different notifications usually get separate PendingIntents instead of
                        // sharing one with the same intent.
                        PendingIntent.getActivity(
                            this,
                            Random().nextInt(1000),
                            intent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getActivity(
                            this,
                            Random().nextInt(1000),
                            intent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                        )
                    }

                } else {
                    // Below Android 12 no mutability flag is required, so only FLAG_ONE_SHOT is
                    // passed.
                    pendingIntent = PendingIntent.getActivity(
                        this,
                        Random().nextInt(1000),
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                }
                val channelId = getString(R.string.default_notification_channel_id)
                val defaultSoundUri: Uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val gravity = NotificationCompat.Builder(
                    this,
                    channelId!!
                ).setSmallIcon(R.mipmap.icon_notification).setContentTitle(notification.title)
                    .setContentText(notification.body)
                    .setColor(ColorHelper.getColor(R.color.color_launcher))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                val channel: NotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // From Android 8.0 a notification posted to a channel that does not exist is not
                // shown, so the channel is created before notify. Creating a channel that already
                // exists with the same values does nothing.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    val priority = NotificationChannel(
                            channelId,
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_DEFAULT,
                        )
                    channel.createNotificationChannel(priority)
                }
                // The id is the low 32 bits of the current time in milliseconds. Each post
                // therefore usually gets a new id, and earlier notifications stay visible instead
                // of being replaced.
                channel.notify(System.currentTimeMillis().toInt(), gravity.build())
            }
        }
    }

    /**
     * The token is logged, then passed to FireBaseUtil's token callback only when that callback is
     * set.
     */
    override fun onNewToken(token: String) {
        ValueFormatUtils.logI("FirebaseMsgService", "onNewToken: $token")
        FireBaseUtil.getFcmTokenCallback()?.invoke(token)
    }

}
