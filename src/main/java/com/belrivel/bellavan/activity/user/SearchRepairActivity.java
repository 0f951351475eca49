/*
 * Search screen for repair garages. It shows recommended names from the presenter and the user's
 * stored search history as two label groups, and opens SearchResultActivity for a typed, tapped or
 * recalled name. Every search first saves the name to the history in MyApplication.myPreferences.
 * It then redraws the history labels and shows the clear-all icon only while history is non-empty.
 * Location values (longitude, latitude, city code, area code, province, address) come from this
 * screen's own intent extras and are forwarded unchanged with the name. History entries can be
 * deleted one at a time with a long press or all at once through the icon, each behind a
 * confirmation dialog.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.model.SearchRepairModel;
import com.belrivel.bellavan.presenter.SearchRepairPresenter;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.view.SearchRepairView;

import java.util.ArrayList;
import java.util.List;

public class SearchRepairActivity extends BaseMvpActivity<SearchRepairPresenter, SearchRepairView> implements View.OnClickListener, SearchRepairView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.labels_historical)
    LabelsView labelsHistorical;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.et_01)
    EditText et01;
    /**
     * Holds the most recently created dialog callback; each delete or clear action replaces it
     * before showing its dialog.
     */
    private DialogListener listener;
    /**
     * Recommended names in the same order as the hot labels, so a label's position indexes this
     * list.
     */
    private List<String> hot = new ArrayList<>();

    @Override
    protected SearchRepairPresenter createPresenter() {
        return new SearchRepairPresenter(new SearchRepairModel());
    }

    /**
     * Only listeners are set here. Data loading is left to onResume so it repeats each time the
     * screen comes back.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_repair);
        ButterKnife.bind(this);
        setOnClick();
    }

    /**
     * Requests the recommended list again and reloads history from preferences, so the labels
     * match the stored history each time the screen resumes.
     */
    private void initView() {

        presenter.garagerecommendGarage();
        // The clear icon shows only while there is history to clear; the same check follows every
        // change to history below.
        if (MyApplication.myPreferences.getSearchHistory().size() > 0) {
            iv01.setVisibility(View.VISIBLE);
        } else {
            iv01.setVisibility(View.GONE);
        }
        labelsHistorical.setLabels(MyApplication.myPreferences.getSearchHistory());
    }


    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    /**
     * Wires four search entry points: keyboard action, search button, recommended label and
     * history label. Each runs the same save, redraw and launch steps.
     */
    private void setOnClick() {
        et01.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done and Send keyboard actions start a search. Other actions fall
                // through, and returning false leaves the event unconsumed in every case.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case EditorInfo.IME_ACTION_SEND:
                        // A blank or whitespace-only entry is refused with a toast, and nothing is
                        // saved or opened.
                        if (et01.getText().toString().trim().isEmpty()) {
                            ToastUtils.showShort(R.string.content_is_empty);
                        } else {
                            // History is updated and redrawn before the result screen starts, so
                            // the new name is already listed when the user returns.
                            MyApplication.myPreferences.putSearchHistory(et01.getText().toString().trim());
                            if (MyApplication.myPreferences.getSearchHistory().size() > 0) {
                                iv01.setVisibility(View.VISIBLE);
                            } else {
                                iv01.setVisibility(View.GONE);
                            }
                            labelsHistorical.setLabels(MyApplication.myPreferences.getSearchHistory());
                            // The location extras are copied from this activity's intent; any that
                            // were never supplied pass on as null.
                            Intent intent = new Intent(SearchRepairActivity.this, SearchResultActivity.class);
                            intent.putExtra("longitude", getLongitude());   //经度
                            intent.putExtra("latitude", getlatitude());     //纬度
                            intent.putExtra("citycode", getCitycode());     //城市编码
                            intent.putExtra("adcode", getAdcode());         //区域编码
                            intent.putExtra("province", getProvince());     //省/直辖市
                            intent.putExtra("address", getAddress());       //详细地址
                            intent.putExtra("name", et01.getText().toString().trim());           //维修厂名称
                            startActivity(intent);
                        }
                        break;
                }
                return false;
            }
        });

        iv01.setOnClickListener(this);
        bt01.setOnClickListener(this);
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Position comes from the hot labels, which setHot fills from the same data as
                // hot, so both index the same name.
                et01.setText(hot.get(position));
                MyApplication.myPreferences.putSearchHistory(hot.get(position));
                if (MyApplication.myPreferences.getSearchHistory().size() > 0) {
                    iv01.setVisibility(View.VISIBLE);
                } else {
                    iv01.setVisibility(View.GONE);
                }
                labelsHistorical.setLabels(MyApplication.myPreferences.getSearchHistory());
                Intent intent = new Intent(SearchRepairActivity.this, SearchResultActivity.class);
                intent.putExtra("longitude", getLongitude());   //经度
                intent.putExtra("latitude", getlatitude());     //纬度
                intent.putExtra("citycode", getCitycode());     //城市编码
                intent.putExtra("adcode", getAdcode());         //区域编码
                intent.putExtra("province", getProvince());     //省/直辖市
                intent.putExtra("address", getAddress());       //详细地址
                intent.putExtra("name", et01.getText().toString().trim());           //维修厂名称
                startActivity(intent);
            }
        });

        labelsHistorical.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The name at this position is read for both the text field and the save before
                // putSearchHistory runs, so both use the tapped entry.
                et01.setText(MyApplication.myPreferences.getSearchHistory().get(position));
                MyApplication.myPreferences.putSearchHistory(MyApplication.myPreferences.getSearchHistory().get(position));
                if (MyApplication.myPreferences.getSearchHistory().size() > 0) {
                    iv01.setVisibility(View.VISIBLE);
                } else {
                    iv01.setVisibility(View.GONE);
                }
                labelsHistorical.setLabels(MyApplication.myPreferences.getSearchHistory());
                Intent intent = new Intent(SearchRepairActivity.this, SearchResultActivity.class);
                intent.putExtra("longitude", getLongitude());   //经度
                intent.putExtra("latitude", getlatitude());     //纬度
                intent.putExtra("citycode", getCitycode());     //城市编码
                intent.putExtra("adcode", getAdcode());         //区域编码
                intent.putExtra("province", getProvince());     //省/直辖市
                intent.putExtra("address", getAddress());       //详细地址
                intent.putExtra("name", et01.getText().toString().trim());           //维修厂名称
                startActivity(intent);
            }
        });

        labelsHistorical.setOnLabelLongClickListener(new LabelsView.OnLabelLongClickListener() {
            @Override
            public void onLabelLongClick(TextView label, Object data, int position) {
                // The callback captures position, so the entry removed is the one long-pressed
                // when the dialog opened.
                listener = new DialogListener() {
                    @Override
                    public void affirm() {
                        // After removal, the icon and labels are refreshed from preferences so
                        // they match what is stored.
                        MyApplication.myPreferences.removehistroy(position);
                        if (MyApplication.myPreferences.getSearchHistory().size() > 0) {
                            iv01.setVisibility(View.VISIBLE);
                        } else {
                            iv01.setVisibility(View.GONE);
                        }
                        labelsHistorical.setLabels(MyApplication.myPreferences.getSearchHistory());
                    }
                };

                DeleteDialog dialog = new DeleteDialog(SearchRepairActivity.this, listener, 6);
                // Not cancelable, so the dialog stays until the user answers it.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_01:
                // Clearing all history happens only after the user confirms in the dialog.
                listener = new DialogListener() {
                    @Override
                    public void affirm() {
                        MyApplication.myPreferences.clearSearchHistory();
                        if (MyApplication.myPreferences.getSearchHistory().size() > 0) {
                            iv01.setVisibility(View.VISIBLE);
                        } else {
                            iv01.setVisibility(View.GONE);
                        }
                        labelsHistorical.setLabels(MyApplication.myPreferences.getSearchHistory());
                    }
                };

                DeleteDialog dialog = new DeleteDialog(this, listener, 7);
                dialog.setCancelable(false);
                dialog.show();
                break;

            case R.id.bt_01:
                // Same search path as the keyboard action: refuse blank input, save, redraw
                // history, then open the results.
                if (et01.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(R.string.content_is_empty);
                } else {
                    MyApplication.myPreferences.putSearchHistory(et01.getText().toString().trim());
                    if (MyApplication.myPreferences.getSearchHistory().size() > 0) {
                        iv01.setVisibility(View.VISIBLE);
                    } else {
                        iv01.setVisibility(View.GONE);
                    }
                    labelsHistorical.setLabels(MyApplication.myPreferences.getSearchHistory());
                    Intent intent = new Intent(SearchRepairActivity.this, SearchResultActivity.class);
                    intent.putExtra("longitude", getLongitude());   //经度
                    intent.putExtra("latitude", getlatitude());     //纬度
                    intent.putExtra("citycode", getCitycode());     //城市编码
                    intent.putExtra("adcode", getAdcode());         //区域编码
                    intent.putExtra("province", getProvince());     //省/直辖市
                    intent.putExtra("address", getAddress());       //详细地址
                    intent.putExtra("name", et01.getText().toString().trim());           //维修厂名称
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The location getters answer from this screen's intent extras and return null for any extra
     * that was not supplied.
     */
    @Override
    public String getLongitude() {
        return getIntent().getStringExtra("longitude");
    }

    @Override
    public String getlatitude() {
        return getIntent().getStringExtra("latitude");
    }

    @Override
    public String getCitycode() {
        return getIntent().getStringExtra("citycode");
    }

    @Override
    public String getAdcode() {
        return getIntent().getStringExtra("adcode");
    }

    @Override
    public String getAddress() {
        return getIntent().getStringExtra("address");
    }

    @Override
    public String getProvince() {
        return getIntent().getStringExtra("province");
    }

    /**
     * Copies the recommended names into hot before showing them, keeping label positions and list
     * indexes aligned.
     */
    @Override
    public void setHot(List<String> data) {
        hot.clear();
        hot.addAll(data);
        labels.setLabels(data);
    }
}
