/*
 * Holds one task id as an int, so an unset value reads as 0.
 */
package com.selvalor.online.bean.request;

public class GoldTaskRequestBean {
    private int tasksId;

    public int getTasksId() {
        return tasksId;
    }

    public void setTasksId(int tasksId) {
        this.tasksId = tasksId;
    }
}
