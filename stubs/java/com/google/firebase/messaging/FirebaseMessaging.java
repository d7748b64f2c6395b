/*
 * Stand-in for Firebase Cloud Messaging's client (stubs/): there is no messaging server on this
 * machine. Topic subscriptions are kept here; a token request fails, as it does on a device that
 * cannot reach the server.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  /** The topics this device has subscribed to. */
  public final Set<String> topics = new LinkedHashSet<>();

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public Task<Void> subscribeToTopic(String topic) {
    topics.add(topic);
    return Tasks.forResult(null);
  }

  public Task<String> getToken() {
    return Tasks.forException(new java.io.IOException("No messaging server is reachable: no token"));
  }
}
