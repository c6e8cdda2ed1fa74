/*
 * Maps a nested JSON table of pet upgrade steps through Gson. The outer object holds two GradeBean
 * groups, and each GradeBean maps the numeric keys "2" to "15" to one PetUpBean per level, since
 * Java field names cannot start with a digit. Each PetUpBean pairs an exp value with a PayBean
 * giving a type and a number. A key missing from the JSON leaves its field null, so getLevelN can
 * return null.
 */
package com.mr.lbs.model;

import com.google.gson.annotations.SerializedName;

public class PetLvUpgradeValueBean {

    /**
     * Gson fills this field from a JSON key "S".
     */
    private GradeBean S;
    /**
     * Gson fills this field from the JSON key "gradeValue" (PetLvUpgrade.json), as named by the
     * annotation. The method names setA and getGradeValue play no part in that mapping; they matter
     * only to code that calls them.
     */
    @SerializedName("gradeValue")
    private GradeBean grade;

    public GradeBean getS() {
        return S;
    }

    public void setS(GradeBean S) {
        this.S = S;
    }

    /**
     * Returns the grade field, the one that setA writes.
     */
    public GradeBean getGradeValue() {
        return grade;
    }

    /**
     * Writes the grade field despite its name; it is the partner of getGradeValue.
     */
    public void setA(GradeBean gradeValue) {
        this.grade = gradeValue;
    }

    /**
     * Static, so Gson can build it without an outer instance. Mixing field declarations with
     * getters does not change the mapping.
     */
    public static class GradeBean {

        /**
         * Levels start at key "2"; no field maps a key "1". For example,
         * {"2":{"exp":100,"pay":{"type":1,"number":5}}} sets level2.exp to 100, level2.pay.type to
         * 1 and level2.pay.number to 5.
         */
        @SerializedName("2")
        private PetUpBean level2;

        public PetUpBean getLevel2() {
            return level2;
        }

        /**
         * The annotation value must be the exact JSON key string, so "3" here maps only that key
         * and no other.
         */
        @SerializedName("3")
        private PetUpBean level3;
        @SerializedName("4")
        private PetUpBean level4;
        @SerializedName("5")
        private PetUpBean level5;

        public PetUpBean getLevel3() {
            return level3;
        }
        @SerializedName("6")
        private PetUpBean level6;
        @SerializedName("7")
        private PetUpBean level7;
        @SerializedName("8")
        private PetUpBean level8;
        @SerializedName("9")
        private PetUpBean level9;
        @SerializedName("10")
        private PetUpBean level10;
        @SerializedName("11")
        private PetUpBean level11;
        @SerializedName("12")
        private PetUpBean level12;
        @SerializedName("13")
        private PetUpBean level13;
        @SerializedName("14")
        private PetUpBean level14;
        /**
         * The highest mapped key. A JSON key "16" or above matches no field and is dropped during
         * parsing.
         */
        @SerializedName("15")
        private PetUpBean level15;

        public void setLevel2(PetUpBean level2) {
            this.level2 = level2;
        }

        public void setLevel3(PetUpBean level3) {
            this.level3 = level3;
        }

        public void setLevel4(PetUpBean level4) {
            this.level4 = level4;
        }

        public void setLevel5(PetUpBean level5) {
            this.level5 = level5;
        }

        public PetUpBean getLevel4() {
            return level4;
        }

        public PetUpBean getLevel5() {
            return level5;
        }

        public void setLevel6(PetUpBean level6) {
            this.level6 = level6;
        }

        public void setLevel7(PetUpBean level7) {
            this.level7 = level7;
        }

        public PetUpBean getLevel6() {
            return level6;
        }

        public PetUpBean getLevel7() {
            return level7;
        }

        public void setLevel8(PetUpBean level8) {
            this.level8 = level8;
        }

        public PetUpBean getLevel8() {
            return level8;
        }

        public void setLevel9(PetUpBean level9) {
            this.level9 = level9;
        }

        public PetUpBean getLevel9() {
            return level9;
        }

        public PetUpBean getLevel10() {
            return level10;
        }

        public void setLevel10(PetUpBean level10) {
            this.level10 = level10;
        }

        public PetUpBean getLevel11() {
            return level11;
        }

        public void setLevel11(PetUpBean level11) {
            this.level11 = level11;
        }

        public PetUpBean getLevel12() {
            return level12;
        }

        public void setLevel12(PetUpBean level12) {
            this.level12 = level12;
        }

        public PetUpBean getLevel13() {
            return level13;
        }

        public void setLevel13(PetUpBean level13) {
            this.level13 = level13;
        }

        public PetUpBean getLevel14() {
            return level14;
        }

        public void setLevel14(PetUpBean level14) {
            this.level14 = level14;
        }

        public PetUpBean getLevel15() {
            return level15;
        }

        public void setLevel15(PetUpBean level15) {
            this.level15 = level15;
        }

        /**
         * One level's cost: the exp value plus a payment. pay is null if the JSON entry lacks it.
         */
        public static class PetUpBean {

            /**
             * An int that defaults to 0 when absent from the JSON.
             */
            private int exp;
            private PayBean pay;

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public PayBean getPay() {
                return pay;
            }

            public void setPay(PayBean pay) {
                this.pay = pay;
            }

            /**
             * A payment made of an int type code and an int amount, both 0 when absent.
             */
            public static class PayBean {

                private int type;
                private int number;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }
            }
        }
    }
}
