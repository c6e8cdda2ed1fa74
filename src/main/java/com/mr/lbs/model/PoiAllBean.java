/*
 * An entry of the item table read from assets (json/InventoryAndServiceNum.json, json/FoodGod.json).
 * It is InventoryNumBean under a second name.
 */
package com.mr.lbs.model;

public class PoiAllBean extends InventoryNumBean {
}
