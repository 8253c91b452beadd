/*
 * Runs the app once with no extras and reports what it ends up showing. It waits until navigation
 * leaves startFragment, then pauses, and prints the resumed screen's class and texts. Next come
 * the dialog fragments on the activity or the screen, and last the window is rendered to a PNG.
 */
package com.norbemex.supergood

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.DialogFragment
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command. Starts the API replacement and the launcher activity,
 * then prints the resumed screen's visible texts and draws it to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp : AppTest() {
    @Test
    fun run() {
        launch()
        waitUntil("the first screen") { nav.currentDestination?.id != R.id.startFragment }
        val start = System.currentTimeMillis()
        // The condition ignores the app: it turns true once three seconds have passed since start,
        // so this is a fixed pause.
        waitUntil("the server's answers", 20000) { System.currentTimeMillis() - start > 3000 }
        println("Resumed screen: ${screen.javaClass.simpleName}")
        visibleTexts().forEach { println("  $it") }
        (main.supportFragmentManager.fragments + screen.childFragmentManager.fragments)
            .filterIsInstance<DialogFragment>().forEach { dialog ->
                println("Dialog on top: ${dialog.javaClass.simpleName}")
                // A dialog draws in its own window, so its texts are read from that window's decor
                // view; a dialog with no window is skipped.
                dialog.dialog?.window?.decorView?.let { root -> visibleTexts(root).forEach { println("  $it") } }
            }
        val root = main.window.decorView
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode on the class is
        // what makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality 100 has no effect; File.outputStream does not create the
        // target directory, so it must already exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen drawn to target/screen.png")
    }
}
