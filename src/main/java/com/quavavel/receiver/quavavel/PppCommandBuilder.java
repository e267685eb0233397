package com.quavavel.receiver.quavavel;

import com.quavavel.gnss.ppp.PppMode;
import com.quavavel.gnss.ppp.PppSource;

public class PppCommandBuilder extends AsciiCommandBuilder {

    /**
     * 详细命令请查看接口文档
     *
     * @param source 数据源
     * @return 返回需要发送的数据
     */
    public String set_ppprawsource(PppSource source) {
        return commandln(format("set ppprawsource %s", source.name()));
    }

    /**
     * 详细命令请查看接口文档
     *
     * @param mode PPP 模式
     * @return 返回需要发送的数据
     */
    public String set_pppsolutionmode(PppMode mode) {
        return commandln(format("set pppsolutionmode %s", mode.name()));
    }
}
