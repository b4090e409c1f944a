/*
 * A lazily created, process-wide holder for one TaskBackDataInterface. The task form sets it, and
 * the screen it opens gets it to return the picked acceptors.
 */
package com.velnovan.smart.teacher.activity.utils;

import com.velnovan.smart.teacher.activity.inter.TaskBackDataInterface;

/**
 * Lets the task form receive the acceptors picked on the screen it opens.
 */
public class TaskBackDataUtil {

    private static TaskBackDataUtil instance;
    /**
     * Only one callback is held at a time; each set replaces the last, and get returns null until
     * set.
     */
    private TaskBackDataInterface taskInteaface;

    public static TaskBackDataUtil getInstance() {
        if (instance == null) {
            instance = new TaskBackDataUtil();
        }
        return instance;
    }

    public void setTaskInteaface(TaskBackDataInterface taskInteaface) {
        this.taskInteaface = taskInteaface;
    }

    public TaskBackDataInterface getTaskInteaface() {
        return taskInteaface;
    }
}
