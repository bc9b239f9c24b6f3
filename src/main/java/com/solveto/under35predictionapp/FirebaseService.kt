/*
 * Turns each incoming Firebase data message into a system notification that opens MainActivity
 * when tapped. On Android 8.0 and later it first registers a high-importance channel, then clears
 * any count on the launcher icon through ShortcutBadger. Finally it builds the notification from
 * the message's "title" and "message" data entries and posts it under a random id.
 */
package com.solveto.under35predictionapp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import me.leolin.shortcutbadger.ShortcutBadgeException
import me.leolin.shortcutbadger.ShortcutBadger

class FirebaseService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var intent = Intent(this, MainActivity::class.java)

        var notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A fresh random id per message makes each notification appear separately instead of
        // replacing the last one, unless two draws happen to coincide.
        val notificationId = Random.Default.nextInt()

        val channelId = "my_channel"
        val channelName = "channelName"

        // Channels exist only from API 26. Re-creating the same id on every message keeps an
        // existing channel, so changing importance here does not reach devices that already have
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.description = "My channel description"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Launchers the library cannot drive throw ShortcutBadgeException. That failure is only
        // logged, and only when debug logging is enabled for the tag, so the notification is still
        // posted.
        try {
            ShortcutBadger.removeCountOrThrow(this)
        } catch (e: ShortcutBadgeException) {
            if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                Log.d("ShortcutBadger", "Unable to execute badge", e)
            }
        }


        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_IMMUTABLE is required for apps targeting API 31 and later. All notifications share
        // request code 0 and an intent without extras, so they resolve to the same PendingIntent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            // Missing "title" or "message" keys yield null, and the notification is still shown
            // without that text.
            setContentTitle(remoteMessage.data["title"])
            setContentText(remoteMessage.data["message"])
            setSmallIcon(R.mipmap.ic_launcher)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
        }
        notificationManager.notify(notificationId , notificationBuilder.build())
    }
}
