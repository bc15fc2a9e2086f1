// Stand-in for the crash reporter's stack-trace trimming strategy, which app.net.StatusLineParser implements and applies.
package stacktrace;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
