/*
 * Member search screen with a back toolbar. newInstance stores a list of titles in the arguments.
 * init sets the toolbar and the delete icon, installs a text watcher, writes each passed title to
 * the log, and attaches a wrapped adapter over a new empty list to the recycler. The delete icon's
 * visibility follows the search text through the watcher, and tapping the icon clears the text in
 * widgetClick.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.VipListAdapter;
import com.bellavan.gskeeper.bean.vip.VipListBean;
import com.bellavan.gskeeper.contract.vip.SearchVIPContract;
import com.bellavan.gskeeper.presenter.vip.SearchVipPresenter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;

public class SearchVipFragment extends MyBackMvpFragment<SearchVipPresenter> implements SearchVIPContract.IView {

    @BindView(R.id.edit_vip_title_search)
    EditText editVipTitleSearch;
    @BindView(R.id.image_search_vip)
    ImageView imageSearchVip;
    @BindView(R.id.image_search_vip_del)
    ImageView imageSearchVipDel;
    @BindView(R.id.image_view_search_not_data)
    ImageView imageViewSearchNotData;
    @BindView(R.id.l_recycle_search)
    LRecyclerView lRecycleSearch;
    /**
     * Set when views are bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    @Override
    protected int layoutRes() {
        return R.layout.fragment_search_vip;
    }

    @Override
    public void setdata(VipListBean vipListBean) {

    }

    @Override
    public void vipError() {

    }

    /**
     * The titles are stored under "list", the key init reads back.
     */
    public static SearchVipFragment newInstance(ArrayList<String> listTitle) {
        Bundle args = new Bundle();
        SearchVipFragment fragment = new SearchVipFragment();
        args.putStringArrayList("list", listTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        initToolbar(true, true, true).setMyTitle("搜索");
        // init works on views bound in onCreateView, so those fields must already be bound when it
        // runs.
        setOnClick(imageSearchVipDel);
        Bundle bundle = getArguments();
        initEditViewTextChanged();
        // Expects the "list" argument set by newInstance; each entry is only written to the log at
        // warning level.
        ArrayList<String> listTitle = bundle.getStringArrayList("list");
        for (int i = 0; i < listTitle.size(); i++) {
            Log.w("SearchVipFragment", listTitle.get(i));
        }
        ArrayList<VipListBean.RecordsBean> list = new ArrayList<>(  );
        VipListAdapter vipListAdapter = new VipListAdapter(_mActivity);
        lRecycleSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        vipListAdapter.setDataList(list);
        // The recycler receives this wrapper, not vipListAdapter itself.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(vipListAdapter);
        lRecycleSearch.setAdapter(lRecyclerViewAdapter);

    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.image_search_vip_del:
                // Clearing the Editable fires afterTextChanged with length 0, which hides this
                // icon again.
                editVipTitleSearch.getText().clear();
                break;
        }
    }

    private void initEditViewTextChanged() {
        editVipTitleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "a" gives length 1 and shows the delete icon; deleting it back
                // to empty gives 0 and sets GONE, which also frees the icon's layout space.
                if (s.length() > 0) {
                    imageSearchVipDel.setVisibility(View.VISIBLE);
                } else {
                    imageSearchVipDel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
