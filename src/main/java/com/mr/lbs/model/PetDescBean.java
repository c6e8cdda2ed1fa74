/*
 * The desc JSON of a new pet card, as CodeFactoryTest builds it: HP, pet id, grade, level and skill
 * levels. It writes the JSON that BagMonsterBean reads back.
 */
package com.mr.lbs.model;

import java.util.List;

public class PetDescBean {

    private int hp;
    private String petId;
    private String rareGrade;
    private int level;
    private List<SkillLevelBean> skillLevel;

    public void setHp(int hp) {
        this.hp = hp;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public void setRareGrade(String rareGrade) {
        this.rareGrade = rareGrade;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSkillLevel(List<SkillLevelBean> skillLevel) {
        this.skillLevel = skillLevel;
    }

    public static class SkillLevelBean {
        private String level;
        private String name;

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
    }
}
