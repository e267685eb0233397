package com.AltaRex.framework.entity;

/**
 * One entry of TaskApplyParam.applyParamItemInfos.
 */
public class TaskApplyParamItem {
}
