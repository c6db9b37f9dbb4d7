package unnamed;

public enum PatternOption {
    STRIP(2),
    STANDARD(2);

    public final int value;

    PatternOption(int value) {
        this.value = value;
    }
}
