package unnamed;

/**
 * KEY is an identity token; JobScope.launch looks up the dispatcher by it.
 */
public final class Interceptor {
    public static final Object KEY = new Object();
}
