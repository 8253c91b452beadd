package com.norbemex.supergood.tools

import android.media.MediaScannerConnection
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * Asks the media scanner to add file to the gallery. Connects on creation, scans the one file once
 * connected and disconnects when the scan completes. Without an activity nothing is scanned.
 */
class SingleMediaScanner(activity: FragmentActivity?, private val file: File) :
    MediaScannerConnection.MediaScannerConnectionClient {

    // The application context outlives the activity, so a scan finishing late leaks nothing.
    private val connection: MediaScannerConnection? =
        activity?.let { MediaScannerConnection(it.applicationContext, this) }

    init {
        connection?.connect()
    }

    override fun onMediaScannerConnected() {
        connection?.scanFile(file.absolutePath, null)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        connection?.disconnect()
    }
}
