/*
 * A mutable holder of three long counts, one per mine kind. The empty constructor leaves all three
 * at 0.
 */
package com.mr.lbs.model;

public class GeoMapBean {
	private long ufo;//UFO矿
	private long force;//真理矿
	private long ngo;//自由矿

	public GeoMapBean(long ufo, long force, long ngo) {
		this.ufo = ufo;
		this.force = force;
		this.ngo = ngo;
	}

	public GeoMapBean() {
	}

	public long getUfo() {
		return ufo;
	}

	public void setUfo(long ufo) {
		this.ufo = ufo;
	}

	public long getForce() {
		return force;
	}

	public void setForce(long force) {
		this.force = force;
	}

	public long getNgo() {
		return ngo;
	}

	public void setNgo(long ngo) {
		this.ngo = ngo;
	}
}
