/*
 * Builds the menu screen: a vertical list of menu categories, a horizontal strip of category
 * titles kept in step with it, a banner carousel, a basket summary bar and a header that slides
 * away while the list is scrolled. MenuListViewModel pushes LiveData events into initObservers.
 * These feed initMenu, initCategory and initBanner, which fill the adapters and build the flat
 * menuList and catArray used for item lookup and navigation. Adapter and dialog clicks come back
 * through the listener interfaces, which scroll both lists, record the category in the view model
 * and report analytics. The scroll position is written into the fragment arguments in onPause and
 * read back in onViewCreated and onResume. Two CountDownTimers run here: one hides the add-to-cart
 * animation after 600 ms, and one asks the view model to recheck status every calcTime after each
 * UpdateTime event.
 */
package com.norbemex.supergood.ui.menu_list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.adapter.CategoryAdapter
import com.norbemex.supergood.ui.adapter.CategoryHorizontalAdapter
import com.norbemex.supergood.ui.basket.BasketFragment
import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.category.CategoryFragment
import com.norbemex.supergood.ui.fragment.CustomDialogFragment
import com.norbemex.supergood.ui.menu_list.adapter.BannerAdapter
import com.norbemex.supergood.ui.menu_list.adapter.MenuListAdapter
import com.norbemex.supergood.ui.menu_list.adapter.MenuOrientationAdapter
import com.norbemex.supergood.ui.menu_list.events.BannerEvents
import com.norbemex.supergood.ui.menu_list.events.CategoryEvents
import com.norbemex.supergood.ui.menu_list.events.CookTimeEvent
import com.norbemex.supergood.ui.menu_list.viewmodel.MenuListViewModel
import com.norbemex.supergood.ui.model.BannerInfo
import com.norbemex.supergood.ui.model.CategoryData
import com.norbemex.supergood.ui.model.MenuCategoryData
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.promotion.PromotionFragment
import com.norbemex.supergood.ui.registration.RegistrationFragment
import com.norbemex.supergood.utils.view.SpeedyLinearLayoutManager
import com.yandex.metrica.YandexMetrica

import dagger.android.support.AndroidSupportInjection

import org.json.JSONObject

import javax.inject.Inject

/**
 * Acts as the click listener for its own adapters, the category dialog and the banner list, so
 * every selection path ends in one of the override methods below.
 */
class MenuListFragment : Fragment(R.layout.fragment_menu_list),
    MenuListAdapter.OnMenuListClickListener,
    CategoryAdapter.OnCategoryItemClickListener,
    CategoryHorizontalAdapter.OnCategoryItemClickListener,
    CustomDialogFragment.OnClickPosition, BannerAdapter.OnBannerClickListener {

    /**
     * Set by AndroidSupportInjection in onAttach, before any lifecycle callback that reads it.
     */
    @Inject
    lateinit var menuListViewModel: MenuListViewModel
    /**
     * Created in onViewCreated and given the whole category list by initMenu, not the flat item
     * list.
     */
    private lateinit var menuListAdapter: MenuOrientationAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var categoryHorizontalAdapter: CategoryHorizontalAdapter
    private lateinit var bannerAdapter: BannerAdapter
    /**
     * Last category list received in an UpdateMenuList event.
     */
    private var menuCategoryList = ArrayList<MenuCategoryData>()
    /**
     * Flat list of every item of every category in category order, rebuilt by initMenu; searched
     * by itemid on clicks and passed whole to CategoryFragment.
     */
    private var menuList = ArrayList<MenuItemData>()
    /**
     * Item count per category, in the same order as menuList; for example, categories of 3 and 5
     * items give [3, 5].
     */
    private var catArray = ArrayList<Int>()
    /**
     * Categories shown in the horizontal strip and the dialog; its indexes are also used as row
     * positions of the vertical list.
     */
    private var categoryList = ArrayList<CategoryData>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var bannerLayoutManager: LinearLayoutManager
    private lateinit var linearHorizontalLayoutManager: LinearLayoutManager
    /**
     * Assigned only when showCategoryDialog runs, so the dismiss code checks isInitialized before
     * touching it.
     */
    private lateinit var dialog: CustomDialogFragment
    /**
     * Frame animation started by onAddItemClicked and stopped when animationTimer finishes.
     */
    var animation: AnimationDrawable? = null
    private lateinit var animationTimer: CountDownTimer
    private var recalcTimeTimer: CountDownTimer? = null
    /**
     * Delay in milliseconds between an UpdateTime event and the status recheck.
     */
    private val calcTime: Long = 5000L
    /**
     * Width of the fragment's root view, stored after each layout pass; it stays 0 until the first
     * pass, and getWidth reads it.
     */
    private var width = 0
    // запоминаю последнюю позицию. Для случая перезахода в список
    private var lastElement = -1
    private var offset = -1
    /**
     * Set on each tick of either timer and cleared when one finishes; onStop uses it to decide
     * whether to cancel the animation timer.
     */
    var isRunning = false
    /**
     * Counts the ticks of the recheck timer and is reset to 0 when that timer finishes.
     */
    var changeStringCount = 0
    /**
     * Item and category ids taken from the arguments and handed to the view model, which returns
     * them in UpdateMenuList to open that item or category.
     */
    private var categoryId = 0
    private var itemId = 0
    /**
     * Id of the category currently selected; scrolling, the click handlers and the view model's
     * currentCategory LiveData all update it.
     */
    var currentCategory = 0
    var description = ""
    /**
     * Running sum of negated vertical scroll deltas, used only in logs; scrolling down by 30 px
     * and then 10 px gives -40.
     */
    private var dyFrom=0

    /**
     * Argument keys shared by getBundle, onViewCreated, onPause and onResume.
     */
    companion object {
        const val TAG_LAST_POSITION = "TAG_LAST_POSITION"
        const val TAG_LAST_POSITION_OFFSET = "TAG_LAST_POSITION_OFFSET"
        const val TAG_CATEGORY = "TAG_CATEGORY"
        const val TAG_ITEM_ID = "TAG_ITEM_ID"

        /**
         * Packs the row to restore and the category and item to open; onPause calls it with 0 for
         * both ids, so only the position survives a return to this screen.
         */
        @JvmStatic
        fun getBundle(
            lastElement: Int,
            categoryId: Int,
            itemId: Int
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt(TAG_LAST_POSITION, lastElement)
            bundle.putInt(TAG_CATEGORY, categoryId)
            bundle.putInt(TAG_ITEM_ID, itemId)
            return bundle
        }

        fun newInstance(
            lastElement: Int,
            categoryId: Int,
            itemId: Int
        ): MenuListFragment {
            return MenuListFragment().apply {
                arguments = getBundle(lastElement, categoryId, itemId)
            }
        }
    }

    /**
     * Injection runs before super.onAttach so the view model exists before any fragment callback
     * uses it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // для перезахода в список
        arguments?.run {
            lastElement = getInt(TAG_LAST_POSITION, -1)
            offset = getInt(TAG_LAST_POSITION_OFFSET, 0)
            categoryId = getInt(TAG_CATEGORY, 0)
            itemId = getInt(TAG_ITEM_ID, 0)
        }
        // Events raised here reach the observers that initObservers registers below, because
        // LiveData hands its latest value to an observer when it starts observing.
        menuListViewModel.onViewCreatedCallback(categoryId, itemId)
        // Starts with the header visible and requests the banners.
        showViews()

        // Vertical list manager; horizontal scrolling is turned off.
        linearLayoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        bannerLayoutManager = SpeedyLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val bannerRecycler = view.findViewById<RecyclerView>(R.id.banner_recycler)
        bannerRecycler.setLayoutManager(bannerLayoutManager)
        // Starts the banners in the middle of the Int range (1073741823), which leaves equal room
        // to scroll either way when the adapter reports a very large item count.
        bannerLayoutManager.scrollToPosition(Int.MAX_VALUE / 2)

        menuListAdapter = MenuOrientationAdapter(this)
        val menuRecycler = view.findViewById<RecyclerView>(R.id.recycler_view)

        menuRecycler.layoutManager = linearLayoutManager
        menuRecycler.adapter = menuListAdapter
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down gives a positive dy, so dyFrom becomes more negative.
                dyFrom -= dy
                // The first visible row of the vertical list is treated as an index into
                // categoryList. When that row's category changes, the horizontal strip highlights
                // and centres it.
                val position =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                Log.d("MenuListFragment", "onScrolled dx = $dx  dy = $dy position = ${position}" +
                        " lastPosition = ${(recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()}  dyFrom = ${dyFrom}")
                // findFirstVisibleItemPosition returns -1 when no row is visible, for example
                // while the list is empty.
                if (position>=0) {
                    val catId = categoryList[position].id
                    if (catId != currentCategory) {
                        currentCategory = catId
                        scrollCategoryById(currentCategory)
                    }
                }

                // canScrollVertically(-1) is true when the list is not at its top. During a fling
                // away from the top the header is hidden, and a fling that reaches the top shows
                // it again; the visibility checks stop the animations from restarting.
                if (recyclerView.canScrollVertically(-1)) {
                    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING
                        && requireView().findViewById<ConstraintLayout>(R.id.header).visibility == View.VISIBLE
                    ) {
                        hideViews()
                    }
                } else if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING
                    && requireView().findViewById<ConstraintLayout>(R.id.header).visibility == View.GONE
                ) {
                    showViews()
                }
            }

            // Applies the same top-of-list rule on every scroll state change, without requiring a
            // fling, so the header matches the final position once scrolling stops.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.canScrollVertically(-1)) {
                    if (requireView().findViewById<ConstraintLayout>(R.id.header).visibility == View.VISIBLE) {
                        hideViews()
                    }
                } else {
                    if (requireView().findViewById<ConstraintLayout>(R.id.header).visibility == View.GONE) {
                        showViews()
                    }
                }
            }
        })
        // Manager for the horizontal category strip, which scrollCategoryById and the click
        // handlers scroll.
        linearHorizontalLayoutManager = SpeedyLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val menuHorizontal = view.findViewById<RecyclerView>(R.id.menu_recycler)
        menuHorizontal.layoutManager = linearHorizontalLayoutManager

        // createFromAsset throws if the font asset is missing from the app.
        val font = Typeface.createFromAsset(requireContext().assets, "fontawesome-webfont.ttf")
        requireView().findViewById<TextView>(R.id.menu_change_address).typeface = font
        requireView().findViewById<TextView>(R.id.menu_change_address).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_addressesFragment)
        }
        requireView().findViewById<TextView>(R.id.menu_address).setOnClickListener {
            findNavController().navigate(R.id.action_commonFragment_to_addressesFragment)
        }
        requireView().findViewById<ConstraintLayout>(R.id.basket_layout).setOnClickListener {
            val bundle = BasketFragment.getBundle(0, "new", 0)
            findNavController().navigate(
                R.id.action_commonFragment_to_basketFragment, bundle
            )
        }
        // Both icons open the same category dialog.
        requireView().findViewById<ImageView>(R.id.menu_category_list).setOnClickListener {
            showCategoryDialog()
        }
        requireView().findViewById<ImageView>(R.id.category_menu).setOnClickListener {
            showCategoryDialog()
        }
        initObservers()
        // Pull to refresh clears the saved position so the reloaded list is not scrolled back. The
        // spinner is switched off by the observers for UpdateCategoryList, UpdateMenuList,
        // ErrorMenuList, FilialClosed and onTimerRunOut.
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_container_menu)
            .setOnRefreshListener {
                lastElement = -1
                menuListViewModel.refreshList()
            }

        // The listener is never removed, so width is updated after every layout pass. Posting to
        // menu_recycler delays the read until the current layout has finished.
        view.viewTreeObserver?.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            if ( view?.findViewById<RecyclerView>(R.id.menu_recycler) != null) {
                view?.findViewById<RecyclerView>(R.id.menu_recycler)!!.post {
                    width = view.width
                }
            }
        })
    }

    // Offset that centres the category title in the horizontal category list
    private fun getWidth(context: Context, text: String, textSize: Float, deviceWidth: Int): Int {
        val textView = TextView(context)
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val delta = (width - textView.measuredWidth)
        Log.d("MenuList", "width = $width delta = ${(width - textView.measuredWidth)/2}")
        val deltaMargin = (delta - UIUtils.convertDpToPixel(requireContext(), 84F)) / 2
        return deltaMargin.toInt()
    }

    /**
     * Linear search that returns the index of the first category with the given id, or 0 when none
     * matches, so an unknown id falls back to the first category.
     */
    private fun checkCategory(category: Int):Int {
        categoryList.forEachIndexed { index, it ->
            if (it.id == category) {
                Log.d("addOnScrollListener", "checkCategory = $category it.id = ${it.id} index = $index  dyFrom = ${dyFrom}")
                return index
            }
        }
        return 0
    }

    /**
     * Needs initCategory to have run first, because categoryHorizontalAdapter is lateinit. It
     * highlights the category in the strip and centres it with the offset from getWidth.
     */
    fun scrollCategoryById(category: Int) {
        Log.d("scrollCategoryById", " lastposition = $lastElement dyFrom = $dyFrom" )
        val index = checkCategory(category)
        categoryHorizontalAdapter.setData(categoryList, index)
        linearHorizontalLayoutManager.scrollToPositionWithOffset(
            index,
            getWidth(requireContext(), categoryList[index].name, UIUtils.convertSpToPixel(requireContext(), 14F), width)
        )
    }

    /**
     * Builds a new dialog on each call; the tag lets the click handlers find and dismiss it even
     * when the field is not set.
     */
    private fun showCategoryDialog() {
        dialog = CustomDialogFragment.newInstance(categoryList)
        dialog.show(childFragmentManager, "categoryListMenu")
    }

    /**
     * Keeps the list passed in as categoryList and builds new adapters on each call, so the strip
     * highlight always goes back to index 0.
     */
    private fun initCategory(categoryList: ArrayList<CategoryData>) {
        requireView().findViewById<ImageView>(R.id.category_menu).visibility = View.VISIBLE
        this.categoryList = categoryList
        categoryAdapter = CategoryAdapter(this)
        categoryAdapter.setData(categoryList)
        categoryHorizontalAdapter = CategoryHorizontalAdapter(
            this
        )

        categoryHorizontalAdapter.setData(categoryList, 0)

        requireView().findViewById<RecyclerView>(R.id.menu_recycler).adapter =
            categoryHorizontalAdapter
    }

    /**
     * Flattens the categories into menuList and catArray and adjusts the items in place. The same
     * item objects are then shown by menuListAdapter.
     */
    private fun initMenu(menuCategoryList: ArrayList<MenuCategoryData>) {
        menuList.clear()
        catArray.clear()
        // One catArray entry per category, added before the items are changed.
        menuCategoryList.forEachIndexed { index, category ->
            catArray.add(category.menuItems.size)
            // number of items sharing each parent; a parent with a single item is dropped
            val parentMap = mutableMapOf<Int, Int>()
            // Counts the items per non-zero parentid and copies the category's
            // "categ_background_2" image uid into each item, or an empty string when that image is
            // missing.
            category.menuItems.forEach { item ->
                if (item.parentid != 0) {
                    parentMap[item.parentid] = (parentMap[item.parentid] ?: 0) + 1
                }
                item.background = category.catimg["categ_background_2"]?.uid ?: ""
            }
            // A parent with a single item is cleared to 0. For example, parentids [7, 7, 9, 0]
            // give counts {7: 2, 9: 1}, so only the third item changes. Items with parentid 0 get
            // no count and are left as they are.
            category.menuItems.forEachIndexed { index, item ->
                val i = parentMap[item.parentid]
                if (i == 1) {
                    item.parentid = 0
                }
            }
            menuList.addAll(category.menuItems)
        }
        menuListAdapter.setData(menuCategoryList)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
     * requireView inside it has a view to return.
     */
    private fun initObservers() {
        menuListViewModel.categoryEvent.observe(viewLifecycleOwner) {
            when (it) {
                is CategoryEvents.UpdateCategoryList -> {
                    initCategory(it.categoryList)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_menu).isRefreshing =
                        false
                }
                is CategoryEvents.GoToItem -> {
                    onMenuListItemClicked(it.itemId)
                }
                is CategoryEvents.UpdateAddress -> {
                    requireView().findViewById<TextView>(R.id.menu_address).text =
                        it.address.fullStreet
                }
                is CategoryEvents.UpdateMenuList -> {
                    menuCategoryList = it.menuList
                    initMenu(it.menuList)
                    // The position is restored only if that row exists; lastElement 5 with 3 rows
                    // is skipped.
                    if (lastElement > -1) {
                        if (linearLayoutManager.itemCount > lastElement) {
                            linearLayoutManager.scrollToPosition(lastElement)
                        }
                    }
                    initCategory(it.catList)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_menu).isRefreshing =
                        false
                    if (it.itemId != 0) {
                        onMenuListItemClicked(it.itemId)
                    }
                    if (it.categoryId != 0) {
                        onItemHorizontalClick(it.categoryId)
                    }
                }
                is CategoryEvents.ErrorMenuList -> {
                    Toast.makeText(requireContext(), "Список пуст", Toast.LENGTH_LONG).show()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_menu).isRefreshing =
                        false
                }
                else -> {}
            }
        }
        menuListViewModel.bannerEvent.observe(viewLifecycleOwner) {
            when (it) {
                is BannerEvents.UpdateBanner -> {
                    initBanner(it.bannerList)
                }
                is BannerEvents.BannerClicked -> {
                    // The promotion id is passed as a string along with the "TAG_MAIN" tag.
                    findNavController().navigate(
                        R.id.action_commonFragment_to_promotionFragment,
                        PromotionFragment.getBundle(it.promotionId.toString(), "TAG_MAIN")
                    )
                }
            }
        }
        menuListViewModel.basketEvents.observe(viewLifecycleOwner) {
            when (it) {
                is BasketEvents.UpdateBasketContents -> {
                    requireView().findViewById<TextView>(R.id.basket_time_delivery).text =
                        getString(R.string.deliver_time, it.time)
                    requireView().findViewById<TextView>(R.id.basket_order_amount).text =
                        getString(R.string.order_sum, it.sum)
                    requireView().findViewById<ConstraintLayout>(R.id.basket_layout).visibility =
                        if (it.showMenu) View.VISIBLE else View.GONE
                    requireView().findViewById<View>(R.id.space_for_basket).visibility =
                        if (it.showMenu) View.VISIBLE else View.GONE
                    requireView().findViewById<TextView>(R.id.menu_delivery_time).text =
                        HtmlCompat.fromHtml(
                            getString(R.string.deliver_time, it.time),
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                        )
                    requireView().findViewById<TextView>(R.id.basket_count).text =
                        it.count.toString()
                }
                is BasketEvents.UpdateTime -> {
                    stopTimeTimer()
                    startTimeTimer(calcTime)
                }
                is BasketEvents.ShowToast -> {
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_LONG).show()
                }
                is BasketEvents.NeedAuthorization -> {
                    val bundle = RegistrationFragment.getBundle("TAG_MENU")
                    findNavController().navigate(
                        R.id.action_commonFragment_to_registrationFragment,
                        bundle
                    )
                }
                else -> {}
            }
        }
        // Replaces the menu list, category button and basket bar with the closed panel, loading
        // its picture through Glide with a built-in placeholder.
        menuListViewModel.cookTimeEvent.observe(viewLifecycleOwner) {
            when (it) {
                is CookTimeEvent.FilialClosed -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cook_sleep_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.menu_category_list).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.basket_layout).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.space_for_basket).visibility =
                        View.GONE
                    Glide.with(requireView().findViewById<ImageView>(R.id.cook_image).context)
                        .load(UIUtils.getPicture(it.picture))
                        .placeholder(R.drawable.cook)
                        .apply(
                            RequestOptions()
                                .skipMemoryCache(false)
                                .fitCenter()
                        )
                        .into(requireView().findViewById<ImageView>(R.id.cook_image))
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_menu).isRefreshing =
                        false
                }
                else -> {}
            }

        }
        // Only true shows the menu list again; false and null both fall to the else branch and
        // show the closed panel.
        menuListViewModel.onTimerRunOut.observe(viewLifecycleOwner) {
            if (it == true) {
                requireView().findViewById<ConstraintLayout>(R.id.cook_sleep_layout).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cook_sleep_layout).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.menu_category_list).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.basket_layout).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.space_for_basket).visibility =
                    View.GONE
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_menu).isRefreshing =
                false
        }
        menuListViewModel.currentCategory.observe(viewLifecycleOwner) {
            Log.d("menuListFragment", "category = $it")
            // A null category becomes 0.
            currentCategory = it ?: 0
        }
    }

    /**
     * Builds a new adapter on every banner update and makes the banner list visible.
     */
    private fun initBanner(bannerList: ArrayList<BannerInfo>) {
        bannerAdapter = BannerAdapter(this)
        bannerAdapter.setData(bannerList)
        requireView().findViewById<RecyclerView>(R.id.banner_recycler).adapter = bannerAdapter
        requireView().findViewById<RecyclerView>(R.id.banner_recycler).visibility = View.VISIBLE
    }

    /**
     * Finds the first item with this itemid and stores its index in the flat menuList as
     * lastElement. It then opens the item screen with the category id, that index, the whole flat
     * list and the per-category counts. If no item matches, nothing happens and lastElement is
     * unchanged.
     */
    override fun onMenuListItemClicked(itemId: Int) {
        var menuItem: MenuItemData? = null
        Log.d("MenuListFragment", "onMenuListItemClicked itemId = $itemId")
        for ((index, item) in menuList.withIndex()) {
            if (item.itemid == itemId) {
                menuItem = item
                Log.d("MenuListFragment", "onMenuListItemClicked MenuitemId= ${item.itemid == itemId} catName = ${menuList[index].catname} position = $index")
                lastElement = index
                break
            }
        }
        menuItem?.let {
            Log.d("onMenuListItemClicked", "menuItem.id = $itemId")
            val bundle = CategoryFragment.getBundle(
                it.category_id,
                lastElement,
                menuList,
                catArray
            )
            findNavController().navigate(R.id.action_commonFragment_to_itemMenuFragment, bundle)
        }
    }

    /**
     * Adds the matching item through the view model, then logs the add-to-cart event twice: once
     * without a value and once with the price and RUB as currency. Then it plays the frame
     * animation for 600 ms. If no item matches, nothing happens.
     */
    override fun onAddItemClicked(itemId: Int) {
        Log.d("onMenuListItemClicked", "itemId = $itemId")
        var menuItem: MenuItemData? = null
        for ((index, item) in menuList.withIndex()) {
            if (item.itemid == itemId) {
                menuItem = item
                Log.d("onMenuListItemClicked", "${menuList[index]} : ")
                Log.d("onMenuListItemClicked", "itemId = $itemId position = $index type =${item.type}")
                break
            }
        }

        menuItem?.let {
            menuListViewModel.onAddToOrder(it)
            val logger = AppEventsLogger.newLogger(requireContext())
            logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART)
            val params = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "RUB")
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, itemId.toString())
            logger?.logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                it.price.toDouble(),
                params
            )
            // requireView throws IllegalStateException when the view is gone; here that only skips
            // the animation.
            try {
                requireView().findViewById<ConstraintLayout>(R.id.animation_added).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.animation_image)
                    .setBackgroundResource(R.drawable.karusel)
                animation =
                    requireView().findViewById<ImageView>(R.id.animation_image).background as AnimationDrawable
                animation!!.start()
                startAnimationTimer(600)
            } catch (ex: IllegalStateException) {

            }

        }

    }

    /**
     * Ticks every 300 ms. onFinish hides the overlay and stops the animation that onAddItemClicked
     * started, so animation must not be null by then.
     */
    private fun startAnimationTimer(timeInMillis: Long) {
        animationTimer = object : CountDownTimer(timeInMillis, 300) {
            override fun onFinish() {
                try {
                    requireView().findViewById<ConstraintLayout>(R.id.animation_added).visibility = View.GONE
                } catch (ex: IllegalStateException) {

                }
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

    /**
     * Ticks every 300 ms. When it finishes, it asks the view model for the status and resets the
     * tick counter.
     */
    private fun startTimeTimer(timeInMillis: Long) {
        recalcTimeTimer = object : CountDownTimer(timeInMillis, 300) {
            override fun onFinish() {
                menuListViewModel.getStatusForTime()
                stopTimeTimer()
                isRunning = false
                changeStringCount = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                changeStringCount++
                isRunning = true
            }
        }
        recalcTimeTimer?.start()
    }

    fun stopTimeTimer() {
        recalcTimeTimer?.cancel()
    }

    /**
     * The isInitialized check avoids an UninitializedPropertyAccessException when no item was ever
     * added.
     */
    override fun onStop() {
        super.onStop()
        if (isRunning && ::animationTimer.isInitialized) {
            animationTimer.cancel()
        }
    }

    /**
     * Saves the first visible row into the arguments and clears the category and item ids, so a
     * recreated view restores the scroll position but does not open the item or category again.
     */
    override fun onPause() {
        super.onPause()
        arguments = getBundle(getLastVisibleItemPosition(), 0, 0)
    }

    /**
     * When the saved row is below the top, the header is hidden at once, without the slide
     * animation.
     */
    override fun onResume() {
        super.onResume()
        arguments?.run {
            lastElement = getInt(TAG_LAST_POSITION, -1)
        }
        if (lastElement > 0) {
            if (requireView().findViewById<ConstraintLayout>(R.id.header).visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.header).visibility = View.GONE
            }
        }
    }

    /**
     * Runs after onViewCreated, so menuListAdapter already exists here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        menuListAdapter.update()
    }

    /**
     * Returns the first visible position of the vertical list (-1 when it has no rows), or 0 if
     * another layout manager is attached.
     */
    private fun getLastVisibleItemPosition(): Int {
        return when (requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager) {
            linearLayoutManager -> {
                linearLayoutManager.findFirstVisibleItemPosition()
            }
            else -> {
                0
            }
        }
    }

    /**
     * Searches menuList for the first item of the category; index 0 means that category starts at
     * the top, so the header stays visible. It scrolls the vertical list to the category's index
     * in categoryList, then dismisses the dialog through the field or by its tag. If no item
     * matches, nothing changes.
     */
    override fun onItemClick(catId: Int) {
        Log.d("MenuListFragment", "1clicked position = $catId")
        for ((index, it) in menuList.withIndex()) {
            if (it.category_id == catId) {
                currentCategory = catId
                menuListViewModel.saveCategory(currentCategory)
                if (index == 0) {
                    showViews()
                } else {
                    hideViews()
                }
                linearLayoutManager.scrollToPositionWithOffset(checkCategory(catId), 0)
                if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("categoryListMenu") as? CustomDialogFragment)?.dismiss()
                break
            }
        }
    }

    /**
     * Looks the category up in categoryList and uses its index for three things: centring and
     * highlighting the strip, scrolling the vertical list, and reporting "category_is_changed"
     * with the name to AppMetrica. An unknown id does nothing.
     */
    override fun onItemHorizontalClick(catId: Int) {
        Log.d("MenuListFragment", "2clicked position = $catId")

        for ((index, it) in categoryList.withIndex()) {
            if (it.id == catId) {
                currentCategory = catId
                menuListViewModel.saveCategory(currentCategory)
                if (index == 0) {
                    showViews()
                } else {
                    hideViews()
                }
                linearHorizontalLayoutManager.scrollToPositionWithOffset(
                    index, getWidth(requireContext(), categoryList[index].name,
                        UIUtils.convertSpToPixel(requireContext(), 14F), width)
                )
                categoryHorizontalAdapter.setData(categoryList, index)
                linearLayoutManager.scrollToPositionWithOffset(index, 0)
                Log.d("MenuListFragment", "category_is_changed = ${categoryList[index].name}")
                YandexMetrica.reportEvent(
                    "category_is_changed",
                    JSONObject().put("category", categoryList[index].name).toString()
                )
                break
            }
        }
    }

    /**
     * The argument is compared with category ids, not positions. The steps match
     * onItemHorizontalClick, except that the category is not saved to the view model and the
     * dialog is dismissed.
     */
    override fun onPositionClick(position: Int) {
        Log.d("MenuListFragment", "3clicked position = $position")

        for ((index, it) in categoryList.withIndex()) {
            if (it.id == position) {
                if (index == 0) {
                    showViews()
                } else {
                    hideViews()
                }
                currentCategory = position
                linearHorizontalLayoutManager.scrollToPositionWithOffset(
                    index, getWidth(requireContext(), categoryList[index].name,
                    UIUtils.convertSpToPixel(requireContext(), 14F), width))
                linearLayoutManager.scrollToPositionWithOffset(index, 0)
                categoryHorizontalAdapter.setData(categoryList, index)
                Log.d("MenuListFragment", "category_is_changed = ${categoryList[index].name}")
                YandexMetrica.reportEvent(
                    "category_is_changed",
                    JSONObject().put("category", categoryList[index].name).toString()
                )
                if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("categoryListMenu") as? CustomDialogFragment)?.dismiss()
                break
            }
        }
    }

    /**
     * Slides the header up by its own height and sets it GONE when the slide ends. The listener is
     * then cleared because the header's ViewPropertyAnimator keeps it for later animations. A
     * NullPointerException from view!! after the view is destroyed is caught. Banner clicks stay
     * off while the header is hidden.
     */
    fun hideViews() {
        Log.d("MenuListFragment", "hideViews: XXX")
        requireView().findViewById<RecyclerView>(R.id.banner_recycler).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.header).animate()
            .translationY(-requireView().findViewById<ConstraintLayout>(R.id.header).height.toFloat())
            .setInterpolator(AccelerateInterpolator(1f))
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        view!!.findViewById<ConstraintLayout>(R.id.header).visibility =
                            View.GONE
                        view!!.findViewById<ConstraintLayout>(R.id.header).animate()
                            .setListener(null)
                    } catch (ex: NullPointerException) {
                        Log.d("MenuListFragment", "onAnimationEnd: $ex")
                    }
                }
            })
    }

    /**
     * The header is made visible at alpha 0 and slides back to 0; at the end it gets full alpha
     * and banner clicks are turned on again. Banners are requested from the view model each time
     * this runs.
     */
    private fun showViews() {
        Log.d("MenuListFragment", "showViews: XXX")
        requireView().findViewById<ConstraintLayout>(R.id.header).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.header).alpha = 0F
        requireView().findViewById<RecyclerView>(R.id.banner_recycler).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.header).animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator(1f))
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        view!!.findViewById<ConstraintLayout>(R.id.header).alpha = 1F
                        view!!.findViewById<RecyclerView>(R.id.banner_recycler).isClickable =
                            true
                        view!!.findViewById<ConstraintLayout>(R.id.header).animate()
                            .setListener(null)
                    } catch (ex: NullPointerException) {
                        Log.d("MenuListFragment", "onAnimationEnd: $ex")
                    }
                }
            })
        menuListViewModel.refreshBanner()
    }

    /**
     * Forwards the position to the view model, whose BannerClicked event leads to the promotion
     * screen.
     */
    override fun onBannerClick(position: Int) {
        menuListViewModel.onBannerClicked(position)
    }
}
