package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.Car
import com.quavavel.nm.databinding.LayoutCarlistactivityBinding
import com.quavavel.nm.viewmodel.CarListViewModel

/**
 * Vehicles of the signed-in farm account, 20 a page. Pulling down reloads the first page and
 * scrolling to the end loads the next one. Tapping a vehicle asks whether to push the task to it;
 * on yes CarSelectedCallback returns it under "car".
 */
class CarListActivity : BaseBindingActivity<LayoutCarlistactivityBinding>() {

    private var pageIndex = 1

    // A short page means there is no next one.
    private var hasMore = true

    private var loading = false

    private val mAdapter = object : CustomAdapter<Car>(R.layout.layout_carlist_item) {
        override fun onAction(view: View, item: Car, action: Int, position: Int) {
            if (action == 1) {
                showCommonTipsDialog(
                    content = getString(R.string.car_push_tips, item.name ?: item.sn),
                    clickListener = CarSelectedCallback(this@CarListActivity, item)
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_carlistactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.viewmodel = ViewModelProvider(this).get(CarListViewModel::class.java)
        binding.recycleview.adapter = mAdapter
        binding.swRf.setOnRefreshListener { load(1) }
        binding.recycleview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasMore && !loading) {
                    load(pageIndex + 1)
                }
            }
        })
        load(1)
    }

    private fun load(page: Int) {
        loading = true
        if (page == 1) binding.swRf.isRefreshing = true
        binding.viewmodel?.getData(this, page) {
            loading = false
            binding.swRf.isRefreshing = false
            pageIndex = page
            hasMore = it.size >= 20
            if (page == 1) mAdapter.refresh(it) else mAdapter.addData(it)
        }
    }
}
