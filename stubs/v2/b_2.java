// Stand-in for a scheduler of a media/ad SDK, a role of a merged listener class; plain.
package v2;

import q2.n_2;
import q2.s_2;

public class b_2 {
    public Store d = new Store();
    public Scheduler a = new Scheduler();

    public static class Store {
        public void s(s_2 context, n_2 entry) {
        }
    }

    public static class Scheduler {
        public void a(s_2 context, int attempt) {
        }
    }
}
