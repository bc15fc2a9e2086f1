package app.tracking;

import l4.j_2;

/**
 * Log tag of the constraint tracking worker.
 */
public final class ConstraintTrackingTag {

    /**
     * Computed once at class load, so every use shares this one string.
     */
    public static final String TAG = j_2.e("ConstraintTrkngWrkr");

}
