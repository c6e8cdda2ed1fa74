/*
 * Holds the Chinese POI category names as string constants, grouped by top-level category with
 * their subtypes after them. Each value is the literal text of a category name, so other code can
 * compare strings exactly against these constants. It also defines two shared arrays. POI_ARRAY
 * pairs strings two at a time in PoiTypeKVBean objects. POITYPE_ARRAY lists category names in
 * display order. PoiType2 turns a few of the same top-level names into int codes.
 */
package com.mr.lbs.constant.map;

import com.mr.lbs.model.PoiTypeKVBean;

/**
 * POI类型----转换
 */
public class ConstantPoiType {

    //------ POI类型
    public static final String POITYE_LIFE_SERVER = "生活服务";    //生活服务
    /**
     * Each value is compared whole and exactly, so changing even one character means the text no
     * longer equals the same name stored elsewhere.
     */
    public static final String POITYE_LIFE_SERVER_BIKE_REPAIR = "车辆维修";
    public static final String POITYE_LIFE_SERVER_BOOK_PRINT = "图文快印";
    public static final String POITYE_LIFE_SERVER_BUS_RECHARGE_STATION = "公交卡充值点";
    /**
     * One name with slashes in it, not three names; matching needs the full text.
     */
    public static final String POITYE_LIFE_SERVER_CAR_TICKET = "火车票/机票/汽车票售票点";
    public static final String POITYE_LIFE_SERVER_CEMETERY = "墓地陵园";
    public static final String POITYE_LIFE_SERVER_COMMUNICATION = "通讯营业厅";
    public static final String POITYE_LIFE_SERVER_COURIER_COMPANY = "快递公司";
    public static final String POITYE_LIFE_SERVER_PUBLIC_TOILET = "公共厕所"; //公共厕所
    public static final String POITYE_LIFE_SERVER_DIGITAL_REPAIR = "数码维修";
    public static final String POITYE_LIFE_SERVER_ENGRAVED_BADGE = "刻章";
    public static final String POITYE_LIFE_SERVER_ESTATE_AGENTS = "房产中介";
    public static final String POITYE_LIFE_SERVER_HOUSEKEEP = "家政服务";//家政服务
    public static final String POITYE_LIFE_SERVER_LOTTERY = "彩票";
    public static final String POITYE_LIFE_SERVER_NEWSSTAND = "报刊亭";
    public static final String POITYE_LIFE_SERVER_PETS = "宠物";
    public static final String POITYE_LIFE_SERVER_PHOTO_STUDIO = "照相馆";
    public static final String POITYE_LIFE_SERVER_POST_OFFICE = "邮局";
    /**
     * The combined tailor/laundry name and the two separate names below are three distinct values,
     * and POITYPE_ARRAY lists all three.
     */
    public static final String POITYE_LIFE_SERVER_SHOP_CLOTHES = "裁缝店/洗衣店";
    public static final String POITYE_LIFE_SERVER_SHOP_CLOTHES_TAILOR = "裁缝店";
    public static final String POITYE_LIFE_SERVER_SHOP_CLOTHES_WASH = "洗衣店";
    public static final String POITYE_LIFE_SERVER_PETS_TO_BEAUTY = "宠物美容";//宠物美容
    public static final String POITYE_LIFE_SERVER_PETS_SUPPLIES = "宠物用品";//宠物用品
    public static final String POITYE_LIFE_SERVER_PETS_HOSPITAL = "宠物医院";//宠物医院
    public static final String POITYE_LIFE_SERVER_PETS_FOOD = "宠物食品";//宠物食品
    public static final String POITYE_LIFE_SERVER_PETS_FOSTER = "宠物寄养";//宠物寄养
    public static final String POITYE_LIFE_SERVER_HOUSEKEEP_PIPE_DREDGE = "管道疏通";//管道疏通
    public static final String POITYE_LIFE_SERVER_HOUSEKEEP_HOUSEMAID = "保姆";//保姆
    public static final String POITYE_LIFE_SERVER_HOUSEKEEP_APPLIANCE_REPAIR = "家电维修";//家电维修
    public static final String POITYE_LIFE_SERVER_HOUSEKEEP_HOURLY_WORKER = "钟点工";//钟点工
    public static final String POITYE_LIFE_SERVER_HOUSEKEEP_CHANGE_DWELL = "搬家";//搬家
    public static final String POITYE_LIFE_SERVER_HOUSEKEEP_UNLOCK = "开锁";//开锁
    public static final String POITYE_LIFE_SERVER_HOUSEKEEP_WATER_SUPPLY = "送水";//送水




    /**
     * 购物 also has int code 3 in PoiType2.getPoiTypeByStr; the subtypes declared here get no code
     * there and map to 0.
     */
    public static final String POITYE_SHOPPING = "购物";  //         购物
    /**
     * A top-level shopping-area name, listed in POITYPE_ARRAY right after 购物.
     */
    public static final String POITYE_JISHI_WHOLESALE = "集市/批发市场";//集市/批发市场
    /**************** 汽车服务 ****************/
    public static final String POITYE_CAR_SERVER = "汽车服务";//汽车服务
    /**
     * Car-service subtypes; POITYPE_ARRAY lists them after 汽车服务 but in a different order from
     * these declarations.
     */
    public static final String POITYE_CAR_SERVER_TO_BEAUTY = "汽车美容";//汽车美容
    public static final String POITYE_CAR_SERVER_TO_WASH = "洗车";//洗车
    public static final String POITYE_CAR_SERVER_TO_RENTAL = "汽车租赁";//汽车租赁
    /**
     * The DURABLE numbers do not follow the order in POITYPE_ARRAY, which has 维修, then 配件, then
     * 检验场.
     */
    public static final String POITYE_CAR_SERVER_TO_DURABLE3 = "汽车检验场";//汽车检验场
    public static final String POITYE_CAR_SERVER_TO_DURABLE1 = "汽车维修";//汽车维修
    public static final String POITYE_CAR_SERVER_TO_DURABLE2 = "汽车配件";//汽车配件

    public static final String POITYE_BEAUTY = "丽人";
    public static final String POITYE_MARRY = "结婚";

    /**
     * The four restaurant subtypes below do not appear in POITYPE_ARRAY, which lists only the
     * parent 美食.
     */
    public static final String POITYE_MEISHI = "美食";
    public static final String POITYE_MEISHI_CHINESE = "中餐馆";
    public static final String POITYE_MEISHI_FOREIGNER = "外国餐厅";
    public static final String POITYE_MEISHI_SNACK = "小吃快餐店";
    public static final String POITYE_MEISHI_SWEETING = "蛋糕甜品店";


    public static final String POITYE_LANDMARK = "行政地标";
    /**
     * Not the same text as 宾馆, the hotel name PoiType2 checks, so passing this value to
     * getPoiTypeByStr returns 0.
     */
    public static final String POITYE_HOTEL = "酒店";//酒店
    public static final String POITYE_VILLAGE = "村庄";

    public static final String POITYE_FINANCIAL = "金融";
    public static final String POITYE_FINANCIAL_SECURITIES_COMPANY = "证券公司";

    public static final String POITYE_CULTURE = "文化传媒";
    public static final String POITYE_SPORT = "运动健身";

    /* 运动健身*/
    public static final String POITYE_SPORT_DANCE = "舞蹈";
    /**
     * A subtype of 舞蹈, which is itself a subtype of 运动健身; POITYPE_ARRAY keeps this three-level
     * chain in order.
     */
    public static final String POITYE_SPORT_DANCE_BALLET = "芭蕾";//芭蕾

    public static final String POITYE_AMUSEMENT = "休闲娱乐";
    public static final String POITYE_TOURIST_POINT = "旅游景点";
    public static final String POITYE_MEDICAL = "医疗";
    public static final String POITYE_MEDICAL_HOSPITAL = "医院";//医院
    public static final String POITYE_MEDICAL_PHARMACY = "药店";//药店

    public static final String POITYE_EDUCATION = "教育";//教育
    /**
     * A separate name from both 教育 and 培训机构. POI_ARRAY uses it, but POITYPE_ARRAY does not list
     * it, and PoiType2 gives it code 0.
     */
    public static final String POITYE_EDUCATION_AND_TRAIN = "教育培训";
    public static final String POITYE_EDUCATION_ADULT_SCHOOL = "成人教育";
    public static final String POITYE_EDUCATION_HANDICAPPED_SCHOOL = "特殊教育学校";
    public static final String POITYE_EDUCATION_LIBRARY = "图书馆";
    public static final String POITYE_EDUCATION_MIDDLE_SCHOOL = "中学";
    public static final String POITYE_EDUCATION_NURSERY = "幼儿园";
    public static final String POITYE_EDUCATION_PARENT_CHILD_SCHOOL = "亲子教育";
    public static final String POITYE_EDUCATION_PRIMARY_SCHOOL = "小学";
    public static final String POITYE_EDUCATION_RESEARCH_INSTITUTIONS = "科研机构";
    public static final String POITYE_EDUCATION_SCIENCE_MUSEUM = "科技馆";
    public static final String POITYE_EDUCATION_STUDY_ABROAD = "留学中介机构";
    public static final String POITYE_EDUCATION_UNIVERSITIES = "高等院校";
    /**
     * Listed in POITYPE_ARRAY and given code 14 in PoiType2, unlike the 教育培训 name above.
     */
    public static final String POITYE_TRAIN_INSTITUTION = "培训机构";


    /**
     * PoiType2 maps this to code 21, but POITYPE_ARRAY does not list it, nor 出入口 below.
     */
    public static final String POITYE_GATESITE = "门址";
    public static final String POITYE_PORTAL = "出入口";

    /**
     * Parent of the eight transport subtypes below, all of which POITYPE_ARRAY lists in this
     * order.
     */
    public static final String POITYE_TRANSPORT = "交通设施";
    public static final String POITYE_TRANSPORT_FLY = "飞机场";
    public static final String POITYE_TRANSPORT_TRAIN = "火车站";
    public static final String POITYE_TRANSPORT_SUBWAY = "地铁站";
    public static final String POITYE_TRANSPORT_COACH = "长途汽车站";
    public static final String POITYE_TRANSPORT_AIRPORT_BUS = "机场巴士";
    public static final String POITYE_TRANSPORT_PEOPLE_BUS = "公交车站";
    public static final String POITYE_TRANSPORT_HARBOR = "港口";//港口
    public static final String POITYE_TRANSPORT_TAXI = "出租车站";

    public static final String POITYE_ESTATE = "房地产";
    public static final String POITYE_NATURAL = "自然地物";
    public static final String POITYE_ADMINISTRATIVE_DIVISION = "行政区划";
    public static final String POITYE_GOVERNMENT_AGENCY = "政府机构";
    public static final String POITYE_COMPANY = "公司企业";
    /**
     * Listed neither in POITYPE_ARRAY nor in PoiType2, where it falls to the default code 0.
     */
    public static final String POITYE_ELSE = "其他";

    /**
     * Each entry holds two strings; the second string of each entry equals one of the category
     * constants above. The field is not final, so every caller shares one array that can be
     * replaced or changed.
     */
    public static PoiTypeKVBean[] POI_ARRAY = new PoiTypeKVBean[]{
            new PoiTypeKVBean("美食", "美食"),
            new PoiTypeKVBean("次元基石", "政府机构"),
            new PoiTypeKVBean("战斗灵兽升级", "教育培训"),
            new PoiTypeKVBean("灵兽技能升级", "教育")
    };


    /**
     * Category names in display order, each top-level name followed by its subtypes, for example
     * 汽车服务 then six car subtypes. Only names written here appear, so adding a constant does not
     * add it to this list. Like POI_ARRAY, the array is shared and not final.
     */
    public static String[] POITYPE_ARRAY = new String[]{
            "美食", "酒店",
            "行政地标", "村庄",
            "购物", "集市/批发市场",
            "汽车服务", "汽车美容", "洗车", "汽车租赁", "汽车维修", "汽车配件", "汽车检验场",
            "生活服务",
            "邮局", "通讯营业厅", "火车票/机票/汽车票售票点",
            "裁缝店/洗衣店", "裁缝店", "洗衣店",
            "图文快印", "照相馆", "房产中介",
            "数码维修", "家政服务", "搬家", "保姆", "管道疏通", "钟点工", "家电维修", "送水", "开锁",
            "彩票",
            "宠物", "宠物美容", "宠物用品", "宠物医院", "宠物寄养", "宠物食品",
            "报刊亭", "刻章", "车辆维修", "公交卡充值点", "快递公司",
            "公共厕所", "墓地陵园", "结婚", "丽人", "金融", "证券公司", "休闲娱乐", "运动健身", "舞蹈",
            "芭蕾", "旅游景点", "医疗", "医院", "药店", "教育", "培训机构", "交通设施", "飞机场",
            "火车站", "地铁站", "长途汽车站", "机场巴士", "公交车站", "港口", "出租车站",
            "房地产", "自然地物", "行政区划", "政府机构", "公司企业"};



}
