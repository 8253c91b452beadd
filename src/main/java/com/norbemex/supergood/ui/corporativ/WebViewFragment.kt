/*
 * Shows the corporate menu as a web page in a WebView with JavaScript enabled. A toolbar back
 * button and an application link both return to the corporate form. The layout is inflated in
 * onCreateView, and all other setup happens in onViewCreated.
 */
package com.norbemex.supergood.ui.corporativ

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.common.CommonFragment

class WebViewFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.web_view_toolbar)
        val titleToolbar = toolbar.findViewById<TextView>(R.id.toolbar_title)
        titleToolbar.text = getString(R.string.corporative_title_text)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        // Hides the keyboard, then returns to the form, passing a bundle from
        // CommonFragment.getBundle with tab 0 and no address, category or item.
        toolbar.setNavigationOnClickListener {
            hideKeyBoard()
            findNavController().navigate(
                R.id.action_webViewFragment_to_corporativeFragment,
                CommonFragment.getBundle(
                    address = null,
                    tabItem = 0,
                    categoryId = 0,
                    itemId = 0
                )
            )
        }

        // Goes to the same destination as the toolbar button, but without arguments and without
        // hiding the keyboard.
        requireView().findViewById<TextView>(R.id.application_menu).setOnClickListener {
            findNavController().navigate(R.id.action_webViewFragment_to_corporativeFragment)
        }
        // JavaScript is enabled before loadUrl so the page's scripts run from the first load.
        requireView().findViewById<WebView>(R.id.webView_corporative).settings.javaScriptEnabled =
            true
        requireView().findViewById<WebView>(R.id.webView_corporative)
            .loadUrl("https://shop.example/corp/webview")
    }

    /**
     * Hides the soft keyboard using this fragment's window token.
     */
    private fun hideKeyBoard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

}
