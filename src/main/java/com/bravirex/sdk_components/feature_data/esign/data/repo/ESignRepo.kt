/*
 * Stores e-sign PDFs in an esign folder under the app data directory and reports that signing was
 * accepted for the current verification. downloadDoc writes each fetched PDF into that folder and
 * returns its path, and clearPdfDirectory removes the folder with all its files. buildDocInfo
 * pairs a document id with the current UTC time, and accept sends the acceptance through
 * netManager.processVerification with the E_SIGN type.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import android.app.Application
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import api.ApiResult
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.verification.StatusCodeVerifier
import app.prefetch.PrefetchDataHolder

internal class ESignRepo(
    application: Application,
    private val eSignApi: ESignApi,
    private val netManager: NetManager,
    private val mediaDownloadApi: MediaDownloadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
) {

    /**
     * The folder path is built only on first use, by a download or a cleanup.
     */
    private val pdfDirectory by lazy {
        val sdkFilesDirectory = AppFileManager.getDataDir(application).toString()
        File("$sdkFilesDirectory/esign")
    }

    suspend fun accept(
        signedAt: String,
        readDetails: Map<String, String>,
        fullName: String
    ) = netManager.processVerification(
        VerificationType.E_SIGN,
        StatusCodeVerifier()
    ) {
        // The verification id is read from prefetchDataHolder when the request runs, not when the
        // repository is created.
        eSignApi.accept(
            prefetchDataHolder.getVerificationId(),
            signedAt,
            readDetails,
            fullName
        )
    }

    fun clearPdfDirectory() {
        pdfDirectory.mkdirs()
        pdfDirectory.deleteRecursively()
    }

    /**
     * Returns the saved file's path, or null when the download result is not ApiResult.Success; if
     * the URL has no marker, substringAfter returns the whole URL.
     */
    suspend fun downloadDoc(docToSign: DocToSign): String? {
        // The actual download address follows the "location=" marker in the document URL
        return mediaDownloadApi.download(docToSign.url.substringAfter("location=")).let {
            if (it is ApiResult.Success) {
                val bytes = it.data

                pdfDirectory.mkdirs()
                // createTempFile adds a unique part to the id, so repeated downloads of one
                // document get separate files; the id must have at least three characters.
                val file = File.createTempFile(docToSign.id, ".pdf", pdfDirectory)
                file.writeBytes(bytes)

                file.path
            } else null
        }
    }

    fun buildDocInfo(docToSign: DocToSign): Pair<String, String> {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state; with
        // GMT set, the literal Z is correct, so 12:05:09.042 UTC prints as ...T12:05:09.042Z.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val dateString = simpleDateFormat.format(Date())

        return docToSign.id to dateString
    }
}
