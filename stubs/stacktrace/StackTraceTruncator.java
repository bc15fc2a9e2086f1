// Stand-in for the crash reporter's middle-out strategy: keeps the first and last frames of a trace that is too long.
package stacktrace;

public final class StackTraceTruncator {
    private final int maxFrames;

    /** kind selects the role of the merged class it stands in for; 0, middle-out, is the only one. */
    public StackTraceTruncator(int maxFrames, int kind) {
        this.maxFrames = maxFrames;
    }

    public StackTraceElement[] truncate(StackTraceElement[] elements) {
        if (elements.length <= maxFrames) {
            return elements;
        }
        int back = maxFrames / 2;
        int front = maxFrames - back;
        StackTraceElement[] kept = new StackTraceElement[maxFrames];
        System.arraycopy(elements, 0, kept, 0, front);
        System.arraycopy(elements, elements.length - back, kept, front, back);
        return kept;
    }
}
