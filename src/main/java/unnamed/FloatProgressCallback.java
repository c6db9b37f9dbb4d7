package unnamed;

/**
 * Contract for an object that reports, handles and resets a float progress value.
 */
public interface FloatProgressCallback {
    float getCurrentProgress();

    boolean handleProgress(float progress);

    void reset();
}
