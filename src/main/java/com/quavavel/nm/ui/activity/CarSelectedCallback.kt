/*
 * This Boolean callback does nothing on false. On true, it returns the chosen Car to
 * CarListActivity's caller as the serializable "car" extra with RESULT_OK, then finishes the
 * activity.
 */
package com.quavavel.nm.ui.activity

import android.app.Activity
import android.content.Intent
import com.quavavel.nm.bean.Car
import java.io.Serializable

internal class CarSelectedCallback(private val activity: CarListActivity, private val item: Car) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if(result){
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("car", item as Serializable))
            activity.finish()
        }
    }
}
