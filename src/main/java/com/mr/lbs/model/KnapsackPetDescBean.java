/*
 * The desc JSON of a pet card in the backpack. It is BagMonsterBean under a second name: it has all
 * of BagMonsterBean's fields, so reading a desc and writing it back keeps every field.
 */
package com.mr.lbs.model;

public class KnapsackPetDescBean extends BagMonsterBean {
}
