/*
 * Dialog fragment that the user cannot cancel. It inflates a frame layout, fills its holder with
 * the tracking consent content and the headline and body texts, and reports the accept or decline
 * choice to the hosting activity's view model before dismissing itself.
 */
package com.velrotor.reader.ui.tracking.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velrotor.reader.R
import com.velrotor.reader.base.BaseKtActivity

/**
 * Asks whether tracking is allowed; the answer goes to the host's [Consent3SharedViewModel].
 */
open class GDPR3ConsentDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close it, so only the two buttons end the flow.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.gdpr3_consent_dialog, container, false)
        val holder = root.findViewById<ViewGroup>(R.id.fragment_consent_holder)!!
        // With attachToRoot true this returns the holder, not the inflated child, so the lookups
        // below search the holder's whole subtree.
        val content = inflater.inflate(R.layout.tracking_consent_fragment, holder, true)
        content.findViewById<TextView>(R.id.title_of_dialog)!!.setText(R.string.consent_headline)
        content.findViewById<TextView>(R.id.tracking_consent_body_text)!!.setText(R.string.consent_main_text)
        content.findViewById<Button>(R.id.accept_button)!!.setOnClickListener { finish(true) }
        content.findViewById<Button>(R.id.decline_button)!!.setOnClickListener { finish(false) }
        return root
    }

    /**
     * The host must be a BaseKtActivity or the cast throws; the answer is passed on before the
     * dialog is dismissed.
     */
    private fun finish(allowTracking: Boolean) {
        (requireActivity() as BaseKtActivity).getViewModel(Consent3SharedViewModel::class.java).finishFlow(allowTracking)
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GDPR3ConsentDialog = GDPR3ConsentDialog()
    }
}
