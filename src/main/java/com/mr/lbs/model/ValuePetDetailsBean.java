/*
 * The value table of one monster, json/monster/<file>.json: name, summary, move speed, vision,
 * holy water, HP at level 1, pet count, army types and skills. A skill id ends in the grade letter
 * (S, A, B, C, D) from which a pet has it.
 */
package com.mr.lbs.model;

import java.util.List;

/**
 * No constructor or setter fills these fields. Their values come only from whatever writes fields
 * directly, such as a JSON reader matching each field name to its key, so renaming a field changes
 * the key it is read from.
 */
public class ValuePetDetailsBean {

    private String name;
    private String summary;
    private double moveSpeed;
    private int vision;
    private int holyWater;
    private int lv1HP;
    private int petCount;
    /**
     * Both lists stay null if never written, which is a different state from an empty list.
     */
    private List<ArmyTypeBean> armyType;
    private List<SkillBean> skill;

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public double getMoveSpeed() {
        return moveSpeed;
    }

    public int getVision() {
        return vision;
    }

    public int getHolyWater() {
        return holyWater;
    }

    public int getLv1HP() {
        return lv1HP;
    }

    public int getPetCount() {
        return petCount;
    }

    public List<ArmyTypeBean> getArmyType() {
        return armyType;
    }

    public List<SkillBean> getSkill() {
        return skill;
    }

    public static class ArmyTypeBean {
        private String armyInfo;

        public String getArmyInfo() {
            return armyInfo;
        }
    }

    public static class SkillBean {
        /**
         * The grade letter is the last character, id.charAt(id.length() - 1); getId returns the
         * whole string including it.
         */
        private String id;
        private String name;
        private String skillInfo;
        /**
         * The skill's own number, separate from the value each of its buffs carries.
         */
        private double value;
        private double actTime;
        private double shotRange;
        private double effectScope;
        /**
         * Each entry holds one target type as text, so a skill can list several.
         */
        private List<AttackTargetBean> attackTarget;
        private List<BuffBean> buff;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSkillInfo() {
            return skillInfo;
        }

        public double getValue() {
            return value;
        }

        public double getActTime() {
            return actTime;
        }

        public double getShotRange() {
            return shotRange;
        }

        public double getEffectScope() {
            return effectScope;
        }

        public List<AttackTargetBean> getAttackTarget() {
            return attackTarget;
        }

        public List<BuffBean> getBuff() {
            return buff;
        }

        public static class AttackTargetBean {
            private String typeInfo;

            public String getTypeInfo() {
                return typeInfo;
            }
        }

        /**
         * One effect of the skill: a text, a number and an upgrade flag. The flag's getter is
         * isUpgrade, the JavaBeans form for a boolean.
         */
        public static class BuffBean {
            private String buffInfo;
            private double value;
            private boolean upgrade;

            public String getBuffInfo() {
                return buffInfo;
            }

            public double getValue() {
                return value;
            }

            public boolean isUpgrade() {
                return upgrade;
            }
        }
    }
}
