// Stand-in for com.google.firebase:firebase-iid (the push-token service). The real one needs a
// configured FirebaseApp and Google's servers to issue a token; this one makes an id and a token
// itself, once per process, and hands them out through a completed Task (play-services-tasks).
package com.google.firebase.iid;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Hands out this device's instance id and push token.
 */
public class FirebaseInstanceId {
    private static final String TAG = "FirebaseInstanceId";

    private static FirebaseInstanceId instance;

    private final String id = UUID.randomUUID().toString();
    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
        Log.d(TAG, "made token " + token);
    }

    @NonNull
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * A completed task with the id and token. Listeners added without an executor run on the
     * main thread, as with the real service.
     */
    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @NonNull
            @Override
            public String getId() {
                return id;
            }

            @NonNull
            @Override
            public String getToken() {
                return token;
            }
        });
    }

    /**
     * The token getInstanceId hands out.
     */
    public String getToken() {
        return token;
    }
}
