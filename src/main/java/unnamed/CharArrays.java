package unnamed;

public final class CharArrays {
    private CharArrays() {
    }

    public static boolean contains(char[] array, char c) {
        return kotlin.collections.ArraysKt.contains(array, c);
    }
}
