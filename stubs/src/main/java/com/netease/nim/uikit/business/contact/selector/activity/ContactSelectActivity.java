// Stand-in for NIM UIKit (com.netease.nim.uikit, a source module of the NIM demo, never published): only the members this app calls.
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Picks contacts for a new group. The contact list comes from the NIM service, which can't be
 * reached here, so it returns at once with nothing picked (RESULT_CANCELED).
 */
public class ContactSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** What to pick: at most maxSelectNum contacts, those already in the group shown as chosen. */
    public static class Option implements Serializable {
        public int maxSelectNum;
        public ArrayList<String> alreadySelectedAccounts;
    }
}
