/*
 * The start screen. The view model is injected in onAttach. When the view is created, the screen
 * wires its buttons and shows a non-cancelable info dialog, then observes view model events to
 * load the top logo with Glide. A CountDownTimer repeatedly starts two RxJava Completable chains
 * that crossfade images in two image views; onStop cancels the timer and onStart rebuilds it. Back
 * presses go through a flag held in SuperGoodApplication. The dialog calls back into
 * onClickButtonYes, which asks for the notification permission and closes the dialog.
 */
package com.norbemex.supergood.ui.first

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbemex.supergood.R
import com.norbemex.supergood.app.SuperGoodApplication
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.first.events.FirstEvents
import com.norbemex.supergood.ui.first.viewmodel.FirstViewModel
import com.norbemex.supergood.ui.fragment.InfoUpdateFragment

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

import java.util.Calendar

import javax.inject.Inject

/**
 * Implements InfoDialogListener so the child InfoUpdateFragment can report its button press
 * through onClickButtonYes.
 */
class FirstFragment : Fragment(), InfoUpdateFragment.InfoDialogListener {

    @Inject
    lateinit var firstModel: FirstViewModel

    /**
     * Deadline in epoch milliseconds (tap time plus 2000) before which the next tap on
     * delivery_time still counts as part of the same series.
     */
    private var last: Long = 0
    /**
     * Set in showInfoDialog. When it is not set, onClickButtonYes falls back to finding the dialog
     * by its tag.
     */
    private lateinit var dialog: InfoUpdateFragment
    /**
     * Replaced on every startAnimation call. Since onViewCreated runs before onStart, the first
     * onStart already sees it set, so it cancels and recreates it.
     */
    private lateinit var animateTimer: CountDownTimer
    var count = 0

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires. A denial shows a toast.
     */
    private val pushNotificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        Log.d("FirstFragment", "granted = $granted")
        if (!granted) Toast.makeText(requireContext(), "Нужны полномочия на пуши", Toast.LENGTH_SHORT).show()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so firstModel is ready when onViewCreated uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UIUtils.deleteCache(requireContext())

        requireView().findViewById<TextView>(R.id.address_btn).setOnClickListener {
            try {
                findNavController().navigate(R.id.action_firstFragment_to_mapFragment)
            } catch (e:IllegalArgumentException){
                Log.d("FirstFragment","e = $e")
            }
        }

        // Runs on every view creation, so the dialog appears each time this screen's view is
        // rebuilt.
        showInfoDialog(getString(R.string.first_dialog))

        firstModel.onViewCreatedCallback()

        // The screen size and density values below feed only the log line.
        val screenLayout = resources.configuration.screenLayout
        val scale = requireContext().resources.displayMetrics.density // плотность экрана
        val metrics =  DisplayMetrics()
        requireActivity().windowManager.getDefaultDisplay().getMetrics(metrics)
        val height  = metrics.heightPixels
        val width = metrics.widthPixels

        Log.d("screenLayout", "scale = $scale screenSize = $screenLayout SIZE = ${getScreenSizeCategory()} height = $height width = $width")

        requireView().findViewById<ImageView>(R.id.delivery_time).setOnClickListener {
            onClick()
        }

        // A total of 1,000,000 ms with a tick every 16,200 ms gives about 62 ticks, the first at
        // start. Each tick starts one full animation round.
        startAnimation(1000000)

        requireView().findViewById<Button>(R.id.enter_text).setOnClickListener {
            findNavController().navigate(R.id.action_firstFragment_to_registrationFragment)
        }


        // The first press only sets the shared flag. On a later press the flag is already true, so
        // this callback disables itself and the activity's back handling goes past it.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    if (SuperGoodApplication.doubleBackToExitPressedOnce) isEnabled = false
                    onBackPressed()
                }
            }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        initObservers()
    }

    private fun initObservers() {
        firstModel.firstEvents.observe(viewLifecycleOwner) {
            when(it){
                is FirstEvents.UpdateLogo -> {
                    Log.d("FirstFragment", "it.picture = ${it.picture}")
                    // While the picture loads, super_logo is shown. skipMemoryCache(false) leaves
                    // Glide's memory cache in use.
                    Glide.with(requireView().findViewById<ImageView>(R.id.top_image).context)
                        .load(it.picture)
                        .placeholder(R.drawable.super_logo)
                        .apply(RequestOptions()
                            .skipMemoryCache(false)
                            .fitCenter()
                        )
                        .into(requireView().findViewById<ImageView>(R.id.top_image))
                }
            }
        }
    }

    private fun getScreenSizeCategory():String{
        // The mask keeps only the size bits of screenLayout. Any value outside the five constants
        // maps to "Error". The result is used only in the screen log.
        return when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> "XLarge screen"
            Configuration.SCREENLAYOUT_SIZE_LARGE -> "Large screen"
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> "Normal size screen"
            Configuration.SCREENLAYOUT_SIZE_SMALL -> "Small size screen"
            Configuration.SCREENLAYOUT_SIZE_UNDEFINED -> "Undefined screen size"
            else -> "Error"
        }
    }



    fun onBackPressed() {
        // The flag is never cleared here. After the first press, every later press calls the
        // activity's onBackPressed.
        if (SuperGoodApplication.doubleBackToExitPressedOnce) {
            requireActivity().onBackPressed()
        }
        SuperGoodApplication.doubleBackToExitPressedOnce = true
    }

    override fun onStart() {
        super.onStart()
        if (::animateTimer.isInitialized) {
            stopTimer()
            startAnimation(1000000)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops new rounds while the fragment is not visible. Chains that are already subscribed
        // keep running until they end.
        stopTimer()
    }

    private fun startAnimation(time: Long) {
        // Each chain has 16 steps of 1000 ms, or 16 s. The 16.2 s interval leaves 200 ms before
        // the next round starts.
        animateTimer = object : CountDownTimer(time, 16200L) {
            override fun onTick(remainMillis: Long) {
                // central_image shows anim1, anim3, anim6 and anim8 in turn, each as 1 s fade-in,
                // 1 s visible, 1 s fade-out and 1 s hidden.
                fadeOn(requireView().findViewById(R.id.central_image), 1000, R.drawable.anim1)
                    .andThen(nothing(requireView().findViewById(R.id.central_image),1000, 1.0f))
                    .andThen(fadeOut(requireView().findViewById(R.id.central_image), 1000))
                    .andThen(nothing(requireView().findViewById(R.id.central_image),1000, 0.0f))
                    .andThen(fadeOn(requireView().findViewById(R.id.central_image), 1000, R.drawable.anim3))
                    .andThen(nothing(requireView().findViewById(R.id.central_image),1000, 1.0f))
                    .andThen(fadeOut(requireView().findViewById(R.id.central_image), 1000))
                    .andThen(nothing(requireView().findViewById(R.id.central_image),1000, 0.0f))
                    .andThen(fadeOn(requireView().findViewById(R.id.central_image), 1000, R.drawable.anim6))
                    .andThen(nothing(requireView().findViewById(R.id.central_image),1000, 1.0f))
                    .andThen(fadeOut(requireView().findViewById(R.id.central_image), 1000))
                    .andThen(nothing(requireView().findViewById(R.id.central_image),1000, 0.0f))
                    .andThen(fadeOn(requireView().findViewById(R.id.central_image), 1000, R.drawable.anim8))
                    .andThen(nothing(requireView().findViewById(R.id.central_image),1000, 1.0f))
                    .andThen(fadeOut(requireView().findViewById(R.id.central_image), 1000))
                    .andThen(nothing(requireView().findViewById(R.id.central_image),1000, 0.0f)).subscribe()

                // This chain runs two seconds behind the first. It fades in anim2, anim5, anim7
                // and anim10 while central_image fades out, so the two views crossfade. Its last
                // hold ends at 16 s, and the next round's opening fadeOut crossfades with anim1.
                fadeOut(requireView().findViewById(R.id.central_image2), 1000)
                    .andThen(nothing(requireView().findViewById(R.id.central_image2),1000, 0.0f))
                    .andThen(fadeOn(requireView().findViewById(R.id.central_image2), 1000, R.drawable.anim2))
                    .andThen(nothing(requireView().findViewById(R.id.central_image2),1000, 1.0f))
                    .andThen(fadeOut(requireView().findViewById(R.id.central_image2), 1000))
                    .andThen(nothing(requireView().findViewById(R.id.central_image2),1000, 0.0f))
                    .andThen(fadeOn(requireView().findViewById(R.id.central_image2), 1000, R.drawable.anim5))
                    .andThen(nothing(requireView().findViewById(R.id.central_image2),1000, 1.0f))
                    .andThen(fadeOut(requireView().findViewById(R.id.central_image2), 1000))
                    .andThen(nothing(requireView().findViewById(R.id.central_image2),1000, 0.0f))
                    .andThen(fadeOn(requireView().findViewById(R.id.central_image2), 1000, R.drawable.anim7))
                    .andThen(nothing(requireView().findViewById(R.id.central_image2),1000, 1.0f))
                    .andThen(fadeOut(requireView().findViewById(R.id.central_image2), 1000))
                    .andThen(nothing(requireView().findViewById(R.id.central_image2),1000, 0.0f))
                    .andThen(fadeOn(requireView().findViewById(R.id.central_image2), 1000, R.drawable.anim10))
                    .andThen(nothing(requireView().findViewById(R.id.central_image2),1000, 1.0f)).subscribe()

            }

            override fun onFinish() {
                // Reached only after the full 1,000,000 ms. The animation then stays stopped until
                // onStart rebuilds the timer.
                stopTimer()
            }

        }
        animateTimer.start()
    }

    fun stopTimer() {
        // Needs animateTimer to be set. Its callers, onStop, onStart and onFinish, run only after
        // startAnimation has set it.
        animateTimer.cancel()
    }

    fun fadeOut(view: View, duration: Long): Completable {
        // The animation starts in doOnSubscribe, so under andThen it runs only when the chain
        // reaches this step. The subject completes from withEndAction. Each call builds a fresh
        // subject, which is why startAnimation recreates every step on each tick.
        val completable = CompletableSubject.create()
        return completable.doOnSubscribe {
            view.alpha = 1f
            ViewCompat.animate(view).setDuration(duration).alpha(0f).withEndAction {
                completable.onComplete()
            }
        }
    }

    fun fadeOn(view: View, duration: Long, image: Int): Completable {
        val completable = CompletableSubject.create()
        return completable.doOnSubscribe {
            // The drawable is swapped while the view is invisible at alpha 0, just before it fades
            // in.
            view.setBackgroundResource(image)
            view.alpha = 0f
            ViewCompat.animate(view).setDuration(duration).alpha(1f).withEndAction {
                completable.onComplete()
            }
        }
    }
    /**
     * Animates alpha from a value to the same value. This works as a timed pause that holds the
     * view visible (1.0f) or hidden (0.0f).
     */
    fun nothing(view: View, duration: Long, alpha:Float): Completable {
        val completable = CompletableSubject.create()
        return completable.doOnSubscribe {
            view.alpha = alpha
            ViewCompat.animate(view).setDuration(duration).alpha(alpha).withEndAction {
                completable.onComplete()
            }
        }
    }

    // Counts rapid taps (within 2 s of each other); after more than 15 the app info is shown
    private fun onClick(){
        val time = Calendar.getInstance().time.time
        count += 1
        // Example: tap 1 finds the old deadline passed, resets count to 0 and sets the deadline.
        // Taps 2 to 16 raise count to 1 to 15 and extend the deadline, with toasts of 11 to 15.
        // From tap 17, UIUtils.info is shown, but the deadline is no longer extended.
        if (last > time && count > 15){
            Toast.makeText(requireContext(), UIUtils.info, Toast.LENGTH_LONG).show()
        } else {
            if (last <= time) {
                count = 0
            } else if (count > 10) {
                Toast.makeText(requireContext(), count.toString(), Toast.LENGTH_LONG).show()
            }
            // Both the reset and the counting branches push the deadline 2 s past this tap.
            last = time + 2000
        }
    }

    private fun showInfoDialog(msg: String) {
        dialog = InfoUpdateFragment.newInstance(msg, getString(R.string.first_dialog1), false)
        // Not cancelable, so only its button closes it. The "firstFragment" tag lets
        // onClickButtonYes find it again.
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "firstFragment")
    }

    override fun onClickButtonYes() {
        // Requests POST_NOTIFICATIONS. The result arrives in pushNotificationPermissionLauncher's
        // callback.
        pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("firstFragment") as? InfoUpdateFragment)?.dismiss()
    }
}
