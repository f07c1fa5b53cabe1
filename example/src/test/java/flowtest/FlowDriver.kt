package flowtest

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bravirex.example.ExampleActivity
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.feature.document.fragment.DocumentUploadFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import di.DependencyContainer
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Drives a flow the way the host app starts it: the example app's button, then the SDK's
 * VerificationActivity from the intent the host started; the backend stand-in (stubs/backend) answers.
 */
class FlowDriver(flowId: String, language: String? = null, fixedLanguage: String? = null) {
    val host: ActivityController<ExampleActivity>
    val verification: ActivityController<VerificationActivity>

    init {
        ensureStandIn()
        // As the Android host does at process start: the SDK's start-up provider from the manifest.
        ApplicationProvider.getApplicationContext<Context>().contentResolver
            .acquireContentProviderClient("com.bravirex.metamap_sdk.startup")?.close()
        host = Robolectric.buildActivity(
            ExampleActivity::class.java,
            Intent().putExtra(ExampleActivity.EXTRA_FLOW_ID, flowId)
                .putExtra(ExampleActivity.EXTRA_LANGUAGE, language).putExtra(ExampleActivity.EXTRA_FIXED_LANGUAGE, fixedLanguage),
        ).setup()
        host.get().startButton.performClick()
        val started = shadowOf(host.get()).nextStartedActivityForResult
        verification = Robolectric.buildActivity(VerificationActivity::class.java, started.intent).setup()
    }

    val activity: VerificationActivity get() = verification.get()

    /** The screen on show in the SDK's nav host. */
    val screen: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_container)

    /** Runs the main looper while [condition] is false, for up to [seconds]. */
    fun waitUntil(seconds: Int = 20, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    /** The texts a user sees on the activity's window, top to bottom. */
    fun visibleTexts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the shown view whose text is [text] (a button, a list row's text…). */
    fun clickText(text: String) {
        val view = findShown(activity.window.decorView) { it is TextView && it.text?.toString() == text }
            ?: error("no view shows \"$text\"; the screen shows ${visibleTexts()}")
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the view showing [text] as a user does, a moment after the last tap (the SDK drops taps within 800 ms). */
    fun tap(text: String) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        clickText(text)
    }

    /** Taps [view] as a user does, a moment after the last tap. */
    fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps Start on the flow's start screen once it shows. */
    fun start() {
        waitForScreen<StartVerificationFragment>()
        waitUntil { "Start" in visibleTexts() }
        tap("Start")
    }

    /** Waits for the screen [T] and returns it. */
    inline fun <reified T : Fragment> waitForScreen(seconds: Int = 20): T {
        check(waitUntil(seconds) { screen is T }) { "${T::class.simpleName} did not open; the screen is $screen showing ${visibleTexts()}" }
        return screen as T
    }

    fun findShown(view: View, match: (View) -> Boolean): View? = when {
        !view.isShown -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findShown(view.getChildAt(it), match) }
        else -> null
    }

    /** The id of the verification this flow created at the stand-in. */
    val verificationId: String
        get() = DependencyContainer.instance.toolsModule.prefetchDataHolder.verificationId

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Clicks the view with [id] on the activity's window. */
    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Once the SDK's activity finished: hands its result to the host app as Android does, and returns what the host shows. */
    fun resultShownByHost(): String {
        check(waitUntil { activity.isFinishing }) { "the SDK's activity did not finish; it shows ${visibleTexts()}" }
        shadowOf(host.get()).receiveResult(activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        return host.get().resultText.text.toString()
    }

    /**
     * Uploads a photo of [page] of [document] through the SDK's upload screen, as the document
     * preview does, for jobs that come after a document. Call it once the flow's document step is open.
     */
    fun uploadPhotoOf(document: Document, page: Int = 1) {
        val photo = File(activity.cacheDir, "document.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        activity.navigation.navigate(DocumentUploadFragment.create(DocPageStep<Document>(DocPage(document, page), 0, photo.path, photo.path), false, false))
    }

    companion object {
        private val root = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs/backend").isDirectory }

        /**
         * Starts the backend stand-in once (stubs/backend/start.sh is idempotent). The script gets its own pipes:
         * the test JVM's stdin and stdout are Surefire's channel, which the script and its node processes must not touch.
         */
        @Synchronized
        fun ensureStandIn() {
            val process = ProcessBuilder("bash", File(root, "stubs/backend/start.sh").path).redirectErrorStream(true).start()
            process.outputStream.close()
            val output = process.inputStream.bufferedReader().readText()
            check(process.waitFor() == 0) { "the backend stand-in did not start: $output" }
        }

        /** Draws a plain face (skin oval, brows, eyes, nose, mouth) that face detection finds, within 360×480. */
        fun drawFace(canvas: Canvas) {
            fun fill(gray: Int, l: Float, t: Float, r: Float, b: Float, oval: Boolean = true) =
                Paint().apply { color = Color.rgb(gray, gray, gray) }.let { if (oval) canvas.drawOval(RectF(l, t, r, b), it) else canvas.drawRect(l, t, r, b, it) }
            fill(200, 80f, 110f, 280f, 370f)
            for (x in listOf(140f, 220f)) {
                fill(40, x - 22, 190f, x + 22, 210f)
                fill(50, x - 28, 172f, x + 28, 180f, oval = false)
            }
            fill(170, 170f, 225f, 190f, 275f)
            fill(70, 145f, 295f, 215f, 315f)
        }

        /** A GET on the stand-in's inspection endpoints (/__stub/...): its JSON answer, as `result`. */
        fun standIn(path: String): JSONObject {
            val connection = URL("https://api.sdk-backend.example$path").openConnection() as HttpsURLConnection
            return connection.inputStream.use { JSONObject("{\"result\":" + it.reader().readText() + "}") }
        }
    }
}
