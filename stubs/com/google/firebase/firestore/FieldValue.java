// Stand-in for Firestore's FieldValue (Firestore is not served): an increment the database adds to the stored number.
package com.google.firebase.firestore;

public class FieldValue {
    private final long delta;

    private FieldValue(long delta) {
        this.delta = delta;
    }

    public static FieldValue increment(long delta) {
        return new FieldValue(delta);
    }

    /** A missing or non-numeric field counts as 0. */
    Object applyTo(Object current) {
        return (current instanceof Number ? ((Number) current).longValue() : 0L) + delta;
    }
}
