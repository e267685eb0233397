/*
 * Shows the app's about screen, wiring its rows to other screens opened through
 * AppFragmentManager. The update row shows a progress dialog and runs an update check. On success
 * it stores the returned VersionInfo in an activity-scoped AppUpdateViewModel and then opens
 * AppUpdateFragment. On failure it shows one of two toasts, depending on the code.
 */
package com.quavavel.nm.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.viewmodel.AppUpdateViewModel
import com.quavavel.nm.update.AppUpdateFragment
import com.quavavel.nm.update.Callback
import com.quavavel.nm.update.MessageCode
import com.quavavel.nm.update.UpdateManager
import com.quavavel.nm.update.VersionInfo

class AboutInformationFragment: Fragment() {

    lateinit var tvVersion: TextView
    lateinit var clPrivacyPolicy:androidx.constraintlayout.widget.ConstraintLayout
    lateinit var clUserServiceProtocol:androidx.constraintlayout.widget.ConstraintLayout
    lateinit var clHelp:androidx.constraintlayout.widget.ConstraintLayout
    lateinit var clUpdate:androidx.constraintlayout.widget.ConstraintLayout
    lateinit var tvPhone: FormattedTextView
    lateinit var appUpdateViewModel: AppUpdateViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view=inflater.inflate(R.layout.fragment_about_information,container,false)
        // Scoped to the host activity rather than this fragment, so the stored version outlives
        // this screen and is shared with any fragment in the same activity that asks for
        // AppUpdateViewModel.
        appUpdateViewModel = ViewModelProvider(activity!! as ViewModelStoreOwner)[AppUpdateViewModel::class.java]
        tvVersion=view.findViewById(R.id.tv_version)
        clPrivacyPolicy=view.findViewById(R.id.cl_privacy_policy)
        clUserServiceProtocol=view.findViewById(R.id.cl_user_service_protocol)
        clHelp=view.findViewById(R.id.cl_help)
        clUpdate=view.findViewById(R.id.cl_software_update)
        tvPhone=view.findViewById(R.id.tv_phone)
        // Must run after every findViewById above, because initView reads the lateinit fields and
        // would throw UninitializedPropertyAccessException otherwise.
        initView()
        return view
    }

    private fun initView(){
        tvVersion.text=getVersion()
        clPrivacyPolicy.setOnClickListener { toPrivacyPolicy() }
        clUserServiceProtocol.setOnClickListener { toServiceProtocol() }
        clHelp.setOnClickListener { toHelp() }
        clUpdate.setOnClickListener { toUpdate() }
        tvPhone.setOnClickListener { toPhoneCall() }
        // The help row is hidden, so its click listener set above cannot fire while it stays GONE.
        clHelp.setVisibility(View.GONE)
    }

    private fun toPhoneCall() {
        // The number comes straight from the displayed text, and ACTION_DIAL only opens the dialer
        // prefilled with it, without placing the call.
        val intent=Intent(Intent.ACTION_DIAL, Uri.parse("tel:${tvPhone.text}"))
        startActivity(intent)
    }

    private fun getVersion(): String {
        val version=getString(R.string.about_version_simple)
        // Throws if the fragment is not attached to an activity.
        val act=activity!!
        val ver=act.packageManager.getPackageInfo(act.packageName, 0).versionName
        // Joins the label prefix and versionName with no separator, so a prefix ending in a space
        // plus "1.2.3" gives that prefix followed by 1.2.3.
        return "$version$ver"
    }

    private fun toHelp() {
        AppFragmentManager.INSTANCE.startFragment(getString(R.string.help), HelpFragment::class.java.name)
    }

    private fun toUpdate(){
        // Both callbacks below dismiss this dialog before doing anything else.
        AppFragmentManager.INSTANCE.showProgressDialog( {},getString(R.string.version_checking))
        val manager= UpdateManager()
        manager.checkUpdate(activity,object :Callback<VersionInfo>{
            override fun onSuccess(item: VersionInfo?) {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                // Stored before navigating, so the version is already in the shared view model
                // when the update screen opens.
                appUpdateViewModel.setVersion(item!!)
                AppFragmentManager.INSTANCE.startFragment(getString(R.string.software_update), AppUpdateFragment::class.java.name)
            }

            override fun onFailed(code: Int?) {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                // Only LAST_VERSION counts as already up to date; any other code, including null,
                // is reported as a failed check.
                if(code== MessageCode.LAST_VERSION){
                    MyToast.showToast(R.string.app_highest_grade)
                }else{
                    MyToast.showToast(R.string.version_get_failed)
                }
            }
        })
    }

    private fun toServiceProtocol() {
        AppFragmentManager.INSTANCE.startFragment(getString(R.string.user_service_protocol), UserServiceAgreement::class.java.name)
    }

    private fun toPrivacyPolicy() {
        AppFragmentManager.INSTANCE.startFragment(getString(R.string.privacy_policy), PrivacyPolicyFragment::class.java.name)
    }

}
