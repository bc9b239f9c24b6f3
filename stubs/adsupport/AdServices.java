// Stand-in for the ad SDK's service registry: plain, its engine hands each response on.
package adsupport;

import android.content.Context;

import com.google.android.gms.internal.ads.du;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final EngineFactory engineFactory = new EngineFactory();

    public static final class EngineFactory {
        public Engine a(Context context, Object settings, Object tracker) {
            return new Engine();
        }
    }

    public static final class Engine {
        /** The named function of the engine. */
        public du a(String name, Object requestParser, Object responseParser) {
            return new du();
        }
    }
}
