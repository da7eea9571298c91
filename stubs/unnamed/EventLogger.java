// Stand-in for the event logging service that EventReporter writes to: it keeps each logged
// event in memory (and logs its codes) instead of sending it.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final Context context;
    public final List<LogEvent> logged = new ArrayList<>();

    public EventLogger(Context context) {
        this.context = context;
    }

    public LogEvent newEvent(byte[] payload) {
        return new LogEvent(this, payload);
    }

    void log(LogEvent event) {
        Log.d("EventLogger", "event " + event.eventCode + "/" + event.subCode + ", " + event.payload.length + " bytes");
        logged.add(event);
    }
}
