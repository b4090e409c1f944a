/*
 * Keeps one String in a single shared instance, created on first use, so one screen can store a
 * value and another can read it later.
 */
package com.velnovan.smart.teacher.activity.model.data.practice;

/**
 * 数据传递管理类
 */
class PracticeDataManager {
    private static PracticeDataManager dataManager;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static PracticeDataManager getInstance(){
        if(dataManager == null){
            dataManager = new PracticeDataManager();
        }
        return dataManager;
    }
    /***************************需要传递的数据****************************/
    private String bean;


    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }
}
