/*
 * Builds text commands for a GNSS receiver's ASCII interface. Each public method fills in its
 * arguments with format (Locale.ROOT) and passes the result to the inherited commandln. commandln
 * adds CRLF, appends that line to the shared command block and returns only that line. Some
 * methods emit several commands, such as the radio datalink, GPRS, compass resets and BDS
 * lockouts. These join the returned lines, and because each commandln call also appends, the block
 * holds the same lines in the same order. A caller can send each returned string, or send the
 * whole block through toString or getCommand and then empty it with clear.
 */
package com.quavavel.nm.receicerlibrary;

import com.quavavel.gnss.datalink.radio.JapanRadio;
import com.quavavel.gnss.datalink.radio.QuavavelRadio;
import com.quavavel.gnss.function.FuncStatus;
import com.quavavel.gnss.satellite.GnssSystem;
import com.quavavel.gnss.quavavel.port.PortHelper;
import com.quavavel.gnss.quavavel.port.ReceiverPort;
import com.quavavel.utils.check.CheckSum;

import java.util.Locale;

/**
 * Every string returned here also stays in the inherited block until clear() runs, so reusing one
 * instance makes the block grow.
 */
public class AsciiCommandBuilder extends CommandBuilder {

    public final String set_insrtk_on() {
        return set_insrtk(FuncStatus.ON);
    }

    public final String set_insrtk_off() {
        return set_insrtk(FuncStatus.OFF);
    }

    public final String set_insrtk(FuncStatus enable) {
        // The enum constant's name is lowercased, so FuncStatus.ON gives "set insrtk on".
        return set_arg1_arg2("insrtk", enable.name().toLowerCase(Locale.ROOT));
    }

    private String set_datalink(Com2Model com2Model, FuncStatus status) {
        // For example RADIO with ON gives "set datalink radio on".
        return set_arg1_arg2("datalink", com2Model.name().toLowerCase(Locale.ROOT), status.name().toLowerCase(Locale.ROOT));
    }

    /**
     * set <args...>
     */
    private String set_arg1_arg2(String... args) {
        // With no arguments the line is just "set".
        return commmand_args("set", args);
    }

    /**
     * 以空格拼接命令及其参数
     */
    private String commmand_args(String command, String... args) {
        // Arguments are joined with single spaces and are not quoted. An argument that contains
        // spaces becomes several tokens on the receiver side, and a null argument is appended as
        // the text "null".
        StringBuilder sb = new StringBuilder(command);
        for (String arg : args) {
            sb.append(" ");
            sb.append(arg);
        }
        // The joined text goes through commandln, so it is both returned and added to the block.
        return commandln(sb.toString());
    }

    private String comInt2String(int com) {
        // For example 2 becomes "com2". Because of this, the int overloads never reach the
        // null-port branches.
        return format("com%s", com);
    }

    public String log(int com, String log, double period) {
        return log(com, log, period, 0);
    }

    public String log(int com, String log, double period, int offset) {
        return log(comInt2String(com), log, period, offset);
    }

    public String log(String com, String log, double period, int offset) {
        // An offset of zero goes to the form without an offset, so no trailing 0 is written. For
        // example ("com1","gpgga",1.0,0) gives "log com1 gpgga ontime 1.00", and an offset of 5
        // gives "log com1 gpgga ontime 1.00 5".
        if (offset == 0) {
            return log(com, log, period);
        }
        // A null com leaves out the port word. The period is printed with two decimals, so 0.333
        // is sent as "0.33".
        return commandln(com == null ? format("log %s ontime %.2f %d", log, period, offset) :
                format("log %s %s ontime %.2f %d", com, log, period, offset));
    }

    public String log(String com, String log, double period) {
        return commandln(com == null ? format("log %s ontime %.2f", log, period) :
                format("log %s %s ontime %.2f", com, log, period));
    }

    public String log(String log, double period) {
        return commandln(format("log %s ontime %.2f", log, period));
    }

    public String log(String com, String log) {
        // A null com falls back to the single-argument form "log <log>".
        return com == null ? log(log) : commandln(format("log %s %s", com, log));
    }

    public String log(int com, String log) {
        return log(comInt2String(com), log);
    }

    public String log(String log) {
        return commandln(format("log %s", log));
    }

    public String log_onchanged(String log) {
        return commandln(format("log %s onchanged", log));
    }

    public String log_bestposb_ontime(float period) {
        // The float period widens to double, so this resolves to log(String, double) and sends no
        // port.
        return log("bestposb", period);
    }

    public String log_satmsgb_ontime(float period) {
        return log("satmsgb", period);
    }

    public String log_m925b_ontime(float period) {
        return log("m925b", period);
    }

    public String unlog(String log) {
        return commandln(format("unlog %s", log));
    }

    /**
     * 更改GNSS接收机输出口的波特率
     */
    public String baud(int com, int baud) {
        return baud(comInt2String(com), baud);
    }

    public String baud(String com, int baud) {
        // A null com gives "com <baud>" with no port name. An int port always produces a name such
        // as "com3".
        return commandln(com == null ? format("com %d", baud) :
                format("com %s %d", com, baud));
    }

    /**
     * 清除所有生效的命令输出
     *
     * @param port 端口号
     */
    public String unlogall(int port) {
        return unlogall(comInt2String(port));
    }

    public String unlogall(String port) {
        // A null port gives the same bare "unlogall" line as the no-argument overload.
        return commandln(port == null ? format("unlogall") :
                format("unlogall %s", port));
    }

    public String unlogall() {
        return commandln("unlogall");
    }

    /**
     * 保存用户配置设置
     */
    public String saveconfig() {
        return commandln("saveconfig");
    }

    public String set_datalink_gprs_cors_srctable(String sourcename, String username, String password) {
        // The three values are written between spaces without escaping, in the order source, user,
        // password.
        return commandln(format("set datalink gprs cors srctable %s %s %s", sourcename, username, password));
    }

    public String set_datalink_gprs_cors_param(String apn, String ip, int port, String protocol, String role) {
        // Port is written as an integer. The other fields are inserted as given, separated by
        // single spaces.
        return commandln(format("set datalink gprs cors param %s %s %d %s %s", apn, ip, port, protocol, role));
    }

    //// ascii 命令列表

    /**
     * ascii命令行：设置截止高度角
     *
     * @param integer 角度
     */
    public String ecutoff(int integer) {
        return commandln(format("ecutoff %d", integer));
    }

    /**
     * ascii命令行：设置Glonass系统的高度角
     *
     * @param angle 角度
     */
    public String gloecutoff(int angle) {
        return commandln(format("gloecutoff %d", angle));
    }

    /**
     * 设置数传 on 打开 off 关闭
     */
    public String set_datalink_radio(FuncStatus enable, boolean unexpected_radio_gprs) {
        StringBuilder sb = new StringBuilder();
        // The datalink line always comes first. The port switch line, when needed, is appended
        // after it in the same returned string.
        sb.append(set_datalink(Com2Model.RADIO, enable));
        if (needToSwitchRadioPort(enable, unexpected_radio_gprs)) {
            // 当前用com2做radio传输 改到uhf上
            sb.append(tst_connect_com2_radio());
        }
        return sb.toString();
    }

    private boolean needToSwitchRadioPort(FuncStatus enable, boolean unexpected_radio_gprs) {
        // True only when enabling the radio and the flag is false. Turning the radio off never
        // adds the switch to uhfcmd.
        return !unexpected_radio_gprs && FuncStatus.ON == enable;
    }

    public String set_datalink_gprs(FuncStatus enable) {
        StringBuilder sb = new StringBuilder();
        sb.append(set_datalink(Com2Model.GPRS, enable));
        // Only the ON case also routes com2 to GPRS. OFF emits the datalink line alone.
        if (FuncStatus.ON == enable) {
            sb.append(tst_setgprs_conn());
        }
        return sb.toString();
    }

    /**
     * set APN
     */
    public String tst_set_apn(String apn_server, String usr, String pwd) {
        return commandln(format("tst setgprs %s %s %s", apn_server, usr, pwd));
    }

    /**
     * 断开 cors 连接
     */
    public String tst_setcors_disconn() {
        return commandln("tst setcors disconn");
    }

    /**
     * 将 com2 连接到 gprs
     */
    public String tst_setgprs_conn() {
        return commandln("tst connect com2 gprs");
    }

    /**
     * 重新将Radio 连接到 UHF 通道
     */
    public String tst_connect_com2_radio() {
        // This produces "tst connect com2 uhfcmd" through the space joiner, which is the same as a
        // literal commandln call.
        return commmand_args("tst", "connect", "com2", "uhfcmd");
    }

    /**
     * 读取 APN
     */
    public String tst_read_apn() {
        return commandln("tst readapn");
    }


    /**
     * 设置静态/移动状态
     */
    private String set_static(String enable) {
        return commandln(format("set static %s", enable));
    }

    /**
     * moving
     */
    public String set_static_off() {
        return set_static("off");
    }

    /**
     * static
     */
    public String set_static_on() {
        return set_static("on");
    }

    public String set_smoothedpvt_on() {
        return set_smoothedpvt(FuncStatus.ON);
    }

    public String set_smoothedpvt(FuncStatus enable) {
        return set_arg1_arg2("smoothedpvt", enable.name().toLowerCase(Locale.ROOT));
    }

    public String freset() {
        return freset(false);
    }


    public String freset(boolean compass_usable) {
        StringBuilder sb = new StringBuilder();
        // The interfacemode line on the current port is placed before the reset line, so the
        // receiver gets it first.
        if (compass_usable) {
            //            freset 前需要设置成： interfacemode com1 compass compass on
            sb.append(interfacemode_compass_compass_on());
        }
            sb.append(commandln("freset"));
        return sb.toString();
    }

    public String reset(boolean compass_usable) {
        StringBuilder sb = new StringBuilder();
        if (compass_usable) {
            sb.append(interfacemode_compass_compass_on());
        }
        sb.append(commandln("reset"));
        return sb.toString();
    }

    /**
     * 命令复位接收机
     */
    public String reset() {
        return reset(false);
    }

    /**
     * interfacemode [port] mode；port 为 null 时不带端口
     */
    public String interfacemode(String port, String mod) {
        // A null port gives, for example, "interfacemode auto auto on" with no port.
        String param = null != port ? format("%s %s", port, mod) : mod;
        return commandln(format("interfacemode %s", param));
    }

    private String interfacemode(int port, String mod) {
        // An int port is turned into "comN" first, so 1 gives "interfacemode com1 auto auto on".
        return interfacemode(comInt2String(port), mod);
    }

    /**
     * 将端口设置成 AUTO AUTO ON
     *
     * @param port 端口号
     */
    public String interfacemode_auto_auto_on(int port) {
        return interfacemode(port, "auto auto on");
    }

    public String interfacemode_compass_compass_on(ReceiverPort port) {
        return interfacemode(port.getName(), "compass compass on");
    }

    public String interfacemode_compass_compass_on() {
        // The port comes from PortHelper.currentPort() each time this is called, so the result
        // depends on which port is current at that moment.
        return interfacemode_compass_compass_on(PortHelper.currentPort());
    }

    public String interfacemode_auto_auto_on(String port) {
        return interfacemode(port, "auto auto on");
    }

    public String interfacemode_compass_compass_on(String port) {
        return interfacemode(port, "compass compass on");
    }


    public String fix_none() {
        return commandln("fix none");
    }

    public String fix_auto() {
        return commandln("fix auto");
    }

    /**
     * fix position [<Latitude> <Longitude> <Undulation(m)>]
     */
    public String fix_position(double lat, double lon, double geo_h) {
        // Latitude, longitude and height each get twelve decimals. For example 31.5 is written as
        // "31.500000000000".
        return commandln(format("fix position %.12f %.12f %.12f",
                lat, lon, geo_h));
    }

    public String undulation(String undulation_source, double value) {
        return commandln(format("undulation %s %.3f", undulation_source, value));
    }

    public String undulation_user(double wgs84_2_pn45) {
        return undulation("user", wgs84_2_pn45);
    }

    public String functionreg(String licenseKey) {
        // There is no space after the colon, so the line is "FUNCTIONREG:" followed directly by
        // the key.
        return commandln(format("FUNCTIONREG:%s", licenseKey));
    }

    public String site_leave() {
        return commandln("site leave");
    }

    public String site_cancel() {
        return commandln("site cancel");
    }

    public String site_enter(String siteName) {
        return commandln(format("site enter %s", siteName));
    }

    public String siteupdateantheight_set(double antennaHeight) {
        // The height is written with three decimals, so 1.5 becomes "1.500".
        return commandln(format("siteupdateantheight set %.3f", antennaHeight));
    }

    public String siteupdateanttype_set(int antennaType) {
        return commandln(format("siteupdateanttype set %d", antennaType));
    }

    public String siteupdatenumber_set(int siteNumber) {
        return commandln(format("siteupdatenumber set %d", siteNumber));
    }

    public String set_datalink_gsm_server() {
        return commandln("set datalink gsm server");
    }

    public String set_datalink_gsm_client(String basePhoneNo) {
        return commandln(format("set datalink gsm client %s", basePhoneNo));
    }

    public String rtk_fix_hold_time(int holdTime) {
        return commandln(format("rtkfixholdtime %d", holdTime));
    }

    /**
     * 差分匹配模式：同步 synch / 异步 asynch
     */
    public String set_diffmatchmode_synch() {
        // The string has no format specifiers, so format returns it unchanged.
        return commandln(format("set diffmatchmode synch"));
    }

    public String set_diffmatchmode_asynch() {
        return commandln(format("set diffmatchmode asynch"));
    }

    /**
     * set rtcmforward on <from-portname> <to-portname>
     * 将接收到的差分数据从一个端口转发到另一个端口
     *
     * @param from 源端口
     * @param to   目标端口
     */
    public String set_rtcmforward_on(ReceiverPort from, ReceiverPort to) {
        // The port names are appended after the fixed words, giving "set rtcmforward on <from>
        // <to>".
        return commmand_args("set rtcmforward on", from.getName(), to.getName());
    }

    public String set_rtcmforward_off() {
        // With no port arguments the line is just "set rtcmforward off".
        return commmand_args("set rtcmforward off");
    }

    /**
     * SBASCONTROL Enable <SBAS ID>
     *
     * @param type SBAS ID
     */
    public String set_sbas(String type) {
        return commandln(format("sbascontrol enable %s", type));
    }

    public String close_sbas() {
        return commandln(format("sbascontrol disable"));
    }

    /**
     * rtkobsmode value
     */
    public String set_rtkobsmode(int value) {
        return commandln(format("rtkobsmode %d", value));
    }

    /**
     * 设置输出频率，小于 5 时按 5 设置
     */
    public String set_pvtfreq(double value) {
        // Values below 5 are raised to 5, and %f prints six decimals. So 3 gives "set pvtfreq
        // 5.000000" and 10 gives "set pvtfreq 10.000000". NaN fails the comparison and is written
        // as "NaN".
        value = value < 5 ? 5.0 : value;
        return commandln(format("set pvtfreq %f", value));
    }

    public String set_rtkfreq(double value) {
        // The same floor of 5 and six-decimal output apply to the RTK rate.
        value = value < 5 ? 5.0 : value;
        return commandln(format("set rtkfreq %f", value));
    }

    public String set_rtkdeadreckon(FuncStatus enable) {
        return set_arg1_arg2("rtkdeadreckon", enable.name().toLowerCase(Locale.ROOT));
    }

    public String lockout(int sv) {
        return commandln(format("lockout %d", sv));
    }

    public String unlockout(int sv) {
        return commandln(format("unlockout %d", sv));
    }

    public String unlockout(String sv) {
        return commandln(format("unlockout %s", sv));
    }

    /**
     * set pppusesys feature_id
     */
    public String set_gnss_system(int feature_id) {
        return commandln(format("set pppusesys %d",feature_id));
    }

    /**
     * set pppobsmode feature_id
     */
    public String solutionsystem(int feature_id) {
        return commandln(format("set pppobsmode %d",feature_id));
    }

    /**
     * set pppsource <Source>
     * Sets the source for receiving the PPP corrections, for example BQRTCM3.
     */
    public String set_pppsource() {
        // The correction source is fixed. No parameter selects another one.
        return commandln("set pppsource BQRTCM3");
    }

    public final String lockoutsystem(GnssSystem system) {
        StringBuilder sb = new StringBuilder();
        // Every system gets one line. BDS gets a second line, so it locks out both BD2 and BD3, in
        // that order.
        sb.append(lockoutsystem(getCommandGnssSystem(system, false)));
        if (GnssSystem.BDS == system) {
            sb.append(lockoutsystem(getCommandGnssSystem(system, true)));
        }
        return sb.toString();
    }

    private String lockoutsystem(String system) {
        return commandln(format("lockoutsystem %s", system));
    }

    private String unlockoutsystem(String system) {
        return commandln(format("unlockoutsystem %s", system));
    }

    public String unlockoutsystem(GnssSystem gnssSystem) {
        StringBuilder sb = new StringBuilder();
        // Each name is sent twice, first as "unlockoutsystem X" and then as "unlockout X" through
        // the String overload. BDS repeats the pair for BD3 after BD2, which makes four lines.
        sb.append(unlockoutsystem(getCommandGnssSystem(gnssSystem, false)));
        sb.append(unlockout(getCommandGnssSystem(gnssSystem, false)));
        if (GnssSystem.BDS == gnssSystem) {
            sb.append(unlockoutsystem(getCommandGnssSystem(gnssSystem, true)));
            sb.append(unlockout(getCommandGnssSystem(gnssSystem, true)));
        }
        return sb.toString();
    }

    /**
     * The flag matters only for BDS, where true selects BD3 and false selects BD2. A constant not
     * listed in the switch returns null, which the %s formats write as "null".
     */
    private String getCommandGnssSystem(GnssSystem gnssSystem, boolean b) {
        String text = null;
        switch (gnssSystem) {
            case GPS:
                text = "GPS";
                break;
            case GLO:
                text = "GLONASS";
                break;
            case GAL:
                text = "GALILEO";
                break;
            case BDS:
                text = b ? "BD3" : "BD2";
                break;
            case SBAS:
                text = "SBAS";
                break;
        }
        return text;
    }

    public String set_anthigh(double ant_h) {
        // Three decimals with Locale.ROOT, so 1.5 gives "set anthigh 1.500".
        return commandln(String.format(Locale.ROOT, "set anthigh %.3f", ant_h));
    }

    /**
     * 天线高为0时按0.001设置
     * @param ant_h 天线高
     */
    public String set_antheight(double ant_h) {
        // Exactly zero, and also -0.0, becomes 0.001, which is sent as "0.001". Negative and other
        // nonzero heights pass through unchanged.
        ant_h = ant_h == 0 ? 0.001 : ant_h;
        return commandln(String.format(Locale.ROOT, "set antheight %.3f", ant_h));
    }

    /**
     * 重新进行对准
     */
    public String insrtk_init() {
        return commandln("insrtk init");
    }

    /**
     * 复位惯导
     */
    public String insrtk_reset() {
        return commandln("insrtk reset");
    }

    /**
     * 惯导校准
     * @param mag_or_acc "mag" 或 "acc"
     */
    private String set_calibration(String mag_or_acc) {
        return commandln(String.format("set calibration %s", mag_or_acc));
    }
    public String set_calibration_mag() {
        return set_calibration("mag");
    }
    public String set_calibration_acc() {
        return set_calibration("acc");
    }

    private String set_calibration_cancel(String mag_or_acc) {
        return commandln(String.format("set calibration %s", "cancel"));
    }

    /**
     * 取消磁力计校准
     */
    public String set_cancel_calibration_mag() {
        return set_calibration_cancel("mag");
    }

    /**
     * 取消加速度计校准
     */
    public String set_cancel_calibration_acc() {
        return set_calibration_cancel("acc");
    }

    /**
     * 设置重新校准的周期（天）
     * @param days 天数
     */
    public String set_recaldays(int days) {
        return commandln(String.format("set recaldays %d", days));
    }

    /**
     *
     * @param protocol 电台协议
     * @param send     true - 发送功率生效, false - 功率按 1 设置
     * @param freq     400.0 - 480.0 单位MHZ，超出范围时按 460.05
     *
     */
    public String set_radio(int protocol, boolean send, double freq, double power ) {
        // When not sending, number becomes 1 and power is forced to 1. Frequencies outside 400 to
        // 480 become 460.05, while 400 and 480 themselves are kept.
        int number = send ? 0 : 1;
        power = send ? power : 1;
        freq = (freq < 400) || (freq>480) ? 460.05 : freq;
        // The power is truncated by the int cast, so 2.7 becomes 2. A protocol with several digits
        // makes the parameter string longer.
        String paras = String.format(Locale.ROOT, "%s%d%d%d", QuavavelRadio.format(freq), number, protocol, (int)power);
        // The frame is "$$0000", then the parameter length in uppercase hex, then the parameters.
        // For example, 12 characters gives "C" and 20 gives "14".
        String data = String.format("$$0000" + "%s" + "%s", Integer.toHexString(paras.length()).toUpperCase(Locale.ROOT), paras);
        // The checksum from CheckSum.xorLen2 covers every byte of the frame before the "*",
        // including the "$$" prefix.
        String send_text = String.format("%s*%s", data, CheckSum.xorLen2(data.getBytes()));
        return commandln(send_text);
    }

    public String set_japan_radio(double freq, boolean send, double power) {
        int number = send ? 0 : 1;
        power = send ? power : 1;
        // Only frequencies from 351.2 to 351.38125 inclusive are kept. Anything else is replaced
        // by 351.2.
        freq = (freq < 351.2) || (freq > 351.38125) ? 351.2 : freq;
        String paras = String.format(Locale.ROOT, "%s%d%d", JapanRadio.formatRadioFrequency(freq), number, (int)power);
        // This is the same frame layout as set_radio, but without a protocol digit.
        String data = String.format("$$0000" + "%s" + "%s", Integer.toHexString(paras.length()).toUpperCase(Locale.ROOT), paras);
        String send_text = String.format("%s*%s", data, CheckSum.xorLen2(data.getBytes()));
        return commandln(send_text);
    }

    public String get_radio_parameter() {
        // This is a fixed, prebuilt frame with its checksum already included. Nothing here is
        // computed.
        return commandln("$$00118readpara*28");
    }

    /**
     * rtkcommand reset
     */
    public String rtkcommand_reset() {
        return commandln("rtkcommand reset");
    }

    public String set_stationmode_master() {
        // The defaults are com2 for sending, com1 as the second port and a period of 0.2.
        return set_stationmode_master(2, 1, 0.2D);
    }

    /**
     * set stationmode master <port> <port> <period>
     *
     * @param bs_tx_port 基准站差分发送端口
     * @param ghost_com  端口
     * @param loop       发送周期
     */
    public String set_stationmode_master(int bs_tx_port, int ghost_com, double loop) {
        // The period is printed with one decimal, so the defaults give "set stationmode master
        // com2 com1 0.2".
        return commandln(format("set stationmode master %s %s %.1f", comInt2String(bs_tx_port),
                comInt2String(ghost_com), loop));
    }

    /**
     * DGPSTXID {BASE | ROVER} {STATION_ID}
     *
     * @param BASE_OR_ROVER BASE 或 ROVER
     * @param STATION       差分数据源ID
     */
    public String dgpstxid(String BASE_OR_ROVER, int STATION) {
        return commandln(format("DGPSTXID %s %d", BASE_OR_ROVER, STATION));
    }

    /**
     * RTKSOURCE {BASE | ROVER} {STATION_ID}
     */
    public String rtk_source(String BASE_OR_ROVER, int STATION) {
        return commandln(format("RTKSOURCE %s %d", BASE_OR_ROVER, STATION));
    }

    public String toString() {
        // Returns the whole accumulated block, not just the last command built.
        return getCommand().toString();
    }

    public String exit() {
        return commandln("exit");
    }
}
