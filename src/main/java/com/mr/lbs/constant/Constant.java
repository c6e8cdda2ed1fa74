/*
 * Holds the game's shared constants and a few mutable process-wide flags as static fields, plus a
 * lazily created singleton with two pieces of instance state: a step number and a string passed to
 * and from Unity. Static fields are read by class name, so reassigning any non-final one (such as
 * isYao, num or MAP_ZOOM_LEVEL_CURRENT) changes it for every reader in the process. The
 * singleton's accessors only store and return values, and no range or format is checked. Callers
 * must go through getInstance rather than new, or they will not see the step and content that
 * other callers set. Several strings are JSON or display text with embedded newlines.
 */
package com.mr.lbs.constant;

import com.mr.lbs.global.MrAPP;

public class Constant {
    /**
     * Created by the first getInstance call and never cleared here, so it lives as long as the
     * class stays loaded.
     */
    private static Constant instance;
    /**
     * Starts at the int default 0 until setCurrentStep is called; any int is accepted.
     */
    private int currentStep;

    /**
     * Lazy singleton: the first call creates the object and every later call returns that same
     * object, so a step or Unity string set through one caller is visible to all others.
     */
    public static Constant getInstance() {
        if(instance ==null){
            instance = new Constant();
        }
        return instance;
    }
    /**
     * Non-final, so it can be reassigned at runtime and all readers see the new zoom value.
     */
    public static float MAP_ZOOM_LEVEL_MYMINE = 18;
    /**
     * Guide-step identifiers as non-final string literals. GuidStep_CIYUANMEN and
     * GuidStep_Ciyuanmen differ only in letter case, and String.equals is case-sensitive, so the
     * two never match each other.
     */
    public static String  GuidStep_JUMP           = "jump";
    public static String GuidStep_All            = "all";
    public static String  GuidStep_FIRSTTARGET    = "firsttarget";
    public static String  GuidStep_TARGET         = "target";
    public static String  GuidStep_TASK          = "task";
    public static String  GuidStep_FOOD            = "food";
    public static String  GuidStep_BACKFOOD       = "backfood";
    public static String  GuidStep_SKILL           = "skill";
    public static String  GuidStep_CIYUANMEN      = "ciyuanmen";
    public static String  GuidStep_GETRESOURE     = "getresoure";
    public static String  GuidStep_BITE =           "bite";
    public static String  GuidStep_GUIDJUMP =       "GuidJump";
    public static String  GuidStep_BATTLE =       "battle";
    public static String  GuidStep_Resoure =       "GuideResoure";
    public static String  GuidStep_Ciyuanmen =       "Ciyuanmen";
    public static String  GuidStep_OnclickPOI =       "OnclickPOI";
    /**
     * Mutable global flags and counters that default to false or 0 and keep whatever value was
     * last assigned, for the life of the process.
     */
    public static boolean isYao  = false;
    public static boolean isChaseActive = false;
    public static int isClose = 0;
    public static int YaoRenCount = 0;
    public static int num = 0;
    public static boolean showPop = false;

    /**
     * Returns whatever setCurrentStep last stored on the singleton, or 0 if it was never set.
     */
    public int getCurrentStep() {
        return currentStep;
    }

    /**
     * Overwrites the shared step with no check, so negative or out-of-order values are stored as
     * given.
     */
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public static boolean showStandPop = false;
    /**
     * Starting zoom for the current map view; at 20 it is two levels above MAP_ZOOM_LEVEL_MYMINE
     * at 18.
     */
    public static float MAP_ZOOM_LEVEL_CURRENT = 20;
    // 资源锁定状态
    public static int RESOURCE_LOCK_STATUS_UNKNOW = 0;
    /**
     * Lock states continue from RESOURCE_LOCK_STATUS_UNKNOW at 0, giving 0 unknown, 1 used and 2
     * unused.
     */
    public static int RESOURCE_LOCK_STATUS_USED = 1;
    public static int RESOURCE_LOCK_STATUS_UNUSE = 2;
    public static final float ABOUT_NUM = 30;
	/**
	 * Sentinel for an unset value; INVALID_NUM further down holds the same -1.
	 */
	public static final int INVALIDATE_FLAG_NUM = -1;
	
	/**
	 * Pickup states run from 0 to 2, and 0 also serves as the unknown case for the item-kind codes
	 * that follow, which start at 1.
	 */
	public static final int MSG_UNKNOW = 0;
	public static final int MSG_UNPICKED = 1;
	public static final int MSG_PICKED = 2;
	
	// 0 未知    1  地雷    2 怪物    3 宝箱    4 护盾
	public static final int MSG_MINE = 1;     //地雷
	public static final int MSG_MONSTER = 2;  //神兽
	public static final int MSG_CHEST = 3;    //宝箱
	public static final int MSG_SHELL = 4;    //护盾
	
	
	/**
	 * These time-range codes continue after the item kinds 1 to 4, so 5, 6 and 7 never collide
	 * with mine, monster, chest or shell.
	 */
	public static final int MSG_GEOMAPWEEK = 5;//数据落在LBS周的周区间
	public static final int MSG_GEOMAPMONTH = 6;//数据落在LBS月的月区间
	public static final int MSG_GEOMAPQUARTER = 7;//数据落在LBS季度的季度区间
	
	// 0 未知   1 背包    2 布置地图    3 布雷炸死     4 踩到销毁
	public static final int MSG_MINE_STATUS_UNKONW = 0;
	public static final int MSG_MINE_STATUS_BAG = 1;
	public static final int MSG_MINE_STATUS_PLACED = 2;
	public static final int MSG_MINE_STATUS_BOOMED = 3;
	public static final int MSG_MINE_STATUS_CLEAR = 4;
	/**
	 * Boom type is a separate scale from mine status: a status of 2 means placed, while a boom
	 * type of 2 means trampled, so the two fields must not be compared with each other.
	 */
	public static final int MSG_MINE_BOOM_TYPE_UNKONW = 0;
	public static final int MSG_MINE_BOOM_TYPE_FAIL = 1;
	public static final int MSG_MINE_BOOM_TYPE_TRAMPLE = 2;



	// 神兽根据怪物等级的最大等级
	public static final int MONSTER_MAX_LEVEL = 15;
	// 神兽技能的最大等级
	public static final int MONSTER_SKILL_MAX_LEVEL = 15;

	public static final String FAKE_PLAYER_NAME = "fakePlayer";

	public static final int PRODUCT_TIME = 240;
	public static final int CARD_MAX_NUM = 16;
	//布雷
	public static final float MINE_RESPONSE_RANGE = 10.0f;
	public static final float MINE_TIMEOUT = 3.0f;
	public static final float MARKER_MINE_SCALE = 1.0f;
	public static final float MARKER_MINE_SCALE2 = 1.0f;
	/**
	 * A mine hit costs 20 blood. The killed and dead score entries are +30 and -20, so one of each
	 * nets +10.
	 */
	public static final int MINE_HURT_BLOOD_VALUE = 20;
	public static final int MINE_BOOM_KILLED_SCORE = 30;
	public static final int MINE_BOOM_DEAD_SCORE = -20;
	/**
	 * Both textures are zip archives under assets/etczip; moving or renaming those files means
	 * changing these strings as well.
	 */
	public static final String MINE_BLOOD_BAR_TEXTURE = "assets/etczip/blood_bar.zip";
	public static final String MINE_BOOM_TEXTURE = "assets/etczip/boom.zip";

	// 对战规则说明
	public static final String  BATTLE_MSG = "对战方式：防守方放置一定数量的灵兽，进攻方自由选择一定数量的灵兽出战，S阶灵兽可以释放大招。\n"
			 +"胜利条件1：次元门失衡前进入敌方虫洞15只灵兽，获得胜利。\n"
			 +"胜利条件2：次元门失衡时，进入对方虫洞的灵兽数量多者，获得胜利。\n"
			 +"积分计算：对战中，我方消耗的灵兽越少、我方消耗的灵兽等级品阶越低、消灭敌方灵兽越多、敌方死亡的灵兽等级品阶越高，获得积分越多。\n"
			 +"金币计算： 取得胜利后，消灭敌方灵兽越多，获得的金币越多。\n"
			 +"占领：中立的次元门被清空后可以进行占领。\n"
			 +"掠夺：攻击敌对势力的次元门，并取得胜利后可以掠夺资源。\n"
			 +"灵兽：一般的灵兽战死或进入虫洞无法回收，S阶灵兽战死或进入虫洞会损失一定血量。\n"
			 +"汲取资源：根据派驻灵兽的数量、等级和品阶，综合决定了汲取速度，非S阶灵兽汲取资源后无法回归。\n"
			 +"耗竭：被汲取完全部资源后，次元门会自动关闭。\n"
			 +"对战元素：\n"
			 +"A：常规型\n"
			 +"B：包含兵线\n"
			 +"C：包含灵兽蛋蛋\n"
			 +"D：包含死亡盒\n"
			 +"E：包含空投盒\n"
			 +"F：包含兵线和灵兽蛋\n"
			 +"G：包含兵线和死亡盒\n"
			 +"H：包含灵兽蛋和死亡盒\n"
			 +"I：包含兵线和空投盒\n"
			 +"J：包含灵兽蛋和空投盒\n"
			 +"K：包含死亡盒和空投盒\n"
			 +"L：包含灵兽蛋、死亡盒、空投盒\n"
			 +"M：包含兵线、死亡盒、空投盒\n"
			 +"N：包含兵线、灵兽蛋、空投盒\n"
			 +"O：包含兵线、灵兽蛋、死亡盒\n"
			 +"P：包含兵线、灵兽蛋、死亡盒、空投盒\n"
			 +"兵线：各方出战灵兽中的随机一种会作为兵线出现。\n"
			 +"灵兽蛋：场景中会不时出现高级异兽蛋，优先拿下它能获得高级异兽助力。\n"
			 +"空投盒：空投被打开后，会对敌我双方灵兽都产生影响。\n"
			 +"死亡盒：灵兽死后可能会掉落盒子，盒子会对打开者产生作用。\n";
	/**
	 * Same rules text as BATTLE_MSG, except that every heading is followed by a line break and the
	 * text ends without a trailing newline, so swapping one for the other changes the layout.
	 */
	public static final String  BATTLE_MSG2 = "对战方式：\n防守方放置一定数量的灵兽，进攻方自由选择一定数量的灵兽出战，S阶灵兽可以释放大招。\n"
			+"胜利条件1：\n次元门失衡前进入敌方虫洞15只灵兽，获得胜利。\n"
			+"胜利条件2：\n次元门失衡时，进入对方虫洞的灵兽数量多者，获得胜利。\n"
			+"积分计算：\n对战中，我方消耗的灵兽越少、我方消耗的灵兽等级品阶越低、消灭敌方灵兽越多、敌方死亡的灵兽等级品阶越高，获得积分越多。\n"
			+"金币计算： \n取得胜利后，消灭敌方灵兽越多，获得的金币越多。\n"
			+"占领：\n中立的次元门被清空后可以进行占领。\n"
			+"掠夺：\n攻击敌对势力的次元门，并取得胜利后可以掠夺资源。\n"
			+"灵兽：\n一般的灵兽战死或进入虫洞无法回收，S阶灵兽战死或进入虫洞会损失一定血量。\n"
			+"汲取资源：\n根据派驻灵兽的数量、等级和品阶，综合决定了汲取速度，非S阶灵兽汲取资源后无法回归。\n"
			+"耗竭：\n被汲取完全部资源后，次元门会自动关闭。\n"
			+"对战元素：\n"
			+"A：常规型\n"
			+"B：包含兵线\n"
			+"C：包含灵兽蛋蛋\n"
			+"D：包含死亡盒\n"
			+"E：包含空投盒\n"
			+"F：包含兵线和灵兽蛋\n"
			+"G：包含兵线和死亡盒\n"
			+"H：包含灵兽蛋和死亡盒\n"
			+"I：包含兵线和空投盒\n"
			+"J：包含灵兽蛋和空投盒\n"
			+"K：包含死亡盒和空投盒\n"
			+"L：包含灵兽蛋、死亡盒、空投盒\n"
			+"M：包含兵线、死亡盒、空投盒\n"
			+"N：包含兵线、灵兽蛋、空投盒\n"
			+"O：包含兵线、灵兽蛋、死亡盒\n"
			+"P：包含兵线、灵兽蛋、死亡盒、空投盒\n"
			+"兵线：\n各方出战灵兽中的随机一种会作为兵线出现。\n"
			+"灵兽蛋：\n场景中会不时出现高级异兽蛋，优先拿下它能获得高级异兽助力。\n"
			+"空投盒：\n空投被打开后，会对敌我双方灵兽都产生影响。\n"
			+"死亡盒：\n灵兽死后可能会掉落盒子，盒子会对打开者产生作用。";
	public static final int  ZINDEX = 9;
	/**
	 * Marker scale factors as float multipliers; MARKER_SCALE at 0.2f falls between the 0.15f and
	 * 0.28f entries.
	 */
	public static final float MARKER_SCALE_0_4 = 0.4f;
	public static final float MARKER_SCALE_0_5 = 0.5f;
	public static final float MARKER_SCALE_0_3_5 = 0.35f;
	public static final float MARKER_SCALE_0_1_5 = 0.15f;
	public static final float MARKER_SCALE_0_1   = 0.1f;

	public static final float MARKER_SCALE_0_8 = 0.8f;
	public static final float MARKER_SCALE_0_0_5 = 0.08f;
	public static final float MARKER_SCALE = 0.2f;
	public static final float MARKER_SCALE_0_2_8 = 0.28f;
	public static final int MARKER_JIANGE_FRAME_ANIM = 3;
	
	
	/**
	 * Fixed map tilt value of -60f; the sign is part of the value.
	 */
	public static final float MAP_OVERLOOK_ANGLE = -60f;
	
	public static final float UNIT_POWER_TO_LOW = 50f;
	// 地图不同marker类型
	public static final int MARKER_ICON_TYPE_PLAYER = 1;// 普通地图上的自己
	public static final int MARKER_ICON_TYPE_MINE = 2;// 布雷界面上的地雷
	public static final int MARKER_ICON_TYPE_CHEST = 3;// 宝箱
	public static final int MARKER_ICON_TYPE_PET = 4;// 我的电子宠
	public static final int MARKER_ICON_TYPE_POOL_FOE = 5;// 次元池敌方的灵兽包
	public static final int MARKER_ICON_TYPE_POOL_UNKNOW = 6;// 次元池未知的灵兽包
	public static final int MARKER_ICON_TYPE_POOL_ME = 7;// 次元池中自己的灵兽包
	public static final int MARKER_ICON_TYPE_POOL_CAMP = 8;// 次元池中立的灵兽包
	public static final int MARKER_ICON_TYPE_ANIM_PLAYER_ME = 9;// 战斗场景上自己的灵兽

	public static final int GUID_BASE_NUMBER = 500;

	/**
	 * Guide keys form the series guid_0 to guid_4, differing only in their numeric suffix.
	 */
	public static final String GUID_STR_0 = "guid_0";
	public static final String GUID_STR_1 = "guid_1";
	public static final String GUID_STR_2 = "guid_2";
	public static final String GUID_STR_3 = "guid_3";
	public static final String GUID_STR_4 = "guid_4";

	//攻防模拟数据
	public static final String CREATE_GUID_POOL_ZHAN = "{" +
			"\"Wave1\":" +
			"{\"Formation\":\"Trapezoid\"," +
			"\"Monsters\":[{\"Id\":0,\"Sort\":10012,\"Name\":\"海星守卫.达瑞克\",\"Level\":1,\"Health\":40},{\"Id\":0,\"Sort\":10007,\"Name\":\"德诺群狼\",\"Level\":1,\"Health\":8},{\"Id\":0,\"Sort\":10008,\"Name\":\"废墟僵灵\",\"Level\":1,\"Health\":8},{\"Id\":0,\"Sort\":10011,\"Name\":\"废墟血蝠\",\"Level\":1,\"Health\":12}]}," +
			"\"Wave2\":{\"Formation\":\"Trapezoid\",\"Monsters\":[{\"Id\":0,\"Sort\":10010,\"Name\":\"废墟炎怪\",\"Level\":1,\"Health\":12},{\"Id\":0,\"Sort\":10010,\"Name\":\"废墟炎怪\",\"Level\":1,\"Health\":12},{\"Id\":0,\"Sort\":10014,\"Name\":\"海星守卫-红水蜘蛛\",\"Level\":1,\"Health\":8},{\"Id\":0,\"Sort\":10011,\"Name\":\"废墟血蝠\",\"Level\":1,\"Health\":12}]}," +
			"\"Wave3\":{\"Formation\":\"Trapezoid\",\"Monsters\":[{\"Id\":0,\"Sort\":10004,\"Name\":\"德瓦格将军\",\"Level\":1,\"Health\":100},{\"Id\":0,\"Sort\":10013,\"Name\":\"海星红雷\",\"Level\":1,\"Health\":4},{\"Id\":0,\"Sort\":10008,\"Name\":\"废墟僵灵\",\"Level\":1,\"Health\":8},{\"Id\":0,\"Sort\":10010,\"Name\":\"废墟炎怪\",\"Level\":1,\"Health\":12}]}," +
			"\"Wave4\":{\"Formation\":\"Trapezoid\",\"Monsters\":[{\"Id\":0,\"Sort\":10008,\"Name\":\"废墟僵灵\",\"Level\":1,\"Health\":8},{\"Id\":0,\"Sort\":10012,\"Name\":\"海星守卫.达瑞克\",\"Level\":1,\"Health\":40},{\"Id\":0,\"Sort\":10011,\"Name\":\"废墟血蝠\",\"Level\":1,\"Health\":12},{\"Id\":0,\"Sort\":10010,\"Name\":\"废墟炎怪\",\"Level\":1,\"Health\":12}]}}";

	/**
	 * Keys telling wild and player door guides apart. The mock battle JSON defined before them has
	 * four waves, Wave1 to Wave4, each with a Trapezoid formation and four monsters whose Id is
	 * always 0.
	 */
	public static final String GUID_CIYUANMEN_BY_WILD = "guid_wild_poolzhan";
	public static final String GUID_CIYUANMEN_BY_PLAYER = "guid_player_poolzhan";
	public static final String GUID_STEP_A = "A";
	public static final String GUID_STEP_B = "B";
	public static final String GUID_STEP_C = "C";
	public static final String GUID_CHEST_COUNT = "chest_count";
	/**
	 * Key name under which the guide step is stored; the A, B and C step values are single-letter
	 * strings.
	 */
	public static final String GUID_STEP = "guid_step";

	/**
	 * Second -1 sentinel, equal to INVALIDATE_FLAG_NUM.
	 */
	public static final int INVALID_NUM = -1;
	public static double MODULUS = 10;

	//购买词条名
	public static final String POI_SHOP_SKILL_PREFIX_TYPE = "skill";

	public static final String MAP_CITYNAME = "mapCityName";
	public static final String MAP_LOCATION_KEY = "KeyLocation";
	public static final String MAP_LOCATION_FILENAME = "MapLocation";
	/**
	 * Shop limits: up to 9 items, a base refresh price of 10, and create counts of 16.
	 * POI_FOOD_MAX_COUNT is the only non-final value in this group and can be changed at runtime.
	 */
	public static final int POI_SHOP_MAX_NUM = 9;
	public static final int POI_SHOP_BASE_REFRESH_PRICE =       10;
	public static int POI_FOOD_MAX_COUNT = 12;
	public static final int POI_SHOP_CREATE_ALL_COUNT = 16;
	public static final int POI_SHOP_CREATE_REMAIN_COUNT = 16;

    public static final int POI_DOOR_HERO_MAX = 3;
    // 商人营业状态
	public static final int POI_SHOP_OPEN = 1;
	/**
	 * Shop state codes: 1 for open and 2 for resting; there is no 0 state in this pair.
	 */
	public static final int POI_SHOP_REST = 2;

	// 挖开地的最大次数
	public static final int DIGGER_MAX_TIME = 4;

	public static final String POI_TEST_DATE = "";
	/**
	 * Holds the four-character text null, not a null reference, so it has to be matched with
	 * equals against that text.
	 */
	public static final String UNITY_MENU_FLAG = "null";
	// 占领标记flag
	public static final String ZHAN_LING_FLAG = "OCCUPY";
	/**
	 * Score categories 0, 1 and 2, all non-final ints.
	 */
	public static int DIE_SCORE = 0;
	public static int NORMAL_SCORE = 1;
	public static int BATTLE_SCORE =2;

	public static String KEY_LNK = "key_lnk";
	public static int tempInt = 0;

	public static final int TEST_PET_COUNT = 300;
	public static final String STR_DESC_NO = "no";
	/**
	 * Fight-result action name in reverse-domain form under the app's package prefix; it is not
	 * final.
	 */
	public static String NOTIFY_FIGHT_RESULT = "com.mr.lbs.fight.Result";
	/**
	 * Fourteen prices in strictly descending order, from 800000 at index 0 down to 10 at index 13.
	 */
	public static final int [] SKILL_PRICE_ARRAY = {800000, 400000, 200000, 100000, 40000, 16000, 8000, 4000, 2000, 800, 300, 100, 40,10};


	/**
	 * Camp codes 0 to 3. FLAG_DETAIL at 6 is a separate value, not part of this range.
	 */
	public static int UNKNOW = 0;
	public static int UFO = 1;
	public static int FORCE = 2;
	public static int NGO = 3;
	public static int FLAG_DETAIL = 6;
	/**
	 * Quotation strings that each begin with a newline and end with an attribution line, so any
	 * one of them can be appended after other text without adding a separator.
	 */
	public static final String[] MARXISM_WORDS = {"\n一个人应该：活泼而守纪律，天真而不幼稚，勇敢而不鲁莽，倔强而有原则，热情而不冲动，乐观而不盲目。\n——马克思 ", "\n经济基础决定上层建筑。\n——马克思 《资本论》", "\n人类源于动物界这一事实决定着人类永远也摆脱不了兽性\n——马克思 ", "\n如果有百分之二十的利润，资本就会蠢蠢欲动；如果有百分之五十的利润，资本就会冒险；如果有百分之一百的利润，资本就敢于冒绞首的危险；如果有百分之三百的利润，资本就敢于践踏人间一切法律。\n——马克思 《资本论》", "\n良心是由人的知识和全部生活方式来决定的。\n——马克思 ", "\n青春的光辉，理想的钥匙，生命的意义，乃至人类的生存、发展，全包含在这两个字之中：奋斗！只有奋斗，才能治愈过去的创伤；只有奋斗，才是我们民族的希望和光明所在。\n——马克思 ", "\n时间是人类发展的空间。\n——马克思 ", "\n你能否对你的朋友守信不渝,永远做一个无愧于他的人,这就是你的灵魂、性格、心理以至于道德的最好的考验。\n——卡尔·马克思 ", "\n独坐池塘如虎踞，绿荫树下养精神；春来我不先开口，那个虫儿敢做声；\n——毛泽东 《七古 咏哇》", "\n人有病，天知否？\n——毛泽东 《贺新郎·赠杨开慧》", "\n领导者的责任，归结起来，主要地是出主意，用干部两件事\n——毛泽东 ", "\n萧瑟秋风今又是，换了人间。\n——毛泽东 《浪淘沙·北戴河》", "\n牢骚太盛防肠断，风物长宜放眼量。\n——毛泽东 《和柳亚子先生》", "\n常常问题是提出了，但还不能解决，就是因为还没有暴露事物的内部联系\n——毛泽东 ", "\n“以斗争求团结则团结存，以退让求团结则团结亡”。\n——毛泽东 ", "\n屈子当年赋楚骚，手中握有杀人刀。\n艾萧太盛椒兰少，一跃冲向万里涛\n——毛泽东 《七绝 屈原》", "\n卑贱者最最聪明高贵者最愚蠢\n——毛泽东 ", "\n人们总是首先认识许多不同的事物的特殊的本质，然后才有可能进一步地进行概括工作，认识诸种事物的共同本质\n——毛泽东 "};

	public static final String JINGKONG_MSG ="净空：中天的独立组织，带头人是极核的创办者之一\n" +
			"阵营简介：觉得中天世界太保守、太腐败、太愚昧，旨在建立一个欢乐的、开放的、包容的游戏世界，希望保留世界上的大部分好的东西，尽可能地减少毁灭。\n";
	public static final String WENHAO_TIP = "解锁说明";
	/**
	 * Display text listing ten unlock levels, one per line, with every line ending in a newline,
	 * including the last.
	 */
	public static final String WENHAO_INFO = "1级解锁：美食、教育培训、丽人\n" +
			"2级解锁：医疗、购物（除市场）、公司企业\n" +
			"3级解锁：出入口、政府机构、市场\n" +
			"4级解锁：自然地物、运动健身\n" +
			"5级解锁：汽车服务、交通设施、文化传媒\n" +
			"6级解锁：行政地标、门址\n" +
			"7级解锁：休闲娱乐、金融\n" +
			"8级解锁：酒店\n" +
			"9级解锁：房地产\n" +
			"10级解锁：旅游景点、生活服务\n";

	public static final String GUIFU_MSG = "鬼斧：中天政府的军事力量，人类的特工机构，首领黄云龙\n" +
			"阵营简介：地球政府许多年前成立了一个特工组织，专门用于监视和对抗地球政府以外的势力，维护了中天数百年的和平。鬼斧的口号是：一切秘密，我们都要知道。\n";
	public static final String YILING_MSG = "逸灵：羡天世界最大的阵营，由神秘首领统治\n" +
			"阵营简介：羡天的灵兽都是拥有高度文明的生物，神秘首领组建了一只强大的灵兽军队，意在统两个次元，主张极简主义和精英文化。";

	/**
	 * Set to Integer.MAX_VALUE, so any int addition to a count already at this cap wraps around to
	 * a negative number.
	 */
	public static int BAG_WOOD_MAX_NUM = Integer.MAX_VALUE;
	/**
	 * Blood-change reasons 0 to 5. The final fields Unknown, MonsterHit, KillerHit, MineHit,
	 * Recover and Revive further down carry the same numbers, so the two sets compare equal value
	 * for value.
	 */
	public static int BLOOD_UNKNOWN = 0;
	public static final String STRING_DEFAULT = "";
	public static int BLOOD_MONSTER_HIT = 1;
	public static int BLOOD_KILLER_HIT = 2;
	public static int BLOOD_MINE_HIT = 3;
	public static int BLOOD_RECOVER = 4;
	public static int BLOOD_REVIVE = 5;
	//闯关结束类型
	public static String WIN = "Win";
	/**
	 * Result strings are case-sensitive literals such as Win and OverTime; they are also
	 * non-final.
	 */
	public static String LOSE = "Lose";
	public static String OVERTIME = "OverTime";
	public static String UNKNOWN = "Unknown";
	/**
	 * NO_ONE is 1 and NO_ALL_DEAD is 0.
	 */
	public static int NO_ONE = 1;
	public static int NO_ALL_DEAD = 0;
	/**
	 * Ten entries, 1 through 10 in order, so guidArrays[i] equals i + 1 for i from 0 to 9.
	 */
	public static final int[] guidArrays = {1,2,3,4,5,6,7,8,9,10};
    /**
     * A second mine-status scale: 0 unknown, 1 unused, 2 map and 3 used. It does not line up with
     * the MSG_MINE_STATUS series, where 1 is bag and 3 is boomed.
     */
    public static int MINE_STATUS_UNKNOWN = 0;
    public static int MINE_STATUS_UNUSED = 1;
    public static int MINE_STATUS_MAP = 2;
    public static int MINE_STATUS_USED = 3;
	public static final int[] COLOR = {14928112};
	public static long TRACK_TIME_INTERVAL = 300L;// 轨迹上传间隔时间
    /**
     * Built once during class initialisation by appending a slash to MrAPP.JSON_FILE_PATH. Reading
     * it forces MrAPP to initialise first, and this field keeps the value computed at that moment
     * unless it is reassigned.
     */
    public static String FILE_PATH = MrAPP.JSON_FILE_PATH + "/";
    public static int MINI_HP = 1;

    /**
     * Long zero used as the value for no area.
     */
    public static final long NOT_IN_ANY_AREA = 0l;
	/**
	 * RESOURCE_POI at 100 stands apart from the resource type codes 0 to 5 that follow it.
	 */
	public static int RESOURCE_POI = 100;
	public static int RESOURCE_TYPE_UNKONW = 0;
	public static int RESOURCE_TYPE_GUID = 1;
	public static int RESOURCE_TYPE_NORMAL = 2;
	public static int RESOURCE_TYPE_FOREVER = 3;
	public static int RESOURCE_TYPE_BOSS = 4;
	public static int RESOURCE_TYPE_TERRITORY  =   5;
	//特殊数据
	public static final long WILD_PLAYER = 2;//wild玩家guid
	public static final long ID_WILD_PLAYER = 2;//wild玩家guid
	public static final int Unknown = 0;
	public static final int KillerHit = 2;
	public static final int MonsterHit = 1;
	public static final int MineHit = 3;
	public static final int Recover = 4;
	public static final int Revive = 5;
	// 界面提示语
    public static String [] tipsStr = {"淡蓝色小圈进行触发(拾取宝箱、踩地雷等)，透明色大圈进行搜索探查！",
            "双指触摸屏幕，上下滑动切换视角，左右旋转更改方向！",
            "每跳跃百米消耗1点体力，体力可以通过下线休息或者其它途径恢复！",
            "每种卡牌都有S、A、B、C、D五个品阶，不同品阶拥有技能数量不同！",
            "战斗中除S阶异灵外其余异灵皆会被消耗掉，S阶异灵被击败后将会回到背包等待恢复！",
            ""};
	// 操作手册
	public static String OPERATE_SUMMARY = "心魔操作手册\n\n" +
			"【长按地图进行跳跃】\n" +
			"注：跳跃将会根据跳跃距离扣除体力，体力扣完则无法跳跃\n" +
			"，故刚开始玩若背包中没食物补充，则需要下线等待恢复。\n\n" +
			"【长按地图宝箱进行物品拾取】(宝箱为真随机概率出现)\n" +
			"宝箱中会产出对战异灵、金币、恢复药品\n\n" +
			"【消息按钮】\n" +
			"点击地图上的小铃铛，“异灵”那栏列表里有你战斗敌我双方所用的异灵\n\n" +
			"【恢复S级异灵血量】：\n" +
			"1.在背包点击“药品”在这里进行恢复（药品从地图宝箱中有几率捡取）\n\n\n" +
			"【部分释义】UI中有标签S-9 A-7 C-3\n" +
			"这种分别为S阶异灵9级、A阶异灵7级、C阶异灵6级\n" +
			"注：不同品阶所携带的技能数量不同\n\n" +
			"【购物】：\n" +
			"1.点击地图上的所有美食POI可进行各种食物购买，用于恢复体力，种类众多每种效果不同\n" +
			"2.点击地图上的一些楼栋，酒店，宾馆，可购买体力恢复服务，恢复量巨大，价格也昂贵，适合玩家高等级\n" +
			"时购买\n\n" +
			"【抽S级碎片】：\n" +
			"点击地图上所有党政机关POI图标，进行刮奖抽取核心价值观碎片，集满一套观看学习语录并点击“学习一\n" +
			"下”按钮兑换S级异灵碎片\n" +
			"【分类搜索】：\n" +
			"地图上的放大镜图标，可以辅助搜索周围地图上的所有对应类型的POI图标，但部分信息位于地下，地图上\n" +
			"没有图标，因此不是所有的搜索结果都有用\n\n" +
			"【战斗】：\n" +
			"1.开始战斗\n" +
			" 1)点击透明圈内的黑色小门图标，打开次元门弹窗点击战斗\n" +
			" 2)或点击地图上出入口的poi点图标，打开永久次元门弹窗点击战斗\n" +
			"2.战斗得根据异灵本身价值策略性投放，否则即使赢了也无正收益。\n";
	 /**
	  * The tips array before this field has six entries, and the last one is an empty string.
	  */
	 public static final  int RESOURCE_SPECIAL_UID_WILD = 2;

    /**
     * Minimum level per grade, from S at 9 down to D at 1 in steps of 2. The manual text labels
     * such as S-9 and A-7 match the S and A values.
     */
    public static int PET_MINI_LEVEL_S = 9;
    public static int PET_MINI_LEVEL_A = 7;
    public static int PET_MINI_LEVEL_B = 5;
    public static int PET_MINI_LEVEL_C =3;
    public static int PET_MINI_LEVEL_D=1;

	/**
	 * Door type codes 0 to 5. RESOURCE_TYPE_VEGETATION reuses 2, the same value as
	 * RESOURCE_TYPE_NORMAL_DOOR, so the number alone cannot tell those two apart.
	 */
	public static final int RESOURCE_TYPE_LINSHI_DOOR = 0;//次元门临时类型
	public static final int RESOURCE_TYPE_GUID_DOOR = 1;//次元门类型
	public static final int RESOURCE_TYPE_NORMAL_DOOR = 2;//次元门类型
	public static final int RESOURCE_TYPE_FOREVER_DOOR = 3;//次元门永久类型
	public static final int RESOURCE_TYPE_WORLD_DOOR = 4;//中立的次元门的类型
	public static final int RESOURCE_TYPE_MAP_CAMP = 5;//地图聚合点类型
	public static final int RESOURCE_TYPE_VEGETATION = 2;//地图人工植被地物类型

	// 新老用户标志
    public static final int USER_FALG_NEW = 1;
	public static final int USER_FALG_OLD = 2;
	public static final int STATUS_RUNTIME_EXCEPTION_CODE = 5;




	public static final String FRAGMENT_TAG_1 = "tag1";
	public static final String FRAGMENT_TAG_2 = "tag2";


	/**
	 * Preferences file name written in package style, so stored settings are tied to this exact
	 * string.
	 */
	public static final String PLAYERPREFS_FILE_NAME = "com.mr.lbs.v2.playerprefs";

    // 支付方式
	public static final String PAY_TYPE_GOLD = "Coin";
	/**
	 * Pay types and money sources are case-sensitive string literals.
	 */
	public static final String PAY_TYPE_ZUANSHI = "Diamond";
    public static final String PAY_TYPE_SEGMENT = "Segment";
	public static final String MONEY_CUSTOM = "Custom";
	public static final String MONEY_PLAYERSPIRIT = "PlayerSpirit";
	public static final String MONEY_RANDOM = "Random";

    //任务相关
	public static final String TASK_TASKCODE4 = "000000004";
	/**
	 * Task codes are nine-digit strings kept as text so their leading zeros survive.
	 * TASK_TASKCODE6 starts with 002, while all the others start with 000.
	 */
	public static final String TASK_TASKCODE5 = "000000005";
	public static final String TASK_TASKCODE1 = "000000001";
	public static final String TASK_TASKCODE2 = "000000002";
	public static final String TASK_TASKCODE3 = "000000003";
	public static final String TASK_TASKCODE6 = "002000006";
	public static final String TASK_TASKCODE7 = "000000007";
	public static final String TASK_TASKCODE8 = "000000008";
	//每日任务
	public static final int TASK_TYPE_EVERY_DAY = 1;
	/**
	 * Task types: 1 for every day and 2 for special. Every entry in EVERYDAY_TASK uses taskType 1.
	 */
	public static final int TASK_TYPE_SPECAIL_DAY = 2;
	public static final String TASK_FILE_NAME = "taskSaveFile";
	/**
	 * Semicolon separator kept next to the task file and key names.
	 */
	public static final String SP_SPLIT_FLAG1 = ";";
	public static final String TASK_ITEM_KEY = "task_item";
	public static final String TASK_EVEYDAY_DATE_FLAG_KEY = "task_flag_date";
	/**
	 * Default daily task list as JSON: isEnd is false, followed by four entries, each with a max,
	 * progress at 0, isReceipt true and an award array of inventoryCode and num pairs. The ids
	 * read 1, 2, 2, 2, so an id alone does not pick out a single entry.
	 */
	public static final String EVERYDAY_TASK = "{ \"isEnd\":false,\n" +
			"    \"everydayTask\": [\n" +
			"        {\n" +
			"            \"id\": 1, \n" +
			"\"name\":\"单日总计打开15个宝箱\",\n" +
			"            \"taskType\": 1, \n" +
			"            \"isReceipt\": true, \n" +
			"            \"max\": 15, \n" +
			"            \"progress\": 0, \n" +
			"            \"award\": [\n" +
			"                {\n" +
			"                    \"inventoryCode\": 20001, \n" +
			"                    \"num\": 5\n" +
			"                }\n" +
			"            ]\n" +
			"        },{\n" +
			"            \"id\": 2, \n" +
			"\"name\":\"占领5个次元门\",\n" +
			"            \"taskType\": 1, \n" +
			"            \"isReceipt\": true, \n" +
			"            \"max\": 5, \n" +
			"            \"progress\": 0, \n" +
			"            \"award\": [\n" +
			"                {\n" +
			"                    \"inventoryCode\": 5002, \n" +
			"                    \"num\": 5\n" +
			"                },{\n" +
			"                    \"inventoryCode\": 20001, \n" +
			"                    \"num\": 50\n" +
			"                }\n" +
			"            ]\n" +
			"        },{\n" +
			"            \"id\": 2, \n" +
			"\"name\":\"销毁5个次元门\",\n" +
			"            \"taskType\": 1, \n" +
			"            \"isReceipt\": true, \n" +
			"            \"max\": 5, \n" +
			"            \"progress\": 0, \n" +
			"            \"award\": [\n" +
			"                {\n" +
			"                    \"inventoryCode\": 2, \n" +
			"                    \"num\": 6\n" +
			"                }, {\n" +
			"                    \"inventoryCode\": 10004, \n" +
			"                    \"num\": 5\n" +
			"                }\n" +
			"            ]\n" +
			"        },{\n" +
			"            \"id\": 2, \n" +
			"\"name\":\"销毁5个次元门\",\n" +
			"            \"taskType\": 1, \n" +
			"            \"isReceipt\": true, \n" +
			"            \"max\": 5, \n" +
			"            \"progress\": 0, \n" +
			"            \"award\": [\n" +
			"                {\n" +
			"                    \"inventoryCode\": 20002, \n" +
			"                    \"num\": 1\n" +
			"                }, {\n" +
			"                    \"inventoryCode\": 5001, \n" +
			"                    \"num\": 10\n" +
			"                }\n" +
			"            ]\n" +
			"        }\n" +
			"    ]\n" +
			"}";


	// unity传递字符串标记
	private String unityContent = "111";

	/**
	 * Returns the shared Unity string, which holds the literal 111 until setUnityContent replaces
	 * it.
	 */
	public String getUnityContent() {
		return unityContent;
	}

	/**
	 * Stores the given string unchanged, null included; because callers reach it through
	 * getInstance, the value is shared by all of them.
	 */
	public void setUnityContent(String unityContent) {
		this.unityContent = unityContent;
	}
	
}
