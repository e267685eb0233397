/*
 * Shows a non-cancellable dialog with two text fields for a command name and its text. On confirm,
 * it checks that both fields are filled, builds a command from them, adds it to a view model
 * scoped to the hosting activity, and closes the dialog. The view model is fetched in onAttach, so
 * it is in place before the confirm button can be pressed.
 */
package com.quavavel.nm.ui.serialport;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.quavavel.mc.view.text.FormattedEditText;
import com.quavavel.nm.R;
import com.quavavel.nm.base.BaseAlertDialogFragment;
import com.quavavel.nm.ui.viewmodel.CustomCommandViewModel;
import com.quavavel.utils.TextUtils;

public class CustomCommandDialogFragment extends BaseAlertDialogFragment {

    private FormattedEditText etCommandName;
    private FormattedEditText etCommand;
    private CustomCommandViewModel commandViewModel;

    /**
     * Creates this dialog with its title and buttons set. The dialog cannot be
     * cancelled by back press or outside touch.
     */
    public static CustomCommandDialogFragment instance(Context context){
        CustomCommandDialogFragment fragment = new CustomCommandDialogFragment();
        Resources resources = context.getResources();
        fragment.setTitle(resources.getString(R.string.device_custom_command));
        fragment.setNegativeText(resources.getString(R.string.cancel));
        fragment.setPositiveText(resources.getString(R.string.confirm));
        // Passes the fragment's own args bundle, so the title and button texts set just above are
        // stored as arguments.
        fragment.setArguments(fragment.args);
        fragment.setCancelable(false);
        return fragment;
    }

    public CustomCommandDialogFragment() {
    }

    @Override
    protected View getContentView(LayoutInflater layoutInflater){
        View view = layoutInflater.inflate(R.layout.dialog_custom_command, null);
        etCommandName = view.findViewById(R.id.et_command_name);
        etCommand = view.findViewById(R.id.et_command);

        setPositiveListener((dialog, which) -> {
            // When a field is empty, a message is shown and the method returns before dismiss, so
            // the dialog stays up for the user to correct the input.
            if (!checkDataValid()){
                return;
            }
            // The third constructor argument is always 1 for commands created here.
            CommandFragment.Command command = new CommandFragment.Command(etCommandName.getValue(), etCommand.getValue(), 1);
            // The command goes to the activity-scoped view model, so other fragments of the same
            // activity using it can see the new entry.
            commandViewModel.addCustomCommand(command);
            dialog.dismiss();
        });
        setNegativeListener((dialog, which) -> dismiss());
        return view;
    }

    private boolean checkDataValid(){

        // The name is checked first, so when both fields are empty only the name prompt is shown.
        if (TextUtils.isEmpty(etCommandName.getValue())) {
            showMessage(R.string.device_please_input_command_name);
            return false;

        } else if (TextUtils.isEmpty(etCommand.getValue())) {
            showMessage(R.string.device_please_input_command);
            return false;

        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoping to getActivity() returns the same view model instance that other fragments of
        // the activity get.
        commandViewModel = ViewModelProviders.of(getActivity()).get(CustomCommandViewModel.class);
    }
}
