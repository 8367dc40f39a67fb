// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.mvp;

/**
 * The model side of MVP.
 */
public interface IModel {

    void onDestroy();
}
