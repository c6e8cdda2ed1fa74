/*
 * Groups three enums whose constants carry an int code, read through getValue() and kept apart
 * from ordinal(). A constant either states its code or gets the previous constant's code plus one,
 * from a counter owned by that enum. So codes follow declaration order, and each enum counts on
 * its own.
 */
package com.mr.lbs.constant;

public class EnumConstant {

	public enum INVENTORY_BIG_TYPE {
		UNKNOWN, FIGHT_CARD, ETOOLS, FOOD, MEDICINE, TRAFFIC, SOCIAL, LAND, PET_PROP, OUTDOOR, EXTENSION, ALL;

		private int value;

		private INVENTORY_BIG_TYPE()
		{
			// An enum constructor may not read the enum's own non-constant static fields, so the
			// running number lives in a nested holder class, which is set up on first use before
			// the first constant is built.
			this(Counter.nextValue);
		}

		private INVENTORY_BIG_TYPE(int value)
		{
			this.value = value;
			// Every constructor moves the counter on, whether or not it was given a code, so
			// UNKNOWN gets 0 and ALL gets 11.
			Counter.nextValue = value+1;
		}

		public int getValue()
		{
			return value;
		}

		private static class Counter
		{
			private static int nextValue = 0;
		}

	}
	public enum INVENTORY_MID_TYPE {
		CARD_FIGHT_PET,
		CARD_FIGHT_HERO_PET,
		CARD_FIGHT_BUILDING,
		CARD_FIGHT_BUILDING_S,
		MINE,
		JAMMER,
		DETECTOR, //探测器
		FIRE, //灭火器
		DEFUZE, //拆弹器
		PLAYER_FOOD,
		PET_FOOD,
		HP_MEDICINE, //血瓶
		SICKNESS_MEDICINE, //疾病状态药物
		CAR,
		CARS_HIRED_CAR,
		CARS_TICKET,
		CARS_POWER,
		MAP_MESSAGE, //地图消息
		AR_EFFECT, //ar特效
		CHESTBOX, //宝箱
		ENCHANTMENT,//文字祝福
		TERRITORY, //领地
		DIMENSION_DOOR, //次元之门
		FEED, // 宠物饲料，用于组合宠物
		SKILL_STONE, // 技能石，用于宠物获得新的技能
		TOY, //虚拟宠物专用玩具
		DECORATION, //装饰品
		EVERYDAY_USE, //日用品
		TRAP, // 陷阱
		SCANER, //扫描仪
		SHIELD, //防弹衣
		FRAGMENT, //碎片
		VALUABLES, //贵重品
		MAPWEAPON,
		GIFT;

		private int value;

		private INVENTORY_MID_TYPE()
		{
			this(Counter.nextValue);
		}

		private INVENTORY_MID_TYPE(int value)
		{
			this.value = value;
			Counter.nextValue = value+1;
		}

		public int getValue()
		{
			return value;
		}

		private static class Counter
		{
			private static int nextValue = 0;
		}

	}


	public enum INVENTORY_CODE {
		/**
		 * A constant with an argument starts a new run and later constants continue it:
		 * RES_POOL_PETS is 2, SHOU_LI_JIAN is 5002, RED_DRAGON_S to MINI_DRAGON are 10001 to
		 * 10007, and BLACK_DRAGON_D is 10077.
		 */
		UNKNOW(0),
		MINE_1(1),

		   RES_POOL_PETS,

		OLD_DRAGON_FIRE(5001),
		SHOU_LI_JIAN,

		RED_DRAGON_S(10001),
		RED_DRAGON_A,
		RED_DRAGON_B,
		RED_DRAGON_C,
		RED_DRAGON_D,
		RED_DRAGON_CHILD,
		MINI_DRAGON,

		MICRO_ORC_DYWAYGE_S,
		MICRO_ORC_DYWAYGE_A,
		MICRO_ORC_DYWAYGE_B,
		MICRO_ORC_DYWAYGE_C,
		MICRO_ORC_DYWAYGE_D,

		MICRO_MUMMY_S,
		MICRO_MUMMY_A,
		MICRO_MUMMY_B,
		MICRO_MUMMY_C,
		MICRO_MUMMY_D,

		MICRO_SKELETON_S,
		MICRO_SKELETON_A,
		MICRO_SKELETON_B,
		MICRO_SKELETON_C,
		MICRO_SKELETON_D,

		MICRO_WEREWOLF_S,
		MICRO_WEREWOLF_A,
		MICRO_WEREWOLF_B,
		MICRO_WEREWOLF_C,
		MICRO_WEREWOLF_D,

		MICRO_ZOMBI_S,
		MICRO_ZOMBI_A,
		MICRO_ZOMBI_B,
		MICRO_ZOMBI_C,
		MICRO_ZOMBI_D,

		MICRO_GHOST_S,
		MICRO_GHOST_A,
		MICRO_GHOST_B,
		MICRO_GHOST_C,
		MICRO_GHOST_D,

		MAGMA_DEMON_ORANGE_S,
		MAGMA_DEMON_ORANGE_A,
		MAGMA_DEMON_ORANGE_B,
		MAGMA_DEMON_ORANGE_C,
		MAGMA_DEMON_ORANGE_D,

		MONSTER_CATBAT_BROWN_S,
		MONSTER_CATBAT_BROWN_A,
		MONSTER_CATBAT_BROWN_B,
		MONSTER_CATBAT_BROWN_C,
		MONSTER_CATBAT_BROWN_D,

		ALIEN_01_S,
		ALIEN_01_A,
		ALIEN_01_B,
		ALIEN_01_C,
		ALIEN_01_D,

		ALIEN_02_S,
		ALIEN_02_A,
		ALIEN_02_B,
		ALIEN_02_C,
		ALIEN_02_D,

		ALIEN_03_S,
		ALIEN_03_A,
		ALIEN_03_B,
		ALIEN_03_C,
		ALIEN_03_D,

		ALIEN_04_S,
		ALIEN_04_A,
		ALIEN_04_B,
		ALIEN_04_C,
		ALIEN_04_D,

		ALIEN_UFO_S,
		ALIEN_UFO_A,
		ALIEN_UFO_B,
		ALIEN_UFO_C,
		ALIEN_UFO_D,

		BLACK_DRAGON_S,
		BLACK_DRAGON_A,
		BLACK_DRAGON_B,
		BLACK_DRAGON_C,
		BLACK_DRAGON_D,

		/**
		 * Nothing checks for clashes, so a run that grew into the next stated code would repeat
		 * values. From 15001 the twelve fragment gifts take 15002 to 15013, DRAGON_BALL takes
		 * 15014 and CHEST_1 takes 15015.
		 */
		RED_DRAGON_EGG(15001),

		FRAGMENT_GIFT_PROSPERITY,
		FRAGMENT_GIFT_DEMOCRACY,
		FRAGMENT_GIFT_CIVILITY,

		FRAGMENT_GIFT_HARMONY,
		FRAGMENT_GIFT_FREEDOM,
		FRAGMENT_GIFT_EQUALITY,

		FRAGMENT_GIFT_JUSTICE,
		FRAGMENT_GIFT_LAW,

		FRAGMENT_GIFT_PATRIOTISM,
		FRAGMENT_GIFT_DEDICATION,
		FRAGMENT_GIFT_INTEGRITY,
		FRAGMENT_GIFT_FRIENDSHIP,

		DRAGON_BALL,

		CHEST_1,

		HUAFUBING(20001),

		HEAT_EYE,

		/**
		 * CLEARANCE_1 follows as 25002 and DISTURBER_1 as 25003, while HEAT_EYE above is 20002.
		 */
		DETECTOR_1(25001),

		CLEARANCE_1,

		DISTURBER_1,

		TERRITORY_1(40001),
		;
		;
		private static int nextValue;

		@SuppressWarnings("unused")
		private int value;

		private INVENTORY_CODE()
		{
			this(Counter.nextValue);
		}

		private INVENTORY_CODE(int value)
		{
			this.value = value;
			Counter.nextValue = value+1;
		}

		public int getValue()
		{
			return value;
		}


		private static class Counter
		{
			private static int nextValue = 0;
		}


	}
}
