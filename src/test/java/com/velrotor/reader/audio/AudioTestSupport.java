package com.velrotor.reader.audio;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.di.CoreComponentWrapper;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** The app's one audio player. */
final class AudioTestSupport {

    /**
     * Only static helpers; no instances.
     */
    private AudioTestSupport() {
    }

    /**
     * The Dagger wrappers keep the first test's Application (the Navigator) and its player for the
     * whole JVM: forget them so this test's Application builds its own, as a new process would.
     */
    static void freshComponents() throws ReflectiveOperationException {
        for (Class<?> wrapper : new Class<?>[]{CoreComponentWrapper.class, GenericComponentWrapper.class}) {
            // The static field names are looked up by string, so renaming either field breaks this
            // reset.
            Field field = wrapper.getDeclaredField(wrapper == CoreComponentWrapper.class ? "coreComponentWrapper" : "genericComponentWrapper");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Stops this test's player for good. */
    static void releasePlayer() {
        // Call from @After so playback does not run on into the next test, which builds a new
        // player.
        player().getPlayer().release();
    }

    static AudioPlayerHelper player() {
        return CoreComponentWrapper.Companion.getCoreComponent(RuntimeEnvironment.getApplication()).audioPlayerHelper();
    }

    static AudioPlayerHelper.AudioPlayerState state() {
        // Blocks until the state stream emits and returns that first state.
        return player().getStateStream().blockingFirst();
    }
}
