/*
 * Mirrors the lifecycle's started state onto the held registry. ON_START sets its f flag to true
 * and ON_STOP sets it to false; every other event leaves the flag as it was.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateStartStopObserver implements LifecycleEventObserver {
    /**
     * Fixed at construction, so one observer only ever writes this one registry's flag.
     */
    public final a_2 registry;

    public SavedStateStartStopObserver(a_2 registry) {
        this.registry = registry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(this.registry, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            this.registry.f = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.registry.f = false;
        }
    }
}
