/*
 * Drives shutdown, restart and factory reset from three image buttons. Each button opens a
 * confirmation dialog. Confirming sends a HostControl message with id 30 through Sender, then
 * disconnects the Bluetooth service. Shutdown sets the third flag, restart the fourth and factory
 * reset the first. The fragment is registered with ReceiverDataDispatcher from onViewCreated until
 * onDestroyView. Error and result callbacks arriving while it is visible post a dialog on the
 * handler after a short delay.
 */
package com.quavavel.nm.ui.device.manage

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.quavavel.bluetooth.BluetoothService
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager

import me.selvidor.message.decoder.BinaryResult

import message.info.HostControl
import message.query.MessageError
import message.query.SettingResult

class HostControlFragment : Fragment(), ReceiverDataListener {

    /**
     * These views are assigned in onCreateView, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ivShutdown: ImageView
    lateinit var ivRestart: ImageView
    lateinit var ivReset: ImageView
    /**
     * Created in onCreateView with the no-argument constructor, so it is bound to the thread
     * running that call, and delayed dialogs are posted there.
     */
    lateinit var handler :Handler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_host_control, container, false).also {
            ivShutdown = it.findViewById(R.id.iv_shutdown)
            ivRestart = it.findViewById(R.id.iv_restart)
            ivReset = it.findViewById(R.id.iv_reset)

            handler= Handler()

            // Both animations pivot on the view's centre. Restart spins 0 to 360 degrees and reset
            // spins back from 360 to 0. Each instance is reused on every click until the view is
            // recreated.
            val restartRotateAnimation= RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f)
            val resetRotateAnimation= RotateAnimation(360f,0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f)

            ivShutdown.setOnClickListener{
                // Only the confirm callback sends; cancel just dismisses. The message is sent
                // before disconnect is called. `context!!` throws if the fragment is detached when
                // tapped.
                AppFragmentManager.INSTANCE.showDialog(context!!,getString(R.string.tips),getString(R.string.weather_to_shutdown),{
                        dialog,which->
                    Sender.set(
                        30,
                        HostControl(0,0,1,0)
                    )
                    dialog.dismiss()
                    BluetoothService.getService().disconnect()

                },{
                        dialog,which->
                    dialog.dismiss()
                },true)
            }

            // The 1000 ms spin starts on tap, before and regardless of the dialog answer.
            ivRestart!!.setOnClickListener{

                //显示旋转动画
                restartRotateAnimation!!.duration=1000
                ivRestart!!.setAnimation(restartRotateAnimation)
                ivRestart!!.startAnimation(restartRotateAnimation)

                AppFragmentManager.INSTANCE.showDialog(context!!,getString(R.string.tips),getString(R.string.weather_to_restart),{
                        dialog,which->

                    Sender.set(
                        30,
                        HostControl(0,0,0,1)
                    )

                    dialog.dismiss()
                    BluetoothService.getService().disconnect()

                },{
                        dialog,which->
                    dialog.dismiss()
                },true)

            }

            // Factory reset spins faster (700 ms) and uses the caution title rather than tips.
            ivReset!!.setOnClickListener {

                //显示逆向旋转动画
                resetRotateAnimation!!.duration=700
                ivReset!!.setAnimation(resetRotateAnimation)
                ivReset!!.startAnimation(resetRotateAnimation)

                AppFragmentManager.INSTANCE.showDialog(context!!,getString(R.string.caution),getString(R.string.weather_to_factory_reset),{
                        dialog,which->
                    Sender.set(
                        30,
                        HostControl(1,0,0,0)
                    )

                    dialog.dismiss()
                    BluetoothService.getService().disconnect()
                },{
                        dialog,which->
                    dialog.dismiss()
                },true)

            }

        }

    }

    /**
     * Registering here and unregistering in onDestroyView ties dispatcher callbacks to the view's
     * lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReceiverDataDispatcher.getInstance().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    /**
     * Incoming messages are ignored; the visibility check is the only logic.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {

        if (!isVisible){
            return
        }

    }

    /**
     * isVisible is false while the fragment is hidden or detached, so errors are dropped then.
     * After 200 ms the progress dialog is dismissed and the numeric error code is shown.
     * `context?.apply` skips the dialog if the fragment detached meanwhile.
     */
    override fun onError(error: MessageError) {
        if (!isVisible){
            return
        }

        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.apply {
                AppFragmentManager.INSTANCE.showDialog(this,getString(R.string.msg_error),error.errorCode.toString())
            }
        },200)



    }

    /**
     * getResult yields a string resource id, since its value goes to getString. The dialog appears
     * after 100 ms, and no progress dialog is dismissed here.
     */
    override fun onResult(result: SettingResult) {
        if (!isVisible){
            return
        }

        handler.postDelayed({
            context?.apply {
                AppFragmentManager.INSTANCE.showDialog(this,getString(R.string.set_result),getString(getResult(result)))
            }
        },100)


    }
}
