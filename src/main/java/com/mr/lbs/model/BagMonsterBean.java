/*
 * The state of a pet or battle card, kept as JSON in Base.BackpackItem.desc and, as a list, in a
 * door's Base.Resource.desc: grade order, code (sort), level, HP, count, segment (fragments) and
 * skill levels. PetDescBean writes the same JSON for a new pet, and KnapsackPetDescBean is this
 * class under a second name. A door made from SortLevelBean entries stores the level as "leve",
 * so that key is read as level too. GsonUtil leaves sort, order and count out when it writes.
 */
package com.mr.lbs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BagMonsterBean {

    private int order;
    private String sort;
    @SerializedName(value = "level", alternate = {"leve"})
    private int level;
    private int hp;
    private int count;
    private int segment;
    private List<SkillLevelBean> skillLevel;

    public BagMonsterBean() {
    }

    // 添加按钮占位
    public BagMonsterBean(String sort) {
        this.sort = sort;
    }

    public BagMonsterBean(int level, String sort) {
        this.level = level;
        this.sort = sort;
    }

    public BagMonsterBean(int order, String sort, int level, int hp, int count, int segment, List<SkillLevelBean> skillLevel) {
        this.order = order;
        this.sort = sort;
        this.level = level;
        this.hp = hp;
        this.count = count;
        this.segment = segment;
        this.skillLevel = skillLevel;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSegment() {
        return segment;
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    public List<SkillLevelBean> getSkillLevel() {
        return skillLevel;
    }

    public void setSkillLevel(List<SkillLevelBean> skillLevel) {
        this.skillLevel = skillLevel;
    }

    public static class SkillLevelBean {
        // 技能等级
        private String level;
        private String name;
        private String type;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
