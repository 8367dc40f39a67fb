// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.mvp;

/**
 * The presenter side of MVP; its view calls onDestroy when it goes away.
 */
public interface IPresenter {

    void onDestroy();
}
