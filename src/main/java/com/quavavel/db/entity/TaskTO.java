/*
 * Holds one task row for table taskManage, which also names view_taskManage as its view. The row
 * carries a name, operator, description, coordinate-system text, weather, creation date and
 * several legacy fields, each with a plain getter and setter. Fields marked @Deprecated keep
 * working accessors and still appear in toString. The fields environment, timeZone and currentTask
 * are marked @Transient.
 */
package com.quavavel.db.entity;

import com.quavavel.db.ID;
import com.quavavel.db.Table;
import com.quavavel.db.Transient;
import com.quavavel.persistence.Identifiable;

import java.util.Date;

/**
 * 添加任务时需传入的参数:操作员名称
 * 任务概述
 * 根据项目的CS创建对应的CS表
 */
@Table(name = "taskManage", viewName = "view_taskManage")
public class TaskTO implements Identifiable {

    @ID
    private int id;
    private String name;
    /**
     * 不同任务的code最好不同，用来区分引用此库的任务文件夹名称
     */
    @Deprecated
    private String code;
    /**
     * 作业人员
     */
    private String operator;
    private String description;


    /**
     * RTK
     */
    private int crs;
    /**
     * 任务坐标系统
     */
    private String CS;
    @Deprecated
    private String bounds;
    @Deprecated
    private int environment_id;
    /**
     * 起算环境名称
     * <p>
     * 基准站信息没有缓存
     *
     * @deprecated {@link EnvironmentTO}
     */
    @Deprecated
    @Transient
    private String environment;
    /**
     * 当前天气信息
     * <p>
     * 天气信息没有缓存
     */
    private String weather;

    /**
     * 当前天气信息id(对应  task库中 temperature表id)
     * <p>
     * 天气信息没有缓存{@link #weather}对应缓存的数据
     */
    private int temp_id;
    /**
     * 任务创建时间
     */
    private Date createDate;

    @Transient
    private int timeZone;

    private int delete_mark;

    /**
     * 是否是新建的任务
     * <p>
     * true:新建的任务{@link com.quavavel.app.MainActivity}
     */
    @Transient
    private boolean currentTask;
    /**
     * 站点时间与服务器时间差值。多久后和服务器一致；快多久；负：慢多久。
     */
    public long time_offset;

    public TaskTO() {
    }

    /**
     * Sets only name and code; every other field keeps its Java default, so id is 0, the other
     * strings and createDate are null, and time_offset is 0 until set.
     */
    public TaskTO(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCrs() {
        return crs;
    }

    public void setCrs(int crs) {
        this.crs = crs;
    }

    public String getBounds() {
        return bounds;
    }

    public void setBounds(String bounds) {
        this.bounds = bounds;
    }

    public int getEnvironment_id() {
        return environment_id;
    }

    public void setEnvironment_id(int environment_id) {
        this.environment_id = environment_id;
    }

    public String getEnvironment() {
        return environment;
    }

    /**
     * environment holds only a name string; setting it does not update the separate environment_id
     * int.
     */
    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The Date reference is kept without copying, and getCreateDate returns that same object, so
     * mutating a returned Date changes this task's stored date.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public int getDelete_mark() {
        return delete_mark;
    }

    public void setDelete_mark(int delete_mark) {
        this.delete_mark = delete_mark;
    }

    public boolean isCurrentTask() {
        return currentTask;
    }

    public void setCurrentTask(boolean currentTask) {
        this.currentTask = currentTask;
    }

    public int getTemp_id() {
        return temp_id;
    }

    /**
     * Only the id changes; weather is a separate string, so a new temp_id leaves the old weather
     * text in place until setWeather runs.
     */
    public void setTemp_id(int temp_id) {
        this.temp_id = temp_id;
    }

    public String getCS() {
        return CS;
    }

    /**
     * CS holds the task's coordinate system as a string; no parsing or validation happens here.
     */
    public void setCS(String CS) {
        this.CS = CS;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public long getTime_offset() {
        return time_offset;
    }

    /**
     * time_offset is also a public field, so it can change without passing through this setter;
     * both paths write the same long.
     */
    public void setTime_offset(long time_offset) {
        this.time_offset = time_offset;
    }

    @Override
    public String toString() {
        // The printed label is View_taskManageTO rather than the class name, and every field is
        // listed, including the deprecated and transient ones.
        return "View_taskManageTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", operator='" + operator + '\'' +
                ", description='" + description + '\'' +
                ", crs=" + crs +
                ", CS='" + CS + '\'' +
                ", bounds='" + bounds + '\'' +
                ", environment_id=" + environment_id +
                ", environment='" + environment + '\'' +
                ", weather='" + weather + '\'' +
                ", temp_id=" + temp_id +
                ", createDate=" + createDate +
                ", timeZone=" + timeZone +
                ", delete_mark=" + delete_mark +
                ", currentTask=" + currentTask +
                ", time_offset=" + time_offset +
                '}';
    }
}
