/*
 * One score grade of json/LevelScoreGrade.json: the grade (star) level, the score from which it
 * applies, and the pet grades (S, A, B, C, D) a door of that grade can hold.
 */
package com.mr.lbs.model;

import java.util.List;

public class LevelScoreGradeBean {

    private int level;
    private long score;
    private List<String> rareGrade;

    public int getLevel() {
        return level;
    }

    public long getScore() {
        return score;
    }

    public List<String> getRareGrade() {
        return rareGrade;
    }
}
