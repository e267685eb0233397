/*
 * Mutable parameter bean grouping two TaskTO objects, a coordinate parameter string, a
 * parameter-set string, a list of TaskApplyParamItem entries and two FeaturePointTO lists; it has
 * no logic beyond accessors and toString, and its setters store whatever reference they are given,
 * nulls included.
 */
package com.AltaRex.framework.entity;

import com.quavavel.db.entity.FeaturePointTO;
import com.quavavel.db.entity.TaskTO;

import java.util.List;

public class TaskApplyParam {
    private TaskTO applyTask;
    private TaskTO createTask;
    private String coordParam;
    /**
     * The setter and getter pass this list by reference, so changes made through either side also
     * show up in this object.
     */
    private List<TaskApplyParamItem> applyParamItemInfos;
    private String paramsSet;
    private List<FeaturePointTO> pointInputList;
    private List<FeaturePointTO> pointControlList;

    public TaskTO getApplyTask() {
        return applyTask;
    }

    public void setApplyTask(TaskTO applyTask) {
        this.applyTask = applyTask;
    }

    public TaskTO getCreateTask() {
        return createTask;
    }

    public void setCreateTask(TaskTO createTask) {
        this.createTask = createTask;
    }

    public String getCoordParam() {
        return coordParam;
    }

    public void setCoordParam(String coordParam) {
        this.coordParam = coordParam;
    }

    public List<TaskApplyParamItem> getApplyParamItemInfos() {
        return applyParamItemInfos;
    }

    public void setApplyParamItemInfos(List<TaskApplyParamItem> applyParamItemInfos) {
        this.applyParamItemInfos = applyParamItemInfos;
    }

    public String getParamsSet() {
        return paramsSet;
    }

    public void setParamsSet(String paramsSet) {
        this.paramsSet = paramsSet;
    }

    /**
     * This accessor pair spells the property pointInputlist, with a lower-case l, so
     * JavaBeans-style introspection reports that name rather than the field name.
     */
    public List<FeaturePointTO> getPointInputlist() {
        return pointInputList;
    }

    public void setPointInputlist(List<FeaturePointTO> point_Input_list) {
        this.pointInputList = point_Input_list;
    }

    public List<FeaturePointTO> getPointControlList() {
        return pointControlList;
    }

    public void setPointControlList(List<FeaturePointTO> point_Control_List) {
        this.pointControlList = point_Control_List;
    }

    @Override
    public String toString() {
        // Only the two string fields are wrapped in single quotes, null fields print as null, and
        // applyParamItemInfos comes last even though it is declared fourth.
        return "TaskApplyParam{" +
                "applyTask=" + applyTask +
                ", createTask=" + createTask +
                ", coordParam='" + coordParam + '\'' +
                ", paramsSet='" + paramsSet + '\'' +
                ", pointInputList=" + pointInputList +
                ", pointControlList=" + pointControlList +
                ", applyParamItemInfos=" + applyParamItemInfos +
                '}';
    }
}
