/*
 * Gathers stateless helpers used across the app: parsing a GGA position sentence into a Gpgga,
 * turning a DataTransmissionItem into the text rows a list shows, formatting numbers and angles,
 * validating phone numbers and IPv4 strings, and building IDs. Several helpers read or write
 * values through SpUtil under fixed keys (language, acceptKey, token, user, bleType, AidlTime,
 * bleDeviceType), so those key names link them to any other code using the same keys. Others call
 * Android services (connectivity, power, package manager) and need a Context, falling back to
 * BaseApplication.context where none is passed. Everything sits in a companion object, so callers
 * use AppUtils.name without an instance.
 */
package com.quavavel.nm.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.bean.DataTransmissionItem
import com.quavavel.nm.bean.Gpgga
import com.quavavel.nm.bean.User
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.utils.formatter.DegreeFormatter
import com.quavavel.utils.formatter.LatLonFormatter
import com.quavavel.utils.formatter.NumberFormatter
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.Regex
import message.info.ConfigCom
import message.info.ConfigTcp

class AppUtils {
    companion object {

        /**
         * 串口使能
         */
        const val SERAL_PORT_ENABLE = "Enable"


        /**
         * 串口失能
         */
        const val SERAL_PORT_UNABLE = "Unable"


        /**
         * 获取系统时间
         */
        fun getSystemTime(): String {
            val date = Date()
            // A new SimpleDateFormat is built on each call, using the default locale and time
            // zone, so the result is local wall-clock time to the second, zero padded, on a
            // 24-hour clock.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return simpleDateFormat.format(date)
        }

        /**
         * 获取GPGGA
         */
        fun getGpgga(data: String): Gpgga {
            // Input under 15 characters is treated as no fix: it returns a Gpgga whose numeric
            // slots are zero and the rest null, without splitting.
            if (data.length < 15)
                return Gpgga(null, 0.0, 0, 0, null, null, null, null, null, null)
            // Splitting on commas follows the NMEA GGA field order: 2/3 latitude and hemisphere,
            // 4/5 longitude and hemisphere, 6 fix quality, 7 satellites in use, 8 HDOP, 9
            // altitude, 11 geoid separation, 13 differential age, 14 reference station ID, which
            // still carries the "*checksum" tail since nothing strips it.
            val strings = data.split(",")
            // The sentence's own UTC time in field 1 is not used; the timestamp is the phone's
            // current time from getSystemTime. Numbers go through NumberFormatter, and each
            // coordinate goes to LatLonFormatter as the raw GGA value with its hemisphere letter.
            return Gpgga(getSystemTime(),
                    NumberFormatter.parseDouble(strings[9]),
                    NumberFormatter.parseInt(strings[6]),
                    NumberFormatter.parseInt(strings[7]),
                    NumberFormatter.parseDouble(strings[8]),
                    NumberFormatter.parseDouble(strings[11]),
                    NumberFormatter.parseInt(strings[13]),
                    strings[14],
                    LatLonFormatter.parseLatitude(strings[2], strings[3]),
                    LatLonFormatter.parseLongitude(strings[4], strings[5]))

        }

        /**
         * 获取列表展示内容
         */
        fun getMsg(item: DataTransmissionItem, context: Context): ArrayList<String> {
            // Rows come out by position: for types 1–4 and 6–9 the list holds four entries (label,
            // port or address, data type or mount point or blank, Enable/Unable state); type 5
            // adds five MQTT fields for nine in all. Any other type returns an empty list.
            val msgList = ArrayList<String>()
            // Same text as SERAL_PORT_ENABLE; the disabled branches write the literal that matches
            // SERAL_PORT_UNABLE.
            val strOpen = "Enable"
            when (item.type) {

                1 -> {
                    msgList.add(context.getString(R.string.com))
                    // The port number comes from item.config, while the data type and enable state
                    // below come from item.configCom; comNumber 1 shows COM1 and every other value
                    // COM2.
                    val irt = item.config as ConfigCom
                    msgList.add(if (irt.comNumber == 1) "COM1" else "COM2")
                    // When the device supports V4 the data-type column is left blank; otherwise
                    // configCom must be a ConfigCom.V3 or the cast throws ClassCastException.
                    if (!DeviceContext.instance.supportV4()) {
                        val config = item.configCom as ConfigCom.V3
                        var type = "null"
                        // Serial data-type codes are 1, 2 and 10; any other code leaves the
                        // literal text "null" in the column. The TCP and NTRIP server branches use
                        // 0, 1 and 6 for the same three labels.
                        when (config.dataType) {
                            // 导航定位数据
                            1 -> {
                                type = context.getString(R.string.navigation_position_data)
                            }
                            // 原始定位数据
                            2 -> {
                                type = context.getString(R.string.original_data)
                            }
                            // 自定义数据
                            10 -> {
                                type = context.getString(R.string.custom)
                            }
                        }
                        msgList.add(type)
                    } else {
                        msgList.add("")
                    }
                    // Only enable == 1 shows as Enable; 0 or any other value shows Unable, here
                    // and in every branch below.
                    if (item.configCom!!.enable == 1) {
                        msgList.add(strOpen)
                    } else {
                        msgList.add("Unable")
                    }
                }

                2 -> {
                    msgList.add(context.getString(R.string.tcp_ip))
                    val configTcp = item.config as ConfigTcp
                    // workMode 2 shows localPort; every other mode shows serverPort.
                    if (configTcp.workMode == 2) {
                        val configTcpLocal = item.config as ConfigTcp
                        msgList.add(configTcpLocal.localPort.toString())
                    } else {
                        val configTcpServer = item.config as ConfigTcp
                        msgList.add(configTcpServer.serverPort.toString())
                    }
                    if (!DeviceContext.instance.supportV4()) {
                        // As in the serial branch, the V3 cast only runs when supportV4() is
                        // false.
                        val config = item.configTcp!! as ConfigTcp.V3
                        var type = "null"
                        when (config.dataType) {
                            // 导航定位数据
                            0 -> {
                                type = context.getString(R.string.navigation_position_data)
                            }
                            // 原始定位数据
                            1 -> {
                                type = context.getString(R.string.original_data)
                            }
                            // 自定义数据
                            6 -> {
                                type = context.getString(R.string.custom)
                            }
                        }
                        msgList.add(type)
                    } else {
                        msgList.add("")
                    }
                    if (item.configTcp!!.enable == 1) {
                        msgList.add(strOpen)
                    } else {
                        msgList.add("Unable")
                    }
                }

                3 -> {
                    msgList.add(context.getString(R.string.ntrip_server))
                    msgList.add(item.configNtripServer!!.serverPort.toString())
                    // Unlike the COM and TCP branches, this column starts empty, so an unmatched
                    // code shows a blank rather than "null", and it is filled whatever supportV4
                    // returns.
                    var type = ""
                    when (item.configNtripServer!!.dataType) {
                        // 导航定位数据
                        0 -> {
                            type = context.getString(R.string.navigation_position_data)
                        }
                        // 原始定位数据
                        1 -> {
                            type = context.getString(R.string.original_data)
                        }
                        // 自定义数据
                        6 -> {
                            type = context.getString(R.string.custom)
                        }
                    }

                    msgList.add(type)
                    if (item.configNtripServer!!.enable == 1) {
                        msgList.add(strOpen)
                    } else {
                        msgList.add("Unable")
                    }
                }

                4 -> {
                    msgList.add(context.getString(R.string.ntrip_client))
                    // NTRIP client rows show the server port, then the mount point in the third
                    // column instead of a data type.
                    msgList.add(item.configNtripClient!!.serverPort.toString())
                    msgList.add(item.configNtripClient!!.mountPoint)
                    if (item.configNtripClient!!.enable == 1) {
                        msgList.add(strOpen)
                    } else {
                        msgList.add("Unable")
                    }
                }

                5 -> {
                    // index is zero-based, so the first MQTT slot (index 0) is labelled with the
                    // mqtt string followed by 1.
                    msgList.add(context.getString(R.string.mqtt)+ (item.configMqtt!!.index + 1))
                    msgList.add(item.configMqtt!!.serverPort.toString())
                    msgList.add("")
                    if (item.configMqtt!!.enable == 1) {
                        msgList.add(strOpen)
                    } else {
                        msgList.add("Unable")
                    }
                    // These five rows come after the enable state, so callers reading positions
                    // 4–8 get productId, deviceId, authInfo, regAddr and regCode in that order.
                    msgList.add(item.configMqtt!!.productId.toString())
                    msgList.add(item.configMqtt!!.deviceId.toString())
                    msgList.add(item.configMqtt!!.authInfo.toString())
                    msgList.add(item.configMqtt!!.regAddr.toString())
                    msgList.add(item.configMqtt!!.regCode.toString())
                }

                6 -> {
                    msgList.add(context.getString(R.string.sino_cloud))
                    if (item.configTcpM10!!.workMode == 2) { // 服务器模式
                        msgList.add("${item.configTcpM10?.localPort}:${item.configTcpM10?.localPort}")
                    } else {
                        // ipProtocol 2 selects the domain name for the address column, any other
                        // value the numeric IP, both followed by ':' and serverPort.
                        if (item.configTcpM10!!.ipProtocol == 2) {
                            // 域名
                            msgList.add("${item.configTcpM10?.severDomain}:${item.configTcpM10?.serverPort}")
                        } else {
                            // IP
                            msgList.add("${item.configTcpM10?.serverIP}:${item.configTcpM10?.serverPort}")
                        }
                    }
                    msgList.add("")
                    if (item.configTcpM10!!.enable == 1) {
                        msgList.add(strOpen)
                    } else {
                        msgList.add("Unable")
                    }
                }

                7 -> {
                    msgList.add(context.getString(R.string.ntrip_client))
                    // Same address rule as above: ipProtocol 2 means domain, anything else IP.
                    if (item.configNtripClientM10!!.ipProtocol == 2) {
                        // 域名
                        msgList.add("${item.configNtripClientM10?.serverDomain}:${item.configNtripClientM10?.serverPort}")
                    } else {
                        // IP
                        msgList.add("${item.configNtripClientM10?.serverIP}:${item.configNtripClientM10?.serverPort}")
                    }
                    msgList.add(item.configNtripClientM10!!.mountPoint)
                    if (item.configNtripClientM10!!.enable == 1) {
                        msgList.add(strOpen)
                    } else {
                        msgList.add("Unable")
                    }
                }

                8 -> {
                    msgList.add(context.getString(R.string.tcp_ip))
                    if (item.configTcp1M10!!.workMode == 2) { // 服务器模式
                        msgList.add("${item.configTcp1M10?.localPort}:${item.configTcp1M10?.localPort}")
                    } else {
                        if (item.configTcp1M10!!.ipProtocol == 2) {
                            // 域名
                            msgList.add("${item.configTcp1M10?.severDomain}:${item.configTcp1M10?.serverPort}")
                        } else {
                            // IP
                            msgList.add("${item.configTcp1M10?.serverIP}:${item.configTcp1M10?.serverPort}")
                        }
                    }
                    msgList.add("")
                    if (item.configTcp1M10!!.enable == 1) {
                        msgList.add(strOpen)
                    } else {
                        msgList.add("Unable")
                    }
                }

                9 -> {
                    msgList.add(context.getString(R.string.sino_cloud))
                    msgList.add(item.navigationCloud?.serverPort.toString())
                    msgList.add("")
                    if (item.navigationCloud!!.enable == 1) {
                        msgList.add(strOpen)
                    } else {
                        msgList.add("Unable")
                    }
                }
            }

            return msgList
        }

        /**
         * double保留小数点位数
         */
        fun double2String(data: Double, numbers: Int): String {
            // Locale.ENGLISH keeps '.' as the decimal mark whatever the device language, and with
            // grouping off and min = max fraction digits the output has exactly `numbers`
            // decimals: 1234.5 with 2 gives "1234.50", not "1,234.50".
            val nbf = NumberFormat.getInstance(Locale.ENGLISH)
            nbf.isGroupingUsed = false
            nbf.maximumFractionDigits = numbers
            nbf.minimumFractionDigits = numbers
            return nbf.format(data)
        }

        /**
         * 生成唯一ID
         */
        fun getId(type: String): String {
            // Result is type, then the 17-digit timestamp to the millisecond, then a 5-digit
            // number: Math.random() lies in [0,1), so (r*9+1)*10000 falls in [10000, 100000) and
            // toInt() gives 10000..99999; r = 0.5 gives 55000. Two calls in the same millisecond
            // differ only by that random part.
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
            val s = simpleDateFormat.format(Date())
            val extra = ((Math.random() * 9 + 1) * 10000).toInt()
            return "$type$s$extra"
        }

        /**
         * 隐藏手机号
         */
        fun hidePhone(phone: String): String {
            // Only 11-character strings are masked, keeping the first three and last four:
            // "13812345678" becomes "138****5678". Empty or other-length input comes back
            // unchanged.
            if (!TextUtils.isEmpty(phone) && phone.length == 11) {
                val head = phone.substring(0, 3)
                val tail = phone.substring(7, 11)
                return "$head****$tail"
            }
            return phone
        }

        /**
         * 校验手机号
         */
        fun isPhone(phone: String): Boolean {
            // Failures show a toast as well as returning false: a wrong length gets the generic
            // message, a wrong prefix the message formatted with the number itself.
            if (phone.length != 11) {
                MyToast.showToast(R.string.phone_err_tips)
                return false
            } else {
                // The pattern fixes the first three digits to the listed 13x–19x prefixes and
                // requires exactly eight more digits, so with the length already 11 any non-digit
                // is rejected too.
                val compile = Pattern.compile("^(13[0-9]|14[579]|15[0-3,5-9]|16[0-9]|17[0135678]|18[0-9]|19[0-9])\\d{8}$")
                val matcher = compile.matcher(phone)
                if (!matcher.matches()) {
                    MyToast.showToast(BaseApplication.context.getString(R.string.phone_err_tips1, phone))
                    return false
                }
                return true
            }


        }

        /**
         * 生成角度字符串
         */
        fun generateDegree(d: Double, type: Int, isWgs84: Boolean): String {
            var degree: String
            // Non-WGS84 output is delegated to DegreeFormatter with the caller's type; WGS84
            // output is plain decimal degrees with ten fixed decimals plus the unit string, so
            // 30.5 gives "30.5000000000" followed by the degree unit.
            if (!isWgs84) {
                degree = DegreeFormatter.format(d, type).toString()
            } else {
                degree = double2String(d, 10) + BaseApplication.context.getString(R.string.default_angle_unit_degree)
            }
            return degree
        }

        /**
         * 判断是否有网
         */
        fun isNetworkConnected(context: Context): Boolean {
            // No active network counts as offline; otherwise isAvailable decides.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = cm.activeNetworkInfo
            return if (activeNetworkInfo != null) {
                activeNetworkInfo.isAvailable
            } else false
        }

        /**
         * Builds a fallback: with no stored "language", LanguageUtil's value decides ("zh" maps to
         * "zh-CN", anything else to "en"); if that is empty too, a default-locale country of CN or
         * TW gives "zh-CN", else "en". When a stored value exists the fallback is "zh-CN". The
         * fallback goes to SpUtil.getString as its default argument.
         */
        fun getLanguage(context: Context): String {
            val language: String
            language = if (TextUtils.isEmpty(SpUtil.getString(context, "language"))) {
                if (TextUtils.isEmpty(LanguageUtil.getLanguage(context))) {
                    if (Locale.getDefault().country == "CN" || Locale.getDefault().country == "TW") {
                        "zh-CN"
                    } else {
                        "en"
                    }
                } else {
                    if (LanguageUtil.getLanguage(context) == "zh") {
                        "zh-CN"
                    } else {
                        "en"
                    }
                }
            } else {
                "zh-CN"
            }
            return SpUtil.getString(context, "language", language)
        }

        /**
         * 获取定位状态
         */
        fun getGpsStatus(status: Int, context: Context): String {
            // Codes 0–9 follow the GGA fix-quality values, with 100 kept for the phone's own GPS;
            // any unlisted code shows the same text as 0.
            return when (status) {
                100 -> context.getString(R.string.phone_gps)
                0 -> context.getString(R.string.position_type_none)
                1 -> context.getString(R.string.position_type_single)
                2 -> context.getString(R.string.difference)
                3 -> "PPS"
                4 -> context.getString(R.string.position_type_fixed)
                5 -> context.getString(R.string.position_type_float)
                6 -> context.getString(R.string.estimate)
                7 -> context.getString(R.string.artificial)
                8 -> context.getString(R.string.simulation)
                9 -> "WAAS"
                else -> context.getString(R.string.position_type_none)
            }
        }

        /**
         * 获取认证秘钥
         */
        val acceptKey: String
            get() = SpUtil.getString(BaseApplication.context, "acceptKey")

        /**
         * 获取token
         */
        val token: String
            get() = SpUtil.getString(BaseApplication.context, "token")

        /**
         * 获取user
         */
        @get:JvmName("userOrNew")
        val user: User
            get() {
                // The stored object is read on every access; when nothing is stored a fresh User()
                // is returned, so callers never get null, and nothing here writes that new
                // instance back.
                val user = SpUtil.getObject(BaseApplication.context, "user")
                return (if (user != null) user else User()) as User
            }

        /**
         * The property getter above is renamed userOrNew on the JVM because its default name
         * getUser() would clash with this function; both return the same value.
         */
        fun getUser(): User = user

        /**
         * 检查app是否安装
         */
        fun isAppInstalled(context: Context, packageName: String): Boolean {
            val packageManager = context.packageManager
            var packageInfo: PackageInfo? = null

            try {
                // Any exception, including NameNotFoundException for a missing package, is
                // swallowed and leaves packageInfo null, so the result is false. GET_GIDS only
                // adds group IDs to the returned info and does not affect the check.
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS)
            } catch (e: Exception) {
            }

            return packageInfo != null
        }

        /**
         * 按名称排序
         */
        fun sortByName(data: List<LocalPointDB>): List<LocalPointDB> {
            // 按点名去掉首字符后的数值升序排列
            if (data.isNotEmpty()) {
                // Collections.sort reorders the passed list in place, so data must be mutable at
                // runtime, and the same object is returned. Example: "P10" and "P9" become 10.0
                // and 9.0, so P9 sorts first. A null name throws NullPointerException, and a
                // remainder that is not a number throws NumberFormatException.
                Collections.sort(data) { o1, o2 ->
                    val name1 = o1.pointName!!.substring(1).toDouble()
                    val name2 = o2.pointName!!.substring(1).toDouble()
                    name1.compareTo(name2)
                }
            }
            return data
        }

        /**
         * 忽略电池优化
         */
        fun ignoreBatteryOptimization(context: Context) {
            try {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val hasIgnored = powerManager.isIgnoringBatteryOptimizations(context.packageName)
                //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
                if (!hasIgnored) {
                    // The intent opens the system prompt for this package only; exceptions, such
                    // as no activity handling it, are printed rather than thrown.
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intent.data = Uri.parse("package:" + context.packageName)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * 校验IP
         */
        fun isIPAddressByRegex(str: String): Boolean {
            if (TextUtils.isEmpty(str)) {
                return false
            }
            val ipPattern = Regex("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")
            if (ipPattern.matches(str)) {
                val ips = str.split(".")
                for (i in 0..3) {
                    val ip = ips[i].toInt()
                    if (ip < 0 || ip > 255) {
                        return false
                    }
                }
                return true
            }
            return false
        }



        /**
         * 获取蓝牙类型
         */
        fun getVersion(): Int {
            // Reads "bleType", 0 when nothing is stored; the version property below exposes the
            // same value.
            return SpUtil.getInt(BaseApplication.context, "bleType", 0)
        }

        /**
         * Renamed versionValue on the JVM because the default getter name getVersion() would clash
         * with the function above.
         */
        @get:JvmName("versionValue")
        val version: Int get() = getVersion()

        /**
         * 上次删除日志时间
         */
        fun getAidlLogTime(): String {
            // Holds the "time|time" string written by delFileBy7Days; that method treats null or
            // empty as a first run.
            return SpUtil.getString(BaseApplication.context, "AidlTime")
        }

        /**
         * 超过7天删除日志
         */
        fun delFileBy7Days() {
            //上次删除日志时间
            val aidlLogTime = getAidlLogTime()
            //当前时间
            val systemTime = getSystemTime()
            //7天前时间
            var oldDate = TimeUtils.getOldDate(-7)
            // Falls back to the current time when TimeUtils returns null for the date seven days
            // back.
            oldDate = oldDate ?: getSystemTime()
            // Stored as "<current time>|<seven days earlier>". Only the part before "|" is compared
            // on later runs.
            val oldTime = "$systemTime|$oldDate"
            //是否为第一次使用
            if (TextUtils.isEmpty(aidlLogTime)) {
                // On the first run only the marker is stored, so nothing is deleted until a later
                // call.
                SpUtil.putString(BaseApplication.context, "AidlTime", oldTime)
            } else {
                // Only the time before "|" is compared with the date seven days back; when
                // TimeUtils.getTimeCompareSize returns true, FileUtil.delete runs on
                // TXTManager.rootXMLPath with the ".txt" suffix and the marker is reset to now,
                // starting a new seven-day window.
                if (TimeUtils.getTimeCompareSize(oldDate, aidlLogTime.split("|")[0])) {
                    FileUtil.delete(TXTManager.rootXMLPath, false, ".txt")
                    SpUtil.putString(BaseApplication.context, "AidlTime", oldTime)
                }
            }
        }

        /**
         * 获取设备类型
         */
        fun getDeviceType(context: Context): Int {
            // Returns what setDeviceType last stored under "bleDeviceType", or 21 when nothing has
            // been stored.
            return SpUtil.getInt(context, "bleDeviceType", 21)
        }

        /**
         * 设置设备类型
         */
        fun setDeviceType(context: Context) {
            // Stores the current DeviceContext model under the key getDeviceType reads.
            SpUtil.putInt(context, "bleDeviceType", DeviceContext.instance.deviceModel)
        }

        fun createPinSymbol(id: Int, offsetY: Float): PictureMarkerSymbol? {
            // The resource must be a BitmapDrawable or this cast throws before the try block; a
            // null drawable passes the cast.
            val d = ContextCompat.getDrawable(BaseApplication.context, id) as BitmapDrawable?
            var markerSymbol: PictureMarkerSymbol? = null
            try {
                // get() blocks the calling thread until asynchronous symbol creation finishes; any
                // failure is printed and null is returned, and offsetY is applied only when
                // creation succeeds.
                markerSymbol = PictureMarkerSymbol.createAsync(d).get() as PictureMarkerSymbol
                markerSymbol.offsetY = offsetY
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return markerSymbol
        }
    }

}
