/*
 * A mutable holder that pairs a Base.Territory with a Base.Resource in one object.
 */
package com.mr.lbs.model;

import lbs.base.Base;

public class CampTerritoryBean {

    private Base.Territory territory;
    private Base.Resource campResource;

    /**
     * Stores both references as given. Either may be null, and each setter replaces one of them
     * without touching the other.
     */
    public CampTerritoryBean(Base.Territory territory, Base.Resource campResource) {
        this.territory = territory;
        this.campResource = campResource;
    }

    public Base.Territory getTerritory() {
        return territory;
    }

    public void setTerritory(Base.Territory territory) {
        this.territory = territory;
    }

    public Base.Resource getCampResource() {
        return campResource;
    }

    public void setCampResource(Base.Resource campResource) {
        this.campResource = campResource;
    }
}
