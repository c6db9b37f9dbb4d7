/*
 * Four verdict states; UploadJob writes each step's state by its name.
 */
package unnamed;

public enum VerdictLevel {
    IDLE,
    RUNNING,
    PASS,
    FAIL
}
