// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/**
 * The application that holds the framework's AppComponent.
 */
public interface App {

    AppComponent getAppComponent();
}
