/*
 * Deprecated plain holder of three public string fields, with no behavior or validation.
 */
package com.AltaRex.framework.entity;

/**
 * 导出文件实体类
 *
 */
@Deprecated
public class ExportFile {
    public String code;
    public String name;
    public String date;
}
