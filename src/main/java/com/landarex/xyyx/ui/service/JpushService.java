/*
 * Empty subclass of the JPush common service; it adds no behavior beyond what JCommonService
 * provides.
 */
package com.landarex.xyyx.ui.service;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {


    public JpushService() {
    }
}
