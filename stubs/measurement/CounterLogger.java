// Stand-in for an analytics measurement level logger (not rebuilt): writes the message and its arguments to android.util.Log.
package measurement;

import android.util.Log;

public final class CounterLogger {
    private final int priority;

    public CounterLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWith1(Object arg, String message) {
        log(message + ": " + arg);
    }

    public void logWith2(Object arg1, Object arg2, String message) {
        log(message + ": " + arg1 + ", " + arg2);
    }

    public void logWith3(String message, Object arg1, Object arg2, Object arg3) {
        log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
