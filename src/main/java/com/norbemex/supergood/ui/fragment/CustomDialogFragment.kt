/*
 * Shows a category list as a full-height bottom sheet and reports a tapped row back to the parent
 * fragment. newInstance stores the list as a Parcelable ArrayList in the arguments. onViewCreated
 * reads it into a CategoryAdapter that has this fragment as its click listener, and onItemClick
 * forwards the adapter's position through OnClickPosition. The window is resized in onResume, once
 * the dialog exists, to fill the screen and sit at the bottom.
 */
package com.norbemex.supergood.ui.fragment

import android.content.Context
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
import com.norbemex.supergood.ui.adapter.CategoryAdapter
import com.norbemex.supergood.ui.model.CategoryData

class CustomDialogFragment : BottomSheetDialogFragment(), CategoryAdapter.OnCategoryItemClickListener {

    private lateinit var linearLayoutManager : LinearLayoutManager
    private lateinit var categoryAdapter : CategoryAdapter
    private lateinit var listener : OnClickPosition
    private var categoryList = ArrayList<CategoryData>()

    interface OnClickPosition{
        fun onPositionClick(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // listener is lateinit and is set only when the parent fragment implements
        // OnClickPosition. If it does not, the first onItemClick throws
        // UninitializedPropertyAccessException, so the sheet must be shown from such a fragment's
        // childFragmentManager.
        if (parentFragment is OnClickPosition) {
            listener = parentFragment as OnClickPosition
        }
    }


    companion object {
        private const val TAG_LIST = "TAG_LIST"

        fun newInstance(list: ArrayList<CategoryData>): CustomDialogFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(TAG_LIST, list)
            val f = CustomDialogFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The no-title feature has to be requested before the dialog's content view is set, which
        // is why it is done in onCreateView.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.popup_category_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // An absent Bundle leaves categoryList empty and the list shows no rows. A Bundle
            // without TAG_LIST throws through !!.
            categoryList = it.getParcelableArrayList(TAG_LIST)!!
        }
        initCategory(categoryList)
        linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.popup_list).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.popup_list).adapter = categoryAdapter
    }

    private fun initCategory(categoryList: ArrayList<CategoryData>) {
        categoryAdapter = CategoryAdapter(this)
        categoryAdapter.setData(categoryList)
    }

    override fun onResume() {
        super.onResume()
        setWindow()
    }

    private fun setWindow(){
        dialog!!.setCanceledOnTouchOutside(true)
        val window: Window = dialog!!.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onItemClick(position: Int) {
        listener.onPositionClick(position)
    }
}
