package sessions;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The known sessions by id.
 */
public final class SessionStore {

    public final HashMap<Integer, SessionEntry> sessions = new HashMap<>();

    /**
     * The suffix of the session's own keys in a bundle, as in "status_7".
     */
    public static String keyName(Bundle bundle) {
        // getInt gives 0 when session_id is absent, so such a bundle maps to "_0".
        return "_" + bundle.getInt("session_id");
    }
}
