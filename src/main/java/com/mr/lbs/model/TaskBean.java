/*
 * A task as the game keeps it locally (SharedPreferences "taskSaveFile"/"task_item"): Base.Task's
 * fields with the award JSON parsed into AwardBean entries (item code and count).
 */
package com.mr.lbs.model;

import java.util.List;

/**
 * Ordering, equality and hashing all use id alone. Two beans with the same id but different
 * progress or status therefore compare as equal, and in a set or in contains/remove one stands for
 * the other.
 */
public class TaskBean implements Comparable<TaskBean> {

    /**
     * This is the only key of compareTo, equals and hashCode. Changing it while the bean sits in a
     * hash-based collection leaves the bean filed under its old hash.
     */
    private long id;
    private long uid;
    private String name;
    private String content;
    private int behaviour;
    private int progress;
    private int goal;
    private int status;
    private String taskCode;
    private String targetCode;
    private long startDate;
    private long endDate;
    private long createDate;
    /**
     * Null until setAward runs or a reader fills it. getAward hands out this same list, so changes
     * made through it show in the bean.
     */
    private List<AwardBean> award;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBehaviour() {
        return behaviour;
    }

    public void setBehaviour(int behaviour) {
        this.behaviour = behaviour;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * There is no setter, so createDate stays 0 unless something writes the field directly, such
     * as a reader that fills fields by name.
     */
    public long getCreateDate() {
        return createDate;
    }

    public List<AwardBean> getAward() {
        return award;
    }

    public void setAward(List<AwardBean> award) {
        this.award = award;
    }

    /**
     * One reward line: an item code and how many of that item. num has no setter either.
     */
    public static class AwardBean {
        private String code;
        private int num;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getNum() {
            return num;
        }
    }

    // Tasks are listed by id (sortArrayById).
    @Override
    public int compareTo(TaskBean other) {
        // Long.compare gives the sign without subtracting. id - other.id would overflow for, say,
        // Long.MAX_VALUE against -1, and the larger id would then sort first.
        return Long.compare(id, other.id);
    }

    // The list merges (CompareUtil, contains, remove) match tasks by id.
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) is false. A subclass instance with the
        // same id counts as equal.
        return o instanceof TaskBean && ((TaskBean) o).id == id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, and equal ids give equal hashes,
        // as equals requires.
        return Long.hashCode(id);
    }
}
