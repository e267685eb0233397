/*
 * Shows a serial-port console with a command panel. Raw bytes reported to onData become text, go
 * through mHandler and are appended to a scrolling TextView that is emptied once it passes a
 * length limit. Commands are either typed into an autocomplete field, where line breaks are
 * normalised to CRLF, or picked from a list, and both paths end in Sender.send. The list joins
 * fixed built-in rows with custom commands held by an activity-scoped CustomCommandViewModel,
 * whose LiveData streams insert, replace and remove rows. A panel button switches between the soft
 * keyboard and that list, and the list's height follows the last reported keyboard height.
 */
package com.quavavel.nm.ui.serialport

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.joanzapata.android.BaseAdapterHelper
import com.quavavel.comm.RawDataListener
import com.quavavel.nm.R
import com.quavavel.nm.core.CommunicationManager
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.QuickAdapter
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.SoftKeyBoardListener
import com.quavavel.nm.ui.viewmodel.CustomCommandViewModel
import com.quavavel.nm.widget.ViewUtil
import com.quavavel.nm.widget.popupwindow.MyFrameLayout
import com.quavavel.receiver.quavavel.AsciiCommandBuilder
import com.quavavel.utils.Hex

/**
 * Registered with CommunicationManager from onViewCreated until onDestroy, and receives raw serial
 * data through RawDataListener.onData.
 */
class CommandFragment : MovableFrag(), RawDataListener {

    /**
     * Height in pixels given to clPanel. It starts at 0, is set to 256dp in initView and then
     * follows the keyboard heights reported by SoftKeyBoardListener.
     */
    private var mKeyboardHeight = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Data can arrive from here on, and it stops only in onDestroy, where the matching
        // unregister call is made.
        CommunicationManager.register(this)

        clKeyboard = view.findViewById(R.id.cl_keyboard) as MyFrameLayout
        clCommand= view.findViewById(R.id.cl_command) as ConstraintLayout
        scrollView = view.findViewById(R.id.sc_console)
        btnClear = view.findViewById(R.id.btn_clear)
        btnScroll = view.findViewById(R.id.btn_pause)
        btnSave = view.findViewById(R.id.btn_save)
        btnPanel = view.findViewById(R.id.btn_panel)
        btnSend = view.findViewById(R.id.btn_send_command)
        atvCommand = view.findViewById(R.id.atv_command)
        tvConsole = view.findViewById(R.id.tv_console)
        lvCommand = view.findViewById(R.id.lv_command)
        clPanel = view.findViewById(R.id.cl_panel)
        btnSave.visibility = View.GONE

        // The card is the drag handle, and its touches go to onMoveTouchListener, which is
        // inherited from MovableFrag.
        view.findViewById<CardView>(R.id.card_movable).setOnTouchListener(onMoveTouchListener)

        // The ViewModel is scoped to the activity, so this fragment shares the instance with
        // anything else that asks the same activity for it. activity!! throws if the fragment is
        // detached.
        commandViewModel = ViewModelProviders.of(activity!!).get(CustomCommandViewModel::class.java)

        btnClear.setOnClickListener { clearConsole() }

        // The button label names what the next tap will do: while auto-scroll is on it reads
        // "pause".
        btnScroll.setOnClickListener {
            scroll = !scroll
            btnScroll.text = if (scroll) getString(R.string.pause) else getString(R.string.scroll)
        }

        btnSave.setOnClickListener {
            AppFragmentManager.INSTANCE.startFragment(
                    getString(R.string.net_cors),
                    NtripClientFragment::class.java.name
            )
        }
        btnSend.setOnClickListener { send() }

        // There are four cases, split by whether clKeyboard reports the keyboard as active and
        // whether the panel is showing. In each case the panel and the keyboard trade places.
        btnPanel.setOnClickListener {
            val imm = context!!.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            if (clKeyboard.isKeyboardActive) {
                log("clKeyboard.isKeyboardActive()")
                if (clPanel.visibility != View.VISIBLE) {
                    log("clPanel.getVisibility() != View.VISIBLE")
                    clPanel.visibility = View.VISIBLE
                    // ADJUST_NOTHING is set before the keyboard is hidden, so the window does not
                    // resize as the keyboard leaves and the panel takes its space.
                    activity!!.window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    )
                    imm.hideSoftInputFromWindow(atvCommand.applicationWindowToken, 0)
                    atvCommand.clearFocus()
                } else {
                    atvCommand.requestFocus()
                    // ADJUST_RESIZE lets the window shrink above the keyboard again, and
                    // ALWAYS_VISIBLE asks for the keyboard to stay up while the input has focus.
                    activity!!.window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    )
                    imm.showSoftInput(atvCommand, 0)
                    clPanel.visibility = View.GONE
                }
            } else {
                if (clPanel.visibility != View.VISIBLE) {
                    log("clPanel.getVisibility() != View.VISIBLE")
                    activity!!.window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    )
                    atvCommand.clearFocus()
                    clPanel.visibility = View.VISIBLE
                } else {
                    clPanel.visibility = View.GONE
                    atvCommand.requestFocus()
                    imm.showSoftInput(atvCommand, 0)
                    activity!!.window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    )
                }
            }
        }
        // This must run after every lateinit view above is assigned. Otherwise initView throws
        // UninitializedPropertyAccessException.
        initView()
    }

    private fun log(s: String) {
        Log.d(javaClass.name, s)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_command, container, false)
    }

    private lateinit var clKeyboard: MyFrameLayout
    private lateinit var clCommand: ConstraintLayout
    private lateinit var atvCommand: AutoCompleteTextView
    private lateinit var btnSend: Button
    /**
     * Decides in onData whether incoming bytes are shown as a hex dump or decoded as a string.
     */
    private var printHex = false
    private lateinit var tvConsole: TextView
    private lateinit var commandViewModel: CustomCommandViewModel
    /**
     * Read by print(). When false, new text is still appended but the view stays where the user
     * left it.
     */
    var scroll = true

    private lateinit var scrollView: ScrollView
    private lateinit var btnClear: Button
    private lateinit var btnScroll: Button
    private lateinit var btnSave: Button
    private lateinit var btnPanel: Button
    private lateinit var lvCommand: ListView
    private lateinit var clPanel: ConstraintLayout
    private lateinit var commandQuickAdapter: QuickAdapter<Command>
    private fun initView() {

        val cmdArr = resources.getStringArray(R.array.cmd_array)
        val adapter = ArrayAdapter(activity as Context, android.R.layout.simple_list_item_1, cmdArr)
        atvCommand.setAdapter(adapter)


        // A picked suggestion gets "\r\n" appended and the cursor is moved to the end. Picking
        // "LOG GPGGA" leaves "LOG GPGGA\r\n" with the cursor after the line break.
        atvCommand.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    atvCommand.setText(parent.adapter.getItem(position).toString() + "\r\n")
                    val text = atvCommand.text
                    if (text is Spannable) {
                        Selection.setSelection(text, text.length)
                    }
                }

        // Tapping the input switches the window to resize mode. The panel is hidden 500 ms later,
        // which gives the keyboard time to come up first.
        atvCommand.setOnClickListener {
            activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            clKeyboard.postDelayed({
                clPanel.visibility = View.GONE
                log("lvCommand.setVisibility(View.GONE)")
            }, 500)
        }
        atvCommand.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // Exactly one of the two buttons is visible at a time: the panel button while the
            // input is empty, and the send button once it holds text.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    btnPanel.visibility = View.VISIBLE
                    btnSend.visibility = View.GONE
                } else {
                    btnPanel.visibility = View.GONE
                    btnSend.visibility = View.VISIBLE
                }
            }
        })

        // Binds each row's name and delete icon. The icon passes the row's adapter position, which
        // includes row 0, to showDeleteDialog.
        commandQuickAdapter = object : QuickAdapter<Command>(
                activity as Context,
                R.layout.lv_item_command
        ) {
            override fun convert(
                    helper: BaseAdapterHelper,
                    item: Command
            ) {
                val ivDelete = helper.getView(R.id.iv_delete) as ImageView
                helper.setText(R.id.item_txt, item.name)
                // Rows of type 0, such as the "new command" row built below, get no delete icon.
                ivDelete.visibility = if (item.type == 0) View.GONE else View.VISIBLE
                ivDelete.setOnClickListener {
                    showDeleteDialog(helper.position)
                }
            }
        }
        // Row 0 is the "new command" entry, which the click listener treats specially. Rows from
        // the list are sent exactly as written here, so the multi-line default script keeps its
        // bare "\n" separators; only text typed into the input is normalised to "\r\n".
        val commandList = listOf<Command>(
                Command(getString(R.string.device_new_command), "", 0),
                Command(
                        getString(R.string.default_command),
                        "" +
                                "UNLOGALL\n" +
                                "INTERFACEMODE COM2 AUTO AUTO ON\n" +
                                "RTKDYNAMICS LAND\n" +
                                " SET PVTFREQ 10\n" +
                                "SET PVTFREQ 10\n" +
                                "SET RTKFREQ 10\n" +
                                "LOG GPGGA ONTIME 0.1\n" +
                                "LOG GPVTG ONTIME 0.1\n" +
                                "LOG GPTRA ONTIME 0.1\n" +
                                "LOG GPZDA ONTIME 5\n" +
                                "LOG M925B ONTIME 1\n" +
                                "RTKFIXHOLDTIME 100\n"
                ),
                Command(
                        getString(R.string.interfacemode_on),
                        AsciiCommandBuilder().interfacemode_auto_auto_on(2)
                ),
                Command(
                        getString(R.string.rtkdynamics_land),
                        "rtkdynamics land\r\n"
                ),
                Command(
                        getString(R.string.set_pvtfreq_10),
                        "set pvtfreq 10\r\n"
                ),
                Command(
                        getString(R.string.set_rtkfreq_10),
                        "set rtkfreq 10\r\n"
                ),
                Command(
                        getString(R.string.show_gga_information),
                        AsciiCommandBuilder().log("gpgga", 0.1)
                ),
                Command(
                        getString(R.string.show_vtg_information),
                        AsciiCommandBuilder().log("gpvtg", 0.1)
                ),
                Command(
                        getString(R.string.show_tra_information),
                        AsciiCommandBuilder().log("gptra", 0.1)
                ),
                Command(
                        getString(R.string.show_zda_information),
                        AsciiCommandBuilder().log("gpzda", 0.2)
                ),
                Command(
                        getString(R.string.show_m925b_information),
                        AsciiCommandBuilder().log("m925", 1.0)
                ),
                Command(
                        getString(R.string.device_command_rtkfixholdtime100),
                        AsciiCommandBuilder().rtk_fix_hold_time(100)
                ),
                Command("UNLOGALL", "UNLOGALL\r\n")
        ).toMutableList()
        // This fills the list once. The customCommands observer below later rebuilds it from this
        // same base list.
        commandQuickAdapter.addAll(commandList)
        lvCommand.adapter = commandQuickAdapter

        // Position 0 opens the custom-command dialog instead of sending anything. Every other row
        // sends its stored command text and then shows a toast.
        lvCommand.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    if (position == 0) {
                        showEditCustomCommandDialog()
                        return@OnItemClickListener
                    }
                    val cmd = parent.adapter.getItem(position) as Command
                    sendCommand(cmd.command)
                    if (cmd.command!!.contains("loglista")) {
                    }
                    MyToast.showToast(R.string.device_command_sent)
                }


        val commandsObserver = Observer<List<Command>> {
            // Custom commands go in at index 1, after the "new command" row and ahead of the
            // built-ins. Each emission replaces the custom commands of the one before.
            commandQuickAdapter.replaceAll(commandList.toMutableList().apply { addAll(1, it) })
        }
        // These observers use the view as their lifecycle owner, so they end with this fragment's
        // view.
        commandViewModel.customCommands.observe(viewLifecycleOwner, commandsObserver)

        // Each added command goes in at index 1, so the newest one sits at the top of the custom
        // section.
        val addedCommandObserver = Observer<Command> {
            commandQuickAdapter.add(1, it)
        }
        commandViewModel.addedCommand.observe(viewLifecycleOwner, addedCommandObserver)

        // The emitted index is removed from the adapter as-is, so it must be an adapter position
        // of the same kind that showDeleteDialog passes to deleteCommand.
        val deleteIndexObserver = Observer<Int> {
            commandQuickAdapter.remove(it)
        }
        commandViewModel.deleteIndex.observe(viewLifecycleOwner, deleteIndexObserver)

        // The observers are attached before the query starts, so its result reaches the
        // customCommands observer.
        commandViewModel.queryCustomCommand()
        // This is the starting panel height until the keyboard reports its own. For example, at
        // density 2.0 it gives 512 px.
        mKeyboardHeight = (256 * resources.displayMetrics.density).toInt()
        changePanelHeight(mKeyboardHeight)

        SoftKeyBoardListener.setListener(activity as Activity, getOnSoftKeyBoardChangeListener())

    }

    /**
     * The dialog is attached to childFragmentManager without a tag.
     */
    private fun showEditCustomCommandDialog() {
        val customCommandDialogFragment = CustomCommandDialogFragment.instance(activity as Context)
        customCommandDialogFragment.show(childFragmentManager, null)
    }

    private fun getOnSoftKeyBoardChangeListener() =
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // The panel is resized only when the reported height changes. It is hidden
                // whenever the keyboard shows, so the two never share the screen.
                override fun keyBoardShow(keyboardHeight: Int) {
                    if (mKeyboardHeight != keyboardHeight) {
                        mKeyboardHeight = keyboardHeight
                        changePanelHeight(keyboardHeight)
                    }
                    if (clPanel.visibility == View.VISIBLE) {
                        clPanel.visibility = android.view.View.GONE
                    }
                }

                override fun keyBoardHide(height: Int) {}
            }

    /**
     * Confirming only asks the ViewModel to delete. The row disappears when deleteIndex emits and
     * its observer removes it, and cancelling just dismisses the dialog.
     */
    fun showDeleteDialog(position: Int) {
        ViewUtil.showDialog(
                activity as Context,
                getString(R.string.tips),
                getString(R.string.device_confirm_delete_command),
                getString(R.string.confirm),
                getString(R.string.cancel),
                { di, i -> commandViewModel.deleteCommand(position) },
                { di, i -> di.dismiss() },
                false
        )
    }

    /**
     * Returns without change when clPanel has no layout params yet. The params are assigned back
     * afterwards because mutating the height alone does not make the view request a new layout.
     */
    private fun changePanelHeight(height: Int) {
        clPanel.layoutParams ?: return
        val layoutParams = clPanel.layoutParams
        layoutParams.height = height
        clPanel.layoutParams = layoutParams
    }


    /**
     * The text is built here and then posted to mHandler, so tvConsole is only touched on the
     * handler's thread. The string branch decodes len bytes with the platform default charset and
     * throws if data is null.
     */
    override fun onData(
            data: ByteArray?,
            len: Int
    ) {
        val message = if (printHex) Hex.toHexString(
                data,
                len,
                true
        ) else String(data!!, 0, len)
        mHandler.obtainMessage(ID_PRINT, 0, 0, message).sendToTarget()
    }

    /**
     * clear() runs before append, which keeps the console text from growing without limit. At
     * 100,001 characters the next print empties the view first and then appends the new text.
     */
    private fun print(text: CharSequence) {
        clear()
        tvConsole.append(text)
        if (scroll) {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    // Resets the console once its text grows past showLen characters
    private fun clear() {
        val showLen = 100000
        if (tvConsole.text.length > showLen) {
            tvConsole.text = ""
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Only
     * ID_PRINT messages are handled, and messages with any other what value are ignored.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ID_PRINT -> {
                    val message = msg.obj as String
                    print(message)
                }
            }
        }
    }

    /**
     * Sends the typed text and leaves it in the input. Empty input only shows a notice.
     */
    fun send() {

        var st = atvCommand.text.toString()
        if (TextUtils.isEmpty(st)) {
            MyToast.showLongToast(R.string.no_send_command_notice)
            return
        }
        // At each position the alternatives are tried in order, so a "\r\n" is matched by the
        // second alternative and rewritten unchanged. For example, "a\nb\r\nc" becomes
        // "a\r\nb\r\nc", while a lone "\r" is left as it is.
        st = st.replace("\n|\r\n".toRegex(), "\r\n")
        sendCommand(st)
        MyToast.showLongToast(R.string.device_command_sent)
    }

    /**
     * A null command is dropped silently, so any toast shown by the caller appears anyway.
     */
    fun sendCommand(cmd: String?) {
        cmd ?: return
        Sender.send(cmd)
    }

    /**
     * Empties the console straight away, whatever its length, unlike clear(), which waits for the
     * limit.
     */
    fun clearConsole() {
        tvConsole.text = ""
    }

    /**
     * Command type for this screen. Its three constructors forward to the bean class, and only
     * type 0 has a visible meaning here: it hides the delete icon.
     */
    class Command : com.quavavel.nm.bean.Command {
        constructor() : super()
        constructor(name: String?, command: String?) : super(name, command)
        constructor(name: String?, command: String?, type: Int) : super(name, command, type)
    }


    override fun onDestroy() {
        // This matches the register call in onViewCreated. It sits in onDestroy rather than
        // onDestroyView.
        CommunicationManager.unregister(this);
        super.onDestroy()
    }

    companion object {
        /**
         * The what code that onData posts and mHandler dispatches on. The value only has to match
         * between those two places.
         */
        const val ID_PRINT = 2
    }

}
