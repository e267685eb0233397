/*
 * Builds a menu screen with two entries, storage space and record operation. Tapping an entry asks
 * AppFragmentManager to open that entry's fragment, with its label text as the title.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.quavavel.nm.R
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.NavigationFragmentItem
import com.quavavel.nm.ui.adapter.NavigationFragmentItemAdapter

import java.util.ArrayList

class DataStorageFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_data_storage, container, false)
        // Each item pairs a label resource with a fragment class name that the click handler
        // passes on by name.
        val items = ArrayList<NavigationFragmentItem>()
        //空间管理
        items.add(
            NavigationFragmentItem(
                R.string.storage_space,
                StorageSpaceFragment::class.java.name,
                0
            )
        )
        //记录操作
        items.add(
            NavigationFragmentItem(
                R.string.record_operation,
                RecordOperationFragment::class.java.name,
                0
            )
        )
        // The non-null assertion requires the fragment to be attached when the view is created.
        val adapter = NavigationFragmentItemAdapter(context!!, items)
        val lv: ListView = v.findViewById(R.id.lv_data_storage)
        lv.adapter = adapter
        // The tapped position indexes adapter.itmes, which keeps the order the items were added: 0
        // is storage space and 1 is record operation.
        v.findViewById<ListView>(R.id.lv_data_storage).setOnItemClickListener { parent, view, position, id ->
            AppFragmentManager.INSTANCE.startFragment(getString(adapter.itmes[position].labelId), adapter.itmes[position].fragment)
        }
        return v
    }
}
