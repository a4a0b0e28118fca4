/*
 * Holds the customer and catalog number of a search hit as final fields set once by the
 * constructor; the class adds no behaviour beyond its getters and is Serializable.
 */
package com.velrotor.reader.base.model;

import java.io.Serializable;

/**
 * A search hit in a catalog.
 */
public class SearchResult implements Serializable {
    protected final String customer;
    protected final int catalogNumber;

    public SearchResult(String customer, int catalogNumber) {
        this.customer = customer;
        this.catalogNumber = catalogNumber;
    }

    public String getCustomer() {
        return customer;
    }

    public int getCatalogNumber() {
        return catalogNumber;
    }
}
