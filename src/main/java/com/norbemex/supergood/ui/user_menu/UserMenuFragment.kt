/*
 * Builds the user menu screen, where each row navigates to another destination in the navigation
 * graph and most rows also log an analytics event through UserMenuViewModel. Dagger injects the
 * view model in onAttach. In onViewCreated the fragment asks it to load data with
 * onCreateViewCallback, and initObservers turns the userMenuEvents that come back into order
 * counts, bonus and greeting text, and a switch between the full menu and the registration prompt.
 * Social icons open external pages with ACTION_VIEW intents.
 */
package com.norbemex.supergood.ui.user_menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.norbemex.supergood.R
import com.norbemex.supergood.ui.promotion.PromotionFragment
import com.norbemex.supergood.ui.registration.RegistrationFragment
import com.norbemex.supergood.ui.user_menu.events.UserMenuEvents
import com.norbemex.supergood.ui.user_menu.viewmodel.UserMenuViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class UserMenuFragment : Fragment(R.layout.fragment_user_menu) {

    @Inject
    lateinit var userMenuViewModel: UserMenuViewModel
    /**
     * Set only by newInstance and not stored in the arguments Bundle, so it stays null when the
     * fragment is created any other way, including recreation by the system.
     */
    var listener: PromotionFragment.CommonViewPager? = null


    override fun onAttach(context: Context) {
        // Injection has to come before super.onAttach and before onViewCreated, which reads the
        // lateinit userMenuViewModel; reading it any earlier throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        @JvmStatic
        fun getBundle(): Bundle {
            // The bundle is empty because the fragment takes no arguments.
            return Bundle()
        }

        fun newInstance(listener: PromotionFragment.CommonViewPager): UserMenuFragment {
            val fragment = UserMenuFragment()
            val bundle = getBundle()
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every action id belongs to commonFragment, so the NavController's current destination
        // must have these actions or navigate throws.
        requireView().findViewById<TextView>(R.id.order).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_ordersFragment)
            userMenuViewModel.sendYandexMetrica("orders_screen")
        }

        // Active orders log the same "orders_screen" event as the orders row.
        requireView().findViewById<TextView>(R.id.active_order).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_activeOrdersFragment)
            userMenuViewModel.sendYandexMetrica("orders_screen")
        }

        requireView().findViewById<TextView>(R.id.addresses).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_addressesFragment)
            userMenuViewModel.sendYandexMetrica("address_screen")
        }

        requireView().findViewById<TextView>(R.id.private_data).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_privateDataFragment)
            userMenuViewModel.sendYandexMetrica("account_screen")
        }
        requireView().findViewById<TextView>(R.id.call_to_us).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_chatFragment)
            userMenuViewModel.sendYandexMetrica("call_to_us")
        }

        // Preferences, corporative, payment method and developer rows navigate without logging an
        // event.
        requireView().findViewById<TextView>(R.id.preferences).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_preferencesFragment)
        }

        requireView().findViewById<TextView>(R.id.bonuses).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_bonusesFragment)
            userMenuViewModel.sendYandexMetrica("bonus_screen")
        }

        requireView().findViewById<TextView>(R.id.corporative_menu).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_corporativeFragment)
        }

        requireView().findViewById<TextView>(R.id.promotion).setOnClickListener {
            // Promotion receives null and the source tag "USER_MENU" through PromotionFragment's
            // own bundle builder.
            val b = PromotionFragment.getBundle(null, "USER_MENU")
            findNavController().navigate(R.id.action_commonFragment_to_promotionFragment, b)
            userMenuViewModel.sendYandexMetrica("actions_screen")
        }

        requireView().findViewById<TextView>(R.id.payment_method).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_paymentMethodFragment)
        }

        requireView().findViewById<TextView>(R.id.developer_method).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_developerMethodFragment)
        }
        // The developer row is hidden right after its listener is set, so it cannot be tapped.
        requireView().findViewById<TextView>(R.id.developer_method).visibility = View.GONE


        requireView().findViewById<TextView>(R.id.exit).setOnClickListener {
            // Clearing is requested before navigating to the exit destination.
            userMenuViewModel.onClearPreferences()
            findNavController().navigate(R.id.action_commonFragment_to_Exit)
        }

        requireView().findViewById<TextView>(R.id.btn_need_reg).setOnClickListener {
            // Registration is opened with the source tag "TAG_MENU".
            val bundle = RegistrationFragment.getBundle("TAG_MENU")
            findNavController().navigate(R.id.action_commonFragment_to_registrationFragment, bundle)
        }

        // Data is requested before initObservers runs, so events posted in between arrive only if
        // userMenuEvents keeps its latest value for a new observer.
        userMenuViewModel.onCreateViewCallback()
        // The orders label is built from an HTML string resource, and SetOrders applies the same
        // text again.
        requireView().findViewById<TextView>(R.id.order).text =
            HtmlCompat.fromHtml(getString(R.string.orders), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        initObservers()

        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        requireView().findViewById<ImageView>(R.id.inst).setOnClickListener {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sampleshop/"))
            startActivity(intent)
        }
        requireView().findViewById<ImageView>(R.id.fb).setOnClickListener {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sampleshop/"))
            startActivity(intent)
        }
        requireView().findViewById<ImageView>(R.id.vk).setOnClickListener {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/sampleshop"))
            // Of the social icons, only the VK tap logs an analytics event.
            userMenuViewModel.sendYandexMetrica("vktap_event")
            startActivity(intent)
        }
    }


    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // requireView inside the observer has a view to return.
        userMenuViewModel.userMenuEvents.observe(viewLifecycleOwner, Observer {
            when (it) {
                is UserMenuEvents.SetOrdersCount -> {
                    // A count of zero or less changes nothing, so the active order row and badge
                    // keep their earlier visibility; with a count of 3, both become visible and
                    // the badge shows "3".
                    if (it.count > 0) {
                        requireView().findViewById<TextView>(R.id.active_order).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.orders_count).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.orders_count).text =
                            it.count.toString()
                    }
                }
                is UserMenuEvents.UpdateMenu -> {
                    requireView().findViewById<TextView>(R.id.bonuses_count).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.bonuses_count).text =
                        it.bonus.toString()
                    // An empty userName falls back to the plain greeting rather than formatting an
                    // empty name.
                    if (it.userName != "") {
                        requireView().findViewById<TextView>(R.id.hello_user).text =
                            getString(R.string.hello_user, it.userName)
                    } else {
                        requireView().findViewById<TextView>(R.id.hello_user).text =
                            getString(R.string.hello)
                    }
                }
                is UserMenuEvents.SetOrders -> {
                    requireView().findViewById<TextView>(R.id.order).text =
                        HtmlCompat.fromHtml(getString(R.string.orders), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                }
                is UserMenuEvents.ShowMenu->{
                    // ShowMenu and HideMenu switch the same two layouts in opposite directions, so
                    // only one of the menu and the registration prompt is visible.
                    requireView().findViewById<ConstraintLayout>(R.id.user_menu).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.need_reg_layout).visibility = View.GONE
                }
                is UserMenuEvents.HideMenu-> {
                    requireView().findViewById<ConstraintLayout>(R.id.user_menu).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.need_reg_layout).visibility = View.VISIBLE
                }
            }
        })
    }
}
