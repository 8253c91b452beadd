/*
 * Shows the user's bonus balance screen, driven by events from an injected view model. After the
 * view is created, the fragment sets up the toolbar, starts the view model through
 * onCreateViewCallback, and observes bonusEvents. A BonusCount event fills the count, the latest
 * expiring amount, the image and an embedded web page. A CertificateMessage event shows a
 * dismissible snackbar at the top. Back navigation depends on whether getBundle marked the screen
 * as opened from a push.
 */
package com.norbemex.supergood.ui.bonuspromo

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.bonuspromo.events.BonusEvents
import com.norbemex.supergood.ui.bonuspromo.viewmodel.BonusViewModel
import com.norbemex.supergood.ui.common.CommonFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BonusesFragment : Fragment(R.layout.fragment_bonuses) {
    @Inject
    lateinit var bonusViewModel: BonusViewModel
    /**
     * Assigned on each openToast call; reading it before the first message throws
     * UninitializedPropertyAccessException.
     */
    lateinit var snackbar: Snackbar
    var fromPush = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so bonusViewModel is ready before onViewCreated
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty origin from getBundle, for example "push", differs from "" and sets
        // fromPush.
        fromPush = arguments?.getString(TAG_FROM, "") != ""

        requireView().findViewById<Toolbar>(R.id.bonuses_toolbar).apply {
            findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.bonuses_title_text)
            setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
            // The toolbar arrow and the system back callback below share onBackPressed, so both
            // follow the same push rule.
            setNavigationOnClickListener { onBackPressed() }
        }

        bonusViewModel.onCreateViewCallback()
        initObservers()
        // Tied to viewLifecycleOwner, so the callback is removed with the view; true keeps it
        // enabled, replacing default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    // When opened from a push there is no back stack to return to, so go to the common screen
    fun onBackPressed() {
        if (fromPush)
            findNavController().navigate(
                R.id.action_bonusesFragment_to_CommonFragment,
                CommonFragment.getBundle(null, 0, 0, 0)
            ) else findNavController().popBackStack()
    }

    private fun initObservers() {
        bonusViewModel.bonusEvents.observe(viewLifecycleOwner) {
            when (it) {
                is BonusEvents.BonusCount -> {
                    requireView().findViewById<TextView>(R.id.bonus_count).text =
                        it.count.toString()
                    // Only the last amount in the list is shown; an empty list hides the line so
                    // no stale text remains.
                    if (it.bonusAmountList.isNotEmpty()) {
                        val data = it.bonusAmountList.last()
                        requireView().findViewById<TextView>(R.id.additional_bonus_count).apply {
                            visibility = View.VISIBLE
                            text =
                                Html.fromHtml("из них <b>${data.discAmount}</b> действуют до <b>${data.endData}</b> ")
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.additional_bonus_count).apply {
                            visibility = View.GONE
                        }
                    }
                    Glide
                        .with(requireContext())
                        .load(it.bonusImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(requireView().findViewById(R.id.bonus_image))
                    if (it.bonusInfo.isNotEmpty()) {
                        requireView().findViewById<WebView>(R.id.web_view).apply {
                            // The text_size dimension is read in pixels, converted to sp and
                            // truncated, since defaultFontSize takes a whole number.
                            settings.defaultFontSize =
                                UIUtils.pixelsToSp(
                                    requireContext(),
                                    this@BonusesFragment.resources.getDimensionPixelSize(R.dimen.text_size)
                                ).toInt()
                            webViewClient = LoyaltyWebViewClient()
                            loadUrl("loyalty.example/mob")
                        }
                    }
                }
                is BonusEvents.CertificateMessage -> openToast(it.message, it.successful)
            }
        }
    }

    fun openToast(message: String, successful: Boolean) {
        // An empty message falls back to the generic certificate error text.
        val text = message.ifEmpty {
            resources.getString(R.string.certificate_error)
        }
        val state = if (successful) R.color.toast_green else R.color.toast_red
        val color = resources.getColor(state)
        // The dismiss lambda reads the field only when tapped, after this assignment has finished;
        // LENGTH_INDEFINITE keeps the message up until then.
        snackbar =
            Snackbar.make(
                requireView().findViewById<ConstraintLayout>(R.id.bonus_fragment),
                text,
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction("x") { snackbar.dismiss() }
                .setBackgroundTint(color)
                .setActionTextColor(resources.getColor(R.color.white))
        val snackbarLayout = this.snackbar.view
        // The snackbar is moved from its default bottom position to the top, 30 pixels down.
        val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        params.topMargin = 30
        snackbarLayout.layoutParams = params
        snackbar.setTextColor(resources.getColor(R.color.white))
        snackbar.setBackgroundTint(color)
        snackbar.show()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        private const val TAG_FROM = "TAG_FROM"

        @JvmStatic
        fun getBundle(from: String) = Bundle().apply {
            putString(TAG_FROM, from)
        }
    }
}
