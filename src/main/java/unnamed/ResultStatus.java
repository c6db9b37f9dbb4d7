/*
 * Holds one int status code as an immutable value.
 */
package unnamed;

public final class ResultStatus {
    public final int code;

    public ResultStatus(int code) {
        this.code = code;
    }
}
