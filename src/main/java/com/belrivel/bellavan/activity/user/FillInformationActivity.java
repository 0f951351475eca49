/*
 * Collects a fault report for a vehicle repair order and submits it to the server as JSON. On
 * create it starts two requests that fill the fault-type grid and the vehicle-type grid, binds a
 * playback service, and wires a plate keyboard, a press-and-hold voice recorder and a photo grid.
 * The photo list stringList holds up to three photos and uses the marker "takephoto" for the
 * add-photo cell; each captured image is uploaded and its slot then holds the server's result
 * instead of the local path. Pressing bt01 builds the order body from the location map in Conn,
 * the selected faults and vehicle type, the photo slots, the plate and the mobile number. On a 200
 * code it either finishes or, when a shop id was passed in, opens the waiting screen.
 */
package com.belrivel.bellavan.activity.user;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnItemLongClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.ilike.voicerecorder.widget.VoiceRecorderView;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.CarTypeAdapter;
import com.belrivel.bellavan.adapter.user.MalfunctionTypeAdapter;
import com.belrivel.bellavan.adapter.user.TakePhotoAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.ImageBean;
import com.belrivel.bellavan.bean.RepairProjectBean;
import com.belrivel.bellavan.bean.VehicleTypeBean;
import com.belrivel.bellavan.bean.user.CreateBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.FillInformationModel;
import com.belrivel.bellavan.presenter.FillInformationPresenter;
import com.belrivel.bellavan.service.PlayService;
import com.belrivel.bellavan.util.AnimationUtil;
import com.belrivel.bellavan.util.AppCache;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.util.RxTimerUtil;
import com.belrivel.bellavan.view.FillInformationView;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.winterpei.LicensePlateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *  填写故障信息
 */
public class FillInformationActivity extends BaseMvpActivity<FillInformationPresenter, FillInformationView>
        implements View.OnClickListener, FillInformationView, OnItemClickListener, TakePhoto.TakeResultListener,
        InvokeListener, OnItemLongClickListener, LicensePlateView.InputListener {

    /**
     * Read trimmed by getCarNum; the order body built in doCreateOrder takes its plate from
     * mInputView.
     */
    @BindView(R.id.et_01)
    EditText et01;

    /**
     * Pre-filled in initView with the stored mobile number; doCreateOrder sends its text
     * untrimmed, while getMobile trims it.
     */
    @BindView(R.id.et_02)
    EditText et02;

    @BindView(R.id.iv_01)
    ImageView iv01;

    @BindView(R.id.iv_02)
    ImageView iv02;
    /**
     * Press-and-hold record button; its touch listener is set in initRecord.
     */
    @BindView(R.id.iv_03)
    ImageView iv03;
    @BindView(R.id.recycle)
    RecyclerView recycle;    //故障类型
    @BindView(R.id.recycle_photo)
    LRecyclerView recyclePhoto;    //故障的图片
    @BindView(R.id.voice_recorder)
    VoiceRecorderView voiceRecorder;//语音
    /**
     * Shared with malfunctionTypeAdapter, so selection flags set in the grid are read here by
     * getFault and getNewFault; filled by getRepairProject and cleared by a tv01 click.
     */
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();
    /**
     * Filled by getVehicleType and shared with carAdapter; the first entry marked selected
     * supplies vehicleTypeId.
     */
    private List<VehicleTypeBean.ResultBean> carTypeBeans = new ArrayList<>();
    private RecyclerView carRecycleView;
    private MalfunctionTypeAdapter malfunctionTypeAdapter;
    CarTypeAdapter carAdapter;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Photo slots shown by the photo grid: local compressed paths until an upload replaces them
     * with the server's result, plus the "takephoto" marker kept last while fewer than three
     * photos exist.
     */
    private List<String> stringList = new ArrayList<>();
    boolean isFirst1 = true;
    private PopupWindow popWindow;
    private TextView pptv01, pptv02, pptv03;
    private TakePhoto takePhoto;
    /**
     * Kept only when the TakePhoto permission check answers WAIT, so onRequestPermissionsResult
     * can resume that pending call.
     */
    private InvokeParam invokeParam;
    private InputView mInputView;

    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.ll_02)
    LinearLayout ll02;

    @BindView(R.id.ll_choose_doubt)
    LinearLayout llChooseDoubt;

    @BindView(R.id.tv_01)
    TextView tv01;

    @BindView(R.id.ll_other_description)
    LinearLayout llOtherDescription;
    @BindView(R.id.et_03)
    EditText et03;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.iv_voive_delete)
    ImageView ivVoiveDelete;
    @BindView(R.id.bt_01)
    Button bt01;
    /**
     * Set when a recording completes and reset to empty by the delete button; getFile and
     * getVoicetime expose them.
     */
    private String path = "";
    private String voicetime = "";
    private int mHiddenViewMeasuredHeight1;



    @Override
    protected FillInformationPresenter createPresenter() {
        return new FillInformationPresenter(new FillInformationModel());
    }

    private PlayServiceConnection mPlayServiceConnection;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto is created and given the saved bundle here, matching the state it writes in
        // onSaveInstanceState; it also makes the takePhoto field non-null before the popup
        // listeners use it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Both requests are asynchronous; their callbacks notify adapters that initView creates
        // later in this method.
        getRepairProject();//获取故障类型
        getVehicleType();//获取车的类型
        setContentView(R.layout.activity_fill_information);
        ButterKnife.bind(this);
        carRecycleView = findViewById(R.id.recycleCar);
        mInputView = findViewById(R.id.input_view);
        final PopupKeyboard mPopupKeyboard = new PopupKeyboard(this);
        // Attaches the plate keyboard to mInputView with its OK key shown; doCreateOrder reads the
        // entered plate from mInputView.
        mPopupKeyboard.attach(mInputView, this);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String s, boolean b) {
                // The keyboard is dismissed whenever the listener's second argument is true, and
                // always on completion.
                if (b) {
                    mPopupKeyboard.dismiss(FillInformationActivity.this);
                }
            }

            @Override
            public void onCompleted(String s, boolean b) {

                mPopupKeyboard.dismiss(FillInformationActivity.this);
            }


        });

        // Request code 100 ties this request to doSomething and doFailSomething; the result
        // reaches PermissionGen through onRequestPermissionsResult.
        PermissionGen.needPermission(FillInformationActivity.this, 100, new String[]{
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"});

        // Runs after ButterKnife.bind because it uses voiceRecorder and iv03.
        initRecord();
        initView();
        setOnClick();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its capture state across recreation; onCreate hands the same bundle
        // back.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture, gallery and crop results reach TakePhoto only through this forward; without it
        // takeSuccess would not be called.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @PermissionSuccess(requestCode = 100)
    public void doSomething() {
    }


    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        // Denial of storage or audio permission shows a warning and closes the screen.
        ToastUtils.showShort(R.string.permission_warning);
        finish();
    }


    /**
     * 设置点击监听
     */
    private void setOnClick() {

        ll01.setOnClickListener(this);
        ll02.setOnClickListener(this);
        llVoice.setOnClickListener(this);
        ivVoiveDelete.setOnClickListener(this);
        bt01.setOnClickListener(this);
        tv01.setOnClickListener(this);
    }

    /**
     * 初始化View的代码写在这
     */
    private void initView() {
        // Seeds the add-photo marker so the empty grid shows one cell that opens the picker.
        stringList.add("takephoto");



        malfunctionTypeAdapter = new MalfunctionTypeAdapter(this, repairTypeBeans);
        recycle.setLayoutManager(new GridLayoutManager(this, 3));
        recycle.setAdapter(malfunctionTypeAdapter);


        carAdapter = new CarTypeAdapter(this, carTypeBeans);
        carRecycleView.setLayoutManager(new GridLayoutManager(this, 4));
        carRecycleView.setAdapter(carAdapter);

        TakePhotoAdapter adapter = new TakePhotoAdapter(this, stringList);
        recyclePhoto.setLayoutManager(new GridLayoutManager(this, 3));
        // Pull refresh and load more are off; click positions from this wrapper are used directly
        // as stringList indices.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclePhoto.setAdapter(mLRecyclerViewAdapter);
        recyclePhoto.setLoadMoreEnabled(false);
        recyclePhoto.setPullRefreshEnabled(false);
        AnimationUtil.animationIvOpen(iv01);
        AnimationUtil.animationIvClose(iv02);

        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mLRecyclerViewAdapter.setOnItemLongClickListener(this);

        presenter.getMajorRepair();
        // Selected tv01 means no fault chosen: getFault returns "" and getNewFault an empty array
        // while it stays selected.
        tv01.setSelected(true);
        et02.setText(MyApplication.myPreferences.getMobile());
    }

    private void initRecord() {
        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);
        mPlayServiceConnection = new PlayServiceConnection();
        // BIND_AUTO_CREATE starts PlayService if needed; PlayServiceConnection stores it in
        // AppCache, and onDestroy unbinds.
        this.bindService(intent, mPlayServiceConnection,
                BIND_AUTO_CREATE);

        //设置语音按钮提示语言
        voiceRecorder.setShowMoveUpToCancelHint(getResources().getString(R.string.release_your_finger_and_finish_recording));
        voiceRecorder.setShowReleaseToCancelHint(getResources().getString(R.string.sliding_your_finger_to_cancel_sending));

        voiceRecorder.stopRecoding();
        // On DOWN it stops any voice playback and starts a 60-second timer; UP or CANCEL cancels
        // that timer, and every event is passed on to the recorder.
        iv03.setOnTouchListener(new View.OnTouchListener() {
            // Passed to the recorder; false only when the timer, not the finger, ended the press.
            public boolean isDownToUp = true;

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    RxTimerUtil.cancel();
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isDownToUp = true;
                    AppCache.getPlayService();
                    if (PlayService.isPlaying) {
                        AppCache.getPlayService().stopPlayVoiceAnimation();
                    }
                    // 60 * 1000 = 60000 ms. When it fires, the same MotionEvent is rewritten to
                    // ACTION_UP and onTouch is re-entered, so the recording stops at 60 seconds
                    // even if the finger is still down.
                    RxTimerUtil.timer(60 * 1000, new RxTimerUtil.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            //  倒计时完成后调用
                            isDownToUp = false;
                            event.setAction(MotionEvent.ACTION_UP);
                            onTouch(v, event);
                        }
                    });
                }

                // The recorder's return value decides whether this touch is consumed.
                return voiceRecorder.onPressToSpeakBtnTouch(isDownToUp, v, event, new VoiceRecorderView.EaseVoiceRecorderCallback() {

                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        int totalTimeLength = voiceTimeLength;
                        // Lengths above 60 are clamped, e.g. 61 becomes 60 and shows "60s"; a
                        // shorter recording means the finger lifted first, so the pending timer is
                        // cancelled.
                        if (totalTimeLength > 60) {
                            totalTimeLength = 60;
                            voiceTimeLength = totalTimeLength;
                        } else {
                            RxTimerUtil.cancel();
                        }
                        // Stores the file path and length as text for getFile and getVoicetime,
                        // then reveals the playback row.
                        path = voiceFilePath;
                        voicetime = voiceTimeLength + "";
                        tvVoiceTime.setText(voiceTimeLength + "s");
                        AnimationUtil.animateDistributeOpendip(rlVoice,132);

                    }
                });
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        // Applies the close animation on every finish, including the ones after a successful
        // order.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_01:
                doCreateOrder();
                break;
            // Deleting the recording stops any playback, empties path and voicetime, and hides the
            // playback row.
            case R.id.iv_voive_delete:
                AppCache.getPlayService();
                if (PlayService.isPlaying) {
                    AppCache.getPlayService().stopPlayVoiceAnimation();
                }
                path = "";
                voicetime = "";
                AnimationUtil.animateDistributeClose(rlVoice);
                break;
            case R.id.tv_01:
                // Turning tv01 on or off first clears every fault selection, so "none" and
                // specific faults are never sent together.
                for (int i = 0; i < repairTypeBeans.size(); i++) {
                    repairTypeBeans.get(i).setSelect(false);
                }
                malfunctionTypeAdapter.notifyDataSetChanged();
                tv01.setSelected(!tv01.isSelected());
                break;
            case R.id.ll_01:
                llChooseDoubt.getVisibility();
                break;
        }
    }

    /**
     * Builds the order JSON and posts it with the Authorization header from Conn. Location fields
     * come from Conn.locationMap, the three photo slots from getImageone to getImagethree ("" for
     * the marker or a missing slot), and faults from getNewFault.
     */
    private void doCreateOrder() {
        RequestParams params = new RequestParams();
        params.setUri(Conn.TestServer + "driver/order/submit");
        params.addHeader("Authorization", Conn.TestToken);
        JSONObject object = new JSONObject();
        try {
            object.put("address", Conn.locationMap.get("districtName"));
            object.put("city", Conn.locationMap.get("cityName"));
            object.put("code", Conn.locationMap.get("cityCode"));
            object.put("coordinateY", Conn.locationMap.get("coordinateY"));
            object.put("coordinateX", Conn.locationMap.get("coordinateX"));
            object.put("province", Conn.locationMap.get("provinceName"));
            object.put("district", Conn.locationMap.get("districtName"));
            object.put("imgOne", getImageone());
            object.put("imgTwo", getImagetwo());
            object.put("imgThree", getImagethree());
            object.put("faults", getNewFault());
            object.put("vehicleNo", mInputView.getNumber());
            object.put("memberMobile", et02.getText().toString());
            // garageId and vehicleTypeId are added only when non-empty; getVehicleTypeId falls
            // back to "1", so vehicleTypeId is present unless a stored id is empty.
            if (!TextUtils.isEmpty(getShopid())) {
                object.put("garageId", getShopid());
            }
            if (!TextUtils.isEmpty(getVehicleTypeId())) {
                object.put("vehicleTypeId", getVehicleTypeId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        Log.e("------>", "body = " + object.toString());
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("------>", "result = " + result);
                CreateBean createBean = new Gson().fromJson(result, CreateBean.class);
                // Code 200 without a shop id sets Conn.isCreateOrder and closes this screen; with
                // a shop id it opens RepairWaitingActivity with the new order's id and code and
                // passes on this screen's "data" extra.
                if (createBean.getCode() == 200) {
                    if (TextUtils.isEmpty(getShopid())) {
                        Conn.isCreateOrder = true;
                        finish();
                    } else {
                        Intent intent = new Intent(FillInformationActivity.this, RepairWaitingActivity.class);
                        intent.putExtra("id", createBean.getResult().getId());
                        intent.putExtra("code", createBean.getResult().getCode());
                        intent.putExtra("data", getIntent().getSerializableExtra("data"));
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Any other code shows the server's message and leaves the form as it is.
                    Toast.makeText(FillInformationActivity.this, createBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any transport error shows a fixed failure toast; nothing is retried.
                Toast.makeText(FillInformationActivity.this, "发起失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Public, so a fault selection made elsewhere can turn the "none" option off; repairTypeBeans
     * is left untouched.
     */
    public void setTv01State() {
        tv01.setSelected(false);
    }

    @Override
    public void noRealname() {
        startActivity(new Intent(this, MarginPayActivity.class));
    }


    @Override
    public String getCarNum() {
        return et01.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return et02.getText().toString().trim();
    }

    @Override
    public void deleteContent() {

    }

    /**
     * This and the next four getters read Intent extras and return null when the extra is missing.
     */
    @Override
    public String getLongitude() {
        return getIntent().getStringExtra("longitude");
    }

    @Override
    public String getLatitude() {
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
    public String getProvince() {
        return getIntent().getStringExtra("province");
    }

    /**
     * Returns Gson JSON text of the selected ids, e.g. ids "3" and "7" selected give "[3,7]";
     * Integer.valueOf throws NumberFormatException on a non-numeric id.
     */
    @Override
    public String getFault() {
        JsonArray array = new JsonArray();
        if (tv01.isSelected()) {
            return "";
        } else {
            for (int i = 0; i < repairTypeBeans.size(); i++) {
                if (repairTypeBeans.get(i).isSelect()) {
                    array.add(Integer.valueOf(repairTypeBeans.get(i).getId()));
                }
            }
            return array.toString();
        }
    }

    /**
     * Same selection as getFault but as an org.json array for the order body; with tv01 selected
     * it is an empty array, not "".
     */
    public JSONArray getNewFault() {
        JSONArray array = new JSONArray();
        if (tv01.isSelected()) {
            return array;
        } else {
            for (int i = 0; i < repairTypeBeans.size(); i++) {
                if (repairTypeBeans.get(i).isSelect()) {
                    array.put(Integer.valueOf(repairTypeBeans.get(i).getId()));
                }
            }
            return array;
        }
    }

    /**
     * Returns the id of the first selected vehicle type, or "1" when none is selected or the list
     * has not loaded.
     */
    public String getVehicleTypeId() {
        for (int i = 0; i < carTypeBeans.size(); i++) {
            if (carTypeBeans.get(i).isSelect()) {
                return carTypeBeans.get(i).getId();
            }
        }
        return "1";
    }

    /**
     * Slot readers: for ["a", "takephoto"] getImageone gives "a" while getImagetwo and
     * getImagethree give "".
     */
    @Override
    public String getImageone() {
        if (stringList.size() > 0) {
            if (stringList.get(0).equals("takephoto")) {
                return "";
            } else {
                return stringList.get(0);
            }
        } else {
            return "";
        }
    }

    @Override
    public String getImagetwo() {
        if (stringList.size() > 1) {
            if (stringList.get(1).equals("takephoto")) {
                return "";
            } else {
                return stringList.get(1);
            }
        } else {
            return "";
        }
    }

    @Override
    public String getImagethree() {
        if (stringList.size() > 2) {
            if (stringList.get(2).equals("takephoto")) {
                return "";
            } else {
                return stringList.get(2);
            }
        } else {
            return "";
        }
    }

    /**
     * 上传图片
     *
     * @param img
     */
    private void updateFile(final String img) {
        // Multipart upload of one local file. A response with code 200 puts the server's name in
        // the file's slot; an error takes the file out of the list and says so.
        RequestParams params = new RequestParams();
        params.setUri("http://upload.example/opc/auth/uploadFile");
        params.setMultipart(true);
        params.addBodyParameter("file", new File(img));
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ImageBean imageBean = new Gson().fromJson(result, ImageBean.class);
                if (imageBean.getCode() == 200) {
                    Log.e("-----11----->", "||" + result);
                    // Finds the slot by the uploaded path; if the photo was deleted meanwhile,
                    // indexOf is -1 and the result is dropped.
                    int current = stringList.indexOf(img);
                    if (current >= 0) {
                        stringList.set(current, imageBean.getResult());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("-----00----->", "||" + ex.toString());
                // Toasts only when the path was still in the list, and restores the marker so
                // another photo can be added.
                if (stringList.remove(img)) {
                    if (!stringList.contains("takephoto")) {
                        stringList.add("takephoto");
                    }
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                    Toast.makeText(FillInformationActivity.this, "上传失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public String getComments() {
        return et03.getText().toString().trim();
    }

    @Override
    public File getFile() {
        // Wraps path, so with no recording this is a File for the empty path.
        return new File(path);
    }

    @Override
    public String getShopid() {
        // Null when not passed; decides both whether garageId is sent and where a successful order
        // leads.
        return getIntent().getStringExtra("shopid");
    }

    @Override
    public String getAddress() {
        // Falls back to a fixed default string when no address extra was passed.
        return getIntent().getStringExtra("address") == null ? "盘锦" : getIntent().getStringExtra("address");
    }

    @Override
    public String getVoicetime() {
        return voicetime;
    }


    @Override
    public void Success(String recueNo) {
        ActivityUtils.finishOtherActivities(MapRepairActivity.class, false);
        Intent intent = new Intent(this, WaitingForOrderActivity2.class);
        intent.putExtra("recueno", recueNo);
        startActivity(intent);
    }


    @Override
    public void setbtOnClick(boolean clickable) {
        bt01.setClickable(clickable);
    }

    /**
     * Ignored; the fault grid is filled by getRepairProject instead.
     */
    @Override
    public void setData(List<RepairTypeBean> msg) {
    }

    @Override
    public void inputComplete(String number) {

    }

    /**
     * The marker cell opens the picker; a photo cell opens the pager on a copy without the
     * trailing marker, e.g. ["a", "b", "takephoto"] tapped at 1 shows ["a", "b"] from index 1.
     */
    @Override
    public void onItemClick(View view, final int position) {
        List<String> beans = new ArrayList<>();
        beans.clear();
        beans.addAll(stringList);
        if (stringList.get(position).equals("takephoto")) {
            showPopupWindow(recyclePhoto);
        } else {
            if (stringList.get(stringList.size() - 1).equals("takephoto")) {
                beans.remove(stringList.size() - 1);
            }
            ImagePagerActivity.startActivity(this, new PictureConfig.Builder().setListData((ArrayList<String>) beans)
                    .setPosition(position)
                    .setDownloadPath("pictureviewer")
                    .setIsShowNumber(true)
                    .needDownload(false)
                    .setPlacrHolder(R.mipmap.ic_take_photo)
                    .build());
        }
    }

    @Override
    public void onItemLongClick(View view, final int position) {
        // Long-press on a photo asks for confirmation in a non-cancelable dialog; on affirm, ["a",
        // "b", "c"] losing index 0 becomes ["b", "c", "takephoto"].
        if (!stringList.get(position).equals("takephoto")) {
            //删除已选图片
            listener = new DialogListener() {
                @Override
                public void affirm() {
                    stringList.remove(position);
                    if (!stringList.contains("takephoto")) {
                        stringList.add("takephoto");
                    }
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
            };
            DeleteDialog dialog = new DeleteDialog(FillInformationActivity.this, listener, 2);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Holds the callback of the most recent delete dialog.
     */
    private DialogListener listener;

    /**
     * Below three entries each image is inserted before the trailing marker; at three, a trailing
     * marker is swapped for the image and later images are dropped. E.g. ["a", "takephoto"] plus
     * two images gives ["a", "b", "c"].
     */
    @Override
    public void takeSuccess(TResult result) {
        for (int i = 0; i < result.getImages().size(); i++) {
            if (stringList.size() < 3) {
                stringList.add(stringList.size() - 1, result.getImages().get(i).getCompressPath());
            } else {
                if (stringList.get(stringList.size() - 1).equals("takephoto")) {
                    stringList.remove(stringList.size() - 1);
                    stringList.add(result.getImages().get(i).getCompressPath());
                }
            }
        }
        // Every entry that is still an existing local file is uploaded; server results and the
        // marker are not files and are skipped.
        for (int i = 0; i < stringList.size(); i++) {
            if (new File(stringList.get(i)).isFile()) {
                updateFile(stringList.get(i));
            }
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto routes its calls here through the proxy made in getTakePhoto; WAIT means a
        // runtime permission prompt is pending.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The same result goes to TakePhoto (to resume or abort the pending call) and to
        // PermissionGen (for request code 100).
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        PermissionGen.onRequestPermissionsResult(FillInformationActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * 获取拍照图片实例
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once; the proxy passes TakePhoto calls through invoke for permission checks,
            // and this activity is both its context and its result listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 配置拍照选项
     *
     * @param takePhoto
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses the library's own gallery and corrects image rotation.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        // Compression caps images at 1080 by 1920 with a size limit of 200 * 1024 * 1024 =
        // 209715200; enableReserveRaw keeps the uncompressed file too.
        LubanOptions option = new LubanOptions.Builder()
                .setMaxWidth(1080)
                .setMaxHeight(1920)
                .setMaxSize(200 * 1024 * 1024)
                .create();
        CompressConfig config = CompressConfig.ofLuban(option);
        //设置拍摄的图片是否带原图
        config.enableReserveRaw(true);

        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 获取裁剪参数
     *
     * @return
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Crops to a 1:1 square with the library's own crop screen.
        builder.setAspectX(1).setAspectY(1);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    /**
     * 展示popupWindow
     */
    private void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        if (popWindow == null) {
            View contentView = LayoutInflater.from(view.getContext()).inflate(
                    R.layout.pop_select_photo, null);
            popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

            initPop(contentView);
        }
        //设置动画播放样式
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);

        popWindow.setFocusable(true);
        //此行代码能够实现点击其他地方关闭
        popWindow.setOutsideTouchable(true);
        // A non-null background lets touches outside the popup dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        //底部软键盘的适配
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //居中显示
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


    }


    public void initPop(View view) {
        pptv01 = view.findViewById(R.id.tv_01);
        pptv02 = view.findViewById(R.id.tv_02);
        pptv03 = view.findViewById(R.id.tv_03);

        pptv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures into a timestamp-named file under temp on external storage, creating
                // the folder first.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis()
                        + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                //启动拍照,并且压缩
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                popWindow.dismiss();
            }
        });
        pptv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size;
                // Picks only as many as the free slots: ["takephoto"] allows 3 and ["a",
                // "takephoto"] allows 2; without a trailing marker it is 3 minus the list size.
                if (stringList.get(stringList.size() - 1).equals("takephoto")) {
                    size = 4 - stringList.size();
                } else {
                    size = 3 - stringList.size();
                }
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                takePhoto.onPickMultipleWithCrop(size, getCropOptions());
                popWindow.dismiss();
            }
        });

        pptv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

    }

    /**
     * Publishes the bound PlayService to AppCache, where the voice controls read it and its static
     * isPlaying flag; disconnect changes nothing.
     */
    public class PlayServiceConnection implements ServiceConnection {


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlayService playService = ((PlayService.PlayBinder) service).getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            AppCache.setPlayService(playService);

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the service bound in initRecord and cancels a pending 60-second timer so it
        // cannot re-enter onTouch after destroy.
        this.unbindService(mPlayServiceConnection);
        RxTimerUtil.cancel();
    }


    /**
     * Replaces the fault-type list with the server result and refreshes the grid; on error the
     * grid stays as it was.
     */
    private void getRepairProject() {
        RequestParams params = new RequestParams();
        params.setUri(Conn.TestServer + "dic/repairProject");
        params.addHeader("Authorization", Conn.TestToken);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                RepairProjectBean repairProjectBean = new Gson().fromJson(result, RepairProjectBean.class);
                repairTypeBeans.clear();
                repairTypeBeans.addAll(repairProjectBean.getResult());
                malfunctionTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Replaces the vehicle-type list and refreshes its grid; while it is empty, getVehicleTypeId
     * returns "1".
     */
    private void getVehicleType() {
        RequestParams params = new RequestParams();
        params.setUri(Conn.TestServer + "dic/vehicleType");
        params.addHeader("Authorization", Conn.TestToken);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                VehicleTypeBean repairProjectBean = new Gson().fromJson(result, VehicleTypeBean.class);
                carTypeBeans.clear();
                carTypeBeans.addAll(repairProjectBean.getResult());
                carAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
