/*
 * Shows raw data received from the device connection and lets the user send text commands back to
 * it. Incoming bytes arrive in onData, are turned into a UTF-8 string and posted to mHandler,
 * whose handleMessage calls print to append the text to the on-screen list and, while logging is
 * on, to logInfo. clear caps the list at showLen rows and flushes logInfo to file every 500
 * prints. Commands come from the typed field through send or from the command list through
 * sendCommand, and both end in Sender.send. The view model holds command text, button label, the
 * at-bottom flag and panel visibility as live data that this activity both observes and posts to;
 * registration with CommunicationManager in initView is paired with unregister in onDestroy.
 */
package com.quavavel.nm.ui.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavavel.comm.RawDataListener
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.Command
import com.quavavel.nm.core.CommunicationManager
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutCommandactivitynewBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.SoftKeyBoardListener
import com.quavavel.nm.utils.StatusBarUtil
import com.quavavel.nm.utils.TXTManager
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.CommandActivityViewModel
import org.jetbrains.anko.startActivity

class CommandActivityNew : BaseBindingActivity<LayoutCommandactivitynewBinding>(), CommandActivityView,
    RawDataListener {

    /**
     * Held in the companion object, so the value is shared by every instance and outlives the
     * activity; switchFormat cycles it 0, 1, 2, 0 and clears the displayed rows each time.
     */
    companion object{
        /**
         * 输出格式：在 0、1、2 之间切换
         * */
        var printHex = 0
    }

    /**
     * 清空缓冲区 计数器
     * */
    var index = 0

    /**
     * 输出日志
     * */
    var isSaveLog = false

    /**
     * 键盘高度
     */
    private var mKeyboardHeight = 0

    /**
     * 储存接收数据
     * */
    var logInfo = ""

    /**
     * 日志文件名
     * */
    var logTxt = "Log"

    /** 接收数据Adapter*/
    private val dataAdapter = object : CustomAdapter<String>(R.layout.layout_commanddatalist_item) {}

    /** CommandAdapter*/
    private val commandAdapter = object : CustomAdapter<Command>(R.layout.layout_command_item) {
        // Action 1 is a tap: position 0 is handled as the entry for adding a custom command, so it
        // opens the dialog and sends nothing, while any other row sends its command. Action 2
        // passes the position to saveTipsDialog, which treats any value other than -1 as the index
        // to delete.
        override fun onAction(view: View, item: Command, action: Int, position: Int) {
            super.onAction(view, item, action, position)
            when (action) {
                1 -> {
                    if (position == 0) {
                        showEditCustomCommandDialog()
                        return
                    }
                    sendCommand(item.command)
                    return
                }
                2-> {
                    saveTipsDialog(position)
                }
            }
        }
    }

    /**
     * 主线程通信的Handler
     * */
    private val mHandler = object : Handler() {

        // Only what 1 is handled; onData posts the decoded text under that code, so list and log
        // updates run here rather than in the data callback.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val temp = msg.obj as String
                    print(temp)
                }
            }
        }
    }

    /**
     * Row limit used by clear: because clear runs before each add, the list grows to 1001 rows,
     * and the next print wipes it and leaves just the new row.
     */
    var showLen = 1000

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        CommunicationManager.register(this)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(CommandActivityViewModel::class.java)
        // The same two model numbers get sendMess in onDestroy, so both checks must be changed
        // together.
        if (DeviceContext.instance.deviceModel == 24 ||
            DeviceContext.instance.deviceModel == 22) Sender.requestGga(1.0)
        initWidget()
    }

    private fun initWidget() {
        //数据展示
        binding.dataRecyclerview.adapter = dataAdapter
        //指令列表
        binding.commandRecyclerview.adapter = commandAdapter
        // sendOrShow compares buttonText with the send string to choose between sending and
        // toggling the panel, so this label switch also decides what the button does.
        binding.viewmodel?.commandText?.observeLet(this) {
            if (it.isNullOrEmpty()) {
                binding.viewmodel?.buttonText?.postValue(getString(R.string.device_commands))
            } else {
                binding.viewmodel?.buttonText?.postValue(getString(R.string.send))
            }
        }
        // isBottom becomes true only when the last row is fully visible; with 50 rows and row 49
        // fully shown it is true. On an empty list both sides are -1, so it is also true.
        binding.dataRecyclerview.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                binding.viewmodel?.isBottom?.postValue(lastCompletelyVisibleItemPosition == itemCount - 1)
            }
        })
        //指令列表
        val cmdArray: Array<out String> = resources.getStringArray(R.array.cmd_array)
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            cmdArray
        )
        binding.atvCommand.setAdapter(arrayAdapter)
        // atv_CMD 动态设置CMD指令
        binding.atvCommand.setOnItemClickListener { parent, _, position, _ ->
            binding.atvCommand.setText(parent.adapter.getItem(position).toString() + "\r\n")
            // setText put the chosen command plus a CRLF in the field; moving the caret to the end
            // lets typing continue after it.
            val text = binding.atvCommand.text
            if (text is Spannable) Selection.setSelection(text, text.length)
        }
        // Tapping the field switches to resize mode and hides the command panel after 500 ms, so
        // the keyboard and the panel do not show together.
        binding.atvCommand.setOnClickListener {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding.clKeyboard.postDelayed({binding.viewmodel?.commandLayoutShowOrGone?.postValue(false)}, 500)
        }
        // The view model loads the stored custom commands; the commandList observer below replaces
        // the adapter contents whenever that list changes.
        binding.viewmodel?.queryCustomCommand(this)
        binding.viewmodel?.commandList?.observeLet(this) {
            commandAdapter.refresh(it)
        }
        //获取适配的键盘高度
        mKeyboardHeight = (resources.displayMetrics.density * 256).toInt()
        // Starts the panel at 256 dp in pixels, for example 512 px at density 2.0; keyBoardShow
        // later replaces it with the measured keyboard height so the panel occupies the same space
        // as the keyboard.
        changePanelHeight(mKeyboardHeight)
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener)
        binding.viewmodel?.isBottom?.observeLet(this) {
            binding.dataRecyclerview.checkBottom(it)
            if (it) binding.dataRecyclerview.startRoll()
        }
    }

    private fun changePanelHeight(height: Int) {
        // Without layout params there is nothing to resize, so the call is skipped.
        if (binding.commandRecyclerview.layoutParams == null) return
        val layoutParams = binding.commandRecyclerview.layoutParams
        layoutParams.height = height
        binding.commandRecyclerview.layoutParams = layoutParams
    }

    /**
     * The getter builds a new listener on each read; it is read once, when initWidget registers
     * it.
     */
    private val onSoftKeyBoardChangeListener: SoftKeyBoardListener.OnSoftKeyBoardChangeListener
        get() = object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(keyboardHeight: Int) {
                if (mKeyboardHeight != keyboardHeight) {
                    mKeyboardHeight = keyboardHeight
                    changePanelHeight(mKeyboardHeight)
                }
                // When the keyboard appears while the panel is visible, the panel is hidden so
                // only one of them is shown.
                if (binding.commandRecyclerview.visibility == View.VISIBLE) binding.viewmodel?.commandLayoutShowOrGone?.postValue(false)
            }

            override fun keyBoardHide(height: Int) {

            }
        }

    /**
     * 获取数据
     * */
    override fun onData(data: ByteArray?, len: Int) {
        // Only chunks longer than 6 bytes are shown; the string is built from the first len bytes
        // of the array.
        if (data?.isNotEmpty()!! && data!!.size > 6) {
            val temp = String(data, 0, len, Charsets.UTF_8)
            mHandler.obtainMessage(1, 0, 0, temp).sendToTarget()
        }
    }

    /**
     * 打印输出数据
     * */
    private fun print(temp: String) {
        // Runs before the add, so the limit check sees the count without the new row.
        clear()
        dataAdapter.addItem(temp)
        if (isSaveLog)
            // Each line goes in with a leading newline and stays in memory until clear flushes it
            // after 500 prints or stopSaveLog writes it.
            logInfo += "\n$temp"
    }

    /**
     * 清空缓存信息
     * */
    private fun clear() {
        // Counts every print whether or not logging is on; at 500 the pending text is written with
        // append true when logging, then both the text and the counter reset.
        index++
        if (dataAdapter.getDataSize() > showLen) {
            dataAdapter.clear()
            // After a wipe the view is told to follow the bottom again so new rows stay in sight.
            binding.viewmodel?.isBottom?.postValue(true)
        }
        if (index >= 500) {
            if (isSaveLog)
                TXTManager.writeToXML(this, logTxt, logInfo, true)
            logInfo = ""
            index = 0
        }
    }


    /**
     * 清空接收缓存数据
     * */
    override fun clearData() {
        // Only the displayed rows are cleared; logInfo and index are left as they are.
        dataAdapter.clear()
        binding.viewmodel?.isBottom?.postValue(true)
    }

    /**
     * 退出
     * */
    override fun onDestroy() {
        CommunicationManager.unregister(this)
        // Pending log text is written out before the activity is torn down.
        if (isSaveLog) stopSaveLog()
        if (DeviceContext.instance.deviceModel == 24 ||
            DeviceContext.instance.deviceModel == 22) sendMess()
        super.onDestroy()
    }

    /**
     * 停止日志保存
     * */
    override fun stopSaveLog() {
        // Writes whatever logInfo holds since the last flush; the chronometer base is then reset
        // to now so the next run starts from zero.
        TXTManager.writeToXML(this, logTxt, logInfo, true)
        isSaveLog = false
        binding.saveLog.visibility = View.VISIBLE
        binding.timeLayout.visibility = View.GONE
        binding.chronometer.stop()
        binding.chronometer.base = SystemClock.elapsedRealtime()
    }

    /**
     * 开始接收日志
     * */
    override fun startSaveLog() {
        // Both storage permissions must be granted before SaveDataActivity opens; if they are
        // denied, nothing happens. Logging itself begins in setLog.
        getPermissions(
            arrayOf(
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
            )
        ) {
            if (it) {
                startActivity<SaveDataActivity>()
            }
        }
    }

    /**
     * 切换记录格式
     * */
    override fun switchFormat() {
        dataAdapter.clear()
        when (printHex) {
            0 -> printHex = 1
            1 -> printHex = 2
            2 -> printHex = 0
        }
    }

    /**
     * A type of -1 asks whether to save a log and then leads to showDialog; any other value is a
     * command list index whose row is removed from both the adapter and the view model with the
     * same position, keeping them aligned.
     */
    private fun saveTipsDialog(type: Int) {
        val customDialog = CustomDialog(
            this,
            R.layout.layout_common_tips_dialog,
            intArrayOf(R.id.left_text, R.id.right_text),
            Gravity.CENTER,
            true
        )
        customDialog.setOnCenterItemClickListener { _, v ->
            if (v.id == R.id.right_text) {
                if (type == -1) {
                    showDialog()
                } else {
                    commandAdapter.removeAt(type)
                    binding.viewmodel?.deleteCommand(type)
                }
            }
        }
        if (type == -1) {
            customDialog.setTextView(R.id.tips_text, getString(R.string.is_save))
        } else {
            customDialog.setTextView(R.id.tips_text, getString(R.string.device_confirm_delete_command))
        }
        customDialog.show()
    }

    /**
     * 保存信息
     * */
    private fun showDialog() {
        val mDialog = CustomDialog(
            this,
            R.layout.layout_code_dialog,
            intArrayOf(R.id.left_text, R.id.right_text),
            Gravity.CENTER,
            false
        )
        mDialog.setOnCenterItemClickListener { _, v ->
            when (v.id) {
                R.id.left_text -> {
                    // Both buttons start logging: the left one under the default name, the right
                    // one under the typed name, with "Log" filled in when the field is empty.
                    logTxt = "Log"
                    setLog(logTxt)
                }
                R.id.right_text -> {
                    if (TextUtils.isEmpty(mDialog.findViewById<EditText>(R.id.tips_text).text.toString())) {
                        mDialog.findViewById<EditText>(R.id.tips_text).setText("Log")
                    }
                    logTxt = mDialog.findViewById<EditText>(R.id.tips_text).text.toString()
                    setLog(logTxt)
                }
            }
        }
        // The key listener lets only ASCII letters and digits into the name field, so the log file
        // name has no spaces or symbols.
        val regular = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"
        mDialog.findViewById<EditText>(R.id.tips_text).keyListener  = object : DigitsKeyListener() {
            override fun getAcceptedChars(): CharArray {
                return regular.toCharArray()
            }
            override fun getInputType(): Int {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        mDialog.show()
    }

    /**
     * 设置日志保存状态
     */
    private fun setLog(logName: String) {
        // Writes a start marker with the time; this call passes false as the last argument where
        // every other write passes true. logInfo is then emptied so the marker is not written
        // again by the next flush.
        logInfo = "start--->" + AppUtils.getSystemTime() + "-----"
        TXTManager.writeToXML(this, logName, logInfo, false)
        logInfo = ""
        isSaveLog = true
        binding.saveLog.visibility = View.GONE
        binding.timeLayout.visibility = View.VISIBLE
        binding.chronometer.start()
    }

    /**
     * 开启键盘或列表
     * */
    override fun sendOrShow() {
        // The label is send exactly when the command text is non-empty; otherwise the button
        // toggles between the command panel and the keyboard.
        if (binding.viewmodel?.buttonText?.value == getString(R.string.send)) {
            //发送指令
            send()
        } else {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With the keyboard up: a hidden panel is shown, and the window stops resizing while
            // the keyboard closes; a visible panel is swapped back for the focused field and the
            // keyboard.
            if (binding.clKeyboard.isKeyboardActive()) {
                if (binding.commandRecyclerview.visibility != View.VISIBLE) {
                    binding.viewmodel?.commandLayoutShowOrGone?.postValue(true)
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    imm.hideSoftInputFromWindow(binding.atvCommand.applicationWindowToken, 0)
                    binding.atvCommand.clearFocus()
                } else {
                    binding.atvCommand.requestFocus()
                    window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    )
                    imm.showSoftInput(binding.atvCommand, 0)
                    binding.viewmodel?.commandLayoutShowOrGone?.postValue(false)
                }
            } else {
                // With no keyboard the same toggle applies, but nothing has to be closed before
                // the panel is shown.
                if (binding.commandRecyclerview.visibility != View.VISIBLE) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    binding.atvCommand.clearFocus()
                    binding.viewmodel?.commandLayoutShowOrGone?.postValue(true)
                }else {
                    binding.viewmodel?.commandLayoutShowOrGone?.postValue(false)
                    binding.atvCommand.requestFocus()
                    imm.showSoftInput(binding.atvCommand, 0)
                    window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    )
                }
            }
        }
    }

    /**
     * 发送指令
     * */
    fun send() {
        val commandText = binding.viewmodel?.commandText?.value!!
        if (TextUtils.isEmpty(commandText)) {
            MyToast.showToast(R.string.no_send_command_notice)
            return
        }
        // Every bare "\n" or "\r\n" becomes "\r\n"; at a "\r\n" the first alternative fails on
        // "\r" and the second matches the pair, so "A\nB\r\nC" becomes "A\r\nB\r\nC".
        var regex = commandText.replace("\n|\r\n".toRegex(), "\r\n")
        sendCommand(regex)
    }

    /**
     * 发送命令
     * */
    fun sendCommand(cmd : String?) {
        // A null command sends nothing and shows no toast; after a send the list is set to follow
        // the bottom so the reply stays in view.
        cmd?.let {
            Sender.send(it)
            MyToast.showToast(R.string.device_command_sent)
            binding.viewmodel?.isBottom?.postValue(true)
        }
    }

    /**
     * 自定义指令提示框
     * */
    private fun showEditCustomCommandDialog() {
        val customDialog = CustomDialog(
            this,
            R.layout.layout_custom_command_dialog,
            intArrayOf(R.id.left_text, R.id.right_text),
            Gravity.CENTER,
            false
        )
        customDialog.setOnCenterItemClickListener { _, v ->
            if (v.id == R.id.right_text) {
                // The name is trimmed but the command text is not, so line breaks and spaces in
                // the command are kept; an empty name is reported before an empty command.
                val etCommandName = customDialog.findViewById<EditText>(R.id.et_command_name).text.trim().toString()
                val etCommand = customDialog.findViewById<EditText>(R.id.et_command).text.toString()
                when {
                    TextUtils.isEmpty(etCommandName) -> MyToast.showToast(getString(R.string.device_please_input_command_name))
                    TextUtils.isEmpty(etCommand) -> MyToast.showToast(getString(R.string.device_please_input_command))
                    else -> {
                        val mBean = Command(etCommandName, etCommand, 1)
                        binding.viewmodel?.addCustomCommand(mBean)
                        // Inserted at index 1 so the row at position 0, which opens this dialog,
                        // stays first.
                        commandAdapter.addDataIndex(1, mBean)
                    }
                }
            }
        }
        customDialog.show()
    }

    /**
     * 布局ID
     * */
    override fun getLayoutId(): Int {
        return R.layout.layout_commandactivitynew
    }
}
