/*
 * Binds the listitem_domain_tree layout: a RelativeLayout root with two ImageViews, a CheckBox and
 * a TextView label. Inflation and binding follow one path, from inflate to bind to the private
 * constructor. bind searches the ids in the order domain_icon, id_treenode_checkbox,
 * id_treenode_icon, id_treenode_label and stops at the first one that is absent. A root inflated
 * elsewhere can also be bound directly, as long as it is a RelativeLayout containing these four
 * ids.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListitemDomainTreeBinding implements ViewBinding {
    private @NotNull final RelativeLayout rootView;

    public @NotNull final ImageView domainIcon;

    public @NotNull final CheckBox idTreenodeCheckbox;

    public @NotNull final ImageView idTreenodeIcon;

    public @NotNull final TextView idTreenodeLabel;

    private ListitemDomainTreeBinding(@NotNull RelativeLayout rootView,
            @NotNull ImageView domainIcon, @NotNull CheckBox idTreenodeCheckbox,
            @NotNull ImageView idTreenodeIcon, @NotNull TextView idTreenodeLabel) {
        this.rootView = rootView;
        this.domainIcon = domainIcon;
        this.idTreenodeCheckbox = idTreenodeCheckbox;
        this.idTreenodeIcon = idTreenodeIcon;
        this.idTreenodeLabel = idTreenodeLabel;
    }

    @Override
    public @NotNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NotNull ListitemDomainTreeBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NotNull ListitemDomainTreeBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below rather than to the inflater. The
        // returned root is therefore this layout's own RelativeLayout whether or not it gets
        // attached.
        View root = inflater.inflate(R.layout.listitem_domain_tree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NotNull ListitemDomainTreeBinding bind(@NotNull View rootView) {
        // Looks up each required view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.domain_icon;
            ImageView domainIcon = (ImageView) rootView.findViewById(id);
            if (domainIcon == null) {
                break missingId;
            }
            id = R.id.id_treenode_checkbox;
            CheckBox idTreenodeCheckbox = (CheckBox) rootView.findViewById(id);
            if (idTreenodeCheckbox == null) {
                break missingId;
            }
            id = R.id.id_treenode_icon;
            ImageView idTreenodeIcon = (ImageView) rootView.findViewById(id);
            if (idTreenodeIcon == null) {
                break missingId;
            }
            id = R.id.id_treenode_label;
            TextView idTreenodeLabel = (TextView) rootView.findViewById(id);
            if (idTreenodeLabel == null) {
                break missingId;
            }
            // The constructor runs only after all four lookups found a view, so none of the public
            // fields can be null.
            return new ListitemDomainTreeBinding((RelativeLayout) rootView, domainIcon,
                    idTreenodeCheckbox, idTreenodeIcon, idTreenodeLabel);
        }
        // id holds the id that failed. For example, when only id_treenode_icon is missing,
        // domain_icon and the checkbox were found and the message names id_treenode_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
