/*
 * Maps integer inventory codes to everything the game shows or decides about an item: its
 * description, display name, full, faded and small drawable resource ids, grade letter, and
 * whether the code counts as a creature, a hero creature, a sellable item or a value-card
 * fragment. Every lookup is a static if/else chain that compares the code with
 * EnumConstant.INVENTORY_CODE values one at a time. The first matching branch wins, and an
 * unmatched code falls through to a neutral default: an empty string, -1 or false. The two list
 * builders share addArrayCode, which reads the static Player.score at call time, so the lists they
 * return change when the score crosses 100. Nothing is cached or kept between calls; each result
 * depends only on the argument, the enum values and, for the lists, the current score.
 */
package com.mr.lbs.constant;

import com.mr.lbs.R;
import com.mr.lbs.model.BagUseBean;
import com.mr.lbs.model.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state and every member is static, so callers use CodeFactory.method(...)
 * directly and never need an object. The same code sets appear in several lookups, so adding a new
 * code means adding a branch to each lookup that should know it.
 */
public class CodeFactory {

    /**
     * 获取简介
     *
     * @return
     */
    public static String getBriefBySort(int code) {
        // Starts as "" so that a code matching no branch returns an empty string rather than null,
        // and callers can show or test the result without a null check.
        String brief = "";
        // Each creature family has five grade codes, S, A, B, C and D, and all five share one
        // description. A new family therefore needs five branches here, one per grade. The child
        // red dragon is a single code with no grades, so it has exactly one branch.
        if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_CHILD.getValue()) {
            brief = "红龙.克拉苏斯塔萨之子 拥有着高贵的龙族血统，是次元世界为数不多的远古异灵，其天生拥有从父母继承而来的部分属性，同时因其独有的天赋，形成了新的法术。";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue()) {
            brief = "德瓦格将军因其外貌丑陋，腿短似狗，经常被嘲笑为“狗头将军”，性格暴躁易怒，但是战力十分强悍，在异灵中是个恐怖的存在";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_A.getValue()) {
            brief = "德瓦格将军因其外貌丑陋，腿短似狗，经常被嘲笑为“狗头将军”，性格暴躁易怒，但是战力十分强悍，在异灵中是个恐怖的存在";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_B.getValue()) {
            brief = "德瓦格将军因其外貌丑陋，腿短似狗，经常被嘲笑为“狗头将军”，性格暴躁易怒，但是战力十分强悍，在异灵中是个恐怖的存在";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_C.getValue()) {
            brief = "德瓦格将军因其外貌丑陋，腿短似狗，经常被嘲笑为“狗头将军”，性格暴躁易怒，但是战力十分强悍，在异灵中是个恐怖的存在";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_D.getValue()) {
            brief = "德瓦格将军因其外貌丑陋，腿短似狗，经常被嘲笑为“狗头将军”，性格暴躁易怒，但是战力十分强悍，在异灵中是个恐怖的存在";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_S.getValue()) {
            brief = "年迈的木乃伊，常因胶带缠的过多，而愤怒无比";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_A.getValue()) {
            brief = "年迈的木乃伊，常因胶带缠的过多，而愤怒无比";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_B.getValue()) {
            brief = "年迈的木乃伊，常因胶带缠的过多，而愤怒无比";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_C.getValue()) {
            brief = "年迈的木乃伊，常因胶带缠的过多，而愤怒无比";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_D.getValue()) {
            brief = "年迈的木乃伊，常因胶带缠的过多，而愤怒无比";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_S.getValue()) {
            brief = "白骨形状的监察机器";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_A.getValue()) {
            brief = "白骨形状的监察机器";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_B.getValue()) {
            brief = "白骨形状的监察机器";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_C.getValue()) {
            brief = "白骨形状的监察机器";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_D.getValue()) {
            brief = "白骨形状的监察机器";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_S.getValue()) {
            brief = "一只到处溜达的\"狗娃\"，动作迅捷，性格怯懦";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_A.getValue()) {
            brief = "一只到处溜达的\"狗娃\"，动作迅捷，性格怯懦";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_B.getValue()) {
            brief = "一只到处溜达的\"狗娃\"，动作迅捷，性格怯懦";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_C.getValue()) {
            brief = "一只到处溜达的\"狗娃\"，动作迅捷，性格怯懦";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_D.getValue()) {
            brief = "一只到处溜达的\"狗娃\"，动作迅捷，性格怯懦";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_S.getValue()) {
            brief = "未知生物，身体多处出现溃烂，却能一直保持微笑，最害怕恐惧的气息";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_A.getValue()) {
            brief = "未知生物，身体多处出现溃烂，却能一直保持微笑，最害怕恐惧的气息";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_B.getValue()) {
            brief = "未知生物，身体多处出现溃烂，却能一直保持微笑，最害怕恐惧的气息";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_C.getValue()) {
            brief = "未知生物，身体多处出现溃烂，却能一直保持微笑，最害怕恐惧的气息";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_D.getValue()) {
            brief = "未知生物，身体多处出现溃烂，却能一直保持微笑，最害怕恐惧的气息";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_S.getValue()) {
            brief = "飘荡已久的幽灵，形销骨立，但手里的锤子极其厉害，一般没人敢惹，渴望换掉身上的白床单并拍一张彩色照片";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_A.getValue()) {
            brief = "飘荡已久的幽灵，形销骨立，但手里的锤子极其厉害，一般没人敢惹，渴望换掉身上的白床单并拍一张彩色照片";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_B.getValue()) {
            brief = "飘荡已久的幽灵，形销骨立，但手里的锤子极其厉害，一般没人敢惹，渴望换掉身上的白床单并拍一张彩色照片";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_C.getValue()) {
            brief = "飘荡已久的幽灵，形销骨立，但手里的锤子极其厉害，一般没人敢惹，渴望换掉身上的白床单并拍一张彩色照片";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_D.getValue()) {
            brief = "飘荡已久的幽灵，形销骨立，但手里的锤子极其厉害，一般没人敢惹，渴望换掉身上的白床单并拍一张彩色照片";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue()) {
            brief = "传说是打火机里的火种，因受到某种神秘力量的改变，而成了牛气哄哄的“喷火娃”";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_A.getValue()) {
            brief = "传说是打火机里的火种，因受到某种神秘力量的改变，而成了牛气哄哄的“喷火娃”";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_B.getValue()) {
            brief = "传说是打火机里的火种，因受到某种神秘力量的改变，而成了牛气哄哄的“喷火娃”";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_C.getValue()) {
            brief = "传说是打火机里的火种，因受到某种神秘力量的改变，而成了牛气哄哄的“喷火娃”";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_D.getValue()) {
            brief = "传说是打火机里的火种，因受到某种神秘力量的改变，而成了牛气哄哄的“喷火娃”";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue()) {
            brief = "因吸血过多而嗓音沙哑，只能通过声波来交流";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_A.getValue()) {
            brief = "因吸血过多而嗓音沙哑，只能通过声波来交流";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_B.getValue()) {
            brief = "因吸血过多而嗓音沙哑，只能通过声波来交流";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_C.getValue()) {
            brief = "因吸血过多而嗓音沙哑，只能通过声波来交流";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_D.getValue()) {
            brief = "因吸血过多而嗓音沙哑，只能通过声波来交流";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_S.getValue()) {
            brief = "“原谅”是它的信仰，敢于“原谅”任何伤害它的人";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_A.getValue()) {
            brief = "“原谅”是它的信仰，敢于“原谅”任何伤害它的人";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_B.getValue()) {
            brief = "“原谅”是它的信仰，敢于“原谅”任何伤害它的人";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_C.getValue()) {
            brief = "“原谅”是它的信仰，敢于“原谅”任何伤害它的人";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_D.getValue()) {
            brief = "“原谅”是它的信仰，敢于“原谅”任何伤害它的人";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_S.getValue()) {
            brief = "一颗红雷心向组织，敢于通过自爆来完成任务";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_A.getValue()) {
            brief = "一颗红雷心向组织，敢于通过自爆来完成任务";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_B.getValue()) {
            brief = "一颗红雷心向组织，敢于通过自爆来完成任务";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_C.getValue()) {
            brief = "一颗红雷心向组织，敢于通过自爆来完成任务";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_D.getValue()) {
            brief = "一颗红雷心向组织，敢于通过自爆来完成任务";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_S.getValue()) {
            brief = "普通的守卫，擅长防守反击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_A.getValue()) {
            brief = "普通的守卫，擅长防守反击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_B.getValue()) {
            brief = "普通的守卫，擅长防守反击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_C.getValue()) {
            brief = "普通的守卫，擅长防守反击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_D.getValue()) {
            brief = "普通的守卫，擅长防守反击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_S.getValue()) {
            brief = "普通的守卫，擅长躲避攻击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_A.getValue()) {
            brief = "普通的守卫，擅长躲避攻击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_B.getValue()) {
            brief = "普通的守卫，擅长躲避攻击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_C.getValue()) {
            brief = "普通的守卫，擅长躲避攻击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_D.getValue()) {
            brief = "普通的守卫，擅长躲避攻击";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_S.getValue()) {
            brief = "海星最为强大的战舰，因其卓越的隐身能力，屡次获得海星“十佳好舰”荣誉称号";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_A.getValue()) {
            brief = "海星最为强大的战舰，因其卓越的隐身能力，屡次获得海星“十佳好舰”荣誉称号";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_B.getValue()) {
            brief = "海星最为强大的战舰，因其卓越的隐身能力，屡次获得海星“十佳好舰”荣誉称号";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_C.getValue()) {
            brief = "海星最为强大的战舰，因其卓越的隐身能力，屡次获得海星“十佳好舰”荣誉称号";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_D.getValue()) {
            brief = "海星最为强大的战舰，因其卓越的隐身能力，屡次获得海星“十佳好舰”荣誉称号";
        } else if (code == EnumConstant.INVENTORY_CODE.MINE_1.getValue()) {
            brief = "一款十分拉风的地雷，炸死敌人后将给主人带来积分";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_S.getValue()) {
            brief = "守卫【现实次元】的强大异灵，拥有着高贵的红龙族血统，是次元世界为数不多的远古异灵，天生拥有强大的力量";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_A.getValue()) {
            brief = "守卫【现实次元】的强大异灵，拥有着高贵的红龙族血统，是次元世界为数不多的远古异灵，天生拥有强大的力量";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_B.getValue()) {
            brief = "守卫【现实次元】的强大异灵，拥有着高贵的红龙族血统，是次元世界为数不多的远古异灵，天生拥有强大的力量";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_C.getValue()) {
            brief = "守卫【现实次元】的强大异灵，拥有着高贵的红龙族血统，是次元世界为数不多的远古异灵，天生拥有强大的力量";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_D.getValue()) {
            brief = "守卫【现实次元】的强大异灵，拥有着高贵的红龙族血统，是次元世界为数不多的远古异灵，天生拥有强大的力量";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_EGG.getValue()) {
            brief = "这个可能可以煮汤喝，不过会可能失去一个拥有强大异灵的机遇";
        } else if (code == EnumConstant.INVENTORY_CODE.DRAGON_BALL.getValue()) {
            brief = "召唤黑龙的独有信号，每集齐七颗就可以从现实次元中将隐藏的强大黑龙召唤出来，可助一臂之力";
        } else if (code == EnumConstant.INVENTORY_CODE.HUAFUBING.getValue()) {
            brief = "可口的饼干，使用滑板鞋底制作的纹路深受英雄异灵喜爱，可以喂食给英雄异灵恢复状态";
        } else if (code == EnumConstant.INVENTORY_CODE.HEAT_EYE.getValue()) {
            brief = "凭借热力让大部分拥有视觉隐形的家伙现形，同时也能探测特殊的视觉遮挡物，譬如盒子";
        } else if (code == EnumConstant.INVENTORY_CODE.MINI_DRAGON.getValue()) {
            brief = "似龙非龙的家伙，无人知道其底细";
        }  else if (code == EnumConstant.INVENTORY_CODE.CHEST_1.getValue()) {
            brief = "可以从宝箱中获取一些物资";
        } else if (code == EnumConstant.INVENTORY_CODE.DETECTOR_1.getValue()) {
            brief = "神奇的雷达";
        } else if (code == EnumConstant.INVENTORY_CODE.CLEARANCE_1.getValue()) {
            brief = "比挖掘机还强悍的清除力";
        } else if (code == EnumConstant.INVENTORY_CODE.OLD_DRAGON_FIRE.getValue()) {
            brief = "古代龙族守护的火焰，被神秘力量采集后提供玩家使用，拥有恐怖的破坏力，人物技能之一";
        }else if (code == EnumConstant.INVENTORY_CODE.RES_POOL_PETS.getValue()) {
            brief = "现实次元与异次元的连接点，可以收集次元世界崩塌掉落的资源";
        }else if (code == EnumConstant.INVENTORY_CODE.SHOU_LI_JIAN.getValue()) {
            brief = "神秘力量开发的回旋型武器，拥有恐怖的破坏力，人物技能之一";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PROSPERITY.getValue()) {
            brief = "富强卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEMOCRACY.getValue()) {
            brief = "民主卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_CIVILITY.getValue()) {
            brief = "文明卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_HARMONY.getValue()) {
            brief = "和谐卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FREEDOM.getValue()) {
            brief = "自由卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_EQUALITY.getValue()) {
            brief = "平等卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_JUSTICE.getValue()) {
            brief = "公正卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_LAW.getValue()) {
            brief = "法治卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PATRIOTISM.getValue()) {
            brief = "爱国卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEDICATION.getValue()) {
            brief = "敬业卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_INTEGRITY.getValue()) {
            brief = "诚信卡 蕴藏着神秘力量";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FRIENDSHIP.getValue()) {
            brief = "友善卡 蕴藏着神秘力量";
        }
        // Because the chain is else-if, at most one assignment runs, so the result is either the
        // single matching text or the initial "".
        return brief;
    }

    /**
     * Tells whether a pet's current HP has reached the maximum for its sort code and level. The
     * maximum comes from CodeFactoryTest.getPetMaxHPByLevel, so this method holds no HP table of
     * its own and any change to the HP curve lives there.
     */
    public static boolean isMaxHP(String sortCode, int level, int playHP) {
        // 按等级计算的最大血量
        int petMaxHP = CodeFactoryTest.getPetMaxHPByLevel(sortCode, level);
        // Exact equality only: with a computed maximum of 500, playHP 500 gives true while 499 and
        // 501 both give false, so a value above the maximum is reported as not full just like one
        // below it.
        return (playHP == petMaxHP);

    }

    /**
     * 褪色图标
     *
     * @param code
     * @return
     */
    public static int getFadeIconByENUM(int code) {
        // Returns the R.drawable id of the faded variant for each creature; all five grades of a
        // family share one resource. Items such as MINE_1, the egg, dragon ball and the fragment
        // cards have no branch here and get -1.
        if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_CHILD.getValue()) {
            return R.drawable.ic_long_xiao_ya_child_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue()) {
            return R.drawable.micro_orc_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_A.getValue()) {
            return R.drawable.micro_orc_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_B.getValue()) {
            return R.drawable.micro_orc_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_C.getValue()) {
            return R.drawable.micro_orc_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_D.getValue()) {
            return R.drawable.micro_orc_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_S.getValue()) {
            return R.drawable.micro_mummy_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_A.getValue()) {
            return R.drawable.micro_mummy_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_B.getValue()) {
            return R.drawable.micro_mummy_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_C.getValue()) {
            return R.drawable.micro_mummy_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_D.getValue()) {
            return R.drawable.micro_mummy_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_S.getValue()) {
            return R.drawable.micro_skeleton_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_A.getValue()) {
            return R.drawable.micro_skeleton_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_B.getValue()) {
            return R.drawable.micro_skeleton_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_C.getValue()) {
            return R.drawable.micro_skeleton_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_D.getValue()) {
            return R.drawable.micro_skeleton_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_S.getValue()) {
            return R.drawable.micro_werewolf_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_A.getValue()) {
            return R.drawable.micro_werewolf_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_B.getValue()) {
            return R.drawable.micro_werewolf_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_C.getValue()) {
            return R.drawable.micro_werewolf_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_D.getValue()) {
            return R.drawable.micro_werewolf_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_S.getValue()) {
            return R.drawable.micro_zombi_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_A.getValue()) {
            return R.drawable.micro_zombi_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_B.getValue()) {
            return R.drawable.micro_zombi_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_C.getValue()) {
            return R.drawable.micro_zombi_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_D.getValue()) {
            return R.drawable.micro_zombi_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_S.getValue()) {
            return R.drawable.micro_ghost_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_A.getValue()) {
            return R.drawable.micro_ghost_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_B.getValue()) {
            return R.drawable.micro_ghost_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_C.getValue()) {
            return R.drawable.micro_ghost_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_D.getValue()) {
            return R.drawable.micro_ghost_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue()) {
            return R.drawable.magma_demon_orange_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_A.getValue()) {
            return R.drawable.magma_demon_orange_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_B.getValue()) {
            return R.drawable.magma_demon_orange_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_C.getValue()) {
            return R.drawable.magma_demon_orange_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_D.getValue()) {
            return R.drawable.magma_demon_orange_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue()) {
            // The CATBAT faded drawable is named ic_pet_009_fade, matching the ic_pet_009 full
            // icon returned by getIconByENUM rather than a family-named resource.
            return R.drawable.ic_pet_009_fade;
        }
        // The chain restarts with a new if here. Every earlier branch returns, so control only
        // reaches this line when none of them matched, and the split behaves exactly like one
        // continuous else-if chain.
        if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_A.getValue()) {
            return R.drawable.ic_pet_009_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_B.getValue()) {
            return R.drawable.ic_pet_009_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_C.getValue()) {
            return R.drawable.ic_pet_009_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_D.getValue()) {
            return R.drawable.ic_pet_009_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_S.getValue()) {
            // ALIEN_01 grades use ic_pet003_fade, which pairs with the ic_pet003 full icon; the
            // small icon for the same family is alien_01_mini, so the three lookups do not share
            // one naming scheme.
            return R.drawable.ic_pet003_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_A.getValue()) {
            return R.drawable.ic_pet003_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_B.getValue()) {
            return R.drawable.ic_pet003_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_C.getValue()) {
            return R.drawable.ic_pet003_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_D.getValue()) {
            return R.drawable.ic_pet003_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_S.getValue()) {
            return R.drawable.alien_02_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_A.getValue()) {
            return R.drawable.alien_02_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_B.getValue()) {
            return R.drawable.alien_02_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_C.getValue()) {
            return R.drawable.alien_02_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_D.getValue()) {
            return R.drawable.alien_02_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_S.getValue()) {
            return R.drawable.alien_03_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_A.getValue()) {
            return R.drawable.alien_03_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_B.getValue()) {
            return R.drawable.alien_03_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_C.getValue()) {
            return R.drawable.alien_03_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_D.getValue()) {
            return R.drawable.alien_03_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_S.getValue()) {
            // ALIEN_04 grades fade to ic_pet_011_fade while their full icon is alien_04 and their
            // small icon alien_04_mini; renaming a resource for this family means checking all
            // three methods.
            return R.drawable.ic_pet_011_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_A.getValue()) {
            return R.drawable.ic_pet_011_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_B.getValue()) {
            return R.drawable.ic_pet_011_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_C.getValue()) {
            return R.drawable.ic_pet_011_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_D.getValue()) {
            return R.drawable.ic_pet_011_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_S.getValue()) {
            return R.drawable.alien_ufo_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_A.getValue()) {
            return R.drawable.alien_ufo_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_B.getValue()) {
            return R.drawable.alien_ufo_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_C.getValue()) {
            return R.drawable.alien_ufo_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_D.getValue()) {
            return R.drawable.alien_ufo_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_S.getValue()) {
            return R.drawable.ic_long_xiao_ya_child_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_A.getValue()) {
            return R.drawable.ic_long_xiao_ya_child_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_B.getValue()) {
            return R.drawable.ic_long_xiao_ya_child_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_C.getValue()) {
            return R.drawable.ic_long_xiao_ya_child_fade;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_D.getValue()) {
            return R.drawable.ic_long_xiao_ya_child_fade;
        }
        // -1 is the not-found value for every code without a faded drawable; callers must test for
        // it before passing the result to anything that expects a real resource id.
        return -1;
    }

    /**
     * 获取图标
     *
     * @return
     */
    public static int getIconByENUM(int code) {
        // Full-size drawable per code. Unlike the faded and small lookups it also covers the
        // single items, the skill items and all twelve fragment cards, so it is the widest of the
        // three icon tables.
        if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_CHILD.getValue()) {
            return R.drawable.ic_long_xiao_ya_child;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue()) {
            return R.drawable.micro_orc;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_A.getValue()) {
            return R.drawable.micro_orc;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_B.getValue()) {
            return R.drawable.micro_orc;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_C.getValue()) {
            return R.drawable.micro_orc;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_D.getValue()) {
            return R.drawable.micro_orc;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_S.getValue()) {
            return R.drawable.micro_mummy;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_A.getValue()) {
            return R.drawable.micro_mummy;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_B.getValue()) {
            return R.drawable.micro_mummy;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_C.getValue()) {
            return R.drawable.micro_mummy;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_D.getValue()) {
            return R.drawable.micro_mummy;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_S.getValue()) {
            return R.drawable.micro_skeleton;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_A.getValue()) {
            return R.drawable.micro_skeleton;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_B.getValue()) {
            return R.drawable.micro_skeleton;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_C.getValue()) {
            return R.drawable.micro_skeleton;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_D.getValue()) {
            return R.drawable.micro_skeleton;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_S.getValue()) {
            return R.drawable.micro_werewolf;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_A.getValue()) {
            return R.drawable.micro_werewolf;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_B.getValue()) {
            return R.drawable.micro_werewolf;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_C.getValue()) {
            return R.drawable.micro_werewolf;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_D.getValue()) {
            return R.drawable.micro_werewolf;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_S.getValue()) {
            return R.drawable.micro_zombi;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_A.getValue()) {
            return R.drawable.micro_zombi;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_B.getValue()) {
            return R.drawable.micro_zombi;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_C.getValue()) {
            return R.drawable.micro_zombi;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_D.getValue()) {
            return R.drawable.micro_zombi;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_S.getValue()) {
            return R.drawable.micro_ghost;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_A.getValue()) {
            return R.drawable.micro_ghost;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_B.getValue()) {
            return R.drawable.micro_ghost;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_C.getValue()) {
            return R.drawable.micro_ghost;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_D.getValue()) {
            return R.drawable.micro_ghost;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue()) {
            return R.drawable.magma_demon_orange;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_A.getValue()) {
            return R.drawable.magma_demon_orange;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_B.getValue()) {
            return R.drawable.magma_demon_orange;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_C.getValue()) {
            return R.drawable.magma_demon_orange;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_D.getValue()) {
            return R.drawable.magma_demon_orange;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue()) {
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_A.getValue()) {
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_B.getValue()) {
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_C.getValue()) {
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_D.getValue()) {
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_S.getValue()) {
            return R.drawable.ic_pet003;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_A.getValue()) {
            return R.drawable.ic_pet003;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_B.getValue()) {
            return R.drawable.ic_pet003;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_C.getValue()) {
            return R.drawable.ic_pet003;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_D.getValue()) {
            return R.drawable.ic_pet003;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_S.getValue()) {
            return R.drawable.alien_02;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_A.getValue()) {
            return R.drawable.alien_02;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_B.getValue()) {
            return R.drawable.alien_02;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_C.getValue()) {
            return R.drawable.alien_02;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_D.getValue()) {
            return R.drawable.alien_02;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_S.getValue()) {
            return R.drawable.alien_03;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_A.getValue()) {
            return R.drawable.alien_03;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_B.getValue()) {
            return R.drawable.alien_03;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_C.getValue()) {
            return R.drawable.alien_03;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_D.getValue()) {
            return R.drawable.alien_03;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_S.getValue()) {
            return R.drawable.alien_04;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_A.getValue()) {
            return R.drawable.alien_04;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_B.getValue()) {
            return R.drawable.alien_04;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_C.getValue()) {
            return R.drawable.alien_04;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_D.getValue()) {
            return R.drawable.alien_04;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_S.getValue()) {
            return R.drawable.alien_ufo;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_A.getValue()) {
            return R.drawable.alien_ufo;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_B.getValue()) {
            return R.drawable.alien_ufo;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_C.getValue()) {
            return R.drawable.alien_ufo;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_D.getValue()) {
            return R.drawable.alien_ufo;
        } else if (code == EnumConstant.INVENTORY_CODE.MINE_1.getValue()) {
            // MINE_1 is the only non-creature code that also has a small icon in
            // getMiniIconByENUM; it has no faded icon.
            return R.drawable.mine_1;
        }
        // 红龙等级
        else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_S.getValue()) {
            // All five red dragon grades share ic_long_xiao_ya, while the child above uses
            // ic_long_xiao_ya_child, so the grade is not visible from the icon alone.
            return R.drawable.ic_long_xiao_ya;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_A.getValue()) {
            return R.drawable.ic_long_xiao_ya;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_B.getValue()) {
            return R.drawable.ic_long_xiao_ya;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_C.getValue()) {
            return R.drawable.ic_long_xiao_ya;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_D.getValue()) {
            return R.drawable.ic_long_xiao_ya;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_EGG.getValue()) {
            // The egg has its own drawable and is listed by getInventoryFromArrayByScore, but
            // isMonster and isCanSell both return false for it.
            return R.drawable.ic_longxiaoya_egg;
        } else if (code == EnumConstant.INVENTORY_CODE.DRAGON_BALL.getValue()) {
            return R.drawable.ic_dragon_ball;
        } else if (code == EnumConstant.INVENTORY_CODE.HUAFUBING.getValue()) {
            return R.drawable.ic_huafubing;
        } else if (code == EnumConstant.INVENTORY_CODE.HEAT_EYE.getValue()) {
            return R.drawable.heat_eye;
        } else if (code == EnumConstant.INVENTORY_CODE.MINI_DRAGON.getValue()) {
            // MINI_DRAGON explicitly returns -1, the same value as an unknown code, so a caller
            // cannot tell "known code without an icon" from "unknown code" by the return value
            // alone.
            return -1;
        }  else if (code == EnumConstant.INVENTORY_CODE.CHEST_1.getValue()) {
            return R.drawable.ic_chest2;
        }else if (code == EnumConstant.INVENTORY_CODE.DETECTOR_1.getValue()) {
            return R.drawable.ic_radar;
        }else if (code == EnumConstant.INVENTORY_CODE.CLEARANCE_1.getValue()) {
            return R.drawable.ic_clearance;
        }else if (code == EnumConstant.INVENTORY_CODE.OLD_DRAGON_FIRE.getValue()) {
            // OLD_DRAGON_FIRE and SHOU_LI_JIAN both appear in getInventoryFromArrayByScore, and
            // each has one full icon here and no faded or small icon.
            return R.drawable.ic_skill_1;
        }else if (code == EnumConstant.INVENTORY_CODE.RES_POOL_PETS.getValue()) {
            // RES_POOL_PETS uses ic_zhan_me, a name that does not follow the code's own name, so
            // searches by code name will not find this resource.
            return R.drawable.ic_zhan_me;
        }
        else if (code == EnumConstant.INVENTORY_CODE.SHOU_LI_JIAN.getValue()) {
            return R.drawable.ic_shou_li_jian;
        }
        else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PROSPERITY.getValue()) {
            // All twelve fragment cards share ic_dragon_fragment; to tell them apart on screen, a
            // caller has to pair this icon with getNameBySort or getFragmentNameVerticalBySort.
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEMOCRACY.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_CIVILITY.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_HARMONY.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FREEDOM.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_EQUALITY.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_JUSTICE.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_LAW.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PATRIOTISM.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEDICATION.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_INTEGRITY.getValue()) {
            return R.drawable.ic_dragon_fragment;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FRIENDSHIP.getValue()) {
            return R.drawable.ic_dragon_fragment;
        }
        // Reached for any code not listed above, including grade codes from CodeConstant if their
        // values differ from the enum values; callers must check for -1 before using the id.
        return -1;
    }

    /**
     * 获取小图标
     *
     * @return
     */
    public static int getMiniIconByENUM(int code) {
        // Small drawable per code, covering the fourteen creature families, the child red dragon
        // and MINE_1; every other item, including the egg and the fragment cards, returns -1.
        if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_CHILD.getValue()) {
            return R.drawable.ic_long_xiao_ya_child_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue()) {
            return R.drawable.micro_orc_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_A.getValue()) {
            return R.drawable.micro_orc_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_B.getValue()) {
            return R.drawable.micro_orc_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_C.getValue()) {
            return R.drawable.micro_orc_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_D.getValue()) {
            return R.drawable.micro_orc_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_S.getValue()) {
            return R.drawable.micro_mummy_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_A.getValue()) {
            return R.drawable.micro_mummy_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_B.getValue()) {
            return R.drawable.micro_mummy_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_C.getValue()) {
            return R.drawable.micro_mummy_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_D.getValue()) {
            return R.drawable.micro_mummy_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_S.getValue()) {
            return R.drawable.micro_skeleton_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_A.getValue()) {
            return R.drawable.micro_skeleton_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_B.getValue()) {
            return R.drawable.micro_skeleton_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_C.getValue()) {
            return R.drawable.micro_skeleton_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_D.getValue()) {
            return R.drawable.micro_skeleton_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_S.getValue()) {
            return R.drawable.micro_werewolf_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_A.getValue()) {
            return R.drawable.micro_werewolf_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_B.getValue()) {
            return R.drawable.micro_werewolf_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_C.getValue()) {
            return R.drawable.micro_werewolf_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_D.getValue()) {
            return R.drawable.micro_werewolf_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_S.getValue()) {
            return R.drawable.micro_zombi_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_A.getValue()) {
            return R.drawable.micro_zombi_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_B.getValue()) {
            return R.drawable.micro_zombi_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_C.getValue()) {
            return R.drawable.micro_zombi_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_D.getValue()) {
            return R.drawable.micro_zombi_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_S.getValue()) {
            return R.drawable.micro_ghost_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_A.getValue()) {
            return R.drawable.micro_ghost_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_B.getValue()) {
            return R.drawable.micro_ghost_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_C.getValue()) {
            return R.drawable.micro_ghost_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_D.getValue()) {
            return R.drawable.micro_ghost_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue()) {
            return R.drawable.magma_demon_orange_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_A.getValue()) {
            return R.drawable.magma_demon_orange_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_B.getValue()) {
            return R.drawable.magma_demon_orange_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_C.getValue()) {
            return R.drawable.magma_demon_orange_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_D.getValue()) {
            return R.drawable.magma_demon_orange_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue()) {
            // The CATBAT grades return ic_pet_009, the same drawable getIconByENUM returns for
            // them, rather than a separate _mini resource, so the small and full icons for this
            // family are identical.
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_A.getValue()) {
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_B.getValue()) {
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_C.getValue()) {
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_D.getValue()) {
            return R.drawable.ic_pet_009;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_S.getValue()) {
            // ALIEN_01 grades use alien_01_mini here while getIconByENUM uses ic_pet003 for the
            // same codes, so the two sizes come from differently named resources.
            return R.drawable.alien_01_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_A.getValue()) {
            return R.drawable.alien_01_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_B.getValue()) {
            return R.drawable.alien_01_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_C.getValue()) {
            return R.drawable.alien_01_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_D.getValue()) {
            return R.drawable.alien_01_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_S.getValue()) {
            return R.drawable.alien_02_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_A.getValue()) {
            return R.drawable.alien_02_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_B.getValue()) {
            return R.drawable.alien_02_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_C.getValue()) {
            return R.drawable.alien_02_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_D.getValue()) {
            return R.drawable.alien_02_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_S.getValue()) {
            return R.drawable.alien_03_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_A.getValue()) {
            return R.drawable.alien_03_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_B.getValue()) {
            return R.drawable.alien_03_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_C.getValue()) {
            return R.drawable.alien_03_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_D.getValue()) {
            return R.drawable.alien_03_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_S.getValue()) {
            return R.drawable.alien_04_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_A.getValue()) {
            return R.drawable.alien_04_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_B.getValue()) {
            return R.drawable.alien_04_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_C.getValue()) {
            return R.drawable.alien_04_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_D.getValue()) {
            return R.drawable.alien_04_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_S.getValue()) {
            return R.drawable.alien_ufo_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_A.getValue()) {
            return R.drawable.alien_ufo_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_B.getValue()) {
            return R.drawable.alien_ufo_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_C.getValue()) {
            return R.drawable.alien_ufo_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_D.getValue()) {
            return R.drawable.alien_ufo_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.MINE_1.getValue()) {
            // MINE_1 is the only single item with a small icon; it is appended to both lists this
            // class builds, regardless of score.
            return R.drawable.mine_1_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_S.getValue()) {
            // The graded red dragons use ic_long_xiao_ya_mini, while the child uses
            // ic_long_xiao_ya_child_mini from the first branch.
            return R.drawable.ic_long_xiao_ya_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_A.getValue()) {
            return R.drawable.ic_long_xiao_ya_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_B.getValue()) {
            return R.drawable.ic_long_xiao_ya_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_C.getValue()) {
            return R.drawable.ic_long_xiao_ya_mini;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_D.getValue()) {
            return R.drawable.ic_long_xiao_ya_mini;
        }
        // Every code without a small drawable ends here with -1, including the egg, dragon ball,
        // skill items and fragment cards.
        return -1;
    }

    /**
     * 是否为异灵
     *
     * @param code
     * @return
     */
    public static boolean isMonster(int code) {
        // True for the 70 graded creature codes, fourteen families times five grades, plus the
        // single child red dragon code, 71 codes in all. MINI_DRAGON, the egg, items and fragment
        // cards all return false even though some of them have names and icons.
        if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_CHILD.getValue()) {
            // The child counts as a creature here and as a hero in isHeroMonster, although it has
            // no grade letter in getGradeByCode.
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_D.getValue()) {
            return true;
        }
        // Any code not in the 71 listed above, including an unknown or zero code, is treated as
        // not a creature.
        return false;
    }

    /**
     * 是否为英雄异灵
     *
     * @param code
     * @return
     */
    public static boolean isHeroMonster(int code) {
        // Only the S grade of each of the fourteen families, plus the child red dragon, count as
        // heroes: 15 codes. An A to D grade of the same family is a creature under isMonster but
        // not a hero here; e.g., RED_DRAGON_S is true while RED_DRAGON_A is false.
        if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_CHILD.getValue()) {
            // The child is the one hero code that is not an S grade; it sits at the end of the
            // chain, but since every branch returns, its position does not change the result.
            return true;
        }
        // Falls through to false for every non-S grade, every item and every unknown code.
        return false;
    }

    /**
     * 是否可出售
     *
     * @param code
     * @return
     */
    public static boolean isCanSell(int code) {
        // Accepts exactly the same 71 codes as isMonster, so only creatures can be sold; the egg,
        // dragon ball, skill items, MINI_DRAGON and fragment cards all return false. The two
        // tables are kept separately, so adding a creature family means updating both or the new
        // creature will count as a creature but not be sellable, or the reverse.
        if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_CHILD.getValue()) {
            // The child red dragon is sellable like any graded creature, including the hero S
            // grades, so hero status does not block a sale here.
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_D.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_S.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_A.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_B.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_C.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_D.getValue()) {
            return true;
        }
        // An unknown code is treated as not sellable, so a new code stays unsellable until a
        // branch is added.
        return false;
    }

    /**
     * Display name per code. All grades of a family share one name, so the grade has to be shown
     * separately, for example by getGradeByCode. Unknown codes give "".
     */
    public static String getNameBySort(int code) {
        // The child's name differs from the graded red dragons further down only by its suffix, so
        // both are listed explicitly rather than derived from one another.
        if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_CHILD.getValue()) {
            return "红龙.克拉苏斯塔萨之子";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue()) {
            return "德瓦格将军";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_A.getValue()) {
            return "德瓦格将军";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_B.getValue()) {
            return "德瓦格将军";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_C.getValue()) {
            return "德瓦格将军";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_D.getValue()) {
            return "德瓦格将军";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_S.getValue()) {
            return "废墟木乃伊";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_A.getValue()) {
            return "废墟木乃伊";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_B.getValue()) {
            return "废墟木乃伊";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_C.getValue()) {
            return "废墟木乃伊";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_MUMMY_D.getValue()) {
            return "废墟木乃伊";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_S.getValue()) {
            return "骷髅监查者";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_A.getValue()) {
            return "骷髅监查者";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_B.getValue()) {
            return "骷髅监查者";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_C.getValue()) {
            return "骷髅监查者";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_SKELETON_D.getValue()) {
            return "骷髅监查者";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_S.getValue()) {
            return "德诺群狼";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_A.getValue()) {
            return "德诺群狼";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_B.getValue()) {
            return "德诺群狼";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_C.getValue()) {
            return "德诺群狼";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_D.getValue()) {
            return "德诺群狼";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_S.getValue()) {
            return "废墟僵灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_A.getValue()) {
            return "废墟僵灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_B.getValue()) {
            return "废墟僵灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_C.getValue()) {
            return "废墟僵灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_D.getValue()) {
            return "废墟僵灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_S.getValue()) {
            return "废墟白灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_A.getValue()) {
            return "废墟白灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_B.getValue()) {
            return "废墟白灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_C.getValue()) {
            return "废墟白灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MICRO_GHOST_D.getValue()) {
            return "废墟白灵";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue()) {
            return "废墟炎怪";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_A.getValue()) {
            return "废墟炎怪";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_B.getValue()) {
            return "废墟炎怪";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_C.getValue()) {
            return "废墟炎怪";
        } else if (code == EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_D.getValue()) {
            return "废墟炎怪";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue()) {
            return "废墟血蝠";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_A.getValue()) {
            return "废墟血蝠";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_B.getValue()) {
            return "废墟血蝠";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_C.getValue()) {
            return "废墟血蝠";
        } else if (code == EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_D.getValue()) {
            return "废墟血蝠";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_S.getValue()) {
            return "海星守卫.达瑞克";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_A.getValue()) {
            return "海星守卫.达瑞克";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_B.getValue()) {
            return "海星守卫.达瑞克";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_C.getValue()) {
            return "海星守卫.达瑞克";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_01_D.getValue()) {
            return "海星守卫.达瑞克";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_S.getValue()) {
            return "海星红雷";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_A.getValue()) {
            return "海星红雷";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_B.getValue()) {
            return "海星红雷";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_C.getValue()) {
            return "海星红雷";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_02_D.getValue()) {
            return "海星红雷";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_S.getValue()) {
            return "海星守卫.红水蜘蛛";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_A.getValue()) {
            return "海星守卫.红水蜘蛛";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_B.getValue()) {
            return "海星守卫.红水蜘蛛";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_C.getValue()) {
            return "海星守卫.红水蜘蛛";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_03_D.getValue()) {
            return "海星守卫.红水蜘蛛";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_S.getValue()) {
            return "海星守卫.钢铁蟹";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_A.getValue()) {
            return "海星守卫.钢铁蟹";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_B.getValue()) {
            return "海星守卫.钢铁蟹";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_C.getValue()) {
            return "海星守卫.钢铁蟹";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_04_D.getValue()) {
            return "海星守卫.钢铁蟹";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_S.getValue()) {
            return "海星宝碟";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_A.getValue()) {
            return "海星宝碟";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_B.getValue()) {
            return "海星宝碟";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_C.getValue()) {
            return "海星宝碟";
        } else if (code == EnumConstant.INVENTORY_CODE.ALIEN_UFO_D.getValue()) {
            return "海星宝碟";
        }
        // 其他类型的-----------------------
        else if (code == EnumConstant.INVENTORY_CODE.MINE_1.getValue()) {
            // The red dragon grades follow MINE_1 despite the comment marking other types; since
            // every branch returns, their position in the chain has no effect on the result.
            return "地精雷";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_S.getValue()) {
            return "红龙.克拉苏斯塔萨";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_A.getValue()) {
            return "红龙.克拉苏斯塔萨";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_B.getValue()) {
            return "红龙.克拉苏斯塔萨";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_C.getValue()) {
            return "红龙.克拉苏斯塔萨";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_D.getValue()) {
            return "红龙.克拉苏斯塔萨";
        } else if (code == EnumConstant.INVENTORY_CODE.RED_DRAGON_EGG.getValue()) {
            return "龙蛋";
        } else if (code == EnumConstant.INVENTORY_CODE.DRAGON_BALL.getValue()) {
            return "龙珠";
        } else if (code == EnumConstant.INVENTORY_CODE.HUAFUBING.getValue()) {
            return "华夫饼";
        } else if (code == EnumConstant.INVENTORY_CODE.HEAT_EYE.getValue()) {
            return "热力眼";
        } else if (code == EnumConstant.INVENTORY_CODE.MINI_DRAGON.getValue()) {
            // MINI_DRAGON has a name here and a description in getBriefBySort, but no icon in any
            // of the three icon lookups.
            return "中立龙";
        } else if (code == EnumConstant.INVENTORY_CODE.CHEST_1.getValue()) {
            return "宝箱";
        } else if (code == EnumConstant.INVENTORY_CODE.DETECTOR_1.getValue()) {
            return "布玛雷达";
        } else if (code == EnumConstant.INVENTORY_CODE.CLEARANCE_1.getValue()) {
            return "清除器";
        } else if (code == EnumConstant.INVENTORY_CODE.OLD_DRAGON_FIRE.getValue()) {
            return "纯质阳火";
        } else if (code == EnumConstant.INVENTORY_CODE.RES_POOL_PETS.getValue()) {
            return "次元之门";
        } else if (code == EnumConstant.INVENTORY_CODE.SHOU_LI_JIAN.getValue()) {
            return "手里剑";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PROSPERITY.getValue()) {
            // These twelve names match the card name at the start of each fragment's text in
            // getBriefBySort and the stacked form in getFragmentNameVerticalBySort; renaming a
            // card means editing all three places.
            return "富强卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEMOCRACY.getValue()) {
            return "民主卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_CIVILITY.getValue()) {
            return "文明卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_HARMONY.getValue()) {
            return "和谐卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FREEDOM.getValue()) {
            return "自由卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_EQUALITY.getValue()) {
            return "平等卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_JUSTICE.getValue()) {
            return "公正卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_LAW.getValue()) {
            return "法治卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PATRIOTISM.getValue()) {
            return "爱国卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEDICATION.getValue()) {
            return "敬业卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_INTEGRITY.getValue()) {
            return "诚信卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FRIENDSHIP.getValue()) {
            return "友善卡";
        }
        // Returns "" rather than null for an unknown code, so callers can concatenate or display
        // the result directly.
        return "";
    }

    /**
     * 社会主义核心价值碎片
     *
     * @param code
     * @return
     */
    public static boolean isSocietyFragmentBySort(int code) {
        // True for exactly the twelve FRAGMENT_GIFT_ codes, the same set for which
        // getFragmentNameVerticalBySort returns a non-empty string and getIconByENUM returns
        // ic_dragon_fragment.
        if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PROSPERITY.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEMOCRACY.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_CIVILITY.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_HARMONY.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FREEDOM.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_EQUALITY.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_JUSTICE.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_LAW.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PATRIOTISM.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEDICATION.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_INTEGRITY.getValue()) {
            return true;
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FRIENDSHIP.getValue()) {
            return true;
        }
        // Every creature, item and unknown code returns false here.
        return false;
    }

    /**
     * 竖排显示的碎片名称
     *
     * @param code
     * @return
     */
    public static String getFragmentNameVerticalBySort(int code) {
        // Starts as "" so that any code other than the twelve fragment cards returns an empty
        // string.
        String fullName = "";
        if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PROSPERITY.getValue()) {
            // Each character is followed by a newline, so a text view that breaks on \n shows the
            // three characters stacked one per line; the string is five characters long, three
            // visible characters and two line breaks, with no break after the last one.
            fullName = "富\n强\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEMOCRACY.getValue()) {
            fullName = "民\n主\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_CIVILITY.getValue()) {
            fullName = "文\n明\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_HARMONY.getValue()) {
            fullName = "和\n谐\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FREEDOM.getValue()) {
            fullName = "自\n由\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_EQUALITY.getValue()) {
            fullName = "平\n等\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_JUSTICE.getValue()) {
            fullName = "公\n正\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_LAW.getValue()) {
            fullName = "法\n治\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_PATRIOTISM.getValue()) {
            fullName = "爱\n国\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_DEDICATION.getValue()) {
            fullName = "敬\n业\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_INTEGRITY.getValue()) {
            fullName = "诚\n信\n卡";
        } else if (code == EnumConstant.INVENTORY_CODE.FRAGMENT_GIFT_FRIENDSHIP.getValue()) {
            fullName = "友\n善\n卡";
        }
        // At most one branch assigns, so the result is one stacked name or "".
        return fullName;
    }


    /**
     * 根据积分获取物品编码列表
     */
    public static List<Integer> getComputeCodeFromArrayByScore() {
        // A new list on every call, so the caller can add to or remove from it without affecting
        // any later call.
        ArrayList<Integer> arrayCode = new ArrayList<>();
        // Fills in the creature codes for the current Player.score band first: at score 100 that
        // adds 35 codes from seven families, at 101 it adds 25 alien codes instead.
        addArrayCode(arrayCode);

        // 其他类型 Starts =====================================================================================  Other
        arrayCode.add(EnumConstant.INVENTORY_CODE.MINE_1.getValue());
        // MINE_1 and DRAGON_BALL are appended after the creature band regardless of score, so the
        // list always ends with these two: 37 entries at a score of 100 or below, 27 above.
        arrayCode.add(EnumConstant.INVENTORY_CODE.DRAGON_BALL.getValue());
        return arrayCode;
    }

    /**
     * 根据积分轮转商店物品
     *
     * @return
     */
    public static List<Integer> getInventoryFromArrayByScore() {
        // A new list on every call, built the same way as getComputeCodeFromArrayByScore but with
        // a longer fixed tail.
        ArrayList<Integer> arrayCode = new ArrayList<>();

        // Score-dependent creature codes come first, then twenty fixed codes in the order below;
        // at a score of 100 or below the result holds 35 + 20 = 55 codes, above 100 it holds 25 +
        // 20 = 45.
        addArrayCode(arrayCode);

        // 其他类型 Starts =====================================================================================  Other
        arrayCode.add(EnumConstant.INVENTORY_CODE.MINE_1.getValue());
        // OLD_DRAGON_FIRE and SHOU_LI_JIAN appear only in this list, not in
        // getComputeCodeFromArrayByScore, and neither is a creature or sellable.
        arrayCode.add(EnumConstant.INVENTORY_CODE.OLD_DRAGON_FIRE.getValue());
        arrayCode.add(EnumConstant.INVENTORY_CODE.SHOU_LI_JIAN.getValue());
        // 红龙 ==============================================================================  Hero
        arrayCode.add(EnumConstant.INVENTORY_CODE.RED_DRAGON_S.getValue());
        // All five red dragon grades are added at every score, unlike the families in
        // addArrayCode, which appear only within one score band.
        arrayCode.add(EnumConstant.INVENTORY_CODE.RED_DRAGON_A.getValue());
        arrayCode.add(EnumConstant.INVENTORY_CODE.RED_DRAGON_B.getValue());
        arrayCode.add(EnumConstant.INVENTORY_CODE.RED_DRAGON_C.getValue());
        arrayCode.add(EnumConstant.INVENTORY_CODE.RED_DRAGON_D.getValue());

        // The child and the egg follow the graded dragons; the child is a creature and a hero,
        // while the egg is neither.
        arrayCode.add(EnumConstant.INVENTORY_CODE.RED_DRAGON_CHILD.getValue());
        arrayCode.add(EnumConstant.INVENTORY_CODE.RED_DRAGON_EGG.getValue());
        // 其他类型 Starts =====================================================================================  Other
        arrayCode.add(EnumConstant.INVENTORY_CODE.DRAGON_BALL.getValue());
        // DRAGON_BALL appears in both lists; HUAFUBING and HEAT_EYE only in this one.
        arrayCode.add(EnumConstant.INVENTORY_CODE.HUAFUBING.getValue());
        arrayCode.add(EnumConstant.INVENTORY_CODE.HEAT_EYE.getValue());
        // MINI_DRAGON is in this list although getIconByENUM returns -1 for it, so a consumer
        // drawing icons for each entry receives -1 for this code and must handle it.
        arrayCode.add(EnumConstant.INVENTORY_CODE.MINI_DRAGON.getValue());
        // 德瓦格将军 ============================================================================================  mini
        arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_S.getValue());
        // The DYWAYGE family is added here at every score and is absent from addArrayCode, so it
        // never changes with the score band.
        arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_A.getValue());
        arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_B.getValue());
        arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_C.getValue());
        arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ORC_DYWAYGE_D.getValue());
        // 其他类型 Ends =====================================================================================  Other
        arrayCode.add(EnumConstant.INVENTORY_CODE.RES_POOL_PETS.getValue());
        // RES_POOL_PETS is always the last entry. Positions in the list depend on this fixed
        // order, so inserting a code shifts the index of every later entry for any caller that
        // reads entries by position.
        return arrayCode;
    }

    /**
     * 开始使用道具
     *
     * @param code
     * @return
     */
    public static BagUseBean getUseBeanBySort(int code) {
        BagUseBean useBean = new BagUseBean();
        return useBean;
    }

    /**
     * Appends one score band of creature codes to the list passed in, changing it in place; it
     * never clears the list, so the builders pass a fresh one each time. Player.score is read when
     * the method runs, not captured, so two calls on either side of a score change return
     * different bands.
     */
    private static void addArrayCode(ArrayList arrayCode) {
        // 100积分及以下的异灵 ==============================================================================  Mini
        if (Player.score <= 100) {
            // A score of 100 or below selects seven families, MAGMA_DEMON_ORANGE first, then
            // ZOMBI, CATBAT, MUMMY, SKELETON, WEREWOLF and GHOST, with all five grades each, 35
            // codes in total. The boundary is inclusive, so a score of exactly 100 still gets this
            // band.
            arrayCode.add(EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MAGMA_DEMON_ORANGE_D.getValue());
            // 常规异灵 =========================================================================================  Mini
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_ZOMBI_D.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MONSTER_CATBAT_BROWN_D.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_MUMMY_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_MUMMY_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_MUMMY_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_MUMMY_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_MUMMY_D.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_SKELETON_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_SKELETON_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_SKELETON_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_SKELETON_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_SKELETON_D.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_WEREWOLF_D.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_GHOST_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_GHOST_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_GHOST_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_GHOST_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.MICRO_GHOST_D.getValue());
        }
        // 100积分以后开外星异灵 =====================================================================================  BEGIN
        else if (Player.score > 100) {

            // 外星异灵 =========================================================================================  Mini
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_01_S.getValue());
            // Above 100 the earlier band is replaced, not extended: only the five alien families
            // are added, 25 codes in the order ALIEN_01 to ALIEN_04 then ALIEN_UFO, so the
            // low-score creatures drop out of both lists once the score passes 100; e.g., at 101
            // the list starts with ALIEN_01_S.
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_01_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_01_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_01_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_01_D.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_02_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_02_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_02_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_02_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_02_D.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_03_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_03_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_03_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_03_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_03_D.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_04_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_04_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_04_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_04_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_04_D.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_UFO_S.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_UFO_A.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_UFO_B.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_UFO_C.getValue());
            arrayCode.add(EnumConstant.INVENTORY_CODE.ALIEN_UFO_D.getValue());
        }
    }

    /**
     * 根据编码显示等级字符
     *
     * @param level
     * @return
     */
    public static String getGradeByCode(int level) {
        // 等级
        if (level == CodeConstant.ALIEN_01_S ||
                level == CodeConstant.ALIEN_02_S ||
                level == CodeConstant.ALIEN_03_S ||
                level == CodeConstant.ALIEN_04_S ||
                level == CodeConstant.ALIEN_UFO_S ||
                level == CodeConstant.MAGMA_DEMONORANGE_S ||
                level == CodeConstant.MINI_MUMMY_S ||
                level == CodeConstant.MINI_ORC_DYWAYGE_S ||
                level == CodeConstant.MINI_WEREWOLF_S ||
                level == CodeConstant.MINI_ZOMBI_S ||
                level == CodeConstant.RED_DRGON_S ||
                level == CodeConstant.MINI_SKELETON_S ||
                level == CodeConstant.MINI_GHOST_S ||
                level == CodeConstant.MONSTER_CATBATBROWN_S
                ) {
            // The argument is compared as an item code despite its name: a match with the S
            // constant of any of the fourteen families in CodeConstant returns "S". The five
            // branches list the families in the same order, one constant per family.
            return "S";
        } else if (level == CodeConstant.ALIEN_01_A ||
                level == CodeConstant.ALIEN_02_A ||
                level == CodeConstant.ALIEN_03_A ||
                level == CodeConstant.ALIEN_04_A ||
                level == CodeConstant.ALIEN_UFO_A ||
                level == CodeConstant.MAGMA_DEMONORANGE_A ||
                level == CodeConstant.MINI_MUMMY_A ||
                level == CodeConstant.MINI_ORC_DYWAYGE_A ||
                level == CodeConstant.MINI_WEREWOLF_A ||
                level == CodeConstant.MINI_ZOMBI_A ||
                level == CodeConstant.RED_DRGON_A ||
                level == CodeConstant.MINI_SKELETON_A ||
                level == CodeConstant.MINI_GHOST_A ||
                level == CodeConstant.MONSTER_CATBATBROWN_A
                ) {
            // Same fourteen families in the same order, each tested for its A constant.
            return "A";
        } else if (level == CodeConstant.ALIEN_01_B ||
                level == CodeConstant.ALIEN_02_B ||
                level == CodeConstant.ALIEN_03_B ||
                level == CodeConstant.ALIEN_04_B ||
                level == CodeConstant.ALIEN_UFO_B ||
                level == CodeConstant.MAGMA_DEMONORANGE_B ||
                level == CodeConstant.MINI_MUMMY_B ||
                level == CodeConstant.MINI_ORC_DYWAYGE_B ||
                level == CodeConstant.MINI_WEREWOLF_B ||
                level == CodeConstant.MINI_ZOMBI_B ||
                level == CodeConstant.RED_DRGON_B ||
                level == CodeConstant.MINI_SKELETON_B ||
                level == CodeConstant.MINI_GHOST_B ||
                level == CodeConstant.MONSTER_CATBATBROWN_B
                ) {
            // Each branch lists one constant per family, so adding a family means adding its
            // constant to all five branches or some of its grades will show no letter.
            return "B";
        } else if (level == CodeConstant.ALIEN_01_C ||
                level == CodeConstant.ALIEN_02_C ||
                level == CodeConstant.ALIEN_03_C ||
                level == CodeConstant.ALIEN_04_C ||
                level == CodeConstant.ALIEN_UFO_C ||
                level == CodeConstant.MAGMA_DEMONORANGE_C ||
                level == CodeConstant.MINI_MUMMY_C ||
                level == CodeConstant.MINI_ORC_DYWAYGE_C ||
                level == CodeConstant.MINI_WEREWOLF_C ||
                level == CodeConstant.MINI_ZOMBI_C ||
                level == CodeConstant.RED_DRGON_C ||
                level == CodeConstant.MINI_SKELETON_C ||
                level == CodeConstant.MINI_GHOST_C ||
                level == CodeConstant.MONSTER_CATBATBROWN_C
                ) {
            // C grade of the same fourteen families; the chain returns at the first branch that
            // matches.
            return "C";
        } else if (level == CodeConstant.ALIEN_01_D ||
                level == CodeConstant.ALIEN_02_D ||
                level == CodeConstant.ALIEN_03_D ||
                level == CodeConstant.ALIEN_04_D ||
                level == CodeConstant.ALIEN_UFO_D ||
                level == CodeConstant.MAGMA_DEMONORANGE_D ||
                level == CodeConstant.MINI_MUMMY_D ||
                level == CodeConstant.MINI_ORC_DYWAYGE_D ||
                level == CodeConstant.MINI_WEREWOLF_D ||
                level == CodeConstant.MINI_ZOMBI_D ||
                level == CodeConstant.RED_DRGON_D ||
                level == CodeConstant.MINI_SKELETON_D ||
                level == CodeConstant.MINI_GHOST_D ||
                level == CodeConstant.MONSTER_CATBATBROWN_D
                ) {
            // D grade closes the chain; a value matching none of the 70 constants continues to the
            // default.
            return "D";
        }
        // Any value that is not one of the 70 graded constants returns "", so callers can append
        // the result to a name without a check.
        return "";
    }
}
