/*
 * What using an item does; CodeFactory and CodeFactoryTest only create it, nothing reads it yet.
 */
package com.mr.lbs.model;

public class BagUseBean {
}
