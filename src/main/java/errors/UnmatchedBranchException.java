package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a branch over a sealed type meets a subtype that it has no branch for.
 */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException(Object detail) {
        super(detail == null ? null : String.valueOf(detail));
    }
}
