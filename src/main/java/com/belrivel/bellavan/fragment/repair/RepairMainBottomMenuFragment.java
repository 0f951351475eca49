/*
 * Inflates the repair home menu through data binding and attaches click listeners to its items.
 * llMyOrder opens MyOrderActivity, and tuijianLayout opens UserMainActivity. Each screen is
 * launched with a plain Intent that carries no extras. onActivityResult adds nothing beyond the
 * superclass.
 */
package com.belrivel.bellavan.fragment.repair;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.RepairMainBottomMenuFragmentBinding;
import com.belrivel.bellavan.activity.repair.MyOrderActivity;
import com.belrivel.bellavan.activity.user.UserMainActivity;

/**
 * 维修主页菜单
 */

public class RepairMainBottomMenuFragment extends Fragment {


    /**
     * The generated binding whose fields, such as llMyOrder and tuijianLayout, are the menu's
     * views; it is set once in onCreateView.
     */
    RepairMainBottomMenuFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false, so the returned root is detached until
        // the fragment manager adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.repair_main_bottom_menu, null, false);
        binding.llMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity without requesting a result.
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
            }
        });

        binding.llBellavanMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.llBellavanYindao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.tuijianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built with getContext, while the llMyOrder handler uses getActivity; both
                // resolve to the host while the fragment is attached.
                Intent intent = new Intent(getContext(), UserMainActivity.class);
                startActivity(intent);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; this menu handles no request codes itself.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
