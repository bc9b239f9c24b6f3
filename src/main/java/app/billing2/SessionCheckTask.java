/*
 * Checks a status bundle against a session store and returns a Boolean from call(). A session_id
 * of 0, or an id the store does not hold, gives TRUE. A stored entry whose status is 6 gives
 * FALSE. Otherwise the result is TRUE only when the bundle's status differs from the stored
 * status.
 */
package app.billing2;

import android.content.Context;
import android.os.Bundle;

import sessions.SessionCall;
import sessions.SessionEntry;
import sessions.SessionStore;

import java.util.HashMap;

public final class SessionCheckTask implements SessionCall {

    /**
     * Both fields are typed Object because the two constructors store different pairs. call()
     * casts them to SessionStore and Bundle, so it needs an instance built with the first
     * constructor.
     */
    public final Object source;
    public final Object args;

    public SessionCheckTask(SessionStore source, Bundle args) {
        this.source = source;
        this.args = args;
    }

    public SessionCheckTask(Context source, PurchaseListener purchaseListener) {
        this.source = source;
        this.args = new PurchaseReceiver(this, purchaseListener);
    }

    @Override
    public final Object call() {
        SessionStore store = (SessionStore) this.source;
        Bundle bundle = (Bundle) this.args;
        // Bundle.getInt returns 0 for a missing key, so a bundle with no session_id takes the TRUE
        // branch.
        int sessionId = bundle.getInt("session_id");
        Boolean result;
        if (sessionId == 0) {
            result = Boolean.TRUE;
        } else {
            HashMap sessions = store.sessions;
            Integer key = sessionId;
            if (!sessions.containsKey(key)) {
                result = Boolean.TRUE;
            } else {
                SessionEntry entry = (SessionEntry) sessions.get(key);
                if (entry.state.status == 6) {
                    result = Boolean.FALSE;
                } else {
                    // The status key has SessionStore.keyName(bundle) appended to it. For example,
                    // a stored status of 2 with a bundle status of 2 gives FALSE, and a bundle
                    // status of 3 gives TRUE.
                    int status = bundle.getInt("status" + SessionStore.keyName(bundle));
                    result = entry.state.status != status;
                }
            }
        }

        return result;
    }
}
