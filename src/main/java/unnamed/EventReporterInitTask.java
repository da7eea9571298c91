package unnamed;

/**
 * Opens the event logger for the reporter, enables it, and lets waiting submitEvent calls go on.
 */
public class EventReporterInitTask implements Runnable {
    public final EventReporter reporter;

    public EventReporterInitTask(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        EventReporter.sdk = new EventLogger(EventReporter.getContext(reporter).appContext);
        reporter.enabled = true;
        EventReporter.initLock.open();
    }
}
