/*
 * An unchecked exception type with no message or extra fields.
 */
package unnamed;

public final class UnmatchedBranchException extends RuntimeException {
}
