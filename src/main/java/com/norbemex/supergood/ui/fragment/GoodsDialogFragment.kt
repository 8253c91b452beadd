/*
 * Shows a list of menu items as a full-height bottom sheet. newInstance stores the items as a
 * Parcelable ArrayList in the arguments, and onViewCreated reads them back into a GoodsAdapter
 * bound to the popup_list RecyclerView. onResume then sizes the window to fill the screen, sets
 * bottom gravity and lets an outside tap close the sheet.
 */
package com.norbemex.supergood.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbemex.supergood.R
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.orders.adapter.GoodsAdapter

class GoodsDialogFragment : BottomSheetDialogFragment() {

    private lateinit var linearLayoutManager : LinearLayoutManager
    private lateinit var goodsAdapter : GoodsAdapter
    private lateinit var listener : OnClickPosition
    private var goodsList = ArrayList<MenuItemData>()

    interface OnClickPosition{
        fun onPositionClick(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is taken only from a parent fragment that implements OnClickPosition. When
        // the sheet is shown from an activity or another fragment, it stays unset.
        if (parentFragment is OnClickPosition) {
            listener = parentFragment as OnClickPosition
        }
    }


    companion object {
        private const val TAG_LIST = "TAG_LIST"

        fun newInstance(list: ArrayList<MenuItemData>): GoodsDialogFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(TAG_LIST, list)
            val f = GoodsDialogFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The no-title feature must be requested before the dialog's content view is set, which is
        // why it sits in onCreateView.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.popup_goods_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // An absent Bundle leaves goodsList empty, and a Bundle without TAG_LIST throws
            // through !!.
            goodsList = it.getParcelableArrayList(TAG_LIST)!!
        }
        initCategory(goodsList)
        linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.popup_list).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.popup_list).adapter = goodsAdapter
    }

    private fun initCategory(goodsList: ArrayList<MenuItemData>) {
        goodsAdapter = GoodsAdapter()
        goodsAdapter.setData(goodsList)
    }

    override fun onResume() {
        super.onResume()
        setWindow()
    }

    /**
     * Runs on every resume, so the size, gravity and outside-tap cancel are applied again after
     * the sheet comes back from the background.
     */
    private fun setWindow(){
        dialog!!.setCanceledOnTouchOutside(true)
        val window: Window = dialog!!.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.BOTTOM)
    }

}
