/*
 * Builds its screen in code: a vertical LinearLayout with the button above the result text. Both
 * views are kept in public lateinit fields, which the test driver clicks and reads. A click runs
 * startVerification, which hands the SDK this activity, the client id and Metadata built from the
 * intent. The SDK's reply arrives in onActivityResult, which ignores every request code except the
 * SDK's default one.
 */
package com.bravirex.example

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapSdk

/**
 * The example host app: its button starts a verification flow through the SDK (flow id, language and
 * fixed language from its intent), and the result the SDK hands back is shown under it.
 */
class ExampleActivity : Activity() {
    lateinit var startButton: Button
    lateinit var resultText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startButton = Button(this).apply {
            text = "Verify me"
            setOnClickListener { startVerification() }
        }
        resultText = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(startButton)
            addView(resultText)
        })
    }

    /**
     * Absent extras fall back to DEFAULT_FLOW_ID and "en". An absent fixedLanguage gives a null
     * pair that listOfNotNull drops, so that key is left out of the map. The literal 0xFF1E88E5 is
     * a Long above Int.MAX_VALUE, so toInt keeps its 32 bits as a negative Int.
     */
    private fun startVerification() {
        MetamapSdk.startFlow(
            this,
            CLIENT_ID,
            intent.getStringExtra(EXTRA_FLOW_ID) ?: DEFAULT_FLOW_ID,
            Metadata(listOfNotNull(
                "language" to (intent.getStringExtra(EXTRA_LANGUAGE) ?: "en"),
                intent.getStringExtra(EXTRA_FIXED_LANGUAGE)?.let { "fixedLanguage" to it },
                "buttonColor" to 0xFF1E88E5.toInt(),
            ).toMap()),
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != MetamapSdk.DEFAULT_REQUEST_CODE) return
        // Every result code except RESULT_OK shows "Cancelled"; a null data intent or a missing
        // extra prints as "null" in the text.
        resultText.text = if (resultCode == RESULT_OK) {
            "Verified: verification ${data?.getStringExtra(MetamapSdk.ARG_VERIFICATION_ID)}, " +
                "identity ${data?.getStringExtra(MetamapSdk.ARG_IDENTITY_ID)}"
        } else {
            "Cancelled"
        }
    }

    companion object {
        const val EXTRA_FLOW_ID = "flowId"
        const val EXTRA_LANGUAGE = "language"
        const val EXTRA_FIXED_LANGUAGE = "fixedLanguage"
        const val CLIENT_ID = "example-client"
        const val DEFAULT_FLOW_ID = "documents"
    }
}
