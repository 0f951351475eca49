/*
 * Shows one notice loaded by its id. newInstance puts the id into the arguments, and init reads it
 * back before asking the presenter to load; getID hands the id out through the view contract.
 * onCreateView binds the views and creates the attachment list, and setData refills that same list
 * in place and renders the body into the content view. The RichText handle is released before
 * every new render and again in onDestroy.
 */
package com.bellavan.gskeeper.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.NoticeFileAdapter;
import com.bellavan.gskeeper.bean.list.NoticeBean;
import com.bellavan.gskeeper.contract.home.NewsDetailsContract;
import com.bellavan.gskeeper.presenter.home.NewsDetailsPresenter;
import com.belrivel.bellavan.R;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * One notice: title, send time, HTML body through RichText, and the names of its attachments.
 */
public class NewsDetailsFragment extends MyBackMvpFragment<NewsDetailsPresenter> implements NewsDetailsContract.IView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_headline_content)
    TextView tvHeadlineContent;
    @BindView(R.id.recycler_file)
    RecyclerView recyclerFile;
    Unbinder unbinder;

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private long id;
    private RichText richText;
    private List<NoticeBean.AttachListBean> files;
    private NoticeFileAdapter noticeFileAdapter;

    public static NewsDetailsFragment newInstance(long id) {
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_news_details;
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void init() {
        // Gives RichText its cache directory before setData renders any content.
        RichText.initCacheDir(_mActivity);
        initToolbar(true, true, false).setMyTitle("公告详情");
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getLong("id");
        }
        // Runs after id is read, so getID already returns the notice's id and not 0.
        basePresenter.loadData();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Created once per view and never replaced, so setData clears and refills it instead of
        // assigning a new list.
        files = new ArrayList<>();
        noticeFileAdapter = new NoticeFileAdapter(_mActivity, files);
        recyclerFile.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerFile.setAdapter(noticeFileAdapter);
        return view;
    }

    @Override
    public void setData(NoticeBean data) {
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getSendTime());
        // Releases the previous rendering before a second setData draws into the same view; it is
        // null on the first call.
        if (richText != null) {
            richText.clear();
        }
        // A null body is rendered as an empty string rather than passed on as null.
        richText = RichText.from(data.getContent() == null ? "" : data.getContent()).into(tvHeadlineContent);
        files.clear();
        // A null attachment list leaves the list empty, so files from an earlier call do not
        // remain.
        if (data.getAttachList() != null) {
            files.addAll(data.getAttachList());
        }
        noticeFileAdapter.notifyDataSetChanged();
    }

    @Override
    public long getID() {
        return id;
    }

    @Override
    public void getDataFailure() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so setData must only run while the view exists.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the notice never loaded.
        if (richText != null) {
            richText.clear();
            richText = null;
        }
    }
}
