/*
 * Shown on creation, the activity asks the user to let this app install packages. The positive
 * button requests REQUEST_INSTALL_PACKAGES through the Grant PermissionsManager, and the answer
 * reaches permissionAction through onRequestPermissionsResult. A grant installs from the launching
 * intent's data URI and finishes. A denial opens the system setting instead, and onActivityResult
 * then installs or reports the denial before finishing. Cancelling the dialog finishes without
 * installing.
 */
package com.quavavel.nm.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.SearchEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.anthonycr.grant.PermissionsManager
import com.anthonycr.grant.PermissionsResultAction
import com.quavavel.nm.R
import com.quavavel.nm.android.app.AppInstaller
import com.quavavel.nm.ui.util.AppUtils
import com.quavavel.nm.utils.MyToast

class RequestManageUnknownAppPermissionActivity : FragmentActivity(), IOpenPermission {

    private var dialog: AlertDialog? = null
    /**
     * Tags the settings-screen launch so onActivityResult can recognise its result.
     */
    val REQUEST_OPEN_INSTALL_PACKAGES_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDialog()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is what triggers permissionAction's onGranted or onDenied; without it the
        // request never resolves.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }

    override fun showDialog() {
        val appName = AppUtils.getAppName(this)!!
        val msg = String.format(getString(R.string.app_install_message), appName, appName)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(appName)
        builder.setMessage(msg)
        builder.setOnCancelListener { finish() }
        builder.setPositiveButton(R.string.set) { _, _ ->
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(
                this, arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), permissionAction)
            // Only the dialog closes here; the activity waits for the permission result.
            dialog!!.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            MyToast.showToast(R.string.app_install_permission_denied)
            dialog!!.dismiss()
            finish()
        }
        dialog = builder.create()
        dialog!!.show()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OPEN_INSTALL_PACKAGES_CODE
            && resultCode == Activity.RESULT_OK) {
            AppInstaller.performInstall(applicationContext, getIntent().data)
        } else {
            // Any other request code or result, such as leaving settings without allowing, is
            // reported as denied.
            AppInstaller.showPermissionDenied()
        }
        finish()
    }

    /**
     * Returning false here and null below keeps search and action modes from starting.
     */
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return false
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        return null
    }

    private val permissionAction: PermissionsResultAction = object : PermissionsResultAction() {
        override fun onGranted() {
            AppInstaller.performInstall(applicationContext, getIntent().data)
            finish()
        }

        // The activity stays open here; the settings result returns through onActivityResult under
        // request code 1.
        override fun onDenied(permission: String) {
            AppInstaller.startOpenInstallAppPermissionSettingActivity(
                this@RequestManageUnknownAppPermissionActivity, packageName,
                REQUEST_OPEN_INSTALL_PACKAGES_CODE)
        }
    }

}
