/*
 * Shows one flat list of menu items as swipeable pages, where each page belongs to a category and
 * the size of each category comes from a separate list of counts. Swiping, picking from the
 * category dialog or clicking a category maps the flat page index to a category index and an
 * offset inside it, then refreshes the title and the tab indicator. Events from the injected view
 * model update the basket bar, play a short add-to-basket animation and navigate to registration,
 * basket or menu. A touch on the root layout first reaches a gesture detector, whose down handler
 * hands later events to a drag handler that lets the user pull the screen down to close it. The
 * pager callback, click handlers and observers share state through fields, and every view step
 * goes through requireView, so it must run while the view exists.
 */
package com.norbemex.supergood.ui.category

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.adapter.CategoryAdapter
import com.norbemex.supergood.ui.basket.BasketFragment
import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.category.adapter.CatAdapter
import com.norbemex.supergood.ui.category.viewmodel.CategoryViewModel
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.fragment.CustomDialogFragment
import com.norbemex.supergood.ui.menu_list.events.CategoryEvents
import com.norbemex.supergood.ui.model.CategoryData
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.registration.RegistrationFragment
import com.norbemex.supergood.utils.view.CustomTabLayout

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.math.abs

/**
 * Listens for category list clicks, the dialog's choice, item plus, minus and add clicks, and raw
 * touches on its own root layout.
 */
class CategoryFragment : Fragment(R.layout.fragment_category), CategoryAdapter.OnCategoryItemClickListener, CustomDialogFragment.OnClickPosition,
        CatAdapter.OnCatItemClickListener, View.OnTouchListener {
    /**
     * Category id last chosen from the category list; the lookup in onItemClick uses it.
     */
    private var categoryId = 0
    /**
     * Index of the current page in menuCategoryList, the flat list of items across all categories.
     */
    private var categoryPosition = 0
    /**
     * Index into catArray of the category that holds the current page; updateCatNumber sets it.
     */
    private var category = 0
    /**
     * Item count of each category, in the order the categories follow one another in
     * menuCategoryList; running sums of these counts map flat indexes to categories.
     */
    lateinit var catArray: ArrayList<Int>
    /**
     * Offset of the current page inside its category, passed to the tab layout together with that
     * category's size.
     */
    private var position_in_cat = 0
    private lateinit var menuCategoryList: ArrayList<MenuItemData>
    private var categoryList = ArrayList<CategoryData>()
    /**
     * Kept so a click can dismiss the dialog; it stays unset until this instance has shown the
     * dialog.
     */
    private lateinit var dialog: CustomDialogFragment
    private var popupWindow: PopupWindow? = null
    private lateinit var address: Address
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var menuPositionAdapter: CatAdapter
    private lateinit var animationTimer: CountDownTimer
    var animation: AnimationDrawable? = null
    /**
     * Both timers set it on each tick and clear it when they finish; onStop reads it to decide
     * whether to cancel the animation timer.
     */
    var isRunning = false
    var description: String = ""
    private var lSwipeDetector: GestureDetectorCompat? = null
    private var recalcTimeTimer: CountDownTimer? = null
    var changeStringCount = 0
    /**
     * True while the dragged view's top margin is below a third of the display height; read on
     * release.
     */
    private var isGoOut = false
    /**
     * Finger Y minus the view's top margin at the start of a drag, so the view moves with the
     * change in finger position instead of jumping to the finger.
     */
    private var yDelta = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Kept, like the mediator below, so updateCategory can remove the previous one before it
     * attaches a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    lateinit var categoryViewModel: CategoryViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so categoryViewModel is set before any later
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            categoryId = it.getInt(TAG_CATEGORY, 0)
            categoryPosition = it.getInt(TAG_CATEGORY_POSITION, 0)
            // Both lists must be in the arguments, because !! makes a missing one throw here.
            menuCategoryList = it.getParcelableArrayList(TAG_MENU_LIST_DATA)!!
            catArray = it.getIntegerArrayList(TAG_CAT_ARRAY)!!
        }
        categoryViewModel.onViewCreatedCallback()
        linearLayoutManager = LinearLayoutManager(requireContext())
        categoryAdapter = CategoryAdapter(this)
        // Derives category and position_in_cat from the restored position before anything displays
        // them.
        updateCatNumber(categoryPosition)
        view.findViewById<TextView>(R.id.category_title).text = menuCategoryList!![categoryPosition].catname
        view.findViewById<ConstraintLayout>(R.id.basket_category_layout).setOnClickListener { categoryViewModel.onBasket() }
        view.findViewById<ImageView>(R.id.menu_category_list).setOnClickListener { showCategoryDialog() }
        initObservers()
        lSwipeDetector = GestureDetectorCompat(requireContext(), CustomGestureListener())
        // Returning the detector's result lets onDown, which returns true, claim the gesture;
        // onDown has also switched this layout over to onTouch.
        view.findViewById<ConstraintLayout>(R.id.category_fragment_layout).setOnTouchListener { _, event ->  lSwipeDetector!!.onTouchEvent(event) }
    }

    /**
     * Replaces the detector lambda with this fragment's onTouch, so the drag handler gets all
     * later events of this gesture and of later ones.
     */
    fun onStartTouch(){
        requireView().findViewById<ConstraintLayout>(R.id.category_fragment_layout).setOnTouchListener(this)
    }

    private inner class CustomGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            Log.d("CustomGestureListener", " onDown")
            onStartTouch()
            return true
        }
        /**
         * Always returns false; it only logs a rightward fling that moved at most 300 px
         * vertically, more than 130 px horizontally and faster than 200 px/s.
         */
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if(abs(e1.y - e2.y) > SWIPE_MAX_DISTANCE) return false
            if (e2.x - e1.x > SWIPE_MIN_DISTANCE && abs(velocityX) > SWIPE_MIN_VELOCITY){
                Log.d("CustomGestureListener", " onFling")
            }
            return false
        }
    }

    // Drags the view vertically; releasing it below a third of the screen height closes the screen
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // rawY is in screen coordinates, so the value does not shift while the view itself moves.
        val Y = event.rawY.toInt()
        var display_height = 0

        val display = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(display)

        display_height = display.heightPixels

        // Masking strips the pointer index, so events from a second finger match the cases below.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                Log.d("onTouch", " ACTION_DOWN _yDelta = $yDelta Y = $Y")
                val layoutParams = v.layoutParams as FrameLayout.LayoutParams
                // Example: finger at Y 400 with topMargin 0 gives yDelta 400; a move to Y 700 then
                // sets topMargin to 300.
                yDelta = Y - layoutParams.topMargin
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                Log.d("onTouch", " ACTION_POINTER_DOWN")
            }
            MotionEvent.ACTION_POINTER_UP -> {
                Log.d("onTouch", " ACTION_POINTER_UP")
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d("onTouch", " ACTION_MOVE _yDelta = $yDelta Y = $Y")
                val layoutParams = v.layoutParams as FrameLayout.LayoutParams
                // The gesture's ACTION_DOWN went to the detector before the listener switch, so
                // the first drag can arrive here with yDelta still 0; in that case it is taken
                // from this first move.
                if (yDelta == 0){
                    yDelta = Y - layoutParams.topMargin
                }
                layoutParams.topMargin = Y - yDelta
                v.layoutParams = layoutParams
                // Example: on a display 1800 px tall the limit is 600, so a margin of 650 marks
                // the screen to close and a margin of 500 does not.
                isGoOut = layoutParams.topMargin > (display_height / 3)
            }
            MotionEvent.ACTION_UP -> {
                Log.d("onTouch", " ACTION_UP")
                if (isGoOut){
                    findNavController().popBackStack()
                }else {
                    // A release above the limit snaps the view back to its resting top margin of
                    // 0.
                    val layoutParams = v.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = 0
                    v.layoutParams = layoutParams
                }
            }
        }
        // Consumes every event so the rest of the gesture keeps coming here.
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated has read the arguments and created the adapters that
        // updateCategory needs.
        updateCategory()
    }

    /**
     * Rebuilds the pager from scratch on each call. The previous page callback and tab mediator
     * are removed before new ones are added, so repeated calls from dialog clicks do not stack
     * listeners.
     */
    private fun updateCategory(){
        updateCatNumber(categoryPosition)
        requireView().findViewById<CustomTabLayout>(R.id.custom_tab_layout).setDataAdapter(catArray[category], position_in_cat)
        requireView().findViewById<TextView>(R.id.category_title).text = menuCategoryList!![categoryPosition].catname
        menuPositionAdapter = CatAdapter(this)
        menuPositionAdapter.setData(menuCategoryList)
        requireView().findViewById<ViewPager2>(R.id.view_pager2).setAdapter(menuPositionAdapter)
        // Keeps one page on each side of the current one built.
        requireView().findViewById<ViewPager2>(R.id.view_pager2).setOffscreenPageLimit(1)
        pageChangeCallback?.let { requireView().findViewById<ViewPager2>(R.id.view_pager2).unregisterOnPageChangeCallback(it) }
        tabLayoutMediator?.detach()
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps categoryPosition, category and the title in step with swipes.
                categoryPosition = position
                updateCatNumber(position)
                requireView().findViewById<TextView>(R.id.category_title).text = menuCategoryList!![position].catname
                requireView().findViewById<CustomTabLayout>(R.id.custom_tab_layout).setDataAdapter(catArray[category], position_in_cat)
            }
        }
        requireView().findViewById<ViewPager2>(R.id.view_pager2).registerOnPageChangeCallback(pageChangeCallback!!)
        tabLayoutMediator = TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tabs), requireView().findViewById<ViewPager2>(R.id.view_pager2)) { tab: TabLayout.Tab, _ ->
            requireView().findViewById<ViewPager2>(R.id.view_pager2).setClipToPadding(false)
            requireView().findViewById<ViewPager2>(R.id.view_pager2).setPageTransformer(MarginPageTransformer(15))
            tab.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.tab_selector)
        }
        tabLayoutMediator!!.attach()
        // Jumps to the chosen page without the scroll animation.
        requireView().findViewById<ViewPager2>(R.id.view_pager2).setCurrentItem(categoryPosition,false)
    }


    // Finds the category that contains the given flat position and the offset inside it
    private fun updateCatNumber(position: Int) {
        // Example: counts [3, 4, 2] and position 5. For i 0 the offset is 5 and the sum 3, which
        // is not above 5. For i 1 the offset is 2 and the sum 7, so category becomes 1 with
        // position_in_cat 2.
        var lengthMenuArray = 0
        for (i in 0 until catArray!!.size) {
            position_in_cat = position - lengthMenuArray
            lengthMenuArray += catArray!![i]
            // If position is at or past the total of all counts, no step matches: category keeps
            // its old value and position_in_cat ends as the offset from the last category's start.
            // An empty catArray changes neither.
            if (lengthMenuArray > position) {
                category = i
                // Every match also stores the category index through the view model.
                categoryViewModel.saveLastCategory(category)
                break
            }
        }
    }

    private fun showCategoryDialog() {
        // The dialog gets the list from the last UpdateCategoryList event, which is empty until
        // one arrives.
        dialog = CustomDialogFragment.newInstance(categoryList)
        dialog.show(childFragmentManager, "categoryListCategory")
    }

    private fun initObservers() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        categoryViewModel.basketEvents.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BasketEvents.UpdateBasketContents -> {
                    Log.d("CategoryFragment", " UpdateBasketContents menuCategoryList " + menuCategoryList[0].name + " = " + menuCategoryList[0].count + " ")
                    requireView().findViewById<TextView>(R.id.basket_category_time_delivery).text = getString(R.string.deliver_time, it.time)
                    requireView().findViewById<TextView>(R.id.basket_category_amount).text = getString(R.string.order_sum, it.sum)
                    // When showMenu is false the basket bar is removed from the layout.
                    requireView().findViewById<ConstraintLayout>(R.id.basket_category_layout).visibility = if (!it.showMenu) View.GONE else View.VISIBLE
                    if (it.isAnimation) {
                        animate()
                    }
                    requireView().findViewById<TextView>(R.id.basket_count).text = it.count.toString()
                }
                is BasketEvents.UpdateBasketList -> {
                    // requireView throws IllegalStateException when the view is gone; the catch
                    // skips the update in that case.
                    try {
                        requireView().findViewById<TextView>(R.id.value).text = it.count.toString()
                        Log.d("CategoryFragment", " value = ${requireView().findViewById<TextView>(R.id.value).text}")
                        // Passes the same list again so the pages redraw their counts.
                        menuPositionAdapter.setData(menuCategoryList)
                    } catch (ignored: IllegalStateException) {
                    }
                }
                is BasketEvents.ShowToast -> Toast.makeText(requireContext(), it.msg, Toast.LENGTH_LONG).show()
                is BasketEvents.NeedAuthorization -> {
                    val bundle = RegistrationFragment.getBundle("TAG_MENU")
                    findNavController().navigate(R.id.action_categoryFragment_to_registrationFragment, bundle)
                }
                else -> {}
            }
        })

        categoryViewModel.categoryEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CategoryEvents.UpdateCategoryList -> {
                    initCategory(it.categoryList)
                }
                is CategoryEvents.UpdateAddress -> {
                    address = it.address
                    val bundle = BasketFragment.getBundle(lastElement = 0, card = "new", bonus = 0)
                    // Writes the current state back into the arguments, so onViewCreated reopens
                    // the same page when the view is recreated after the basket.
                    setArguments(getBundle(category, categoryPosition, menuCategoryList, catArray!!))
                    findNavController().navigate(R.id.action_categoryFragment_to_basketFragment, bundle)
                }
                is CategoryEvents.UpdateCategoryArray -> {
                    // Replaces the counts and redraws the tab layout with the new size of the
                    // current category.
                    catArray = it.array
                    requireView().findViewById<CustomTabLayout>(R.id.custom_tab_layout).setDataAdapter(catArray[category], position_in_cat)
                }
                is CategoryEvents.ReturnToMenu -> {
                    // Needs address to have been set by an earlier UpdateAddress event.
                    findNavController().navigate(R.id.action_categoryFragment_to_menuFragment, CommonFragment.getBundle(address, tabItem = 1, categoryId = 0, itemId = 0))
                }
                else -> {}
            }
        })
    }

    /**
     * Feeds the adapter and keeps the list for the category dialog.
     */
    private fun initCategory(categoryList: java.util.ArrayList<CategoryData>) {
        categoryAdapter.setData(categoryList)
        this.categoryList = categoryList

    }

    /**
     * Shows the overlay and starts its frame animation; the timer hides it again 600 ms later.
     */
    private fun animate() {
        requireView().findViewById<ConstraintLayout>(R.id.animation_added_cat).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.animation_image_cat).setBackgroundResource(R.drawable.karusel)
        animation = requireView().findViewById<ImageView>(R.id.animation_image_cat).background as AnimationDrawable
        animation!!.start()
        startAnimationTimer(600L)
    }

    private fun startAnimationTimer(timeInMillis: Long) {
        // An existing timer is cancelled first, so repeated adds restart the 600 ms window instead
        // of running timers side by side.
        if (::animationTimer.isInitialized) {
            animationTimer.cancel()
        }
        animationTimer = object : CountDownTimer(timeInMillis, 300L) {
            override fun onFinish() {
                requireView().findViewById<ConstraintLayout>(R.id.animation_added_cat).visibility = View.GONE
                // The overlay is hidden first, then the frame animation stops.
                animation!!.stop()
                stopTimer()
                isRunning = false
            }

            override fun onTick(millisUntilFinished: Long) {
                isRunning = true
            }
        }
        animationTimer.start()
    }

    fun stopTimer() {
        animationTimer.cancel()
    }

    override fun onStop() {
        // Cancels pending timers so their onFinish, which goes through requireView, does not fire
        // after the screen stops.
        super.onStop()
        if (isRunning) {
            animationTimer.cancel()
        }
        stopTimeTimer()
    }

    /**
     * Opens the first page whose item has category id catId; if none matches, categoryPosition is
     * unchanged and updateCategory reloads the current page.
     */
    override fun onItemClick(catId: Int) {
        categoryId = catId
        for (i in 0 until menuCategoryList!!.size) {
            if (menuCategoryList!![i].category_id == categoryId) {
                categoryPosition = i
                break
            }
        }
        updateCategory()

        // After recreation the field can be unset while the dialog that childFragmentManager
        // restored is still showing, so the dialog is then found by its tag.
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("categoryListCategory") as? CustomDialogFragment)?.dismiss()
    }

    /**
     * Same lookup as onItemClick, with the argument compared against category_id.
     */
    override fun onPositionClick(position: Int) {
        for (i in menuCategoryList!!.indices) {
            if (menuCategoryList!![i].category_id == position) {
                categoryPosition = i
                break
            }
        }
        updateCategory()
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("categoryListCategory") as? CustomDialogFragment)?.dismiss()
    }

    override fun onClickMinus(menuItemData: MenuItemData) {
        categoryViewModel.onClickMinus(menuItemData)
    }

    override fun onClickPlus(menuItemData: MenuItemData) {
        categoryViewModel.onClickPlus(menuItemData)
    }

    /**
     * Counts its 300 ms ticks; when the time runs out it asks the view model to check the status
     * again and resets the count.
     */
    private fun startTimeTimer(timeInMillis: Long) {
        recalcTimeTimer = object : CountDownTimer(timeInMillis, 300L) {
            override fun onFinish() {
                categoryViewModel.getStatusForTime()
                stopTimeTimer()
                isRunning = false
                changeStringCount = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                changeStringCount++
                isRunning = true
            }
        }.start()
    }

    fun stopTimeTimer() {
        // Does nothing when the timer was never started.
        if (recalcTimeTimer != null) {
            recalcTimeTimer!!.cancel()
        }
    }

    override fun onAddToOrder(menuItemData: MenuItemData, count: Int) {
        Log.d("CategoryItemViewImpl_1", "menuItemData.count = " + menuItemData.count + " count = " + count + " " +
                "value = " + requireView().findViewById<TextView>(R.id.value).text.toString().toInt())
        // Forwards the order to the view model, then plays the add animation.
        categoryViewModel.onAddToOrder(menuItemData, count)
        animate()
    }


    companion object {
        private const val TAG_CATEGORY = "TAG_CATEGORY"
        private const val TAG_CATEGORY_POSITION = "TAG_CATEGORY_POSITION"
        private const val TAG_MENU_LIST_DATA = "TAG_MENU_LIST_DATA"
        private const val TAG_CAT_ARRAY = "TAG_CAT_ARRAY"
        private const val SWIPE_MIN_DISTANCE = 130
        private const val SWIPE_MAX_DISTANCE = 300
        private const val SWIPE_MIN_VELOCITY = 200

        @JvmStatic
        fun getBundle(category: Int, position:Int, menuListData: ArrayList<MenuItemData>, catArray: ArrayList<Int>): Bundle {
            val args = Bundle()
            args.putIntegerArrayList(TAG_CAT_ARRAY, catArray)
            args.putInt(TAG_CATEGORY, category)
            args.putInt(TAG_CATEGORY_POSITION, position)
            args.putParcelableArrayList(TAG_MENU_LIST_DATA, menuListData)
            return args
        }

        /**
         * The fragment's arguments are built by getBundle.
         */
        fun newInstance(category: Int, position:Int, menuListData: ArrayList<MenuItemData>, catArray: ArrayList<Int>,
                        description: String): CategoryFragment {
            val args = getBundle(category, position, menuListData, catArray)
            val fragment = CategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
