package unnamed;

/** A function of two arguments. */
public interface Flow {
    Object invoke(Object first, Object second);
}
