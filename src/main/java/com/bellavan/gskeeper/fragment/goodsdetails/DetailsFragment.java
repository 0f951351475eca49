/*
 * Shows a fixed screen as a support-library fragment, doing nothing but inflating one layout; it
 * keeps no state and handles no arguments or clicks.
 */
package com.bellavan.gskeeper.fragment.goodsdetails;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrivel.bellavan.R;

public class DetailsFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the view unattached, since the fragment manager adds the returned
        // view to the container itself.
        return inflater.inflate(R.layout.fragment_detials,container,false);
    }
}
