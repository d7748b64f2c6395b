/*
 * Stand-in for Firebase Cloud Messaging's message (stubs/): the intent extras of a delivered
 * message. Keys under "gcm.notification." form the notification part; the other keys are the data.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  private static final String NOTIFICATION_PREFIX = "gcm.notification.";
  private final Bundle extras;

  public RemoteMessage(Bundle extras) {
    this.extras = extras;
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : extras.keySet()) {
      if (!key.startsWith(NOTIFICATION_PREFIX) && extras.get(key) instanceof String) {
        data.put(key, extras.getString(key));
      }
    }
    return data;
  }

  public Notification getNotification() {
    String title = extras.getString(NOTIFICATION_PREFIX + "title");
    String body = extras.getString(NOTIFICATION_PREFIX + "body");
    return title == null && body == null ? null : new Notification(title, body);
  }

  public static class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
