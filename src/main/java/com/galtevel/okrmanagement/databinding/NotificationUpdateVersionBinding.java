/*
 * Exposes the notification_update_version layout, whose root is a FrameLayout, through typed
 * fields for two text views, a progress bar, its progress text, and the root again as container.
 * inflate creates the layout and calls bind. bind casts the root first, then searches four child
 * IDs in order and throws naming the first one that is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * 通知栏版本更新布局
 */
public final class NotificationUpdateVersionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the root itself rather than a child, assigned from the same cast in bind, so container
     * and getRoot() return one object.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView info;

    @NonNull
    public final ProgressBar pbNotificationProgress;

    @NonNull
    public final TextView tvNotificationProgressText;

    @NonNull
    public final TextView tvNotificationTitle;

    private NotificationUpdateVersionBinding(@NonNull FrameLayout rootView,
                                             @NonNull FrameLayout container, @NonNull TextView info,
                                             @NonNull ProgressBar pbNotificationProgress,
                                             @NonNull TextView tvNotificationProgressText,
                                             @NonNull TextView tvNotificationTitle) {
        this.rootView = rootView;
        this.container = container;
        this.info = info;
        this.pbNotificationProgress = pbNotificationProgress;
        this.tvNotificationProgressText = tvNotificationProgressText;
        this.tvNotificationTitle = tvNotificationTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent, so parent only gives layout
        // parameters. addView attaches the root only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.notification_update_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationUpdateVersionBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException before the ID checks. A null root passes the cast and throws
        // NullPointerException at the first findViewById, without the formatted message.
        FrameLayout container = (FrameLayout) rootView;

        int id;
        missingId:
        {
            // id tracks the current lookup. For example, with info found but
            // pb_notification_progress absent, the block breaks and the message names
            // pb_notification_progress.
            id = R.id.info;
            TextView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.pb_notification_progress;
            ProgressBar pbNotificationProgress = rootView.findViewById(id);
            if (pbNotificationProgress == null) {
                break missingId;
            }

            id = R.id.tv_notification_progress_text;
            TextView tvNotificationProgressText = rootView.findViewById(id);
            if (tvNotificationProgressText == null) {
                break missingId;
            }

            id = R.id.tv_notification_title;
            TextView tvNotificationTitle = rootView.findViewById(id);
            if (tvNotificationTitle == null) {
                break missingId;
            }

            return new NotificationUpdateVersionBinding((FrameLayout) rootView, container, info,
                    pbNotificationProgress, tvNotificationProgressText, tvNotificationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
