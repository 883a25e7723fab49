/*
 * Stand-in for Firebase's FirebaseMessagingService: a plain service whose callbacks the app
 * overrides; pushed messages are handed to onMessageReceived by the caller.
 * The served Firebase Messaging client talks only to Firebase's push servers, which are not here.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }
}
