/*
 * Produces text commands for the receiver's findcm service and qxppp settings. Each method formats
 * one line and passes it to commandln, which ends it with CRLF, appends it to the inherited buffer
 * and returns the line, so calls on one instance build up a batch in call order. Most findcm
 * methods hand SERVICE_FINDCM to commandln as a prefix; findcm_upload_file writes findcm into its
 * own text instead.
 */
package com.quavavel.receiver.quavavel;

import com.quavavel.qxwz.findcm.capability.Capability;
import com.quavavel.utils.StringUtils;
import com.quavavel.utils.loop.Looper;

import java.util.List;
import java.util.Locale;

public class QxwzCommandBuilder extends AsciiCommandBuilder {

    public static final String MODE_AUTO = "auto";
    public static final String MODE_MANUAL = "manual";
    private static final String SERVICE_FINDCM = "findcm";

    /**
     * @param appKey    appKey
     * @param appSecret appSecret
     * @return 返回需要发送的数据
     * @deprecated 详细命令请查看接口文档
     */
    @Deprecated
    public String set_qxwzfindcmsdk(String appKey, String appSecret) {
        return commandln(format("", appKey, appSecret));
    }

    /**
     * 详细命令请查看接口文档
     *
     * @param dsk     dsk
     * @param dss     dss
     * @return 返回需要发送的数据
     */
    public String findcm_setdsk(String dsk, String dss) {
        return commandln(SERVICE_FINDCM, format("setdsk %s %s", dsk, dss));
    }

    /**
     * 详细命令请查看接口文档
     *
     * @param cap 算法名称
     * @return 返回需要发送的数据
     */
    public String findcm_connect(Capability cap) {
        return commandln(SERVICE_FINDCM, format("connect %s", cap.name()));
    }

    /**
     * 详细命令请查看接口文档
     *
     * @return 返回需要发送的数据
     */
    public String findcm_disconn() {
        return commandln(SERVICE_FINDCM, "disconn");
    }

    /**
     * 详细命令请查看接口文档
     *
     * @param mode 命令模式
     * @return 返回需要发送的数据
     */
    public String findcm_setreport(String mode) {
        // The mode string is inserted as given, with no check against MODE_AUTO or MODE_MANUAL.
        return commandln(SERVICE_FINDCM, String.format("setreport %s", mode));
    }

    /**
     * 详细命令请查看接口文档
     *
     * @param log    log
     * @param period 周期
     * @return 返回需要发送的数据
     */
    public String findcm_setupload(String log, double period) {
        // Locale.ROOT with %.1f sends the period with one decimal and a '.' separator, so 1
        // becomes 1.0.
        return commandln(SERVICE_FINDCM, String.format(Locale.ROOT, "setupload %s %.1f", log, period));
    }

    public String active_findcm(List<Capability> capabilities) {
        // Each capability contributes its enum name, and the names are passed to StringUtils.merge
        // with a single-space separator.
        List<String> capNames = Looper.<Capability, String>loop(capabilities, t -> t.name());
        return commandln(SERVICE_FINDCM, format("active %s", StringUtils.merge(" ", capNames)));
    }

    /**
     * 详细命令请查看接口文档
     *
     * @param fileName 文件地址
     * @return 返回需要发送的数据
     */
    public String findcm_upload_file_log(String fileName) {
        return findcm_upload_file("log", fileName);
    }

    public String findcm_upload_file(String type, String fileName) {
        return commandln(String.format(Locale.ROOT, "findcm uploadfile %s %s", type, fileName));
    }

    public String set_qxpppsignal(double freq, int baud) {
        // For example, freq 1.5 and baud 9600 give 'set qxpppsignal 1.500 9600'.
        return commandln(format("set qxpppsignal %.3f %d", freq, baud));
    }

    public String set_qxppplog(FuncStatus status) {
        // Lowercasing with Locale.ROOT turns ON into on and OFF into off regardless of the default
        // locale.
        return commandln(format("set qxppplog %s", status.name().toLowerCase(Locale.ROOT)));
    }

    public static void main(String[] args) {
        // Prints the text of one findcm_setdsk command to standard output.
        System.out.println(new QxwzCommandBuilder().findcm_setdsk("", ""));
    }
}
