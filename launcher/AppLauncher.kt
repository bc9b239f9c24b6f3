// The app's start on its host here, Robolectric; it does the phone's part and no more. It starts
// the app through the manifest's launcher intent, lets the main looper and background loads
// finish, prints the screen and saves it as target/screens/NN-Activity.png. Then, for each word
// given, it taps the first visible view showing that text ("back" taps the toolbar's navigation
// button, or presses back where there is none; "refresh" pulls the list down to reload it),
// follows the activity that the tap started and prints the new screen. "--push TITLE BODY" first
// hands one push message to FirebaseService and prints the notification posted.
// Run: bash launch.sh [--push TITLE BODY] [WORD ...]
package launcher

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import com.solveto.under35predictionapp.FirebaseService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Runs as one Robolectric test so the app gets a simulated device; native graphics mode lets
 * drawing the decor view into a bitmap render real pixels for the saved screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers of the open activities, oldest first: the last one is on screen, and an empty
     * list means the app has closed.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Count of screens saved so far, which numbers the image files in order.
     */
    private var screens = 0
    /**
     * How many toasts had been shown at the previous show(), so each screen reports only a toast
     * that appeared since then.
     */
    private var toasts = 0

    @Test
    fun start() {
        // Words arrive as lines of the launch.args system property, with empty lines dropped; the
        // lines --push, Hi, Three games, Today push title Hi with body Three games and then tap
        // Today.
        var words = System.getProperty("launch.args", "").split("\n").filter { it.isNotEmpty() }
        // --push must be followed by a title and a body, and those three words are consumed before
        // any tapping starts.
        if (words.firstOrNull() == "--push") {
            push(words[1], words[2])
            words = words.drop(3)
        }
        // The manifest must declare a launcher activity or the !! throws; the returned intent
        // names its component, which open() needs.
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (word in words) {
            // Once back has closed the last activity, any remaining words are skipped.
            if (stack.isEmpty()) break
            tap(word)
        }
    }

    private fun push(title: String, body: String) {
        // setupService creates the service and runs its onCreate before the message is delivered.
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(
            RemoteMessage.Builder("launcher@fcm.googleapis.com").addData("title", title).addData("message", body).build()
        )
        // Prints every notification posted so far, each as title - text.
        for (n in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications) {
            println("Notification: ${n.extras.getCharSequence(Notification.EXTRA_TITLE)} - ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
    }

    private fun open(intent: Intent) {
        // The covered activity is paused and stopped but kept on the stack, so that tap() can
        // restart it when the one above finishes.
        stack.lastOrNull()?.pause()?.stop()
        // The intent must name an explicit component, and the class loaded by that name must be an
        // Activity.
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() drives create, start and resume and makes the window visible before the screen
        // is printed.
        stack.add(Robolectric.buildActivity(activityClass, intent).setup())
        show()
    }

    private fun tap(word: String) {
        // A tap always acts on the top activity, and afterwards that activity's started-activity
        // queue is read.
        val activity = stack.last().get()
        println("> tap $word")
        if (word == "back") {
            // The first ImageButton in view order whose parent is a Toolbar counts as the
            // navigation button; with none, the activity's own back handling runs.
            val navigation = views(activity.window.decorView).firstOrNull { it is ImageButton && it.parent is Toolbar }
            navigation?.performClick() ?: activity.onBackPressed()
        } else if (word == "refresh") {
            // Setting isRefreshing only shows the spinner and does not call the layout's listener,
            // so onRefresh is called directly when the activity is the listener.
            views(activity.window.decorView).filterIsInstance<SwipeRefreshLayout>().firstOrNull()?.isRefreshing = true
            (activity as? SwipeRefreshLayout.OnRefreshListener)?.onRefresh()
        } else {
            // Matches the whole text exactly and case-sensitively, buttons included, and takes the
            // first match in depth-first order among shown views.
            val view = views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == word }
            if (view == null) {
                println("No visible view shows \"$word\"")
                return
            }
            view.performClick()
        }
        // Lets the click's posted work and background loads finish before checking what the click
        // started.
        settle()
        // nextStartedActivity removes the intent from the queue, so each start is followed once;
        // it is null when nothing was started.
        val started = shadowOf(activity).nextStartedActivity
        // Only intents for this app's package are followed; others, such as a web link, are
        // printed and the current screen is shown again.
        if (started != null && started.component?.packageName == app.packageName) {
            open(started)
            return
        }
        if (started != null) println("Intent that leaves the app: ${started.action} ${started.data}")
        // A finishing activity is taken off the stack and run down to destroy; the one beneath is
        // restarted and resumed, as after back, and its screen printed.
        if (activity.isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            if (stack.isEmpty()) {
                println("The app closed.")
                return
            }
            stack.last().restart().resume()
        }
        show()
    }

    private fun settle() {
        // Twenty rounds of 50 ms advance the main looper by one second in all and also wait one
        // real second, so background work such as a tips download can post its result.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun show() {
        // Settles first so that a freshly opened screen has run its first loads.
        settle()
        val activity = stack.last().get()
        // Header line: the activity class, then the action bar title, or nothing when there is no
        // support action bar or title.
        println("== ${activity.javaClass.simpleName}: ${(activity as? AppCompatActivity)?.supportActionBar?.title ?: ""}")
        print(activity.window.decorView, "")
        // shownToastCount counts every toast since start, so only a rise since the previous screen
        // prints, and then only the latest text even if several came.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("Toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val root = activity.window.decorView
        // The bitmap takes the laid-out size of the decor view, and drawing the view onto it gives
        // the screen image.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Numbers are two digits and start at 1: the third screen saved, showing TodayActivity,
        // becomes target/screens/03-TodayActivity.png.
        val file = File("target/screens/%02d-%s.png".format(++screens, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality argument 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(saved $file)")
    }

    /**
     * The indent is passed on unchanged at every level, so every printed line starts at the same
     * column.
     */
    private fun print(view: View, indent: String) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown) return
        when (view) {
            is Toolbar -> return
            is SwipeRefreshLayout -> {
                // A refreshing marker comes first, then the layout's children.
                if (view.isRefreshing) println("${indent}(refreshing)")
                for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
            }
            is RecyclerView -> for (i in 0 until view.childCount) {
                // Each attached row of a list prints as one line, with its texts and icons joined
                // by a vertical bar in view order.
                println("$indent- " + views(view.getChildAt(i)).mapNotNull { describe(it) }.joinToString(" | "))
            }
            is WebView -> println("${indent}Page: ${shadowOf(view).lastLoadedUrl}")
            is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
            else -> describe(view)?.let { println(indent + it) }
        }
    }

    private fun describe(view: View): String? = when {
        // Non-empty text prints as it is, or in brackets when the view is clickable, so a button
        // showing Today prints as [Today].
        view is TextView && view.text.isNotEmpty() -> if (view.isClickable) "[${view.text}]" else view.text.toString()
        // createdFromResId is positive only for a drawable loaded from a resource, which is then
        // named by its entry name: R.drawable.correct gives (correct icon); other images print
        // nothing.
        view is ImageView && view.drawable != null -> shadowOf(view.drawable).createdFromResId.let {
            if (it > 0) "(${app.resources.getResourceEntryName(it)} icon)" else null
        }
        else -> null
    }

    /**
     * Depth-first list of shown views, each group before its children; a hidden view contributes
     * neither itself nor its children.
     */
    private fun views(view: View): List<View> =
        if (!view.isShown) emptyList()
        else if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else listOf(view)
}
