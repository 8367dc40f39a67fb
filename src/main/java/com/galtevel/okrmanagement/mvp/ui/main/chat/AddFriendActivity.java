package com.galtevel.okrmanagement.mvp.ui.main.chat;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.databinding.ActivityChatAddFriendBinding;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;

/**
 * Add a friend: the search field leads to the people search, where a person's profile starts a
 * chat.
 */
public class AddFriendActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatAddFriendBinding binding = ActivityChatAddFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.searchFriendEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonSearchActivity.Companion.startActivity(this, EnumConstant.ModuleEnum.USER.getType());
                return true;
            }
            return false;
        });
    }
}
