package com.belrivel.bellavan;

import android.content.Context;

import com.bellavan.baselibrary.base.BaseApplication;
import com.bellavan.baselibrary.base.BasePreferences;
import com.bellavan.gskeeper.di.component.AppComponent;
import com.bellavan.gskeeper.di.component.DaggerAppComponent;
import com.bellavan.gskeeper.di.module.AppModule;
import com.bellavan.gskeeper.di.module.HttpModule;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import org.xutils.x;

/**
 * The application: sets up the libraries, the stored preferences and the gskeeper Dagger graph.
 */
public class MyApplication extends BaseApplication {

    public static MyApplication app;
    /** Login and garage data of the gskeeper side. */
    public static BasePreferences mBasePreferences;
    public static MyPreferences myPreferences;

    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        x.Ext.init(this);
        mBasePreferences = new BasePreferences("gskeeper");
        myPreferences = new MyPreferences("bellavan");
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /** The app's version name, as sent with update checks. */
    public static String packageName(Context context) {
        return AppUtils.getAppVersionName();
    }
}
