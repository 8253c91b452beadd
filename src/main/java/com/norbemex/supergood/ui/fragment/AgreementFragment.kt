/*
 * Shows the license agreement screen: a toolbar with a fixed title and a back arrow that pops the
 * navigation stack, plus HTML-formatted title and body text from string resources. A title can be
 * passed in the bundle from getBundle, and onCreate reads it into a field.
 */
package com.norbemex.supergood.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norbemex.supergood.R

class AgreementFragment : Fragment(R.layout.fragment_agreement) {

    companion object {
        private const val TAG_TITLE = "TAG_TITLE"

        @JvmStatic
        fun getBundle(title: String) = Bundle().apply {
            putString(TAG_TITLE, title)
        }
    }

    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null, and toString turns that into the text "null".
            title = it.getString(TAG_TITLE).toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.agreement_toolbar).also {
            it.findViewById<TextView>(R.id.toolbar_title).text =
                getString(R.string.agreement)
            it.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
            it.setNavigationOnClickListener { findNavController().popBackStack() }
        }
        // Paragraph breaks in the HTML render as single line breaks rather than blank lines.
        requireView().findViewById<TextView>(R.id.license_title).text =
            HtmlCompat.fromHtml(
                getString(R.string.license_agreement_title),
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        requireView().findViewById<TextView>(R.id.message_text).text =
            HtmlCompat.fromHtml(
                getString(R.string.license_agreement_text),
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
    }

}
