// Stand-in for the push notification service's manager: it keeps the settings the app gives it
// and starts nothing.
package unnamed;

import android.content.Context;

public class PushManager {
    public static Config config = new Config();

    public enum NotificationType {
        Notification
    }

    public static class Config {
        public boolean enabled = true;
    }

    public static class PushBuilder {
        public Context context;
        public NotificationType displayType;
        public boolean active;

        public PushBuilder(Context context) {
            this.context = context;
        }

        public void init() {
        }
    }

    public static PushBuilder builder(Context context) {
        return new PushBuilder(context);
    }

    public static Config getConfig() {
        return config;
    }
}
