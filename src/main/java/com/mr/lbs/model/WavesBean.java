/*
 * Describes four waves that share one WaveBean type; reading any wave creates an empty WaveBean on
 * first access, so getWave1 to getWave4 never return null and a caller can set fields on the
 * result straight away.
 */
package com.mr.lbs.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WavesBean {
    private WaveBean Wave1;
    private WaveBean Wave2;
    private WaveBean Wave3;
    private WaveBean Wave4;

    public WaveBean getWave1() {
        // The created WaveBean is stored, so repeated calls return the same object; setting null
        // makes the next read create a fresh one.
        if (Wave1==null){
            Wave1 = new WaveBean();
        }
        return Wave1;
    }

    public void setWave1(WaveBean Wave1) {
        this.Wave1 = Wave1;
    }

    public WaveBean getWave2() {
        if (Wave2==null){
            Wave2 = new WaveBean();
        }
        return Wave2;
    }

    public void setWave2(WaveBean Wave2) {
        this.Wave2 = Wave2;
    }

    public WaveBean getWave3() {
        if (Wave3==null){
            Wave3 = new WaveBean();
        }
        return Wave3;
    }

    public void setWave3(WaveBean Wave3) {
        this.Wave3 = Wave3;
    }

    public WaveBean getWave4() {
        if (Wave4==null){
            Wave4 = new WaveBean();
        }
        return Wave4;
    }

    public void setWave4(WaveBean Wave4) {
        this.Wave4 = Wave4;
    }

    public static class WaveBean {

        private String Formation;
        private List<?> Monsters;

        public String getFormation() {
            return Formation;
        }

        public void setFormation(String Formation) {
            this.Formation = Formation;
        }

        public List<?> getMonsters() {
            return Monsters;
        }

        public void setMonsters(ArrayList Monsters) {
            this.Monsters = Monsters;
        }

        /**
         * Arrays.asList wraps the array instead of copying it: the list has fixed size, so add or
         * remove throws UnsupportedOperationException, and later writes to the array show through
         * the list.
         */
        public void setMonsters(Object[] monsters) {
            this.Monsters = Arrays.asList(monsters);
        }
    }
}
