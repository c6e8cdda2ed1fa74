/*
 * A mutable model of one pet fight message: an id, the attacker side, the defense side, and a list
 * of monsters for each side. AttackerBean and DefenseBean have the same fields, and each has its
 * own nested rewards type with an inventory code and a count. Both monster lists use
 * AttackerMonstersBean as their element type. Field names start with capitals, so any tool that
 * binds by field name sees MessageId, Attacker and so on, not the camel-case names in the getters.
 */
package com.mr.lbs.model;

import java.util.List;

public class MsgPetFightBean {

    private String MessageId;
    private AttackerBean Attacker;
    private DefenseBean Defense;
    /**
     * May be null if never set, so callers should check before iterating.
     */
    private List<AttackerMonstersBean> AttackerMonsters;
    /**
     * Declared with AttackerMonstersBean elements, the same type as the attacker list, so code
     * reading either list handles one element class.
     */
    private List<AttackerMonstersBean> DefenseMonsters;

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String MessageId) {
        this.MessageId = MessageId;
    }

    public AttackerBean getAttacker() {
        return Attacker;
    }

    public void setAttacker(AttackerBean Attacker) {
        this.Attacker = Attacker;
    }

    public DefenseBean getDefense() {
        return Defense;
    }

    public void setDefense(DefenseBean Defense) {
        this.Defense = Defense;
    }

    public List<AttackerMonstersBean> getAttackerMonsters() {
        return AttackerMonsters;
    }

    public void setAttackerMonsters(List<AttackerMonstersBean> AttackerMonsters) {
        this.AttackerMonsters = AttackerMonsters;
    }

    public List<AttackerMonstersBean> getDefenseMonsters() {
        return DefenseMonsters;
    }

    public void setDefenseMonsters(List<AttackerMonstersBean> DefenseMonsters) {
        this.DefenseMonsters = DefenseMonsters;
    }

    /**
     * Static, so instances can be created without an enclosing MsgPetFightBean.
     */
    public static class AttackerBean {

        /**
         * Kept as text; a caller needing a number must parse it and handle a format failure.
         */
        private String CoinChange;
        private String FightResult;
        /**
         * Typed Object, so it holds whatever was assigned. A reader must check its runtime type
         * before casting.
         */
        private Object HP;
        private int FactionType;
        private int InHoleNum;
        private String Name;
        private String Portrait;
        /**
         * Null unless setRewards was called, so check it before reading inventoryCode or num.
         */
        private RewardsBean Rewards;
        /**
         * Score and ScoreResult are Strings, not numbers; compare or add them only after parsing.
         */
        private String Score;
        private String ScoreResult;
        private String UserId;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String Portrait) {
            this.Portrait = Portrait;
        }

        public Object getHP() {
            return HP;
        }

        public void setHP(Object HP) {
            this.HP = HP;
        }

        public String getScoreResult() {
            return ScoreResult;
        }

        public void setScoreResult(String ScoreResult) {
            this.ScoreResult = ScoreResult;
        }

        public String getFightResult() {
            return FightResult;
        }

        public void setFightResult(String FightResult) {
            this.FightResult = FightResult;
        }

        public String getCoinChange() {
            return CoinChange;
        }

        public void setCoinChange(String CoinChange) {
            this.CoinChange = CoinChange;
        }

        public RewardsBean getRewards() {
            return Rewards;
        }

        public void setRewards(RewardsBean Rewards) {
            this.Rewards = Rewards;
        }

        public int getFactionType() {
            return FactionType;
        }

        public void setFactionType(int FactionType) {
            this.FactionType = FactionType;
        }

        public int getInHoleNum() {
            return InHoleNum;
        }

        public void setInHoleNum(int InHoleNum) {
            this.InHoleNum = InHoleNum;
        }


        /**
         * One reward line: which inventory item and how many. num is an int and starts at 0 when
         * unset.
         */
        public static class RewardsBean {

            private String inventoryCode;
            private int num;

            public String getInventoryCode() {
                return inventoryCode;
            }

            public void setInventoryCode(String inventoryCode) {
                this.inventoryCode = inventoryCode;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }

    /**
     * The same field layout as AttackerBean but a separate type, so code written for one side
     * cannot take the other without duplication.
     */
    public static class DefenseBean {

        private String CoinChange;
        private String FightResult;
        /**
         * Also Object here; check its type before casting, as on the attacker side.
         */
        private Object HP;
        private int FactionType;
        private int InHoleNum;
        private String Name;
        private String Portrait;
        /**
         * Uses RewardsBeanX, a type of its own that is identical in shape to
         * AttackerBean.RewardsBean, so the two reward types cannot be assigned to each other.
         */
        private RewardsBeanX Rewards;
        private String Score;
        private String ScoreResult;
        private String UserId;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String Portrait) {
            this.Portrait = Portrait;
        }

        public Object getHP() {
            return HP;
        }

        public void setHP(Object HP) {
            this.HP = HP;
        }

        public String getScoreResult() {
            return ScoreResult;
        }

        public void setScoreResult(String ScoreResult) {
            this.ScoreResult = ScoreResult;
        }

        public String getFightResult() {
            return FightResult;
        }

        public void setFightResult(String FightResult) {
            this.FightResult = FightResult;
        }

        public String getCoinChange() {
            return CoinChange;
        }

        public void setCoinChange(String CoinChange) {
            this.CoinChange = CoinChange;
        }

        public RewardsBeanX getRewards() {
            return Rewards;
        }

        public void setRewards(RewardsBeanX Rewards) {
            this.Rewards = Rewards;
        }

        public int getFactionType() {
            return FactionType;
        }

        public void setFactionType(int FactionType) {
            this.FactionType = FactionType;
        }

        public int getInHoleNum() {
            return InHoleNum;
        }

        public void setInHoleNum(int InHoleNum) {
            this.InHoleNum = InHoleNum;
        }

        /**
         * Holds the same inventoryCode and num pair as RewardsBean in a separate class.
         */
        public static class RewardsBeanX {

            private String inventoryCode;
            private int num;

            public String getInventoryCode() {
                return inventoryCode;
            }

            public void setInventoryCode(String inventoryCode) {
                this.inventoryCode = inventoryCode;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }

    /**
     * One monster entry: id and kind as strings, a display name, and integer level and health that
     * start at 0 when unset.
     */
    public static class AttackerMonstersBean {

        private String Id;
        private String Sort;
        private String Name;
        private int Level;
        private int Health;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public int getHealth() {
            return Health;
        }

        public void setHealth(int Health) {
            this.Health = Health;
        }
    }

    /**
     * The same fields as AttackerMonstersBean, declared as a separate static type.
     */
    public static class DefenseMonstersBean {

        private String Id;
        private String Sort;
        private String Name;
        private int Level;
        private int Health;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public int getHealth() {
            return Health;
        }

        public void setHealth(int Health) {
            this.Health = Health;
        }
    }
}
