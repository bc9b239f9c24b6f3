/*
 * A JUnit rule that copies the today, old and premium JSON files from stubs/backend into a fresh
 * temp folder and starts the tips backend on the port of the app's tips_base_url, stopping it
 * after each test. serve rewrites one list in place. settleUntil pumps the Robolectric main looper
 * until a condition holds.
 */
package com.solveto.under35predictionapp

import android.os.Looper
import backend.TipsBackend
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration

/**
 * Serves copies of the backend stand-in's data files on the port of the app's tips_base_url.
 */
class TipsBackendRule : ExternalResource() {
    private val dir: Path = Files.createTempDirectory("tips")
    private lateinit var server: HttpServer

    override fun before() {
        for (list in listOf("today", "old", "premium")) {
            Files.copy(Paths.get("stubs/backend/$list.json"), dir.resolve("$list.json"), StandardCopyOption.REPLACE_EXISTING)
        }
        val url = RuntimeEnvironment.getApplication().getString(R.string.tips_base_url)
        // The base URL needs an explicit port, because URL.port gives -1 without one.
        server = TipsBackend.start(URL(url).port, dir)
    }

    override fun after() = server.stop(0)

    fun serve(list: String, json: String) {
        // The backend reads the file again on every request, so new content shows from the next
        // request on.
        Files.writeString(dir.resolve("$list.json"), json)
    }
}

/** Runs the main looper until [done] holds, while background loads go on. */
fun settleUntil(done: () -> Boolean) {
    // Each round advances the looper by 20 ms and then sleeps 20 ms of real time for background
    // loads.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out")
}
