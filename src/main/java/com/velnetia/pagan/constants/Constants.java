package com.velnetia.pagan.constants;

import com.alibaba.fastjson.JSONObject;

public class Constants {
    /**
     * The app's API. It points at this machine unless the system property pagan.api names another.
     */
    public static String BASE_URL = System.getProperty("pagan.api", "http://localhost:8090/");

    /**
     * Settings from the server, such as "home_tip". Never null; empty until filled.
     */
    public static JSONObject config = new JSONObject();
}
