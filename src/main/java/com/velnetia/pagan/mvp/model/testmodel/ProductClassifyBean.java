package com.velnetia.pagan.mvp.model.testmodel;

/**
 * A product category of the home feed's category grid.
 */
public class ProductClassifyBean {
    public String name;
}
