package unnamed;

import java.util.ArrayList;

/** The handlers a job runs when it is cancelled. */
public class NodeListBase extends ArrayList<Runnable> {
}
