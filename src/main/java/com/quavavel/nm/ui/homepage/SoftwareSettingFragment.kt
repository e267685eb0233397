/*
 * Shows three setting entries: language, help and about. Help and about open new screens through
 * AppFragmentManager, each given a localized title and a fragment class name. The language entry
 * opens a selection dialog, and the chosen value is written to a LanguageViewModel shared at
 * activity scope.
 */
package com.quavavel.nm.ui.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.local.Language
import com.quavavel.nm.ui.setting.AboutInformationFragment
import com.quavavel.nm.ui.setting.HelpFragment
import com.quavavel.nm.ui.util.LanguageSetDialog
import com.quavavel.nm.ui.viewmodel.LanguageViewModel

class SoftwareSettingFragment : Fragment(){
    lateinit var languageViewModel: LanguageViewModel
    lateinit var language:String
    lateinit var clLanguage:ConstraintLayout
    lateinit var clAboutInformation:ConstraintLayout
    lateinit var clHelp:ConstraintLayout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_software_setting, container, false)
        // Scoping to the activity rather than to this fragment means every fragment using the same
        // activity as owner gets the same LanguageViewModel instance.
        languageViewModel = ViewModelProvider(activity!!).get(LanguageViewModel::class.java)

        clLanguage = v!!.findViewById(R.id.cl_language)
        clAboutInformation = v.findViewById(R.id.cl_about_information)
        clHelp = v.findViewById(R.id.cl_help)


        // Read once when the view is built and used to preselect the dialog; a null LiveData value
        // or a null language throws NullPointerException.
        language = languageViewModel.getLanguage().value?.language!!

        // 点击弹出语言设置对话框
        clLanguage.setOnClickListener {
            showLanguageSetDialog()
        }
        // 点击跳转至帮助界面
        clHelp.setOnClickListener {
            AppFragmentManager.INSTANCE.startFragment(getString(R.string.help),
                HelpFragment::class.java.name
            )
        }

        // 点击跳转至关于信息界面
        clAboutInformation.setOnClickListener {
            AppFragmentManager.INSTANCE.startFragment(getString(R.string.about),
                AboutInformationFragment::class.java.name
            )
        }
        return v
    }

    private fun showLanguageSetDialog(){
        val languageSetDialog =  LanguageSetDialog(context!!, getString(R.string.language), language, null)
        languageSetDialog.show()
        // On a selection, the string is wrapped in Language and set on the activity-scoped view
        // model; a null selection throws because of the non-null assertion.
        languageSetDialog.setPositionListener {
            languageViewModel.setLanguage(Language(it!!))
        }
    }

}
