/*
 * Int codes of the graded card families, for the int-code CodeFactory. Each one is the code of
 * the same card in EnumConstant.INVENTORY_CODE (spelled there MICRO_, MAGMA_DEMON_ORANGE, RED_DRAGON,
 * MONSTER_CATBAT_BROWN), so the two stay equal.
 */
package com.mr.lbs.constant;

import com.mr.lbs.constant.EnumConstant.INVENTORY_CODE;

/**
 * Copies the codes of fourteen card families, five grades each (S, A, B, C, D), out of
 * EnumConstant.INVENTORY_CODE into plain int constants, so code that works with int codes can name
 * a card without the enum. Each field is filled once, when the class is first initialised, by
 * calling getValue on the matching enum constant, which also initialises INVENTORY_CODE first.
 * Because the initialisers are method calls, these fields are not compile-time constants: they
 * cannot be case labels of a switch, and they are read at run time instead of being inlined into
 * callers.
 */
public class CodeConstant {

    /**
     * First alien family; every group below keeps the same order S, A, B, C, D, and each field
     * reads the enum constant with the same family and the same grade suffix.
     */
    public static final int ALIEN_01_S = INVENTORY_CODE.ALIEN_01_S.getValue();
    public static final int ALIEN_01_A = INVENTORY_CODE.ALIEN_01_A.getValue();
    public static final int ALIEN_01_B = INVENTORY_CODE.ALIEN_01_B.getValue();
    public static final int ALIEN_01_C = INVENTORY_CODE.ALIEN_01_C.getValue();
    public static final int ALIEN_01_D = INVENTORY_CODE.ALIEN_01_D.getValue();

    /**
     * ALIEN_02_* codes; the number in the field name is kept exactly as in the enum.
     */
    public static final int ALIEN_02_S = INVENTORY_CODE.ALIEN_02_S.getValue();
    public static final int ALIEN_02_A = INVENTORY_CODE.ALIEN_02_A.getValue();
    public static final int ALIEN_02_B = INVENTORY_CODE.ALIEN_02_B.getValue();
    public static final int ALIEN_02_C = INVENTORY_CODE.ALIEN_02_C.getValue();
    public static final int ALIEN_02_D = INVENTORY_CODE.ALIEN_02_D.getValue();

    /**
     * ALIEN_03_* codes, with the same five suffixes as the groups above.
     */
    public static final int ALIEN_03_S = INVENTORY_CODE.ALIEN_03_S.getValue();
    public static final int ALIEN_03_A = INVENTORY_CODE.ALIEN_03_A.getValue();
    public static final int ALIEN_03_B = INVENTORY_CODE.ALIEN_03_B.getValue();
    public static final int ALIEN_03_C = INVENTORY_CODE.ALIEN_03_C.getValue();
    public static final int ALIEN_03_D = INVENTORY_CODE.ALIEN_03_D.getValue();

    /**
     * ALIEN_04_* codes, the last of the numbered alien families.
     */
    public static final int ALIEN_04_S = INVENTORY_CODE.ALIEN_04_S.getValue();
    public static final int ALIEN_04_A = INVENTORY_CODE.ALIEN_04_A.getValue();
    public static final int ALIEN_04_B = INVENTORY_CODE.ALIEN_04_B.getValue();
    public static final int ALIEN_04_C = INVENTORY_CODE.ALIEN_04_C.getValue();
    public static final int ALIEN_04_D = INVENTORY_CODE.ALIEN_04_D.getValue();

    /**
     * ALIEN_UFO_* codes, the one alien family named by a word rather than a number.
     */
    public static final int ALIEN_UFO_S = INVENTORY_CODE.ALIEN_UFO_S.getValue();
    public static final int ALIEN_UFO_A = INVENTORY_CODE.ALIEN_UFO_A.getValue();
    public static final int ALIEN_UFO_B = INVENTORY_CODE.ALIEN_UFO_B.getValue();
    public static final int ALIEN_UFO_C = INVENTORY_CODE.ALIEN_UFO_C.getValue();
    public static final int ALIEN_UFO_D = INVENTORY_CODE.ALIEN_UFO_D.getValue();

    /**
     * The field names drop the underscore inside DEMON_ORANGE, so a search for the enum spelling
     * will not find these fields.
     */
    public static final int MAGMA_DEMONORANGE_S = INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue();
    public static final int MAGMA_DEMONORANGE_A = INVENTORY_CODE.MAGMA_DEMON_ORANGE_A.getValue();
    public static final int MAGMA_DEMONORANGE_B = INVENTORY_CODE.MAGMA_DEMON_ORANGE_B.getValue();
    public static final int MAGMA_DEMONORANGE_C = INVENTORY_CODE.MAGMA_DEMON_ORANGE_C.getValue();
    public static final int MAGMA_DEMONORANGE_D = INVENTORY_CODE.MAGMA_DEMON_ORANGE_D.getValue();

    /**
     * From here the MINI_ fields read MICRO_ enum constants; MINI_MUMMY_S holds the value of
     * MICRO_MUMMY_S, and likewise for each grade.
     */
    public static final int MINI_MUMMY_S = INVENTORY_CODE.MICRO_MUMMY_S.getValue();
    public static final int MINI_MUMMY_A = INVENTORY_CODE.MICRO_MUMMY_A.getValue();
    public static final int MINI_MUMMY_B = INVENTORY_CODE.MICRO_MUMMY_B.getValue();
    public static final int MINI_MUMMY_C = INVENTORY_CODE.MICRO_MUMMY_C.getValue();
    public static final int MINI_MUMMY_D = INVENTORY_CODE.MICRO_MUMMY_D.getValue();

    /**
     * MINI_ORC_DYWAYGE_* reads MICRO_ORC_DYWAYGE_*, with the rest of the name unchanged.
     */
    public static final int MINI_ORC_DYWAYGE_S = INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue();
    public static final int MINI_ORC_DYWAYGE_A = INVENTORY_CODE.MICRO_ORC_DYWAYGE_A.getValue();
    public static final int MINI_ORC_DYWAYGE_B = INVENTORY_CODE.MICRO_ORC_DYWAYGE_B.getValue();
    public static final int MINI_ORC_DYWAYGE_C = INVENTORY_CODE.MICRO_ORC_DYWAYGE_C.getValue();
    public static final int MINI_ORC_DYWAYGE_D = INVENTORY_CODE.MICRO_ORC_DYWAYGE_D.getValue();

    /**
     * MINI_WEREWOLF_* reads MICRO_WEREWOLF_*.
     */
    public static final int MINI_WEREWOLF_S = INVENTORY_CODE.MICRO_WEREWOLF_S.getValue();
    public static final int MINI_WEREWOLF_A = INVENTORY_CODE.MICRO_WEREWOLF_A.getValue();
    public static final int MINI_WEREWOLF_B = INVENTORY_CODE.MICRO_WEREWOLF_B.getValue();
    public static final int MINI_WEREWOLF_C = INVENTORY_CODE.MICRO_WEREWOLF_C.getValue();
    public static final int MINI_WEREWOLF_D = INVENTORY_CODE.MICRO_WEREWOLF_D.getValue();

    /**
     * MINI_ZOMBI_* reads MICRO_ZOMBI_*; ZOMBI is spelled the same way on both sides.
     */
    public static final int MINI_ZOMBI_S = INVENTORY_CODE.MICRO_ZOMBI_S.getValue();
    public static final int MINI_ZOMBI_A = INVENTORY_CODE.MICRO_ZOMBI_A.getValue();
    public static final int MINI_ZOMBI_B = INVENTORY_CODE.MICRO_ZOMBI_B.getValue();
    public static final int MINI_ZOMBI_C = INVENTORY_CODE.MICRO_ZOMBI_C.getValue();
    public static final int MINI_ZOMBI_D = INVENTORY_CODE.MICRO_ZOMBI_D.getValue();

    /**
     * RED_DRGON_* reads RED_DRAGON_*: the field names lack the A of DRAGON, so renaming either
     * side must keep this pairing.
     */
    public static final int RED_DRGON_S = INVENTORY_CODE.RED_DRAGON_S.getValue();
    public static final int RED_DRGON_A = INVENTORY_CODE.RED_DRAGON_A.getValue();
    public static final int RED_DRGON_B = INVENTORY_CODE.RED_DRAGON_B.getValue();
    public static final int RED_DRGON_C = INVENTORY_CODE.RED_DRAGON_C.getValue();
    public static final int RED_DRGON_D = INVENTORY_CODE.RED_DRAGON_D.getValue();

    /**
     * MINI_SKELETON_* reads MICRO_SKELETON_*.
     */
    public static final int MINI_SKELETON_S = INVENTORY_CODE.MICRO_SKELETON_S.getValue();
    public static final int MINI_SKELETON_A = INVENTORY_CODE.MICRO_SKELETON_A.getValue();
    public static final int MINI_SKELETON_B = INVENTORY_CODE.MICRO_SKELETON_B.getValue();
    public static final int MINI_SKELETON_C = INVENTORY_CODE.MICRO_SKELETON_C.getValue();
    public static final int MINI_SKELETON_D = INVENTORY_CODE.MICRO_SKELETON_D.getValue();

    /**
     * MINI_GHOST_* reads MICRO_GHOST_*, the last of the MINI_ groups.
     */
    public static final int MINI_GHOST_S = INVENTORY_CODE.MICRO_GHOST_S.getValue();
    public static final int MINI_GHOST_A = INVENTORY_CODE.MICRO_GHOST_A.getValue();
    public static final int MINI_GHOST_B = INVENTORY_CODE.MICRO_GHOST_B.getValue();
    public static final int MINI_GHOST_C = INVENTORY_CODE.MICRO_GHOST_C.getValue();
    public static final int MINI_GHOST_D = INVENTORY_CODE.MICRO_GHOST_D.getValue();

    /**
     * MONSTER_CATBATBROWN_* reads MONSTER_CATBAT_BROWN_*, with the underscore before BROWN removed
     * in the field names; these are the last fields of the class.
     */
    public static final int MONSTER_CATBATBROWN_S = INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue();
    public static final int MONSTER_CATBATBROWN_A = INVENTORY_CODE.MONSTER_CATBAT_BROWN_A.getValue();
    public static final int MONSTER_CATBATBROWN_B = INVENTORY_CODE.MONSTER_CATBAT_BROWN_B.getValue();
    public static final int MONSTER_CATBATBROWN_C = INVENTORY_CODE.MONSTER_CATBAT_BROWN_C.getValue();
    public static final int MONSTER_CATBATBROWN_D = INVENTORY_CODE.MONSTER_CATBAT_BROWN_D.getValue();

}
