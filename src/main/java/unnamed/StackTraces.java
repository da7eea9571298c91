package unnamed;

import java.io.PrintWriter;

/**
 * Prints a Throwable's stack trace, with its causes, to a writer.
 */
public class StackTraces {
    public static final StackTraces printer = new StackTraces();

    public void print(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
