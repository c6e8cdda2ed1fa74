/*
 * Plain data holder for up to four waves, each a formation string plus a list of monsters whose
 * element type is left open. Wave1Bean through Wave4Bean have identical fields and accessors but
 * are separate types, so a wave of one number cannot be put into another slot. Every getter
 * returns the stored reference as is, so an unset wave, formation or monster list reads back as
 * null; WavesBean instead creates empty waves on read.
 */
package com.mr.lbs.model;

import java.util.List;

public class ResPoolDESCBean {

    public Wave1Bean getWave1() {
        return Wave1;
    }

    public void setWave1(Wave1Bean Wave1) {
        this.Wave1 = Wave1;
    }

    public Wave2Bean getWave2() {
        return Wave2;
    }

    public void setWave2(Wave2Bean Wave2) {
        this.Wave2 = Wave2;
    }

    public Wave3Bean getWave3() {
        return Wave3;
    }

    public void setWave3(Wave3Bean Wave3) {
        this.Wave3 = Wave3;
    }

    public Wave4Bean getWave4() {
        return Wave4;
    }

    public void setWave4(Wave4Bean Wave4) {
        this.Wave4 = Wave4;
    }

    /**
     * Capitalised field names are kept exactly as written; any code that maps these beans by field
     * name depends on this spelling.
     */
    private Wave1Bean Wave1;
    private Wave2Bean Wave2;
    private Wave3Bean Wave3;
    private Wave4Bean Wave4;

    public static class Wave1Bean {

        private String Formation;
        /**
         * List<?> accepts any list, but elements read back only as Object, so callers must cast
         * them to the type they expect.
         */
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

        public void setMonsters(List<?> Monsters) {
            this.Monsters = Monsters;
        }
    }

    public static class Wave2Bean {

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

        public void setMonsters(List<?> Monsters) {
            this.Monsters = Monsters;
        }
    }

    public static class Wave3Bean {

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

        public void setMonsters(List<?> Monsters) {
            this.Monsters = Monsters;
        }
    }

    public static class Wave4Bean {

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

        public void setMonsters(List<?> Monsters) {
            this.Monsters = Monsters;
        }
    }
}
