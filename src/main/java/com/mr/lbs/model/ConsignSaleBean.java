/*
 * A mutable record of one trade entry: the item, its prices and count, the seller, and integer
 * codes for direction and outcome. There are three constructors. The empty one leaves every field
 * at its default, the 16-argument one fills all but price, originalNum and msguid, and the
 * 18-argument one also fills price and originalNum.
 */
package com.mr.lbs.model;

public class ConsignSaleBean {
	/**
	 * This value is stored, not computed. Nothing here ties it to onePrice times num, so onePrice
	 * 5 and num 3 may sit beside any sumPrice.
	 */
	private  long sumPrice;//商品总价
	private  int onePrice;//商品单价
	private  String name;//商品名称
	/**
	 * A text price kept alongside the int onePrice. Only the 18-argument constructor or setPrice
	 * fills it; otherwise it stays null.
	 */
	private  String price;//商品价格
	private  int image;//商品图片
	private  int num;//商品数量
	private  String desc;//商品描述
	private  String code;//商品ID
	private  int buycount;//今日购买数量
	private  String username;//卖家用户名
	private  long createtime;//创建时间
	private  String functionType;//商品类型 0.英雄 1.材料 2.符文 5.装备
	private  String effect;//效果描述
	private  boolean isPortable;//是否可携带
	private  long useruid;//卖方 uid
	/**
	 * Stays 0 unless the 18-argument constructor or setOriginalNum sets it.
	 */
	private  int originalNum;//匹配金额时候的卖出数量
	/**
	 * No constructor fills this; it is set only through setMsguid.
	 */
	private String msguid;
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
	public String getMsguid() {
		return msguid;
	}

	public void setMsguid(String msguid) {
		this.msguid = msguid;
	}


	public int getOriginalNum() {
		return originalNum;
	}

	public void setOriginalNum(int originalNum) {
		this.originalNum = originalNum;
	}

	/**
	 * Declared after some accessors, but it is still an ordinary field and starts at 0 when the
	 * empty constructor is used.
	 */
	private  int isType;//商品来源 0购买 1出售，2放入英雄战，以主动卖出金额加减，3是别人向你购买，增加金额
	private  int isSuccess;//是否成功 0成功 !0其他，1 数据添加失败，2创建订单失败

	/**
	 * The arguments are positional and many are ints (isType, onePrice, image, num, buycount,
	 * isSuccess, originalNum), so swapping two of them compiles without error. Note that isType
	 * comes first here even though it is declared late.
	 */
	public ConsignSaleBean(int isType, long sumPrice, int onePrice, String name, int image, int num,
						   String desc, String code, int buycount, String username, long createtime, String functionType, String effect, boolean isPortable, long useruid, int isSuccess,String price,int originalNum) {
		this.isType = isType;
		this.sumPrice = sumPrice;
		this.onePrice = onePrice;
		this.name = name;
		this.image = image;
		this.num = num;
		this.desc = desc;
		this.code = code;
		this.buycount = buycount;
		this.username = username;
		this.createtime = createtime;
		this.functionType = functionType;
		this.effect = effect;
		this.isPortable = isPortable;
		this.useruid = useruid;
		this.isSuccess = isSuccess;
		this.price=price;
		this.originalNum=originalNum;
	}

	/**
	 * The same as the 18-argument form without the last two arguments: price stays null and
	 * originalNum stays 0.
	 */
	public ConsignSaleBean(int isType, long sumPrice, int onePrice, String name, int image, int num,
						   String desc, String code, int buycount, String username, long createtime, String functionType, String effect, boolean isPortable, long useruid, int isSuccess) {
		this.isType = isType;
		this.sumPrice = sumPrice;
		this.onePrice = onePrice;
		this.name = name;
		this.image = image;
		this.num = num;
		this.desc = desc;
		this.code = code;
		this.buycount = buycount;
		this.username = username;
		this.createtime = createtime;
		this.functionType = functionType;
		this.effect = effect;
		this.isPortable = isPortable;
		this.useruid = useruid;
		this.isSuccess = isSuccess;
	}

	public int getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}
	/**
	 * Leaves every field at its Java default (0, false or null).
	 */
	public ConsignSaleBean(){}
	public long getUseruid() {
		return useruid;
	}

	public void setUseruid(long useruid) {
		this.useruid = useruid;
	}

	public String getFunctionType() {
		return functionType;
	}

	public void setFunctionType(String functionType) {
		this.functionType = functionType;
	}

	public String getEffect() {
		return effect;
	}

	public void setEffect(String effect) {
		this.effect = effect;
	}

	/**
	 * The accessor pair isPortable/setPortable follows the bean boolean convention, so the
	 * property name is "portable", not "isPortable".
	 */
	public boolean isPortable() {
		return isPortable;
	}

	public void setPortable(boolean portable) {
		isPortable = portable;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public long getCreatetime() {
		return createtime;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public int getBuycount() {
		return buycount;
	}

	public void setBuycount(int buycount) {
		this.buycount = buycount;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getIsType() {
		return isType;
	}

	public void setIsType(int isType) {
		this.isType = isType;
	}

	public long getSumPrice() {
		return sumPrice;
	}

	public void setSumPrice(long sumPrice) {
		this.sumPrice = sumPrice;
	}

	public int getOnePrice() {
		return onePrice;
	}

	public void setOnePrice(int onePrice) {
		this.onePrice = onePrice;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}



}
