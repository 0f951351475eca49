/*
 * Demo screen that shows a label naming where it was opened from and, when that label is tapped,
 * downloads one image, shrinks it to fit the image view and displays it. newInstance stores the
 * origin text in the arguments, and init reads it back into the label. widgetClick builds an
 * RxJava chain that fetches the body on the io scheduler, decodes it on the computation scheduler
 * and hands the bitmap to the main thread. The subscription is kept in disposable so that a new
 * tap or onDestroyView can cancel the previous one before the bound views are released.
 */
package com.bellavan.gskeeper.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.bean.list.MapLocalBean;
import com.bellavan.gskeeper.contract.DemoContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.bellavan.gskeeper.presenter.DemoPresenter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Parameterised with DemoPresenter, which initInject asks the fragment component to supply.
 */
public class DemoFragment extends MyBackMvpFragment<DemoPresenter> implements DemoContract.IView {
    @BindView(R.id.tv_01)
    TextView tv01;
    private String post;
    Unbinder unbinder;
    private DataHelper dataHelper;
    /**
     * Current download subscription; it is null before the first tap and after onDestroyView.
     */
    private Disposable disposable;
    @BindView(R.id.iv_01)
    ImageView iv01;


    /**
     * Puts the origin text under the key "post", which init reads back; if the key is absent, post
     * stays null and the label prints the word null.
     */
    public static DemoFragment newInstance(String post) {
        DemoFragment fragment = new DemoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("post", post);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        initToolbar(true, true, true);


        Bundle args = getArguments();
        if (args != null) {
            post = args.getString("post");
        }
        tv01.setText("我是demo     我是从" + post + "来的");

        setOnClick(tv01);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_01:
                // Taken from the application component on each tap rather than injected into the
                // fragment.
                dataHelper = MyApplication.getAppComponent().getDataHelper();
                // Cancels any download still in flight so that an earlier, slower response cannot
                // replace the image from a later tap.
                if (disposable != null) {
                    disposable.dispose();
                }
                // Only the last observeOn before map applies to it, so decoding runs on the
                // computation scheduler; the bitmap then moves to the main thread because
                // setImageBitmap touches the view.
                disposable = dataHelper.downLoadFile("http://k.zol-img.com.cn/sjbbs/7692/a7691515_s.jpg")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .map(new Function<ResponseBody, Bitmap>() {

                            @Override
                            public Bitmap apply(ResponseBody responseBody) throws Exception {
                                //先把响应体读入字节数组
                                InputStream is = responseBody.byteStream();
                                // The whole body is copied into memory because decoding happens
                                // twice, once for bounds and once for pixels, and a network stream
                                // cannot be rewound; two ByteArrayInputStreams over the same bytes
                                // give each pass its own start.
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                byte[] bytes = new byte[1024];
                                int len;
                                // The finally block closes both the stream and the body even when
                                // a read throws, so the response is released on failure too.
                                try {
                                    while ((len = is.read(bytes)) > -1){
                                        bos.write(bytes,0,len);
                                    }
                                } finally {
                                    is.close();
                                    responseBody.close();
                                }
                                bos.flush();
                                bos.close();
                                byte[] bytes1 = bos.toByteArray();
                                is = new ByteArrayInputStream(bytes1);
                                InputStream is1 = new ByteArrayInputStream(bytes1);

                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // With inJustDecodeBounds set, decodeStream fills only outWidth
                                // and outHeight and allocates no pixels.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeStream(is,null,options);
                                is.close();
                                //原图片的宽和高
                                int w = options.outWidth;
                                int h = options.outHeight;

                                //控件的宽和高
                                int w1 = iv01.getWidth();
                                int h1 =  iv01.getHeight();
                               Log.e("w",""+w);
                                Log.e("h",""+h);
                                // Example: a 1000x800 image in a 200x200 view gives 2, so the
                                // final decode yields a 500x400 bitmap.
                                options.inSampleSize = calcuteInSapleSize(w,h,w1,h1);
                                Log.e("inSampleSize",""+options.inSampleSize);
                                // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha,
                                // which halves the memory of the final decode.
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                // Must be cleared, or the second decode would again return only
                                // bounds and no bitmap.
                                options.inJustDecodeBounds = false;
                                Bitmap bitmap = BitmapFactory.decodeStream(is1, null, options);
                                is1.close();
                                return bitmap;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) throws Exception {
                                Log.e("with",""+ bitmap.getWidth());
                                Log.e("height",""+bitmap.getHeight());
                                // Runs on the main thread because of the observeOn just before
                                // subscribe; the logged width and height are the sizes after
                                // sampling.
                                iv01.setImageBitmap(bitmap);

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //失败或错误回调
                                Log.e("DemoFragment", "image load failed", throwable);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                //完成回调
                            }
                        });
                break;
        }

    }


    /**
     * 计算图片的缩放值
     *
     * @param realWidth  图片的宽
     * @param realHeight 图片的高
     * @param disWidth   控件的宽
     * @param disHeight  控件的高
     * @return int
     */
    private int calcuteInSapleSize(int realWidth, int realHeight, int disWidth, int disHeight) {
        // Returns the largest power of two at which both decoded sides stay strictly larger than
        // the view: the loop doubles until one side would fit, and the final halving undoes that
        // last step. If either side already fits, 1/2 gives 0, which BitmapFactory treats like 1,
        // meaning no scaling.
        int inSampleSize = 1;
        //1.判断是否有缩放比例
        if (realWidth > disWidth && realHeight > disHeight) {
            //判断宽度和高度谁更缩放程度更大1  2   4  8  16
            inSampleSize = 2;
            // Trace for 1000x800 into 200x200: at 2, both 500 and 400 exceed 200; at 4, the height
            // of 200 no longer exceeds 200, so the loop stops at 4 and 2 is returned.
            while (realWidth / inSampleSize > disWidth && realHeight / inSampleSize > disHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize / 2;
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code 100 is read, as a MapLocalBean under "map"; other codes get only the
        // base class handling.
        if (resultCode == 100) {
            MapLocalBean bean = data.getParcelable("map");
            Log.e("chai", "地址:" + bean.getTitle() + bean.getSnippet());
        }
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds tv01 and iv01 to views of the layout the base class inflated; unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_demo;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before unbinding so that a late bitmap callback cannot call setImageBitmap on a
        // view field that is about to be cleared.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        unbinder.unbind();
    }
}
