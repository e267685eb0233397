/*
 * Inflates the storage space layout and declares that the fragment has an options menu; it holds
 * no state and exchanges no data with the receiver.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quavavel.nm.R

class StorageSpaceFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_storage_space, container, false)
        setHasOptionsMenu(true)
        return v
    }
}
