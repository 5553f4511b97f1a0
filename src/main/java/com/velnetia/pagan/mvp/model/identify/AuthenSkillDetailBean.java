/*
 * Declares no fields or methods, so it carries no data.
 */
package com.velnetia.pagan.mvp.model.identify;

public class AuthenSkillDetailBean {
}
