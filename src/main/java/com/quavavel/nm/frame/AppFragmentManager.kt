/*
 * Wraps one FragmentManager and one container view id behind a single shared instance. Callers use
 * it to swap screen fragments, push animated back-stack entries, show and clear progress dialogs,
 * and build AlertDialogs. init must run before any method that touches fm or fragViewId.
 * setMainFragment and removeMainFragment quietly do nothing until then, while the other fragment
 * methods read fm directly. The many showProgressDialog and showDialog overloads only fill in
 * defaults, then pass everything to the five-argument progress method or to createDialog.
 */
package com.quavavel.nm.frame

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.quavavel.nm.R
import com.quavavel.nm.frame.ui.AppFragment
import com.quavavel.nm.frame.ui.CreateContanierFragment
import com.quavavel.nm.ui.util.BaseDialogFragment
import com.quavavel.nm.ui.util.ProgressBarIndeterminateDialogFragment

import kotlin.properties.Delegates

/**
 * The constructor is private, so INSTANCE is the only way to get this object.
 */
open class AppFragmentManager private constructor(){

    var resources: Resources? = null
    var context: Context? = null
    /**
     * Reading this before init assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var fm : FragmentManager
    /**
     * Only setMainFragment and removeMainFragment check this flag.
     */
    private var init: Boolean = false
    /**
     * Delegates.notNull throws IllegalStateException if the id is read before init sets it.
     */
    private var fragViewId by Delegates.notNull<Int>()
    /**
     * The five-argument showProgressDialog appends every dialog it creates here, and
     * dismissProgressDialog empties the list in insertion order.
     */
    private val frgProgList:MutableList<DialogFragment> = mutableListOf()


    companion object{
        // SYNCHRONIZED lazy builds the instance under a lock on first access, so threads that
        // reach it at the same time still share one object.
        val INSTANCE: AppFragmentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppFragmentManager()
        }
    }

    /**
     * Calling this again replaces the bound manager and container id for all later calls.
     */
    fun init(fm:FragmentManager,rlFragmentId:Int){
        this.fm = fm
        fragViewId = rlFragmentId
        init = true
    }

    /**
     * Uses add rather than replace, so repeated calls stack several fragments in the same
     * container.
     */
    fun setMainFragment(fragment: Fragment){
        if(!init){
            return
        }
        fm.beginTransaction().apply {
            add(fragViewId,fragment)
            commit()
        }
    }

    fun removeMainFragment(fragment: Fragment){
        if(!init){
            return
        }
        fm.beginTransaction().apply {
            remove(fragment)
            commit()
        }
    }

    /**
     * Targets an explicit container instead of fragViewId, but still relies on fm having been set
     * by init.
     */
    fun addFragment(viewId:Int,fragment: Fragment){
        fm.beginTransaction().apply {
            add(viewId, fragment)
            commit()
        }
    }

    /**
     * addToBackStack(null) records an unnamed entry, so back() later undoes this replace and
     * restores the previous fragment.
     */
    fun replaceFragment(viewId:Int,fragment: Fragment,addToBackStack:Boolean){
        fm.beginTransaction().apply {
            replace(viewId, fragment)
            if(addToBackStack){
                addToBackStack(null)
            }
            commit()
        }
    }

    fun replaceFragment(viewId:Int,fragment: Fragment,addToBackStack:Boolean,tag:String){
        fm.beginTransaction().apply {
            // The tag lets the fragment be found later with findFragmentByTag on the same manager.
            replace(viewId, fragment,tag)
            if(addToBackStack){
                addToBackStack(null)
            }
            commit()
        }
    }


    fun back(){
        // Pops the top back-stack entry asynchronously; if the stack is empty, nothing happens.
        fm.popBackStack()
    }

    fun startFragment(fragment: AppFragment){
        val transaction = fm.beginTransaction()
        // The first pair animates the forward transition and the second pair plays when this entry
        // is popped back.
        transaction.setCustomAnimations(R.anim.push_left_in,R.anim.push_left_out,R.anim.push_right_in,R.anim.push_right_out)
        transaction.replace(fragViewId, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun startFragment(title:String,className:String){
        // Wraps the title and class name in a container fragment, then pushes it with the same
        // animated back-stack transaction as the AppFragment overload.
        val fragment = CreateContanierFragment(title,className)
        val transaction = fm.beginTransaction()
        transaction.setCustomAnimations(R.anim.push_left_in,R.anim.push_left_out,R.anim.push_right_in,R.anim.push_right_out)
        transaction.replace(fragViewId, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun startFragment(title:String,className:String,queryId:Int){
        startFragment(title,className)
    }

    open fun showProgressDialog(message: String?): ProgressBarIndeterminateDialogFragment? {
        // Defaults to a dialog that cannot be cancelled and has no dismiss listener.
        return showProgressDialog(false, message)
    }

    open fun showProgressDialog(
        cancelable: Boolean,
        message: String?
    ): ProgressBarIndeterminateDialogFragment? {
        return showProgressDialog(null, cancelable, message)
    }

    open fun showProgressDialog(
        listener: BaseDialogFragment.OnDismissListener?,
        message: String?,
        showProgress: Boolean
    ): ProgressBarIndeterminateDialogFragment? {
        // These delegating overloads default cancelable to true, except the one that takes
        // cancelable explicitly, and all of them pass btnText as null.
        return showProgressDialog(listener, true, null, message, showProgress)
    }

    open fun showProgressDialog(listener: BaseDialogFragment.OnDismissListener?,
                           message: String?): ProgressBarIndeterminateDialogFragment? {
        return showProgressDialog(listener, true, null, message, false)
    }

    open fun showProgressDialog(
        listener: BaseDialogFragment.OnDismissListener?,
        cancelable: Boolean,
        message: String?
    ): ProgressBarIndeterminateDialogFragment? {
        return showProgressDialog(listener, cancelable, null, message, false)
    }

    open fun showProgressDialog(
        listener: BaseDialogFragment.OnDismissListener?,
        cancelable: Boolean,
        btnText: String?,
        message: String?,
        showProgress: Boolean
    ): ProgressBarIndeterminateDialogFragment? {
        // Every progress overload ends here: it creates the dialog, records it, attaches the
        // listener, then shows it through a fragment transaction.
        val frgProgressDialog = ProgressBarIndeterminateDialogFragment.newDialog(
            cancelable, message, showProgress
        )
        // The dialog is recorded before the commit, so dismissProgressDialog can reach it even
        // before the transaction has run.
        frgProgList.add(frgProgressDialog)
        frgProgressDialog.setOnDismissListener(listener)
        // 使用commitAllowingStateLoss提交，状态保存后也可添加
        fm.beginTransaction().add(frgProgressDialog, null).commitAllowingStateLoss()
        return frgProgressDialog
    }

    open fun dismissProgressDialog() {
        // Closes every tracked dialog, oldest first. For example, three showProgressDialog calls
        // followed by one call here close all three.
        while (frgProgList.size > 0) {
            val frgDialog = frgProgList[0]
            // The allowing-state-loss variant lets dismissal go through after state is saved,
            // matching how the dialog was added.
            frgDialog.dismissAllowingStateLoss()
            frgProgList.removeAt(0)
        }
    }

    open fun createDialog(
        context: Context?,
        title: String?,
        message: String?,
        view: View?,
        positiveText: String?,
        negativeText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ): AlertDialog? {
        // A null context throws NullPointerException here.
        val builder = AlertDialog.Builder(context!!)
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setCancelable(cancelable)
        if (message != null) {
            builder.setMessage(message)
        }
        if (view != null) {
            builder.setView(view)
        }
        // A button is added only when its listener is non-null, so button text passed without a
        // listener is ignored.
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, positiveListener)
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener)
        }
        // create only builds the dialog; callers must call show() themselves.
        val dialog = builder.create()
        return dialog
    }


    open fun showDialog(
        context: Context?, title: String?, message: String?, positiveText: String?,
        negativeText: String?, positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?, cancelable: Boolean
    ): AlertDialog? {
        val dialog = createDialog(
            context, title, message, null, positiveText, negativeText, positiveListener, negativeListener, cancelable
        )
        if (dialog != null) {
            dialog.show()
        }
        return dialog
    }

    open fun showDialog(context: Context, title: String?, message: String?) {
        // The empty listener exists only so the confirm button gets added, and clicking it just
        // closes the dialog. The cancel text is dropped because negativeListener is null.
        val positiveListener = DialogInterface.OnClickListener { dialog, which -> }
        val dialog =
            createDialog(
                context,
                title,
                message,
                null,
                context.getString(R.string.confirm),
                context.getString(R.string.cancel),
                positiveListener,
                null,
                true
            )
        if (dialog != null) {
            dialog.show()
        }
    }

    open fun showDialog(context: Context, title: String?, message: String?, confirm: String?) {
        // Works like the overload above, but with caller-supplied confirm text; again only the
        // positive button appears.
        val positiveListener = DialogInterface.OnClickListener { dialog, which -> }
        val dialog = createDialog(
            context,
            title,
            message,
            null,
            confirm,
            context.getString(R.string.cancel),
            positiveListener,
            null,
            true
        )
        if (dialog != null) {
            dialog.show()
        }
    }

    /**
     * Uses the confirm and cancel strings as labels, but each button appears only if its listener
     * is non-null.
     */
    open fun showDialog(context: Context, title: String?, message: String?,
                   positiveListener: DialogInterface.OnClickListener?,
                   negativeListener: DialogInterface.OnClickListener?,
                   cancelable: Boolean) {
        val dialog = createDialog(
            context,
            title,
            message,
            null,
            context.getString(R.string.confirm),
            context.getString(R.string.cancel),
            positiveListener,
            negativeListener,
            cancelable
        )
        if (dialog != null) {
            dialog.show()
        }
    }

    /**
     * Shows a custom view instead of a message, because message is passed as null.
     */
    open fun showDialog(context: Context?, title: String?, view: View?,
                   positiveText: String?, negativeText: String?,
                   positiveListener: DialogInterface.OnClickListener?,
                   negativeListener: DialogInterface.OnClickListener?,
                   cancelable: Boolean) {
        val dialog = createDialog(
            context,
            title,
            null,
            view,
            positiveText,
            negativeText,
            positiveListener,
            negativeListener,
            cancelable
        )
        if (dialog != null) {
            dialog.show()
        }
    }

    /**
     * Every resource id is turned into text with context.getString, which throws
     * Resources.NotFoundException for an id that does not exist.
     */
    open fun showDialog(context: Context, resTitle: Int, view: View?,
                   resPositiveText: Int, resNegativeText: Int,
                   positiveListener: DialogInterface.OnClickListener?,
                   negativeListener: DialogInterface.OnClickListener?,
                   cancelable: Boolean) {
        val dialog = createDialog(
            context,
            context.getString(resTitle),
            null,
            view,
            context.getString(resPositiveText),
            context.getString(resNegativeText),
            positiveListener, negativeListener, cancelable
        )
        if (dialog != null) {
            dialog.show()
        }
    }

    /**
     * Defaults the button labels to the confirm and cancel string resources.
     */
    open fun showDialog(context: Context, resTitle: Int, view: View?,
                   positiveListener: DialogInterface.OnClickListener?,
                   negativeListener: DialogInterface.OnClickListener?,
                   cancelable: Boolean) {
        showDialog(
            context, resTitle, view, R.string.confirm, R.string.cancel,
            positiveListener, negativeListener, cancelable
        )
    }

    open fun showDialog(context: Context, title: String?, view: View?,
                   positiveListener: DialogInterface.OnClickListener?,
                   negativeListener: DialogInterface.OnClickListener?,
                   cancelable: Boolean) {
        val dialog = createDialog(
            context,
            title,
            null,
            view,
            context.getString(R.string.confirm),
            context.getString(R.string.cancel),
            positiveListener,
            negativeListener,
            cancelable
        )
        if (dialog != null) {
            dialog.show()
        }
    }

    /**
     * Single-button dialog that is always cancelable; the negative side is passed as null, so no
     * second button appears.
     */
    open fun showDialog(
        context: Context?, title: String?, message: String?, positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?
    ): AlertDialog? {
        val dialog = createDialog(
            context, title, message, null, positiveText, null, positiveListener, null, true
        )
        if (dialog != null) {
            dialog.show()
        }
        return dialog
    }

    /**
     * Same single-button dialog, but the caller decides whether back press or an outside touch can
     * cancel it.
     */
    open fun showDialog(context: Context?, title: String?, message: String?, positiveText: String?,
                   positiveListener: DialogInterface.OnClickListener?,
                   cancelable: Boolean): AlertDialog? {
        val dialog = createDialog(
            context, title, message, null, positiveText, null, positiveListener, null, cancelable
        )
        if (dialog != null) {
            dialog.show()
        }
        return dialog
    }
}
