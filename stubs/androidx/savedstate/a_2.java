// Stand-in for the shrunk SavedStateRegistry: only its "started" flag f.
package androidx.savedstate;

public class a_2 {
    /** True between the owner's ON_START and ON_STOP. */
    public boolean f;
}
