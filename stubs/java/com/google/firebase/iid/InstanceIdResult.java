// Stand-in for com.google.firebase:firebase-iid (the push-token service): the result of
// FirebaseInstanceId.getInstanceId(). The real service needs a configured FirebaseApp and
// Google's servers; see FirebaseInstanceId.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

/**
 * An instance id and the push token issued for it.
 */
public interface InstanceIdResult {

    @NonNull
    String getId();

    @NonNull
    String getToken();
}
