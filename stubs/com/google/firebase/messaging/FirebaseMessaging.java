/*
 * Stand-in for Firebase Cloud Messaging: the push token is made on this device and kept in the
 * default app's preferences until it is deleted; no push server.
 * The served Firebase Messaging client talks only to Firebase's push servers, which are not here.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;

    private FirebaseMessaging(Context context) {
        preferences = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public synchronized Task<String> getToken() {
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_TOKEN, token).commit();
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        preferences.edit().remove(KEY_TOKEN).commit();
        return Tasks.forResult(null);
    }
}
