package com.apex.io.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

/** View binding of popup_file_manager. */
public final class PopupFileManagerBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final Toolbar toolbar;

    private PopupFileManagerBinding(ConstraintLayout root, RecyclerView list, Toolbar toolbar) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
    }

    public static PopupFileManagerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.popup_file_manager, null, false);
        return new PopupFileManagerBinding((ConstraintLayout) root, Bindings.require(root, R.id.file_manager_list),
                Bindings.require(root, R.id.file_manager_toolbar));
    }
}
