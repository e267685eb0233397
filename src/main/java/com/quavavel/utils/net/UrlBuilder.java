/*
 * Builds a URL string from a protocol, host, port, path and query parameters set through chained
 * setters. Parameters go into a HashMap created on first use. create() joins the parts in order
 * and delegates the query string to generateParameters, which URL-encodes each value as UTF-8.
 */
package com.quavavel.utils.net;

import com.quavavel.utils.StringUtils;
import com.quavavel.utils.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * url构造器
 */
public class UrlBuilder {
    private String protocol;
    private String host;
    /**
     * Zero, the default, makes create() leave the port out.
     */
    private int port;
    private String action;
    private Map<String, Object> params;

    public UrlBuilder setProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    public UrlBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    public UrlBuilder setPort(int port) {
        this.port = port;
        return this;
    }

    public UrlBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public UrlBuilder addParameter(String key, String value) {
        putParameter(key, value);
        return this;
    }

    /**
     * Stored boxed and written later through toString, so 1.5 becomes "1.5" and the int 2 becomes
     * "2".
     */
    public UrlBuilder addParameter(String key, double value) {
        putParameter(key, value);
        return this;
    }

    public UrlBuilder addParameter(String key, int value) {
        putParameter(key, value);
        return this;
    }

    /**
     * 存放键值对
     *
     * @param key
     * @param value
     */
    private void putParameter(String key, Object value) {
        checkCreateParameterMap();
        // HashMap.put replaces an earlier value under the same key, so each key appears at most
        // once in the query.
        params.put(key, value);
    }

    /**
     * 判断 Map<string,Object>是否初始化过,没有进行初始化,则初始化一次
     */
    private void checkCreateParameterMap() {
        if (params == null) {
            params = new HashMap<String, Object>();
        }
    }

    public String create() {
        StringBuilder url = new StringBuilder();
        if (!TextUtils.isEmpty(protocol)) {
            url.append(protocol);
            if (!protocol.endsWith(":")) {
                url.append(":");
            }
            if (!protocol.endsWith("//")) {
                url.append("//");
            }
        }
        StringUtils.checkNotBlank(this.host, "host is black!");
        url.append(this.host);
        if (port != 0) {
            url.append(":").append(port);
        }
        // A slash always follows the host and port, even with no action; host "srv", port 8080,
        // action "api" and the parameter a=1 give "srv:8080/api?a=1".
        url.append("/");
        if (!TextUtils.isEmpty(action)) {
            url.append(action);
        }
        // Every addParameter call creates the map, so "?" is appended once any parameter has been
        // added.
        if (params != null) {
            url.append("?");
            /*将参数拼接*/
            String encodeParamsStr = generateParameters(params);
            url.append(encodeParamsStr);
        }
        return url.toString();
    }


    /**
     * 构造Url的参数，并对参数值进行URL编码
     *
     * @param hashParas
     * @return
     */
    public static final String generateParameters(Map<String, Object> hashParas) {
        StringBuffer parasStr = new StringBuffer();
        if (hashParas == null || hashParas.isEmpty()) {
            return "";
        } else {
            // Keys come out in HashMap iteration order, so the order of parameters in the query is
            // not fixed.
            Object[] keys = hashParas.keySet().toArray();
            for (Object key : keys) {
                Object value = hashParas.get(key);
                // A null value is skipped and its key is not written either.
                if (value == null) {
                    continue;
                }
                try {
                    // "&" is added only after something has been written, so the first pair has no
                    // leading separator.
                    if (!"".equals(parasStr.toString()))
                        parasStr.append("&");
                    parasStr.append(key);
                    parasStr.append("=");
                    // Only the value is encoded and the key is written as given; URLEncoder turns
                    // a space in a value into "+".
                    parasStr.append(URLEncoder.encode(hashParas.get(key).toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            return parasStr.toString();
        }
    }
}
