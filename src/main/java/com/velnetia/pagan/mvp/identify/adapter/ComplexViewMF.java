package com.velnetia.pagan.mvp.identify.adapter;

/**
 * The marquee rows of the identify screen. Only its type is used in this part of the app.
 */
public class ComplexViewMF {
}
