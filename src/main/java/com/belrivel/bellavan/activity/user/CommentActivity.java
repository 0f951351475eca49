/*
 * Shows a star-rating screen for one order, which arrives as JSON in the "data" intent extra, and
 * posts the rating with one chosen keyword. getData fetches every keyword from the server. On
 * success, initList(1) shows the keywords whose star value is 1, and the first row starts out
 * highlighted. Tapping a star rebuilds the list for that star count, and tapping a row makes it
 * the selected keyword. cStart, selected and resultBean hold the current star, the highlighted row
 * and the keyword to send, and submitComment reads them when the button is pressed.
 */
package com.belrivel.bellavan.activity.user;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belrivel.bellavan.CommentUserActivityBinding;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.CommentBean;
import com.belrivel.bellavan.bean.CommentResultBean;
import com.belrivel.bellavan.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CommentActivity extends Activity {

    CommentUserActivityBinding binding;
    /**
     * Current star count, from 1 to 5. getStartList overwrites it on every call, so it always
     * matches the list last filtered, and it is sent as "star".
     */
    int cStart;
    /**
     * Stays null until the keyword request succeeds. Until then getStartList returns an empty
     * list.
     */
    CommentBean commentBean;
    /**
     * Keyword that submitComment sends. It is null when the current star count has no keywords,
     * and in that case an empty array is sent.
     */
    CommentBean.ResultBean resultBean;
    /**
     * The order being rated. submitComment reads its garage id, code and member id, so the "data"
     * extra has to hold a parsable order.
     */
    OrderBean.ResultBean.RecordsBean bean;


    /**
     * Keyword text views the adapter has inflated, in creation order. setStatus maps each view to
     * its row position.
     */
    List<TextView> listText = new ArrayList<>();
    /**
     * Position of the highlighted row. initList resets it to 0, and setStatus moves it.
     */
    int selected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String order = getIntent().getStringExtra("data");
        bean = new Gson().fromJson(order, OrderBean.ResultBean.RecordsBean.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_user);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous, so its callback runs after onCreate finishes. Its
        // initList(1) then sets cStart to 1 again anyway.
        getData();
        cStart = 1;
        binding.titleText.setText("请评论");
        binding.starsView.setImage(R.mipmap.start_n, R.mipmap.start_g);
        // The view starts at one star out of five, which matches cStart = 1 and the initial
        // initList(1).
        binding.starsView.setmStarsNum(1, 5);
        binding.starsView.setStarsWidthAndHeight(this, 27, 27);
        binding.starsView.setPadding(8, 8, 8, 8);
        // The listener's index is treated as zero-based. Tapping the third star gives starNum 2,
        // so the view shows 3 stars and the list is rebuilt for star value 3.
        binding.starsView.setOnMyItemClickListener((v, starNum) -> {
            binding.starsView.setmStarsNum(starNum + 1, 5);
            initList(starNum + 1);
        });
        binding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment();

            }
        });

    }

    /**
     * Builds the JSON body from the order, the current star and the selected keyword, then posts
     * it. A response code of 200 closes the screen; any other code shows the server's message, and
     * a network error shows a toast.
     */
    private void submitComment() {
        RequestParams params = new RequestParams();
        params.setUri(Conn.saveRescueEvaluate);
        //body参数设置的时候  是直接json
        params.setHeader(Conn.Authorization, Conn.TestToken);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("garageId", bean.getGarageId());
            jsonObject.put("rescueCode", bean.getCode());
            jsonObject.put("rescueId", bean.getMemberId());//需要的是用户id
            jsonObject.put("star", cStart);
            // keywordId is always sent as an array. It holds the selected row's keyword, and stays
            // empty when the rating has no keywords.
            JSONArray jsonArray = new JSONArray();
            if (resultBean != null) {
                jsonArray.put(resultBean.getId());
            }
            jsonObject.put("keywordId", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // This local is the parsed response and hides the field of the same name, which
                // holds the selected keyword.
                CommentResultBean resultBean = new Gson().fromJson(result, CommentResultBean.class);
                if (resultBean.getCode() == 200) {
                    finish();
                } else {
                    Toast.makeText(CommentActivity.this, resultBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(CommentActivity.this, "提交失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Filters the fetched keywords down to those whose star equals start, keeping server order.
     * For example, start 3 keeps only the entries with star 3. It also sets cStart, so every call,
     * including those from the adapter, leaves cStart equal to start.
     */
    private List<CommentBean.ResultBean> getStartList(int start) {
        cStart = start;
        if (commentBean == null) {
            return new ArrayList<>();
        }
        List<CommentBean.ResultBean> list = new ArrayList<>();
        for (CommentBean.ResultBean resultBean : commentBean.getResult()) {
            if (resultBean.getStar() == start) {
                list.add(resultBean);
            }
        }

        return list;
    }


    /**
     * Recycled rows can show different positions, so each inflated TextView is matched to its
     * current row with getPositionForView. A view that is not attached gets INVALID_POSITION and
     * takes the unselected colours.
     */
    private void setStatus(int index) {
        selected = index;
        for (int i = 0; i < listText.size(); i++) {
            TextView textView = listText.get(i);
            if (index == binding.list.getPositionForView(textView)) {
                textView.setTextColor(Color.parseColor("#5D90F6"));
                textView.setBackgroundResource(R.drawable.comment_bg);
            } else {
                textView.setTextColor(Color.parseColor("#303030"));
                textView.setBackgroundResource(R.drawable.comment_bg_n);
            }
        }
    }

    private void initList(int start) {
        // The new adapter inflates its own views, so views from the previous list must not be
        // recoloured by setStatus.
        listText.clear();
        selected = 0;
        // The first row is shown selected, so it is the keyword sent until another row is tapped.
        List<CommentBean.ResultBean> keywords = getStartList(start);
        // Keeps the sent keyword in line with the highlighted row 0 without waiting for a tap.
        resultBean = keywords.isEmpty() ? null : keywords.get(0);

        binding.list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The list is re-filtered on each call, so the count always reflects commentBean
                // and start as they are now.
                return getStartList(start).size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = null;
                // Only newly inflated rows are recorded in listText. A reused row keeps its
                // TextView in the view's tag.
                if (convertView == null) {
                    convertView = LayoutInflater.from(CommentActivity.this).inflate(R.layout.item_comment_adpater, null, false);
                    textView = convertView.findViewById(R.id.resText);
                    convertView.setTag(textView);
                    listText.add(textView);
                } else {
                    textView = (TextView) convertView.getTag();
                }
                // The position comes from the same filter as getCount, so it is within range as
                // long as commentBean has not changed in between.
                textView.setText(getStartList(start).get(position).getWord());
                // The selected row is highlighted; the first row starts out selected.
                if (position == selected) {
                    textView.setTextColor(Color.parseColor("#5D90F6"));
                    textView.setBackgroundResource(R.drawable.comment_bg);
                } else {
                    textView.setTextColor(Color.parseColor("#303030"));
                    textView.setBackgroundResource(R.drawable.comment_bg_n);
                }
                return convertView;
            }
        });
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setStatus(position);
                // cStart equals this adapter's start because getStartList(start) set it, so this
                // position indexes the same filtered list the row shows.
                resultBean = getStartList(cStart).get(position);
            }
        });
    }

    /**
     * Loads every keyword in one request. Filtering by star happens locally in getStartList.
     */
    public void getData() {
        RequestParams params = new RequestParams();
        params.setUri(Conn.getAllKeyword);
        params.setHeader(Conn.Authorization, Conn.TestToken);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                commentBean = new Gson().fromJson(result, CommentBean.class);
                initList(1);
                // This runs just after setAdapter, possibly before any row is inflated, in which
                // case it changes nothing visible. Row 0 is still highlighted through the selected
                // check in getView.
                setStatus(0);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(CommentActivity.this, "加载失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
