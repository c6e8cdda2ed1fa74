/*
 * Defines the string codes that name each function or scene, one constant per entry, each a
 * four-digit number kept as text with its leading zeros. Callers pick a code by field name instead
 * of writing the digits.
 */
package com.mr.lbs.constant;

/**
 * Only holds constants, with no state and no methods, so callers read the fields directly, for
 * example FunctionCode.BAIT.
 */
public class FunctionCode {

	/**
	 * All entries share one public static final String declaration, so each is a compile-time
	 * constant copied into the code that uses it, and changing a code here means rebuilding those
	 * users. The codes are text, so compare them with equals and keep the leading zeros, since
	 * "0015" and "15" differ. Declaration order is not numeric order. As listed, no two entries
	 * share a code; they run from 0001 to 0086, with TERRITORY set apart at 0100 and UNKNOWN the
	 * one entry that is not four digits.
	 */
	public static final String 	PETFOODGROUP 		= "0012",  			//宠物口粮组合;
								ADDPETSPIRIT 		= "0011",			//增加宠物精力;
								ADDPLAYERSPIRIT 	= "0001",			//增加人物精力;
								SKILLSTONE 			= "0014",			//技能石;
								ADDPETMP 			= "0013",			//增加宠物精力值;
								UNKNOWN 			= "",				//未知场景;

								FOODDRAW 			= "0002",			//食物系-抽取
								HOTELDRAW 			= "0003",			//住宿系-抽取;
								REALTYDRAW  		= "0004",			//房产物业系-抽取;
								COREFRAGMENT 		= "0005",			//核心碎片;
								DIMENSIONDOOR 		= "0006",			//异次元之门;
								NEGATIVESTATE 		= "0007", 			//恶性状态;
								HPRECOVER 			= "0008", 			//掉血&HP不足时的回复;
								VACCINUM 			= "0009", 			//接种疫苗;
								MEDICALDRAW  		= "0010", 			//医疗系-抽取;
								BAIT				= "0015", 			//诱饵;
								TOYGROUP 			= "0016", 			//玩具组合;
								FEED 				= "0017", 			//饲料;
								DAILYUSEGROUP		= "0018", 			//日用品组合；
								PLANET 				= "0019", 			//星球;
								ETOOLSUSE 			= "0020", 			//一次性工具的使用;
								BUILDINGCARD		= "0021", 			//建筑卡;
								PETCARD 			= "0022", 			//宠物卡;
								MARKET 				= "0023", 			//市场系-抽取;
								SHOPPINGDRAW		= "0024", 			//购物系-抽取;
								INSURANCE1 			= "0025", 			//保险系-缴纳保险费;
								INSURANCE2 			= "0026", 			//保险系-分享红利;
								INSURANCEINDEMNITY 	= "0027", 			//保险系解约赔偿;
								SHAREWITHDRAWAL 	= "0028", 			//分享提现;
								DEPOSIT				= "0029", 			//存入;
								LOAN				= "0030", 			//贷款;
								PAWN				= "0031",			//典当;
								STOCKSALE			= "0032", 			//卖出股票;
								STOCKPURCHASE		= "0033", 			//认购股份;
								LOANREPAYMENT		= "0034", 			//偿还贷款;
								JOINTVENTURE		= "0035", 			//合股;
								DRAWMONEY			= "0036", 			//提现;
								REDEMPTION			= "0037", 			//兑换积分;
								CREDITCARDACTIVATION= "0038", 			//信用卡激活;
								CREDITCARDOPEN		= "0039", 			//开启信用卡;
								FINANCEDRAW			= "0040", 			//金融系-抽取;
								ENTERTAINMENTDRAW	= "0041", 			//娱乐系-抽取;
								SPORTDRAW			= "0042", 			//运动系-抽取;
								TOURISTSPOTDRAW		= "0043", 			//旅游系-抽取;
								ORNAMENT			= "0044", 			//装饰品;
								BEAUTYDRAW			= "0045", 			//美容系-抽取;
								PETUPGRADE			= "0046", 			//宠物升档;
								SCARDSKILLUPGRADE	= "0047", 			//召唤卡技能升级;
								MERCENARY			= "0048", 			//雇佣兵;
								EDUCATIONDRAW		= "0049", 			//教育系-抽取;
								BUILDINGUPGRADE		= "0050", 			//设施升档;
								ETOOLSUPGRADE		= "0051", 			//工具属性升档;
								ENTERPRISEDRAW		= "0052", 			//企业系-抽取;
								AUTOMOBILE			= "0053", 			//汽车,包括出租车和私家车;
								REPAIRCAR			= "0054", 			//汽车维修保养;
								HIREDAUTO			= "0055", 			//自动服务吸取;
								AUTOSERVICEDRAW		= "0056", 			//汽车服务系-抽取;
								TICKET				= "0057", 			//票务;
								ENERGY				= "0058", 			//能源;
								ENERGYSTATION		= "0059", 			//能源站;
								ROADTOLL			= "0060", 			//过路费;
								PARKING				= "0061", 			//停车收费;
								TRANSPORTATIONDRAW	= "0062", 			//交通系-抽取;
								CUSTOMEFFECT		= "0063", 			//自定义上色;
								AREFFECT			= "0064", 			//AR效果;
								CLEW				= "0065", 			//线索;
								VIDEO				= "0066", 			//视频;
								LOCATIONMESSAGE		= "0067", 			//位置消息;
								TEAM				= "0068", 			//队伍;
								LUXURYTRADE			= "0069", 			//奢侈品交易;
								RANKING				= "0070", 			//排行榜;
								WORLDBOSS			= "0071", 			//世界BOSS;
								BOUND				= "0072", 			//牵绊;
								NATURALFEATUREDRAW	= "0073", 			//自然景观系-抽取;
								LOGISTICS			= "0074", 			//物流;
								COMMUNICATION		= "0075", 			//通信;
								PORTAL				= "0076", 			//传送门;
								SPECIALCARD			= "0077", 			//特殊卡;
								PRINT				= "0078", 			//打印;
								HALO				= "0079", 			//光环;
								INTERMEDIARY		= "0080", 			//居间服务;
								MAPWEAPON			= "0081", 			//地图武器;
								LOTTERY				= "0082", 			//抽奖;
								WANTEDREWARD		= "0083", 			//悬赏奖励;
								PLAYERCHEST			= "0084", 			//玩家宝箱;
								TRAVEL				= "0085", 			//旅行;
								LIFESERVICEDRAW		= "0086", 			//生活系服务-抽取;
								TERRITORY			= "0100"; 			//领地;
}
