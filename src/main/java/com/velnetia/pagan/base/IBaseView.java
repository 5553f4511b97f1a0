/*
 * A marker type with no members; presenters attach to it.
 */
package com.velnetia.pagan.base;

public interface IBaseView {
}
