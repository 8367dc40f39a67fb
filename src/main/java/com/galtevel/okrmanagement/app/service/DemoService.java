/*
 * Service subclass with an empty init hook, so it does no work.
 */
package com.galtevel.okrmanagement.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {

    }
}
