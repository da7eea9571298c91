/*
 * Sends error events through a shared EventLogger. The constructor queues an EventReporterInitTask
 * on the context's executor, and submitEvent waits on the static initLock before reading the
 * enabled flag and the static sdk. Each event is an EventMessage holding the app's package name
 * and the timestamp, plus a detail string and the exception's stack trace and class name when
 * these are given. Its bytes become a LogEvent tagged with the event and sub codes. The random
 * helpers hand out ints from ThreadLocalRandom or from a lazily created shared Random.
 */
package unnamed;

import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class EventReporter {
    public ReporterContext context;
    /**
     * Created on first use by getRandom; it is volatile so that the double-checked lock publishes
     * a fully built instance.
     */
    public static volatile Random random = null;
    public static volatile EventLogger sdk = null;
    public static final ConditionVariable initLock = new ConditionVariable();
    public volatile Boolean enabled;

    public EventReporter(ReporterContext context) {
        this.context = context;
        context.executor.execute(new EventReporterInitTask(this));
    }

    public static Random getRandom() {
        if (random == null) {
            synchronized (EventReporter.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }

    // Falls back to the shared Random when ThreadLocalRandom fails.
    public static int nextRandomInt() {
        try {
            return ThreadLocalRandom.current().nextInt();
        } catch (RuntimeException e) {
            return getRandom().nextInt();
        }
    }

    public static ReporterContext getContext(EventReporter reporter) {
        return reporter.context;
    }

    public final void submitEvent(final int eventType, final int subCode, final long timestamp, final String detail,
                                  final Exception exception) {
        try {
            // block() returns only once initLock has been opened, so submitting stalls until then.
            // Any failure in the body is swallowed, so a caller never sees an exception.
            initLock.block();
            if (!enabled || sdk == null) {
                return;
            }
            ProtoMessage.Builder builder = (EventMessage.Builder) EventMessage.defaultInstance.newBuilder();
            final String packageName = context.appContext.getPackageName();
            // Each setter is preceded by this check, so the builder switches to a mutable instance
            // before the first write. Later checks find needsCopy false and do nothing.
            if (builder.needsCopy) {
                builder.ensureMutable();
                builder.needsCopy = false;
            }
            EventMessage.setPackageName((EventMessage) builder.instance, packageName);
            if (builder.needsCopy) {
                builder.ensureMutable();
                builder.needsCopy = false;
            }
            EventMessage.setTimestamp((EventMessage) builder.instance, timestamp);
            if (detail != null) {
                if (builder.needsCopy) {
                    builder.ensureMutable();
                    builder.needsCopy = false;
                }
                EventMessage.setDetail((EventMessage) builder.instance, detail);
            }
            if (exception != null) {
                StringWriter stringWriter = new StringWriter();
                StackTraces.printer.print(exception, new PrintWriter(stringWriter));
                String stackTrace = stringWriter.toString();
                if (builder.needsCopy) {
                    builder.ensureMutable();
                    builder.needsCopy = false;
                }
                EventMessage.setStackTrace((EventMessage) builder.instance, stackTrace);
                String name = exception.getClass().getName();
                if (builder.needsCopy) {
                    builder.ensureMutable();
                    builder.needsCopy = false;
                }
                EventMessage.setExceptionName((EventMessage) builder.instance, name);
            }
            LogEvent event = sdk.newEvent(((EventMessage) ((ProtoMessage) builder.build())).toBytes());
            event.eventCode = eventType;
            // A sub code of -1 means no sub code, which leaves the event's field at its default.
            if (subCode != -1) {
                event.subCode = subCode;
            }
            event.log();
        } catch (Exception e) {
        }
    }

}
