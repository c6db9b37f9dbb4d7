package unnamed;

// A loaded value with code 0, or a failure code and no value.
public final class LoadResult {
    public final Object value;
    public final int code;

    public LoadResult(int code) {
        this.value = null;
        this.code = code;
    }

    public LoadResult(Object value) {
        this.value = value;
        this.code = 0;
    }
}
