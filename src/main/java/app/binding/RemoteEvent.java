/*
 * Holds one of two shapes of data: five views of a button layout, through the first constructor,
 * or a change set whose kind the caller picks, through the second. Only kind 2 gets a
 * field-by-field string, and the view shape is always kind 0.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import jc.q_2;

public final class RemoteEvent {
    public final Object documentUpdates;
    public final int kind;
    public final Object resolvedLimboDocuments;
    public final Object snapshotVersion;
    public final Object targetChanges;
    public final Object targetMismatches;

    /**
     * Kind is fixed at 0 here, so toString falls back to the default object string for this shape.
     */
    public RemoteEvent(ConstraintLayout results, TextView startButton, ConstraintLayout btnLayout, Guideline guideline, ImageView startImage) {
        this.kind = 0;
        this.snapshotVersion = results;
        this.targetMismatches = startButton;
        this.targetChanges = btnLayout;
        this.documentUpdates = guideline;
        this.resolvedLimboDocuments = startImage;
    }

    /**
     * Every argument is stored as given; targetMismatches may be any Collection here, but kind 2
     * requires it and resolvedLimboDocuments to be Sets.
     */
    public RemoteEvent(Object snapshotVersion, Object targetChanges, Collection targetMismatches, Object documentUpdates, Iterable resolvedLimboDocuments, int kind) {
        this.kind = kind;
        this.snapshotVersion = snapshotVersion;
        this.targetChanges = targetChanges;
        this.targetMismatches = targetMismatches;
        this.documentUpdates = documentUpdates;
        this.resolvedLimboDocuments = resolvedLimboDocuments;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                // For kind 2 every cast must hold, or toString throws ClassCastException; with
                // empty maps and sets the text reads "RemoteEvent{snapshotVersion=…,
                // targetChanges={}, targetMismatches=[], documentUpdates={},
                // resolvedLimboDocuments=[]}".
                StringBuilder builder = new StringBuilder("RemoteEvent{snapshotVersion=");
                builder.append((q_2) this.snapshotVersion);
                builder.append(", targetChanges=");
                builder.append((Map) this.targetChanges);
                builder.append(", targetMismatches=");
                builder.append((Set) this.targetMismatches);
                builder.append(", documentUpdates=");
                builder.append((Map) this.documentUpdates);
                builder.append(", resolvedLimboDocuments=");
                builder.append((Set) this.resolvedLimboDocuments);
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
