/*
 * A mine message (Base.Message type 1): the mine (how it exploded, its status), the victim and the
 * player who laid it, plus the message id and whether its reward was picked up.
 */
package com.mr.lbs.msgmodel;

/**
 * mine, victim and murderer have no setters and are filled only by direct field writes. msgId and
 * pick have setters and can be changed after the message is read.
 */
public class MsgMine {

    private MineBean mine;
    private VictimBean victim;
    private MurdererBean murderer;
    private long msgId;
    /**
     * Stays false until setPick(true) is called.
     */
    private boolean pick;

    public MineBean getMine() {
        return mine;
    }

    public VictimBean getVictim() {
        return victim;
    }

    public MurdererBean getMurderer() {
        return murderer;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public boolean isPick() {
        return pick;
    }

    public void setPick(boolean pick) {
        this.pick = pick;
    }

    public static class MineBean {
        private int explodeType;
        private int status;

        public int getExplodeType() {
            return explodeType;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class VictimBean {
        /**
         * HP and score are kept as text here, so any arithmetic on them needs parsing first.
         */
        private String HP;
        private String name;
        private String score;
        /**
         * A string, unlike the long uid used elsewhere (Player.uid), so comparing the two needs a
         * conversion on one side.
         */
        private String userId;

        public String getHP() {
            return HP;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class MurdererBean {
        private String userId;
        private String name;
        private String score;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }
}
