package sessions;

/**
 * A session that the store knows, with its last state.
 */
public final class SessionEntry {

    /**
     * Final, so the state object stays the same and callers change status in place.
     */
    public final State state = new State();

    public static final class State {
        public int status;
    }
}
