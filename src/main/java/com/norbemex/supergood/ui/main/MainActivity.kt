/*
 * Hosts the navigation graph and routes start-up. It reads sale, deal and action extras from the
 * launch or a later intent, passes them to MainViewModel through onCreateCallback, and navigates
 * to whatever destination setStartDestinationFragment then emits. A second LiveData, mainEvents,
 * drives version handling: a required update opens a non-cancelable two-button dialog that leads
 * to the store, while an optional one starts a Play in-app immediate update that onResume picks up
 * again if it was interrupted. The activity also clamps font scale, applies a double-back-to-exit
 * rule shared with SuperGoodApplication, sends 3-D Secure results to the card screen and passes
 * request 991 results on to the visible fragment.
 */
package com.norbemex.supergood.ui.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.norbemex.supergood.R
import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.app.SuperGoodApplication
import com.norbemex.supergood.ui.active_orders.ActiveOrdersFragment
import com.norbemex.supergood.ui.bonuspromo.BonusesFragment
import com.norbemex.supergood.ui.card_item.CardFragment
import com.norbemex.supergood.ui.chat.ChatFragment
import com.norbemex.supergood.ui.fragment.InfoDialogTwoButtonsFragment
import com.norbemex.supergood.ui.main.events.MainEvents
import com.norbemex.supergood.ui.main.events.SetStartDestinationFragmentEvents
import com.norbemex.supergood.ui.main.interactor.MainInteractor
import com.norbemex.supergood.ui.main.viewmodel.MainFactory
import com.norbemex.supergood.ui.main.viewmodel.MainViewModel
import com.norbemex.supergood.ui.main.viewmodel.MainViewModelImpl
import com.norbemex.supergood.ui.menu_list.MenuListFragment
import com.norbemex.supergood.ui.promotion.PromotionFragment
import com.norbemex.supergood.utils.preferences.PreferencesDelegateImpl
import ru.cloudpayments.sdk.three_ds.ThreeDSDialogListener

/**
 * Request code for the in-app update flow, matched again in onActivityResult to log a failed or
 * cancelled update.
 */
const val REQ_CODE_VERSION_UPDATE = 530

class MainActivity : AppCompatActivity(), ThreeDSDialogListener, InfoDialogTwoButtonsFragment.InfoDialogListener {

    /**
     * Stays null until checkForAppUpdate runs, and onResume uses that null to skip resuming an
     * update that was never started.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * True only during the two-second window after the exit toast is shown; a back press in that
     * window finishes the activity.
     */
    private var closeApplication: Boolean = false
    /**
     * Assigned only by showInfoDialog, so onClickButtonNo checks isInitialized before using it.
     */
    private lateinit var infoDialog: InfoDialogTwoButtonsFragment
    private lateinit var mainViewModel: MainViewModel
    private lateinit var navController: NavController
    /**
     * Assigned only in the branch that also sets closeApplication to true, so the cancel call in
     * onBackPressed always finds it initialized.
     */
    private lateinit var toast: Toast
    /**
     * An empty string means no value was supplied; handleIntent fills dealID, action and actionId
     * only while they are still empty.
     */
    var saleId: String = ""
    private var dealID: String = ""
    var promotion: String = ""
    var action: String = ""
    private var actionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        Log.d("MainActivity", "onCreate1")
        mainViewModel.onCheckVersion()
        initUpdateObserver()
    }

    /**
     * Order matters here: extras are read, then handleIntent creates mainViewModel, and only after
     * that can the lateinit view model be used for the version check and observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saleId = intent.getStringExtra(
            TAG_SALE_ID
        ) ?: ""
        dealID = intent.getStringExtra(
            "dealID"
        ) ?: ""
        action = intent.getStringExtra(
            "action"
        ) ?: ""
        actionId = intent.getStringExtra(
            "id"
        ) ?: ""
        Log.d("MainActivity","onCreate2 saleId = ${saleId}  dealID = ${dealID} action = ${action} actionId = ${actionId}")
        val intent = intent
        // Must run before onCheckVersion and initUpdateObserver, because this call is where
        // mainViewModel is first assigned.
        handleIntent(intent)

        mainViewModel.onCheckVersion()
        initUpdateObserver()
        val config = resources.configuration
        // Runs before setContentView so the layout is inflated with the clamped font scale.
        adjustFontScale(config)
        setContentView(R.layout.activity_main)
        // If the layout has no NavHostFragment, the method returns here and leaves navController
        // and the destination observer unset.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment?
            ?: return
        navController = navHostFragment.navController
        // Registered after navController is assigned, because the observer navigates as soon as an
        // event arrives.
        initObservers()
        setActivityBackgroundColor(ContextCompat.getColor(this, R.color.color_dark_gray))

    }

    /**
     * setIntent is not called, so getIntent still returns the launch intent; only the view model
     * receives the new values.
     */
    override fun onNewIntent(objIntent: Intent) {
        super.onNewIntent(objIntent)
        handleIntent(objIntent)
    }

    /**
     * The check runs only after checkForAppUpdate has created the manager, so an immediate update
     * the user left can be started again.
     */
    override fun onResume() {
        super.onResume()
                    // Если прервалось обновление, пробуем
                    // продолжить install flow
        if (appUpdateManager != null) {
            checkNewAppVersionState()
        }
    }

    /**
     * Called for MainEvents.UncriticalUpdate. It starts the immediate flow only when an update is
     * available and Play allows the IMMEDIATE type; otherwise nothing happens.
     */
    private fun checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Запрашиваем информацию о доступном обновлении
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager!!.appUpdateInfo

        // Проверяем, является ли это немедленное обновление,
        // если да, то запускаем процесс обновления.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE // если есть обновления
            ) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startAppUpdateImmediate(appUpdateInfo)
            }
            }
        }
    }

    // Запускаем Flow для немедленного обновления
    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            // The result comes back through onActivityResult with REQ_CODE_VERSION_UPDATE; a
            // SendIntentException is only printed.
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,AppUpdateType.IMMEDIATE,this,REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    //Если прервалось обновление, продолжаем его в onResume ()
    private fun checkNewAppVersionState() {
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS reports an immediate update that was started
        // earlier and not finished, so the same flow is launched again.
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                startAppUpdateImmediate(appUpdateInfo)
            }
        }
    }

    /**
     * Re-reads extras only for ACTION_VIEW intents, then gets or creates the view model and sends
     * it the current values. Because ViewModelProvider keeps one instance per activity, repeat
     * calls from onNewIntent reach the same MainViewModelImpl.
     */
    private fun handleIntent(intent: Intent) {
        // This local shadows the action field, so the field is always written as this.action
        // below.
        val action = intent.action
        val appLinkData = intent.data
        if (Intent.ACTION_VIEW == action) {
        // Overwritten unconditionally: a VIEW intent with no ORDER_ID extra resets saleId to an
        // empty string, even if the launch intent set it.
        saleId = intent.getStringExtra(
            TAG_SALE_ID
        ) ?: ""
        // Kept when already set, so a dealID from the launch intent takes priority over one in a
        // later VIEW intent.
        if (dealID == "") dealID = intent.getStringExtra(
            "dealID"
        ) ?: ""
        // actionId is filled together with action and only when action is empty, so the two stay
        // from the same intent.
        if (this.action == "") {
            this.action = intent.getStringExtra(
                "action"
            ) ?: ""
            this.actionId = intent.getStringExtra(
                "id"
            ) ?: ""
            }

            Log.d("MainActivity", "")
            // The path segments are only written to the log and do not affect saleId or
            // navigation.
            val pathSegments = appLinkData?.path?.split("/")
            if (pathSegments != null) {
                for(i in 0 until pathSegments.size){
                    Log.d("MainActivity", "segments[i] = ${pathSegments[i]}")
                }
            }
            Log.d("MainActivity", "saleId = ${saleId} appLinkData = ${appLinkData} " + " ${appLinkData?.pathSegments}")

            val lastPathSegment = appLinkData?.lastPathSegment
            lastPathSegment?.let {
                Log.d("MainActivity", "saleId = ${it}")
                val appData = Uri.parse("https://shop-site.example/")
                    .buildUpon()
                    .appendPath(lastPathSegment)
                    .build()
                Log.d("MainActivity", " appData = $appData")

            }
        }

        val sharedPrefs = PreferencesDelegateImpl(this)
        val interactor = MainInteractor(SuperGoodApi.create())
        val factory = MainFactory(sharedPrefs, interactor)
        mainViewModel = ViewModelProvider(this, factory).get(MainViewModelImpl::class.java)
        // Passes this.action, the field, not the intent's action string read at the top of the
        // method.
        mainViewModel.onCreateCallback(saleId, dealID, this.action, actionId)

    }

    private fun setActivityBackgroundColor(color: Int) {
        val view: View = window.decorView
        view.setBackgroundColor(color)
    }

    /**
     * Clamps the system font scale to the range 0.9 to 1.2 and leaves values inside that range
     * unchanged; for example, 1.5 becomes 1.2, and with density 2.0 scaledDensity becomes 2.4.
     */
    private fun adjustFontScale(configuration: Configuration) {
        if (configuration.fontScale > 1.2) {
            configuration.fontScale = 1.2.toFloat()
            val displayMetrics = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density
            // Applies the clamped values to the base context's resources, so text sized in sp is
            // scaled from the new scaledDensity.
            baseContext.resources.updateConfiguration(configuration, displayMetrics)
        } else if(configuration.fontScale < 0.9){
            configuration.fontScale = 0.9.toFloat()
            val displayMetrics = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density
            baseContext.resources.updateConfiguration(configuration, displayMetrics)
        }
    }

    /**
     * NeedUpdate forces a choice through the dialog, UncriticalUpdate starts the Play in-app
     * check, and any other event is ignored.
     */
    private fun initUpdateObserver() {
        mainViewModel.mainEvents.observe(this) { mainEvents ->
            when (mainEvents) {
                is MainEvents.NeedUpdate -> showInfoDialog(getString(R.string.need_update_text))
                is MainEvents.UncriticalUpdate -> checkForAppUpdate()
                else -> {

                }
            }
        }
    }

    private fun initObservers() {
        mainViewModel.setStartDestinationFragment.observe(this) { events ->
            var bundle: Bundle? = null
            // Default destination, used for SetReportCategoryStartDestination and for any event no
            // branch matches.
            var fragmentId = R.id.mapFragment
            when (events) {
                is SetStartDestinationFragmentEvents.SetLoginStartDestination -> {
                    fragmentId = R.id.firstFragment
                }
                is SetStartDestinationFragmentEvents.SetReportCategoryStartDestination -> {

                }
                is SetStartDestinationFragmentEvents.SetOrderListDestination -> {
                    bundle = ActiveOrdersFragment.getBundle(events.saleId,
                        TAG_MAIN
                    )
                    fragmentId = R.id.activeOrdersFragment
                }
                is SetStartDestinationFragmentEvents.SetMenuDestination -> {
                    fragmentId = R.id.commonFragment
                }
                is SetStartDestinationFragmentEvents.SetBonusDestination -> {
                    bundle = BonusesFragment.getBundle(TAG_MAIN)
                    fragmentId = R.id.bonusesFragment
                }
                is SetStartDestinationFragmentEvents.SetChatDestination -> {
                    bundle = ChatFragment.getBundle(events.id)
                    fragmentId = R.id.chatFragment
                }
                is SetStartDestinationFragmentEvents.AddressesStartDestination -> {
                    fragmentId = R.id.addressesFragment
                }
                is SetStartDestinationFragmentEvents.SetPersonalDestination -> {
                    fragmentId = R.id.privateDataFragment
                }
                is SetStartDestinationFragmentEvents.SetPromotionDestination -> {
                    bundle = PromotionFragment.getBundle(events.promotion, TAG_MAIN)
                    fragmentId = R.id.promotionFragment
                }
                is SetStartDestinationFragmentEvents.SetItemDestination -> {
                    // events.id must be decimal integer text, since toInt is applied; the item id
                    // goes in the third argument and the category slot is 0.
                    bundle = MenuListFragment.getBundle(0, 0, events.id.toInt())
                    fragmentId = R.id.commonFragment
                }
                is SetStartDestinationFragmentEvents.SetCategoryDestination -> {
                    // Same getBundle as the item case, but the category id goes in the second
                    // argument and the third is 0.
                    bundle = MenuListFragment.getBundle(0, events.id.toInt(), 0)
                    fragmentId = R.id.commonFragment
                }
                else -> {

                }
            }

            // bundle stays null for destinations that take no arguments.
            navController.navigate(fragmentId, bundle)
        }
    }

    /**
     * Exit needs two presses: the first runs the normal back action and, if
     * SuperGoodApplication.doubleBackToExitPressedOnce is set, shows the toast and opens the
     * window; a second press inside it finishes the activity.
     */
    override fun onBackPressed() {
        if (closeApplication) {
            SuperGoodApplication.doubleBackToExitPressedOnce = false
            closeApplication = false
            toast.cancel()
            finish()
        } else {
            super.onBackPressed()
            if (SuperGoodApplication.doubleBackToExitPressedOnce) {
                toast = Toast.makeText(
                    this, getString(R.string.click_back_to_exit),
                    Toast.LENGTH_SHORT
                )
                toast.show()
                // Closes the window after 2000 ms by clearing both flags; this runnable is not
                // cancelled when the activity finishes first.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        SuperGoodApplication.doubleBackToExitPressedOnce = false
                        closeApplication = false
                    },
                    (2 * 1000).toLong()
                )
                // Set after the toast is assigned, which keeps toast initialized for the cancel in
                // the first branch.
                closeApplication = true
            }
        }
    }

    /**
     * Called with the md and paRes values from the 3-D Secure dialog; they are bundled with a null
     * first argument and the tag "TAG_BASKET" and sent to the card screen.
     */
    override fun onAuthorizationCompleted(md: String, paRes: String) {
        Log.d("MainActivity", "Card onAuthorizationCompleted")
        val bundle = CardFragment.getBundle(null, md, paRes, "TAG_BASKET")
        navController.navigate(R.id.cardFragment,bundle)
    }

    override fun onAuthorizationFailed(html: String?) {
        Log.d("MainActivity", "Card onAuthorizationFailed ")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("MainActivity", "requestCode = $requestCode" + " onActivityResult data = ${data}")
        // Only logged; a failed or cancelled update does not close the app or retry.
        if (requestCode == REQ_CODE_VERSION_UPDATE && resultCode != Activity.RESULT_OK) {
            // Если обновление не удалось, вернет RESULT_CANCELED или RESULT_IN_APP_UPDATE_FAILED
            Log.d("MainActivity Update", "Update flow failed! Result code: $resultCode")
        }
        // Request code 991 is handed on to the visible fragment; fragmentName is used only in the
        // log.
        if (requestCode == 991) {
            Log.d("MainActivity", "onActivityResult data = ${data}")
            onActivityRequestResult(requestCode,resultCode,data,"BasketFragment")
        }
    }

    /**
     * Looks up the NavHostFragment and forwards the result to the last fragment in its child
     * manager, the most recently added one. When there is no host or no child the call does
     * nothing, and any exception is printed and dropped.
     */
    private fun onActivityRequestResult(requestCode : Int,resultCode: Int,data: Intent?,fragmentName : String) {
        try {
            Log.d("MainActivity", "onActivityRequestResult fragmentName = $fragmentName")
            val fragmentManager = supportFragmentManager
            val activeFragment = fragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment?
            Log.d("MainActivity", "fragments.size = ${fragmentManager.fragments.size}")
            val fragments: List<Fragment>? = activeFragment?.childFragmentManager?.fragments
            if (fragments != null) {
            if (fragments.size > 0) {
                fragments[fragments.size - 1].onActivityResult(requestCode,resultCode,data)
            }
            }

        }catch (e : Exception) {
            e.printStackTrace()
        }
    }

    private fun showInfoDialog(msg: String) {
        val buttonTextYes = getString(R.string.install_new_ver)
        val buttonTextNo = getString(R.string.install_new_ver1)
        infoDialog = InfoDialogTwoButtonsFragment.newInstance(msg, buttonTextYes, buttonTextNo,false)
        // Non-cancelable, so back presses and outside taps do not close it; only the two buttons
        // can.
        infoDialog.isCancelable = false
        infoDialog.show(supportFragmentManager, "mainActivity")
    }

    /**
     * Tries the store app's market scheme first and, if no activity can handle it, falls back to
     * the web page for the same package.
     */
    override fun onClickButtonYes() {
        val appPackageName =
            this.packageName ?: "" // getPackageName() from Context or Activity object
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    override fun onClickButtonNo() {
        // After the activity is recreated the field is unset while the restored dialog is still
        // held by the fragment manager, so it is found by its "mainActivity" tag instead.
        if (::infoDialog.isInitialized) infoDialog.dismiss() else (supportFragmentManager.findFragmentByTag("mainActivity") as? InfoDialogTwoButtonsFragment)?.dismiss()
    }

    companion object {

        private const val TAG_FROM = "TAG_FROM"
        private const val TAG_MAIN = "TAG_MAIN"
        /**
         * Extra key read as saleId in onCreate and handleIntent; getBundle writes the same key.
         */
        private const val TAG_SALE_ID = "ORDER_ID"

        /**
         * Builds an explicit intent with no extras; callers add the values that onCreate reads,
         * such as those from getBundle.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        /**
         * Puts orderId under the ORDER_ID key, so it arrives as saleId when the bundle is added to
         * the launch intent's extras.
         */
        fun getBundle(orderId: String): Bundle {
            val bundle = Bundle()
            bundle.putString(
                TAG_SALE_ID, orderId)
            return bundle
        }

    }

}
