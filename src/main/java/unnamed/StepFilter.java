package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

// Modes 0 and 2 trim a line, 1 and 3 keep the non-blank ones, 4 joins an issue group's lines.
public final class StepFilter implements Transformer {
    public final int mode;

    public StepFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object value) {
        switch (mode) {
            case 0:
            case 2:
                return StringsKt.trim((String) value).toString();
            case 1:
            case 3:
                return !StringsKt.isBlank((String) value);
            default:
                return String.join(" ", (List<String>) value);
        }
    }
}
