package unnamed;

import java.util.ArrayList;

/**
 * The input futures of an aggregate future, in slot order.
 */
public class FutureList<E> extends ArrayList<E> {
}
