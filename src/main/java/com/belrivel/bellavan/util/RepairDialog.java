/*
 * The adapter is built in the constructor, so data can be set before the dialog is shown; onCreate
 * then attaches it to a three-column grid and picks the title by type. The adapter reports ticks
 * through onCarTypeSelected and onProjectSelected, which replace the held selection list. Every
 * button dismisses the dialog, and only the affirm button turns the list that matches type into
 * ids and a comma-joined name string for the listener.
 */
package com.belrivel.bellavan.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.repair.RepairDialogListAdapter;
import com.belrivel.bellavan.bean.repair.ResponseQueryCarTypeBean;
import com.belrivel.bellavan.bean.repair.ResponseQueryProjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the repair shop tick the car types (type 1) or repair projects (type 2) it serves. The
 * ticked ids and their names, joined with ",", go to the listener when confirmed.
 */
public class RepairDialog extends Dialog implements View.OnClickListener, RepairDialogListAdapter.OnRepairDialogLisSelectListener {
    /**
     * 1 means car types; onCreate and onClick treat any other value as projects.
     */
    private final int type;
    private final OnRepairDialogSelectedListener listener;
    private final RepairDialogListAdapter adapter;
    /**
     * Holds the latest list the adapter reported; it starts empty, so confirming with no ticks
     * gives an empty id list and "" for names.
     */
    private List<ResponseQueryCarTypeBean> selectedCarTypes = new ArrayList<>();
    private List<ResponseQueryProjectBean> selectedProjects = new ArrayList<>();

    public RepairDialog(@NonNull Context context, int type, OnRepairDialogSelectedListener listener) {
        super(context, R.style.RepairDialog);
        this.type = type;
        this.listener = listener;
        this.adapter = new RepairDialogListAdapter(context, type, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_repair);
        TextView tvTitle = findViewById(R.id.tv_repair_dialog_title);
        tvTitle.setText(type == 1 ? R.string.repair_dialog_car_type : R.string.repair_dialog_project);
        RecyclerView recyclerView = findViewById(R.id.rv_repair_dialog);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_repair_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_repair_dialog_affirm).setOnClickListener(this);
    }

    public void setCarTypeData(List<ResponseQueryCarTypeBean> list) {
        // The adapter and the held selection are reset together, so a tick from an earlier list
        // cannot be sent on confirm.
        adapter.clearData();
        selectedCarTypes = new ArrayList<>();
        adapter.setCarTypeList(list);
    }

    public void setProjectData(List<ResponseQueryProjectBean> list) {
        adapter.clearData();
        selectedProjects = new ArrayList<>();
        adapter.setProjectList(list);
    }

    @Override
    public void onCarTypeSelected(List<ResponseQueryCarTypeBean> list) {
        // The reference is kept, not copied, so confirm reads this list as it stands at that
        // moment.
        selectedCarTypes = list;
    }

    @Override
    public void onProjectSelected(List<ResponseQueryProjectBean> list) {
        selectedProjects = list;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first for every button, so cancel needs no branch of its own.
        dismiss();
        if (v.getId() != R.id.tv_repair_dialog_affirm) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        if (type == 1) {
            for (ResponseQueryCarTypeBean bean : selectedCarTypes) {
                ids.add(Integer.valueOf(bean.getId()));
                // The comma goes only between names: ticks "sedan" then "van" give "sedan,van",
                // and a single tick gives no comma.
                names.append(names.length() == 0 ? "" : ",").append(bean.getName());
            }
            listener.selectedCarType(ids, names.toString());
        } else {
            for (ResponseQueryProjectBean bean : selectedProjects) {
                ids.add(Integer.valueOf(bean.getId()));
                // Projects contribute their short name rather than a full name.
                names.append(names.length() == 0 ? "" : ",").append(bean.getShortName());
            }
            listener.selectedProject(ids, names.toString());
        }
    }

    /**
     * For each confirm, exactly one of these is called, chosen by type.
     */
    public interface OnRepairDialogSelectedListener {
        void selectedCarType(List<Integer> ids, String names);

        void selectedProject(List<Integer> ids, String names);
    }
}
